package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemGlossaryEntryBindingImpl extends ItemGlossaryEntryBinding  {

    /**
     * Fixed slot numbers: tvSourceText is 1, tvTranslatedText is 2, btnDelete is 3, tvLanguagePair
     * is 4 and tvCreatedAt is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.tvLanguagePair, 4);
        sViewsWithIds.put(R.id.tvCreatedAt, 5);
    }

    /**
     * The constructor never calls l(), so mDirtyFlags starts at 0 and j() returns false until l()
     * runs.
     */
    public ItemGlossaryEntryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconImage,
            TextView sourceText, TextView translatedText, TextView languagePairText, TextView createdAtText) {
        super(bindingComponent, root, iconImage, sourceText, translatedText, languagePairText, createdAtText);
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // r() is reached only after the lock is released.
        r();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}

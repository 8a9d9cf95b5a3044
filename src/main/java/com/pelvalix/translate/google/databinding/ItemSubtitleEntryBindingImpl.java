package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemSubtitleEntryBindingImpl extends ItemSubtitleEntryBinding  {

    /**
     * Slots 1 to 6 run index, time, the two copy buttons, then the original and translated text.
     * This order differs from the constructor's parameter list.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entryIndex, 1);
        sViewsWithIds.put(R.id.entryTime, 2);
        sViewsWithIds.put(R.id.copyOriginal, 3);
        sViewsWithIds.put(R.id.copyTranslated, 4);
        sViewsWithIds.put(R.id.originalText, 5);
        sViewsWithIds.put(R.id.translatedText, 6);
    }

    /**
     * The constructor never calls l(), so mDirtyFlags starts at 0 and j() returns false until l()
     * runs.
     */
    public ItemSubtitleEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView copyOriginalButton, ImageView copyTranslatedButton, TextView entryIndexText,
            TextView entryTimeText, TextView originalText, TextView translatedText) {
        super(bindingComponent, root, copyOriginalButton, copyTranslatedButton, entryIndexText, entryTimeText,
            originalText, translatedText);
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
        // Called after the lock is released.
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

package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemTmEntryBindingImpl extends ItemTmEntryBinding  {

    /**
     * Eight slots, 1 to 8. Several ids share names with the glossary map but take different
     * numbers here: btnDelete is 4, tvLanguagePair is 5 and tvCreatedAt is 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.tvLanguagePair, 5);
        sViewsWithIds.put(R.id.tvHitCount, 6);
        sViewsWithIds.put(R.id.tvConfirmed, 7);
        sViewsWithIds.put(R.id.tvCreatedAt, 8);
    }

    /**
     * Parameters are grouped by type, buttons before text views, not in slot order.
     */
    public ItemTmEntryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView btnConfirm,
            ImageView btnDelete, TextView tvConfirmed, TextView tvCreatedAt, TextView tvHitCount,
            TextView tvLanguagePair, TextView tvSourceText, TextView tvTranslatedText) {
        super(bindingComponent, root, btnConfirm, btnDelete, tvConfirmed, tvCreatedAt, tvHitCount, tvLanguagePair,
            tvSourceText, tvTranslatedText);
    }

    /**
     * Returns true while any dirty bit is set, reading the flag under the lock that l() and d()
     * also take.
     */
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

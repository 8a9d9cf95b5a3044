package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * ItemOfflineModelBinding 的实现类
 */
public class ItemOfflineModelBindingImpl extends ItemOfflineModelBinding {

    /**
     * Six ids fill slots 1 to 6, with the divider at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvLanguageName, 2);
        sViewsWithIds.put(R.id.tvLanguageCode, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.progressDownload, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    
    public long mDirtyFlags;

    /**
     * Any local field count is accepted and passed to the superclass. p() still returns false for
     * every input.
     */
    public ItemOfflineModelBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // j() only tests for nonzero, so nothing in this class reads the exact bit set here.
            mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}

/*
 * Concrete mode-guide binding with no bound expressions or variables. Its only state is
 * modeGuideDirtyFlags. invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * resets it to 0 under the same lock, and hasPendingBindings returns true only while it is
 * nonzero.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class DialogModeGuideBindingImpl extends DialogModeGuideBinding  {

    /**
     * Id-to-slot table for three named views in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.btn_got_it, 3);
    }

    /**
     * Takes views that were already found and hands them to the base class. It sets no root tag
     * and does not call invalidateAll, so the flag stays 0 until invalidateAll runs.
     */
    public DialogModeGuideBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnGotIt,
            ImageView closeBtn, LinearLayout modeGuideRoot) {
        super(bindingComponent, root, btnGotIt, closeBtn, modeGuideRoot);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                modeGuideDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (modeGuideDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            modeGuideDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long modeGuideDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

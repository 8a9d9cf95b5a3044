/*
 * Creates the smart-detection guide binding. The static table maps six view ids to slots 1 to 6,
 * mapBindings() fills a seven-slot array, and only slot 0, the root FrameLayout, is passed to the
 * parent. Construction then tags the root with this binding and marks it dirty. The dirty flag is
 * the only state, and executeBindings() only clears it.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class DialogSmartDetectionGuideBindingImpl extends DialogSmartDetectionGuideBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 at creation; the constructor's invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_content, 1);
        sparseIntArray.put(R.id.dialog_icon, 2);
        sparseIntArray.put(R.id.dialog_title, 3);
        sparseIntArray.put(R.id.dialog_message, 4);
        sparseIntArray.put(R.id.btn_confirm, 5);
        sparseIntArray.put(R.id.btn_cancel, 6);
    }

    public DialogSmartDetectionGuideBindingImpl(DataBindingComponent component, View view)  {
        // Seven slots, one more than the largest mapped slot (btn_cancel at 6).
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private DialogSmartDetectionGuideBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        super(component, view
            , (FrameLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag() and invalidateAll() run.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this)  {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this)  {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public final void executeBindings()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled here, so false is returned for every variableId.
        return false;
    }
}

/*
 * Binds a frame-layout root and its contents: mapBindings fills three slots, root at 0 and two
 * id-matched views at 1 and 2, and the private constructor passes slots 1 and 0 to the parent.
 * After clearing the root tag it attaches the binding and requests a rebind, which does nothing
 * but clear mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class ClipboardIndicatorViewBindingImpl extends ClipboardIndicatorViewBinding  {

    /**
     * Slot 2 is located but not passed on, so that view has no field in this binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clipboard_bubble, 1);
        sViewsWithIds.put(R.id.clipboard_indicator_text, 2);
    }

    public ClipboardIndicatorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id entries, highest index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ClipboardIndicatorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((android.widget.LinearLayout) bindings[1])
            ,((android.widget.FrameLayout) bindings[0])
            );
        indicatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds 1 after construction and 0 after each executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

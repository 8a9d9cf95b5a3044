/*
 * Binds a layout whose root is a ConstraintLayout with two ID'd views. It maps three slots (the
 * root at 0 and the text views at 1 and 2) and passes both views to the base class. With no
 * variables, a rebind only resets the dirty flags.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentPdfPreviewBindingImpl extends FragmentPdfPreviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_textview, 1);
        sViewsWithIds.put(R.id.translate_btn, 2);
    }

    public FragmentPdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses, and any nonzero value makes hasPendingBindings true.
     */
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

    /**
     * Nothing is bound from data, so this pass only clears the flags and hasPendingBindings turns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable ID is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout with a ConstraintLayout root and two ID'd views in slots 1 and 2. Only slot 2
 * reaches the base class, as contentText, and slot 1 is mapped but not passed on. There are no
 * variables, so binding work is limited to clearing the dirty flags.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentPdfTranslateBindingImpl extends FragmentPdfTranslateBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_ad_view, 1);
        sViewsWithIds.put(R.id.edittext_textview, 2);
    }

    public FragmentPdfTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 3 is the root at slot 0 plus the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPdfTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edittext_textview, in slot 2, becomes contentText, and a view of another type there
        // fails the cast.
        super(bindingComponent, root
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * With no variables or expressions, the pass only clears mDirtyFlags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

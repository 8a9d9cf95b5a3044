/*
 * Builds the AccessibilityAgreementBinding from an inflated view tree: a static table maps seven
 * view ids to slots 1 to 7, mapBindings fills an eight-slot array, and the private constructor
 * hands slots 5, 0 and 7 to the base fields. There are no variables or observed fields, so the
 * only binding state is a single dirty bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class AccessibilityAgreementBindingImpl extends AccessibilityAgreementBinding  {

    /**
     * Slot numbers here must match the indexes the private constructor reads; firstButton comes
     * from cancelBtn at slot 5 and secondButton from okBtn at slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.centerLine, 6);
        sViewsWithIds.put(R.id.okBtn, 7);
    }

    public AccessibilityAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 for the root layout, which has no entry in the id table, plus the
        // seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AccessibilityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            );
        View centerLine = (View) bindings[6];
        View divider = (View) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[2];
        TextView contentText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set and a rebind requested only after every field holds
        // its view.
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
        // Reads the long flags under the same lock that invalidateAll and executeBindings take, so
        // a concurrent write is never seen half done.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Builds the ActivityBaseBinding from an inflated view tree: six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array, and the private constructor casts each slot to the type
 * the base constructor expects. The root ConstraintLayout comes from slot 0; its tag is cleared
 * and the root is then tied to this binding. There are no variables or observed fields, so a
 * single dirty bit is the only binding state.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    /**
     * Slots 1 to 6. The constructor reads bindings[1..6] by these numbers, so any renumbering must
     * be mirrored there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_top_imageview, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.settings, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six mapped ids plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: adContainer 5, contentLayout 6,
        // baseTopImageView 1, rootLayout 0, settings 4, toolbar 2, titleView 3.
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, turning the initial all-ones flags into the single bit
        // 0x1 and requesting a rebind.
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
        // Stays true from construction until executeBindings clears the flags.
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

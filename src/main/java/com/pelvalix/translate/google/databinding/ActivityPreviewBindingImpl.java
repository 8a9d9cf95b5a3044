/*
 * Binds the preview layout. mapBindings fills a 5-slot array, and the private constructor casts
 * slots 1 to 4 into the parent's four view fields and clears the tag on the ConstraintLayout in
 * slot 0. It then tags the root and schedules the first rebind. No variables exist, so
 * executeBindings only resets dirtyFlags, the value invalidateAll sets and hasPendingBindings
 * checks.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.translate.google.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {
    /**
     * The initial -1 is replaced with 1 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.source_btn, 2);
        viewIdMap.put(R.id.translate_btn, 3);
        // container_pager is index 4, so the viewPager field receives bindings[4].
        viewIdMap.put(R.id.container_pager, 4);
    }

    public ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover indices 1 to 4 plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: viewPager, sourceBtn,
        // toolbar and translateBtn take slots 4, 2, 1 and 3.
        super(bindingComponent, root
                , (ViewPager2) bindings[4]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout whose frame-layout root holds seven id-matched views: mapBindings fills eight
 * slots with the root at 0 and those views at 1 to 7, and the private constructor passes six of
 * them, two of project view types, to the parent. The root itself and slot 3 are not stored; the
 * root only has its tag cleared before the binding is attached and a rebind is requested.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class AreaLocationViewBindingImpl extends AreaLocationViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.areaDragView, 1);
        sViewsWithIds.put(R.id.dragScaleView, 2);
        sViewsWithIds.put(R.id.graphic_overlay, 3);
        sViewsWithIds.put(R.id.setting_btn, 4);
        sViewsWithIds.put(R.id.setting_close_btn, 5);
        sViewsWithIds.put(R.id.tips_view, 6);
        sViewsWithIds.put(R.id.bottom_close_view, 7);
    }

    public AreaLocationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AreaLocationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 1 is passed first as
        // an AreaDragView, slot 7 second as a RelativeLayout.
        super(bindingComponent, root,
            ((com.mg.translation.view.AreaDragView) bindings[1])
            ,((android.widget.RelativeLayout) bindings[7])
            ,((com.mg.translation.view.DragAreaScaleView) bindings[2])
            ,((android.widget.ImageView) bindings[4])
            ,((android.widget.ImageView) bindings[5])
            ,((android.widget.TextView) bindings[6])
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
     * Set to all ones by the initializer, then to 1 by invalidateAll in the constructor, and back
     * to 0 by each executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

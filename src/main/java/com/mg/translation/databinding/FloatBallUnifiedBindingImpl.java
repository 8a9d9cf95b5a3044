/*
 * Creates the floating-ball binding. The static table maps eleven view ids, from the pulse layer
 * to the mode label, to slots 1 to 11; mapBindings() fills a twelve-slot array, and only slot 0
 * becomes the root FrameLayout field. invalidateAll(), hasPendingBindings() and executeBindings()
 * share one dirty flag under this object's lock. No view values are ever set, so a rebind only
 * resets that flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class FloatBallUnifiedBindingImpl extends FloatBallUnifiedBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set and is replaced by 1 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pulse_layer, 1);
        sparseIntArray.put(R.id.ball_background, 2);
        sparseIntArray.put(R.id.iv_main_icon, 3);
        sparseIntArray.put(R.id.iv_auto, 4);
        sparseIntArray.put(R.id.progress_indicator, 5);
        sparseIntArray.put(R.id.sub_mode_indicator_container, 6);
        sparseIntArray.put(R.id.sub_mode_indicator_bg, 7);
        sparseIntArray.put(R.id.iv_sub_mode_indicator, 8);
        sparseIntArray.put(R.id.iv_arrow_icon, 9);
        sparseIntArray.put(R.id.iv_cross_arrow_icon, 10);
        sparseIntArray.put(R.id.tv_mode_label, 11);
    }

    public FloatBallUnifiedBindingImpl(DataBindingComponent component, View view)  {
        // Twelve slots: 0 for the root and 1 to 11 for the mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private FloatBallUnifiedBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        super(component, view
            , (FrameLayout) bindings[0]
            );
        // The root tag is cleared before setRootTag() receives the view.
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
        // Reads the flag under the same lock that invalidateAll() and executeBindings() use to
        // write it.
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
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled, so false is returned for any variableId.
        return false;
    }
}

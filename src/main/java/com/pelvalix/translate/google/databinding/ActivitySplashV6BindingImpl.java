/*
 * Binds the splash layout without keeping any view. mapBindings fills an 8-slot array, and the
 * private constructor only clears the tag on the FrameLayout in slot 0, then tags the root and
 * schedules the first rebind. Slots 1 to 7 are located during mapping and dropped with the array.
 * As in the other bindings, invalidateAll sets dirtyFlags, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ActivitySplashV6BindingImpl extends ActivitySplashV6Binding {
    /**
     * The -1 start value is replaced with 1 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.splash_main, 1);
        viewIdMap.put(R.id.guidelineUpperArea, 2);
        viewIdMap.put(R.id.splash_upper_content, 3);
        viewIdMap.put(R.id.splash_app_icon, 4);
        viewIdMap.put(R.id.splash_app_name, 5);
        viewIdMap.put(R.id.splash_subtitle, 6);
        viewIdMap.put(R.id.splash_ad_container, 7);
    }

    public ActivitySplashV6BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is index 7, the highest in viewIdMap, plus one slot for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivitySplashV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so the binding observes no fields and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);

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
        // Runs outside the lock after the flag is written, so the scheduled pass reports pending
        // work.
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

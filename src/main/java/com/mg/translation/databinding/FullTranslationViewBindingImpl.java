/*
 * Binds a layout whose only mapped view is its FrameLayout root. With no id table, mapBindings
 * fills a one-slot array with the root, which becomes rootLayout. The rest follows the shared
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

public class FullTranslationViewBindingImpl extends FullTranslationViewBinding  {

    public long mDirtyFlags;

    public FullTranslationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 1 and a null id table: index 0, the root, is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FullTranslationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        root.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public FullTranslationViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    // The layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package com.pelvalix.translate.google.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes its view directly instead of looking it up by id.
 */
public class FragmentContrastBindingImpl extends FragmentContrastBinding {

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public FragmentContrastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentContrastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentContrastBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    // Marks every binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether dirty flags are still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes its view directly instead of looking it up by id.
 */
public class FragmentContrastBindingImpl extends FragmentContrastBinding {

    /**
     * Starts at 0, and the constructor never calls l(), so j() reports false until l() runs.
     */
    public long mDirtyFlags;

    public FragmentContrastBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    // Marks every binding dirty and asks for a rebind.
    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        r();
    }

    // Reports whether dirty flags are still set.
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to.
    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

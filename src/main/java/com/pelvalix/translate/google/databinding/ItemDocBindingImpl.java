package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * There is no id map; the single text view arrives through the constructor. mDirtyFlags starts at
 * 0 because l() is not called here, so j() returns false until then.
 */
public class ItemDocBindingImpl extends ItemDocBinding  {

    public ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, TextView docText) {
        super(bindingComponent, root, docText);
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}

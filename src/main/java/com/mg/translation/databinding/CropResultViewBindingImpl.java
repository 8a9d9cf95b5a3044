package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

/**
 * Binds a layout with a RelativeLayout root and one id-mapped TextView.
 */
public class CropResultViewBindingImpl extends CropResultViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so j() is true until d() clears it.
     */
    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the only mapped view; slot 0 is the root.
        sparseIntArray.put(R.id.translation_result_translate_textview, 1);
    }

    public CropResultViewBindingImpl(DataBindingComponent component, View view)  {
        // Size 2 covers the root plus slot 1.
        this(component, view, ViewDataBinding.n(component, view, 2, null, sViewsWithIds));
    }

    private CropResultViewBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        super(component, view
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        root.setTag(null);
        u(view);
        // Called after the root tag is cleared and u() has run, so r() sees finished fields.
        l();
    }

    @Override
    public final void l()  {
        // The lock keeps j() from reading a half-updated flag.
        synchronized(this)  {
            mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean j()  {
        synchronized(this)  {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object)  {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public final void d()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the crop result binding from an inflated view. mapBindings() fills a two-slot array: slot
 * 0 holds the root RelativeLayout and slot 1 holds the view whose id the static table maps to 1.
 * The constructor clears the root's tag, registers this binding on the view and then marks
 * everything dirty. Because executeBindings() sets no view values, the dirty flag only drives
 * hasPendingBindings() until the rebind clears it.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class CropResultViewBindingImpl extends CropResultViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.translation_result_translate_textview, 1);
    }

    public CropResultViewBindingImpl(DataBindingComponent component, View view)  {
        // Two slots: index 0 for the root and index 1 for translation_result_translate_textview.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private CropResultViewBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        super(component, view
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(view);
        // Called after the root tag is cleared and setRootTag() has run, so requestRebind() sees finished fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()  {
        // The lock keeps hasPendingBindings() from reading a half-updated flag.
        synchronized(this)  {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are handled, so false is returned for every variableId.
        return false;
    }
}

/*
 * Creates the OCR type selection binding. The static table gives seven view ids slots 1 to 7,
 * mapBindings() fills an eight-slot array, and the private constructor forwards slot 0 as the root
 * FrameLayout through the public three-argument constructor. It then tags the view with this
 * binding and marks it dirty. The dirty flag is the only state, and executeBindings() only clears
 * it.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class FloatOcrTypeSelectViewBindingImpl extends FloatOcrTypeSelectViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Defaults to 0, so hasPendingBindings() reports nothing pending until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_card, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.btn_close, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
        sparseIntArray.put(R.id.tip_container, 5);
        sparseIntArray.put(R.id.tip_icon, 6);
        sparseIntArray.put(R.id.tip_text, 7);
    }

    @Override
    public final void executeBindings()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll()  {
        synchronized(this)  {
            // Sets one pending bit, then calls requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    public FloatOcrTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, one more than tip_text's slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FloatOcrTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Here root is the View parameter, which shadows the inherited root field, so setTag(null)
        // acts on the view passed in.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips invalidateAll(), so an instance built directly through this constructor has
     * mDirtyFlags 0 and no pending bindings until invalidateAll() is called.
     */
    public FloatOcrTypeSelectViewBindingImpl(DataBindingComponent component, View view, FrameLayout root)  {
        super(component, view, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding that maps eight view slots and passes seven of them, typed, to its superclass
 * constructor. It then clears the root's tag, registers itself with setRootTag and calls
 * invalidateAll. dirtyFlags is the only state; invalidateAll raises it and executeBindings resets
 * it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public class BottomLanguageLayoutBindingImpl extends BottomLanguageLayoutBinding {

    /**
     * For example, R.id.progressbar maps to slot 7, the last index of the 8-slot array, which the
     * constructor casts to ProgressBar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public BottomLanguageLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, viewIds));
    }

    private BottomLanguageLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // Arguments follow the superclass parameter order, not slot order (slots 4, 5, 2, 7, 6, 1,
        // 3); a slot holding a different view type throws ClassCastException here.
        super(dataBindingComponent, root, (ImageView) data[4], (TextInputEditText) data[5], (ImageView) data[2], (ProgressBar) data[7], (RecyclerView) data[6], (TextView) data[1], (TextView) data[3]);
        // Replaced by 1 when invalidateAll runs below.
        dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) data[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.sourceTextview, 1);
        viewIds.put(R.id.mainCenterView, 2);
        viewIds.put(R.id.toTextview, 3);
        viewIds.put(R.id.closeBtn, 4);
        viewIds.put(R.id.edittext, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(R.id.progressbar, 7);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero means a rebind was requested and executeBindings has not yet cleared it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
    }
}

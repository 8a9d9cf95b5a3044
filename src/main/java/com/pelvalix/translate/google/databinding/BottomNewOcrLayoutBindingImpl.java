/*
 * Concrete binding that maps six view slots and keeps none of them. It casts slots 1 to 5 to a
 * TextView, an ImageView, a RecyclerView, a LinearLayout and a TextView. Construction ends with
 * setRootTag and invalidateAll, after which dirtyFlags alone records whether executeBindings still
 * has to run.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class BottomNewOcrLayoutBindingImpl extends BottomNewOcrLayoutBinding {

    /**
     * Slot indices 1 to 5 fit under the array size of 6; slot 0 is cast as the ConstraintLayout
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public BottomNewOcrLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private BottomNewOcrLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor replaces this with 1.
        dirtyFlags = -1L;
        // the typed views are checked but not kept
        LinearLayout aiFreeTipsContainer = (LinearLayout) bindings[4];
        TextView aiFreeTipsText = (TextView) bindings[5];
        ImageView closeButton = (ImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        TextView titleTextView = (TextView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.title_textview, 1);
        viewIds.put(R.id.close_btn, 2);
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.ai_free_tips_container, 4);
        viewIds.put(R.id.ai_free_tips_text, 5);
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
            // Marks the one dirty bit, then requestRebind schedules the pass in which
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}

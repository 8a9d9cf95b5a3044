/*
 * Creates the app-picker dialog binding. mapBindings() fills a six-slot array using the static id
 * table, and the private constructor casts the slots into the parent's typed fields before marking
 * the binding dirty. The dirty flag is the only mutable state and is read and written under this
 * object's lock. executeBindings() applies no values and only clears the flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class DialogAppPickerBindingImpl extends DialogAppPickerBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_content, 1);
        sparseIntArray.put(R.id.dialog_title, 2);
        sparseIntArray.put(R.id.btn_close, 3);
        sparseIntArray.put(R.id.loading_progress, 4);
        sparseIntArray.put(R.id.app_list, 5);
    }

    public DialogAppPickerBindingImpl(DataBindingComponent component, View view)  {
        // Six slots: 0 for the root and 1 to 5 for the ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private DialogAppPickerBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        // Slots are matched to parameters through the table, e.g. app_list is slot 5, so
        // bindings[5] becomes the RecyclerView, and loading_progress, slot 4, becomes the
        // ProgressBar.
        super(component, view
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[4]
            );
        root.setTag(null);
        setRootTag(view);
        // This is the last step, after the root view carries this binding, so the requested rebind
        // sees the finished object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()  {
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
        return false;
    }
}

/*
 * Creates the app-mismatch dialog binding. The static table gives six view ids slots 1 to 6,
 * mapBindings() fills a seven-slot array, and the private constructor hands five of those slots to
 * DialogAppMismatchBinding. The dirty flag is the only state: invalidateAll() sets it and requests
 * a rebind, executeBindings() clears it, and each access holds this object's lock.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class DialogAppMismatchBindingImpl extends DialogAppMismatchBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set at creation; the constructor's invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_content, 1);
        sparseIntArray.put(R.id.dialog_icon, 2);
        sparseIntArray.put(R.id.dialog_title, 3);
        sparseIntArray.put(R.id.dialog_message, 4);
        sparseIntArray.put(R.id.btn_continue, 5);
        sparseIntArray.put(R.id.btn_cancel, 6);
    }

    public DialogAppMismatchBindingImpl(DataBindingComponent component, View view)  {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private DialogAppMismatchBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        // Arguments follow the parent's parameter order, not slot order: btn_cancel is slot 6 and
        // goes first, and btn_continue is slot 5 and goes second.
        super(component, view
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(view);
        // Marks one pending bit and then calls requestRebind().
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
        // Always false, since the parent was given zero local fields to observe.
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

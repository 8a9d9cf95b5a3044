/*
 * Binds the conversation result layout to typed fields. The static table gives twelve view ids
 * slots 1 to 12, mapBindings() fills a 13-slot array from the inflated view, and the private
 * constructor casts chosen slots into the fields of ConversationResultViewBinding. No layout
 * variables or observable fields are handled, so the only state is the dirty flag. invalidateAll()
 * sets it and asks for a rebind, executeBindings() clears it, and hasPendingBindings() reads it,
 * all under this object's lock.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class ConversationResultViewBindingImpl extends ConversationResultViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; the static block builds it once and
     * every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before invalidateAll() has run.
     */
    public long mDirtyFlags = -1L;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.langFromText, 1);
        sparseIntArray.put(R.id.voice_center_view, 2);
        sparseIntArray.put(R.id.langToText, 3);
        sparseIntArray.put(R.id.close_btn, 4);
        sparseIntArray.put(R.id.line_top_view, 5);
        sparseIntArray.put(R.id.recyclerView, 6);
        sparseIntArray.put(R.id.line_bottomm_view, 7);
        sparseIntArray.put(R.id.option_minus_view, 8);
        sparseIntArray.put(R.id.option_add_view, 9);
        sparseIntArray.put(R.id.option_voice_view, 10);
        sparseIntArray.put(R.id.option_close_view, 11);
        sparseIntArray.put(R.id.option_move_view, 12);
    }

    public ConversationResultViewBindingImpl(DataBindingComponent component, View view)  {
        // The slot count must exceed the largest slot in sViewsWithIds, here 12, with slot 0 kept
        // for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private ConversationResultViewBindingImpl(DataBindingComponent component, View view, Object[] bindings)  {
        // Each cast takes its slot from the table, e.g. close_btn is slot 4, so bindings[4]
        // becomes the first ImageView argument; slot 0 is read as the root ConstraintLayout.
        super(component, view
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        view.setTag(null);
        setRootTag(view);
        // Runs last, so requestRebind() is reached only after every field is assigned.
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
        // No observable fields are bound, so a change notification never triggers a rebind.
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

/*
 * Binds a layout's views to typed fields for a layout that declares no variables and no
 * expressions. The public constructor has mapBindings walk the root and fill a 14-slot array using
 * sViewsWithIds. The private constructor then casts nine of those slots into the superclass
 * fields. After that, the dirty flag only records whether a rebind pass is still due.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    /**
     * Maps each layout id to its array slot; mapBindings also fills slots 6, 8, 10 and 11, but no
     * field takes them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_button7, 1);
        sViewsWithIds.put(R.id.personal_button8, 2);
        sViewsWithIds.put(R.id.personal_button9, 3);
        sViewsWithIds.put(R.id.personal_button6, 4);
        sViewsWithIds.put(R.id.personal_button10, 5);
        sViewsWithIds.put(R.id.personal_textview6, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
        sViewsWithIds.put(R.id.personal_textview8, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.count, 10);
        sViewsWithIds.put(R.id.personal_textview7, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
        sViewsWithIds.put(R.id.btn_commit, 13);
    }
    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings, in both cases under the lock
     * on this binding.
     */
    public long mDirtyFlags;

    public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest slot, 13, plus one; adding an id with a higher slot means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the public constructor's parameter order: slot 13 goes to
        // btnCommit, 12 to etContact and 7 to etDesc. A view of another type in one of these slots
        // throws ClassCastException here.
        this(bindingComponent, root, (MaterialButton) bindings[13], (TextInputEditText) bindings[12], (TextInputEditText) bindings[7], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (RecyclerView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first pass is scheduled even though
        // nothing is bound.
        invalidateAll();
    }

    public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnCommit,
            TextInputEditText etContact, TextInputEditText etDesc, MaterialButton personalButton10,
            MaterialButton personalButton6, MaterialButton personalButton7, MaterialButton personalButton8,
            MaterialButton personalButton9, RecyclerView recyclerView) {
        super(bindingComponent, root, btnCommit, etContact, etDesc, personalButton10, personalButton6,
                personalButton7, personalButton8, personalButton9, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

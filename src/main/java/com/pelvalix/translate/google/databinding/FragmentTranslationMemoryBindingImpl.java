/*
 * Binds the translation-memory layout's five id-tagged views (a text input, an image, a text view,
 * a RecyclerView and a LinearLayout) into the typed fields of its parent binding class. The public
 * constructor has the data-binding library walk the inflated tree into an Object array, and the
 * private constructor casts each slot into a field. The layout has no variables or observed
 * fields, so the dirty-flag methods only track whether a rebind is pending. The constructor sets
 * the flag, requestRebind schedules executeBindings, and that call clears the flag again.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public class FragmentTranslationMemoryBindingImpl extends FragmentTranslationMemoryBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.btnClearSearch, 2);
        sViewsWithIds.put(R.id.tvEntryCount, 3);
        sViewsWithIds.put(R.id.rvTmEntries, 4);
        sViewsWithIds.put(R.id.layoutEmpty, 5);
    }

    public FragmentTranslationMemoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 6 is one more than the highest slot, 5, so every index read below is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentTranslationMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 2
        // (the ImageView) is passed first.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
        // The flag is all ones from its initializer, which runs right after super returns, and
        // becomes 1 here, so a rebind starts out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so executing only marks the binding clean.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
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
        // This runs outside the lock, and the library schedules executeBindings for later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }
}

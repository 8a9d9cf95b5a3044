/*
 * Builds the glossary binding from an inflated view. The static table gives five view IDs the
 * slots 1 to 5, and mapBindings fills a six-element array from the tree. The private constructor
 * then passes the typed slots up and marks the binding dirty. No expressions are bound, so
 * afterwards the dirty flag is the only state that changes.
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

public class FragmentGlossaryBindingImpl extends FragmentGlossaryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot index decides the field a view becomes: etSearch is slot 1 and becomes
        // searchEditText, btnClearSearch slot 2 becomes clearSearchButton, and rvGlossary slot 4
        // becomes glossaryList.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.btnClearSearch, 2);
        sViewsWithIds.put(R.id.tvEntryCount, 3);
        sViewsWithIds.put(R.id.rvGlossary, 4);
        sViewsWithIds.put(R.id.layoutEmpty, 5);
    }

    public FragmentGlossaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Only this path clears the root tag, records the binding on root and calls invalidateAll. A
     * binding built directly with the seven-argument constructor keeps mDirtyFlags at 0 and
     * reports no pending bindings.
     */
    private FragmentGlossaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[2], (TextInputEditText) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentGlossaryBindingImpl(DataBindingComponent bindingComponent, View root,
        ImageView clearSearchButton, TextInputEditText searchEditText, LinearLayout emptyLayout,
        RecyclerView glossaryList, TextView entryCountText) {
        super(bindingComponent, root, clearSearchButton, searchEditText, emptyLayout, glossaryList, entryCountText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags has no initializer in this class, so it starts at 0 and becomes 1 only when
     * invalidateAll runs. This method returns it to 0 and changes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

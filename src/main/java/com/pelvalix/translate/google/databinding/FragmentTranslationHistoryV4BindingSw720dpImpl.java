/*
 * Binds the sw720dp variant of the translation history layout. A static table gives view ids slots
 * 1 to 17, and mapBindings fills an 18-slot array from the inflated root. The private constructor
 * passes the cast slots in the base class's parameter order. Slot 0 is the root FrameLayout, slot
 * 1 the filter layout, and slot 17 the binding of the included empty-state layout. With no
 * variables or observed fields, the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentTranslationHistoryV4BindingSw720dpImpl extends FragmentTranslationHistoryV4Binding {

    /**
     * Filter layout and chips use slots 1 to 9, the search row 10 to 14, the ad container 15, the
     * list 16 and the empty state 17. Each index must match the bindings[] index used in the
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Is -1 before construction completes, 1 after invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * emptyStateLayout is an include of include_history_empty; its binding fills slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Has 18 entries, the same count mapBindings receives, so slot 17 is valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include belongs to the root at slot 0, and its binding object is stored in slot 17.
        sIncludes.setIncludes(0, new String[] {"include_history_empty"}, new int[] {17}, new int[] {R.layout.include_history_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 1);
        sViewsWithIds.put(R.id.chipAll, 2);
        sViewsWithIds.put(R.id.chipScreen, 3);
        sViewsWithIds.put(R.id.chipTextInput, 4);
        sViewsWithIds.put(R.id.chipFile, 5);
        sViewsWithIds.put(R.id.chipConversation, 6);
        sViewsWithIds.put(R.id.chipStory, 7);
        sViewsWithIds.put(R.id.chipSubtitle, 8);
        sViewsWithIds.put(R.id.chipFavorite, 9);
        sViewsWithIds.put(R.id.searchAndActionsLayout, 10);
        sViewsWithIds.put(R.id.searchEditText, 11);
        sViewsWithIds.put(R.id.clearSearchBtn, 12);
        sViewsWithIds.put(R.id.sortBtn, 13);
        sViewsWithIds.put(R.id.exportBtn, 14);
        sViewsWithIds.put(R.id.flAdContainer, 15);
        sViewsWithIds.put(R.id.historyRecyclerView, 16);
        sViewsWithIds.put(R.id.emptyStateLayout, 17);
    }

    public FragmentTranslationHistoryV4BindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the full array first, so the private constructor's casts can read every slot; a
        // view not found by id leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTranslationHistoryV4BindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. chipAll, at slot 2, is
        // first, and the clear button at slot 12 is ninth. The twelfth argument is null, so
        // whatever the base stores from it is null here. Slot 17 supplies both the include's root,
        // cast to LinearLayout, and the include binding last.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) ((unnamed.BaseItemViewHolder) bindings[17]).getRoot()
            , (android.widget.ImageView) bindings[14]
            , null
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (com.pelvalix.translate.google.view.SlideRecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (unnamed.BaseItemViewHolder) bindings[17]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding with a rebind pending as soon as it is built.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then requests a rebind once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field, because nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to write to the views, so it only zeroes the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for any variable id, since none is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Builds the binding object for the translation history layout. A static table assigns each view
 * id a slot, and mapBindings fills an 18-slot array from the inflated root. The private
 * constructor then passes those slots to the base class in the base class's parameter order. Slot
 * 0 is the root FrameLayout, slots 1 to 16 are views found by id, and slot 17 holds the binding of
 * the included empty-state layout. No variables or observable fields are bound, so the dirty flag
 * is the only state that changes after construction.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentTranslationHistoryV4BindingImpl extends FragmentTranslationHistoryV4Binding {

    /**
     * Maps a view id to a slot index. Every index must be below the 18 given to mapBindings and
     * must match the bindings[] index that the constructor casts to the expected type.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set before construction ends. The constructor's invalidateAll
     * narrows it to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * emptyStateLayout is an include of include_history_empty; its binding fills slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized 18, the same count passed to mapBindings, so the include data lines up with the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits in the root at slot 0, and slot 17 receives the included layout's
        // binding object, not a plain view.
        sIncludes.setIncludes(0, new String[] {"include_history_empty"}, new int[] {17}, new int[] {R.layout.include_history_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchAndActionsLayout, 1);
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.clearSearchBtn, 3);
        sViewsWithIds.put(R.id.sortBtn, 4);
        sViewsWithIds.put(R.id.exportBtn, 5);
        sViewsWithIds.put(R.id.filterLayout, 6);
        sViewsWithIds.put(R.id.chipAll, 7);
        sViewsWithIds.put(R.id.chipScreen, 8);
        sViewsWithIds.put(R.id.chipTextInput, 9);
        sViewsWithIds.put(R.id.chipFile, 10);
        sViewsWithIds.put(R.id.chipConversation, 11);
        sViewsWithIds.put(R.id.chipStory, 12);
        sViewsWithIds.put(R.id.chipSubtitle, 13);
        sViewsWithIds.put(R.id.chipFavorite, 14);
        sViewsWithIds.put(R.id.flAdContainer, 15);
        sViewsWithIds.put(R.id.historyRecyclerView, 16);
        sViewsWithIds.put(R.id.emptyStateLayout, 17);
    }

    public FragmentTranslationHistoryV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first, so every slot, including the included binding at 17, exists when
        // the casts in the private constructor read it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTranslationHistoryV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 7
        // (chipAll) comes first and slot 11 (chipConversation) second. The twelfth argument is
        // null, so whatever the base stores from it is null for this layout. Slot 17 is used
        // twice: its root, cast to LinearLayout, and the binding itself as the last argument.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) ((unnamed.BaseItemViewHolder) bindings[17]).getRoot()
            , (android.widget.ImageView) bindings[5]
            , null
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (com.pelvalix.translate.google.view.SlideRecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (unnamed.BaseItemViewHolder) bindings[17]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding with a rebind pending.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests the rebind after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, and reads the flag under the
     * same lock that writes it.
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
     * Returns false for every field, because no fields are observed and so a change never marks
     * this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only clears the flag so hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts no variable and returns false for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

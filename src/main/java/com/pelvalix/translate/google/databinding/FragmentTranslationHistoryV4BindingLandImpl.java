/*
 * Binds the landscape variant of the translation history layout. A static table assigns view ids
 * to slots 1 to 18, and mapBindings fills a 19-slot array from the inflated root. The private
 * constructor casts those slots and passes them to the base class in its parameter order. Slot 0
 * is the root LinearLayout, slot 1 is the filter card, passed on as a CardView, and slot 18 is the
 * binding of the included empty-state layout. With no variables or observable fields, the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentTranslationHistoryV4BindingLandImpl extends FragmentTranslationHistoryV4Binding {

    /**
     * Here the filter card and chips take the low slots, followed by the search row, ad container,
     * list and empty state. Changing a slot means updating the matching bindings[] index in the
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until construction finishes; invalidateAll then sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * emptyStateLayout is an include of include_history_empty; its binding fills slot 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Has 19 entries, one more than the highest slot 18, matching the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root at slot 0 holds the include, and mapBindings stores the included layout's
        // binding in slot 18.
        sIncludes.setIncludes(0, new String[] {"include_history_empty"}, new int[] {18}, new int[] {R.layout.include_history_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterCardContainer, 1);
        sViewsWithIds.put(R.id.filterLayout, 2);
        sViewsWithIds.put(R.id.chipAll, 3);
        sViewsWithIds.put(R.id.chipScreen, 4);
        sViewsWithIds.put(R.id.chipTextInput, 5);
        sViewsWithIds.put(R.id.chipFile, 6);
        sViewsWithIds.put(R.id.chipConversation, 7);
        sViewsWithIds.put(R.id.chipStory, 8);
        sViewsWithIds.put(R.id.chipSubtitle, 9);
        sViewsWithIds.put(R.id.chipFavorite, 10);
        sViewsWithIds.put(R.id.flAdContainer, 11);
        sViewsWithIds.put(R.id.searchAndActionsLayout, 12);
        sViewsWithIds.put(R.id.searchEditText, 13);
        sViewsWithIds.put(R.id.clearSearchBtn, 14);
        sViewsWithIds.put(R.id.sortBtn, 15);
        sViewsWithIds.put(R.id.exportBtn, 16);
        sViewsWithIds.put(R.id.historyRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyStateLayout, 18);
    }

    public FragmentTranslationHistoryV4BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // All 19 slots are filled before the private constructor's casts read them. A slot whose
        // id is not found in the inflated view stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTranslationHistoryV4BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's. chipAll, at slot 3, comes first, and the filter
        // card at slot 1 is the twelfth argument, typed as CardView. The include at slot 18
        // supplies both its root, cast to LinearLayout, and itself as the final argument.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) ((unnamed.BaseItemViewHolder) bindings[18]).getRoot()
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.pelvalix.translate.google.view.SlideRecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (unnamed.BaseItemViewHolder) bindings[18]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding with a rebind pending.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks for a rebind once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll runs until executeBindings has cleared the flag.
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
     * Always returns false, because no observable fields are registered, so field changes never
     * make this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; the pass only zeroes the flag so no rebind stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, so no variable can be set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Builds the binding for a layout with a list, an empty-state layout and a title. mapBindings
 * fills a four-slot array using the ids in sViewsWithIds, and the private constructor casts slots
 * 1 to 3 and passes them to the base class. With no variables or observed fields, the dirty flag
 * is the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentConversationHistoryDetailBindingImpl extends FragmentConversationHistoryDetailBinding {

    /**
     * Filled by the static block further down. Static code runs in text order, so this array
     * exists before that block calls put.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() reports false until invalidateAll() is
     * called.
     */
    public long mDirtyFlags;

    public FragmentConversationHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root in slot 0 plus the three ids in slots 1 to 3. A new id would need
        // slot 4 and size 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentConversationHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 (empty state)
        // comes before the component, then slot 1 (list) and slot 3 (title).
        this(root, (LinearLayout) bindings[2], bindingComponent, (RecyclerView) bindings[1], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    public FragmentConversationHistoryDetailBindingImpl(View root, LinearLayout emptyStateLayout,
                                                        DataBindingComponent bindingComponent,
                                                        RecyclerView conversationRecyclerView, TextView titleView) {
        super(root, emptyStateLayout, bindingComponent, conversationRecyclerView, titleView);
    }

    static {
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.conversationRecyclerView, 1);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.emptyStateLayout, 2);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.titleView, 3);
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the scheduled rebind sees
            // pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether dirty flags are still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

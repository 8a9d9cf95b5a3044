/*
 * Finds the views of one layout by resource id and hands them to
 * FragmentSubtitleHistoryDetailBinding. The public constructor has mapBindings fill a nine-slot
 * array using viewIndexMap. The private constructor then casts each slot to its view type and
 * passes them up. Pending-binding state is the single dirtyFlags word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No variables or observable fields take part.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

/**
 * auto gen
 **/
public class FragmentSubtitleHistoryDetailBindingImpl extends FragmentSubtitleHistoryDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the ids start at 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.headerLayout, 1);
        viewIndexMap.put(R.id.languageInfo, 2);
        viewIndexMap.put(R.id.timeInfo, 3);
        viewIndexMap.put(R.id.entryCount, 4);
        viewIndexMap.put(R.id.copyAllOriginal, 5);
        viewIndexMap.put(R.id.copyAllTranslated, 6);
        viewIndexMap.put(R.id.recyclerView, 7);
        viewIndexMap.put(R.id.emptyStateLayout, 8);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending work until executeBindings first
     * runs. Each method that reads or writes it holds this instance's lock.
     */
    public long dirtyFlags = -1;

    public FragmentSubtitleHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 9 covers slot 0 plus the ids mapped to 1 through 8. Adding an id to
        // viewIndexMap with a higher index requires a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private FragmentSubtitleHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match viewIndexMap. For example, R.id.copyAllOriginal maps to 5, so
        // bindings[5] becomes copyAllOriginalView. A wrong index or cast fails with
        // ClassCastException or hands over the wrong view.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[8],
                (TextView) bindings[4],
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (RecyclerView) bindings[7],
                (TextView) bindings[3]);
        LinearLayout root0 = (LinearLayout) bindings[0];
        // Slot 0 is the root, cast to LinearLayout; its plain tag is cleared before setRootTag
        // records this binding on the root view.
        root0.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs after construction
        // and hasPendingBindings then turns false.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind amounts to clearing the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because there are no observed fields whose changes could trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells the caller the variable was not
        // accepted.
        return false;
    }
}

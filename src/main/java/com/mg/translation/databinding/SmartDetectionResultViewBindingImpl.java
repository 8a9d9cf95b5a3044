/*
 * Binds a detection-result panel layout. mapBindings collects the root and thirteen
 * smart_detection ids from sViewsWithIds, and the private constructor casts nine of the slots into
 * the base fields. The public constructor taking explicit views skips the lookup. With no
 * variables, mDirtyFlags only records whether a pass is owed: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SmartDetectionResultViewBindingImpl extends SmartDetectionResultViewBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smart_detection_drag_handle, 1);
        sViewsWithIds.put(R.id.smart_detection_icon, 2);
        sViewsWithIds.put(R.id.smart_detection_title, 3);
        sViewsWithIds.put(R.id.smart_detection_pause_btn, 4);
        sViewsWithIds.put(R.id.smart_detection_clear_btn, 5);
        sViewsWithIds.put(R.id.smart_detection_close_btn, 6);
        sViewsWithIds.put(R.id.smart_detection_recycler_view, 7);
        sViewsWithIds.put(R.id.smart_detection_empty_view, 8);
        sViewsWithIds.put(R.id.smart_detection_status_bar, 9);
        sViewsWithIds.put(R.id.smart_detection_status_dot, 10);
        sViewsWithIds.put(R.id.smart_detection_status_text, 11);
        sViewsWithIds.put(R.id.smart_detection_stats, 12);
        sViewsWithIds.put(R.id.smart_detection_resize_handle, 13);
    }

    public long mDirtyFlags;
    public SmartDetectionResultViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 and ids 1 to 13. A new id needs an index below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SmartDetectionResultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot of its own id: dragHandle 1, icon 2, recyclerView 7, emptyView
        // 8, statusBar 9, statusDot 10, statusText 11, statsText 12 and resizeHandle 13, the last
        // cast only to View. A wrong type at any slot throws at construction.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[9], (ImageView) bindings[10], (RecyclerView) bindings[7], (FrameLayout) bindings[8], (TextView) bindings[11], (View) bindings[13], (TextView) bindings[12]);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    public SmartDetectionResultViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ImageView dragHandle, ImageView icon, LinearLayout statusBar, ImageView statusDot, RecyclerView recyclerView, FrameLayout emptyView, TextView statusText, View resizeHandle, TextView statsText
    ) {
        super(bindingComponent, root, dragHandle, icon, statusBar, statusDot, recyclerView, emptyView, statusText, resizeHandle, statsText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        // Reached only when the flag read under the lock was 0.
        return false;
    }

    // The layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

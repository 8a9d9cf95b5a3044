/*
 * Binds a list item for a detection result. mapBindings collects the root at index 0 and fourteen
 * ids from sViewsWithIds at 1 to 14. The private constructor casts those slots into the fifteen
 * view fields of the base type, and the public constructor taking explicit views skips the lookup.
 * With no variables, mDirtyFlags alone records whether a pass is owed: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

public class ItemSmartDetectionResultBindingImpl extends ItemSmartDetectionResultBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_timestamp, 1);
        sViewsWithIds.put(R.id.item_type_tag, 2);
        sViewsWithIds.put(R.id.item_new_tag, 3);
        sViewsWithIds.put(R.id.item_copy_btn, 4);
        sViewsWithIds.put(R.id.item_expand_indicator, 5);
        sViewsWithIds.put(R.id.item_original_section, 6);
        sViewsWithIds.put(R.id.item_original_text, 7);
        sViewsWithIds.put(R.id.item_translate_section, 8);
        sViewsWithIds.put(R.id.item_translate_text, 9);
        sViewsWithIds.put(R.id.item_ai_section, 10);
        sViewsWithIds.put(R.id.item_ai_text, 11);
        sViewsWithIds.put(R.id.item_scene_section, 12);
        sViewsWithIds.put(R.id.item_scene_text, 13);
        sViewsWithIds.put(R.id.item_loading_section, 14);
    }

    public long mDirtyFlags;

    public ItemSmartDetectionResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus item ids 1 to 14. An index added to the table must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemSmartDetectionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts, not the order of sViewsWithIds, decide each field. timestampLayout takes
        // index 2 (item_type_tag), timestampText 1 (item_timestamp), copyButtonContainer 0 (the
        // root) and newTag 3 (item_new_tag). Indexes 4 to 11 follow in parameter order, then
        // extraContentText takes 13 (item_scene_text), sceneSection 12 and loadingText 14. A view
        // of another type at any slot throws at construction.
        this(bindingComponent, root, (LinearLayout) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    public ItemSmartDetectionResultBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            LinearLayout timestampLayout, TextView timestampText, FrameLayout copyButtonContainer, ImageView copyButton, ImageView expandIndicator, LinearLayout originalSection, TextView originalText, LinearLayout translateSection, TextView translateText, LinearLayout aiSection, TextView aiText, TextView extraContentText, LinearLayout sceneSection, TextView loadingText, TextView newTag) {
        super(bindingComponent, root, timestampLayout, timestampText, copyButtonContainer, copyButton, expandIndicator, originalSection, originalText, translateSection, translateText, aiSection, aiText, extraContentText, sceneSection, loadingText, newTag);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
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

/*
 * Builds the translation history row binding from its root view. mapBindings fills seventeen slots
 * keyed by sViewsWithIds, and the private constructor casts them to ImageView, TextView,
 * FrameLayout, ConstraintLayout or View and hands them to the full constructor. It then clears the
 * root's tag, tags the root and calls invalidateAll(). Nothing is bound, so mDirtyFlags is the
 * only state: invalidateAll() sets it and asks for a rebind, executeBindings() clears it, and
 * setVariable() and onFieldChange() reject every input.
 */
package com.pelvalix.translate.google.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemTranslationHistoryBindingImpl extends ItemTranslationHistoryBinding  {

    /**
     * Sixteen ids take slots 1 to 16; no id maps to slot 0, which the private constructor does not
     * read.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileTypeContainer, 1);
        sViewsWithIds.put(R.id.fileTypeText, 2);
        sViewsWithIds.put(R.id.fileTypeIcon, 3);
        sViewsWithIds.put(R.id.fileNameText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.btnFavorite, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.deleteLayout, 8);
        sViewsWithIds.put(R.id.shoppingtrolleryDelete, 9);
        sViewsWithIds.put(R.id.subtitle_view, 10);
        sViewsWithIds.put(R.id.ai_label_view, 11);
        sViewsWithIds.put(R.id.row_background, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.more_button, 14);
        sViewsWithIds.put(R.id.group_divider, 15);
        sViewsWithIds.put(R.id.padding_container, 16);
    }

    public ItemTranslationHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This path reaches invalidateAll() in the private constructor, so the binding starts with
        // mDirtyFlags at 1 and stays pending until executeBindings() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ItemTranslationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btnFavorite has index 6, so bindings[6] is cast to ImageView and passed as
        // favoriteButton. Slots 1, 8, 12 and 16 must hold FrameLayouts and slot 13 a
        // ConstraintLayout, or the cast throws ClassCastException.
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[6], (FrameLayout) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[8], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (FrameLayout) bindings[12], (ConstraintLayout) bindings[13], (ImageView) bindings[14], (View) bindings[15], (FrameLayout) bindings[16]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor never calls invalidateAll(), so mDirtyFlags starts at 0 and hasPendingBindings() returns false until invalidateAll()
     * runs.
     */
    public ItemTranslationHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView fileTypeIcon, ImageView favoriteButton, FrameLayout fileTypeContainer, TextView fileTypeText,
            FrameLayout deleteLayout, ImageView shareButton, TextView fileNameText, TextView timeText,
            TextView subtitleView, TextView aiLabelView, FrameLayout rowBackground, ConstraintLayout contentLayout,
            ImageView moreButton, View groupDivider, FrameLayout paddingContainer) {
        super(bindingComponent, root, fileTypeIcon, favoriteButton, fileTypeContainer, fileTypeText, deleteLayout,
            shareButton, fileNameText, timeText, subtitleView, aiLabelView, rowBackground, contentLayout, moreButton,
            groupDivider, paddingContainer);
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
            // Any nonzero value reads as pending; 1 is the only value set here.
            mDirtyFlags = 1L;
        }
        // requestRebind() runs only after the lock has been released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is computed, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every field, so no change notification marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

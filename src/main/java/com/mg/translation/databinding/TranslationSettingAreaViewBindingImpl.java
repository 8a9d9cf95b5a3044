/*
 * Finds eleven views of one layout through mapBindings and passes them to
 * TranslationSettingAreaViewBinding, then tags the root and marks the binding dirty. Twelve slots
 * are used: slot 0 for the root and slots 1 to 11 from sViewsWithIds. There are no variables, so
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is the whole binding state.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TranslationSettingAreaViewBindingImpl extends TranslationSettingAreaViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.root_layout, 1);
        sViewsWithIds.put(com.mg.translation.R.id.top_titleview, 2);
        sViewsWithIds.put(com.mg.translation.R.id.close_btn, 3);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_layout, 4);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_textview, 5);
        sViewsWithIds.put(com.mg.translation.R.id.translation_to_layout, 6);
        sViewsWithIds.put(com.mg.translation.R.id.translation_to_textview, 7);
        sViewsWithIds.put(com.mg.translation.R.id.ocr_layout, 8);
        sViewsWithIds.put(com.mg.translation.R.id.ocr_textview, 9);
        sViewsWithIds.put(com.mg.translation.R.id.translate_layout, 10);
        sViewsWithIds.put(com.mg.translation.R.id.translate_textview, 11);
    }

    public TranslationSettingAreaViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the 11 mapped ids plus the root; the null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TranslationSettingAreaViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, with the root view first and bindingComponent
        // last. Slots decide the fields: the root in slot 0 becomes toTextLayout and must be a
        // LinearLayout, root_layout in slot 1 becomes rootLayout as a FrameLayout, and
        // translation_to_textview in slot 7 becomes toTextView. A view of another type throws
        // ClassCastException.
        this(root, (FrameLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards to the superclass; it neither tags the root nor calls invalidateAll.
     */
    public TranslationSettingAreaViewBindingImpl(View view, FrameLayout rootLayout, ImageView closeButton,
            LinearLayout sourceLayout, LinearLayout toLayout, LinearLayout ocrLayout, LinearLayout translateLayout,
            LinearLayout toTextLayout, TextView sourceTextView, TextView ocrTextView, TextView translateTextView,
            TextView toTextView, DataBindingComponent component) {
        super(view, rootLayout, closeButton, sourceLayout, toLayout, ocrLayout, translateLayout, toTextLayout,
                sourceTextView, ocrTextView, translateTextView, toTextView, component);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as 0x1L after invalidateAll, means a rebind is pending.
            // executeBindings sets it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}

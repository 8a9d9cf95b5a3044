/*
 * Supplies TranslationResultDialogViewBinding with its views by looking them up once from an
 * inflated root. The public two-argument constructor runs mapBindings into a 14-slot array. The
 * private constructor casts the slots into the superclass fields, then tags the root and marks the
 * binding dirty. No variables are bound, so the dirty flag is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TranslationResultDialogViewBindingImpl extends TranslationResultDialogViewBinding {

    /**
     * Maps 13 view ids to slots 1 through 13. A lookup that returns the default 0 means the id is
     * not mapped, since slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_country_text, 1);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_copy_btn, 2);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_close_btn, 3);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_textview, 4);
        sViewsWithIds.put(com.mg.translation.R.id.btn_translate, 5);
        sViewsWithIds.put(com.mg.translation.R.id.translation_section, 6);
        sViewsWithIds.put(com.mg.translation.R.id.line_center_view, 7);
        sViewsWithIds.put(com.mg.translation.R.id.translation_to_country_text, 8);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_glossary_btn, 9);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_speech_btn, 10);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_copy_btn, 11);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_translate_textview, 12);
        sViewsWithIds.put(com.mg.translation.R.id.progressbar, 13);
    }

    public TranslationResultDialogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TranslationResultDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, translation_result_close_btn is put in slot 3, so bindings[3] is cast to
        // ImageView and becomes closeButton. The root in slot 0 becomes sourceSection and must be
        // a LinearLayout. A view of another type at any slot throws ClassCastException here.
        this(bindingComponent, root, (ImageView) bindings[3], (ProgressBar) bindings[13], (LinearLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[9], (EditText) bindings[4], (ImageView) bindings[11], (TextView) bindings[1], (LinearLayout) bindings[6], (ImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this only stores the views. It neither tags the root nor calls
     * invalidateAll; only the array path does those.
     */
    public TranslationResultDialogViewBindingImpl(DataBindingComponent component, View view, ImageView closeButton,
            ProgressBar progressBar, LinearLayout sourceSection, ImageView sourceCopyButton, ImageView speechButton,
            ImageView glossaryButton, EditText sourceEditText, ImageView copyButton, TextView sourceCountryText,
            LinearLayout translationSection, ImageView translateImage, TextView translateTextView,
            TextView toCountryText) {
        super(component, view, closeButton, progressBar, sourceSection, sourceCopyButton, speechButton,
                glossaryButton, sourceEditText, copyButton, sourceCountryText, translationSection, translateImage,
                translateTextView, toCountryText);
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
            // Any nonzero flag, such as the 0x1L that invalidateAll sets, counts as pending until
            // executeBindings resets it to 0.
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
        return false;
    }
}

/*
 * Looks up the views of one layout once and passes them to TranslationResultTextViewBinding. The
 * public two-argument constructor has mapBindings sort the root's descendants into 21 slots by id.
 * The private constructor casts slots 1 to 20 into the twenty superclass fields, then tags the
 * root and calls invalidateAll. No variables are bound, so dirtyFlags alone records whether a
 * rebind is pending.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TranslationResultTextViewBindingImpl extends TranslationResultTextViewBinding {

    /**
     * Maps 20 ids to slots 1 through 20. Slot 0 is the root, so a SparseIntArray lookup that
     * returns 0 means the id is unmapped.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_country_text, 1);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_speech_btn, 2);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_copy_btn, 3);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_close_btn, 4);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_textview, 5);
        sViewsWithIds.put(com.mg.translation.R.id.btn_translate, 6);
        sViewsWithIds.put(com.mg.translation.R.id.translation_section, 7);
        sViewsWithIds.put(com.mg.translation.R.id.translation_to_country_text, 8);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_speech_btn, 9);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_copy_btn, 10);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_translate_textview, 11);
        sViewsWithIds.put(com.mg.translation.R.id.progressbar, 12);
        sViewsWithIds.put(com.mg.translation.R.id.ai_divider, 13);
        sViewsWithIds.put(com.mg.translation.R.id.ai_header, 14);
        sViewsWithIds.put(com.mg.translation.R.id.ai_usage_text, 15);
        sViewsWithIds.put(com.mg.translation.R.id.unlock_more_btn, 16);
        sViewsWithIds.put(com.mg.translation.R.id.grammar_section, 17);
        sViewsWithIds.put(com.mg.translation.R.id.tv_grammar_content, 18);
        sViewsWithIds.put(com.mg.translation.R.id.alternatives_section, 19);
        sViewsWithIds.put(com.mg.translation.R.id.tv_alternatives_content, 20);
    }

    public TranslationResultTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the 20 mapped ids plus the root. The null means no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private TranslationResultTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field's view is fixed only by its slot. For example, grammarTextView gets
        // tv_alternatives_content (slot 20), alternativesTextView gets tv_grammar_content (slot
        // 18) and translateTextView gets translation_source_country_text (slot 1). Check the slot
        // before assuming what a field shows. A view at any slot that is not the cast type throws
        // ClassCastException during construction.
        this(bindingComponent, root, (View) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[19], (ImageView) bindings[6], (LinearLayout) bindings[17], (ProgressBar) bindings[12], (ImageView) bindings[4], (ImageView) bindings[10], (EditText) bindings[5], (ImageView) bindings[9], (TextView) bindings[11], (LinearLayout) bindings[7], (ImageView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[16]);
        // Runs only after the slot array is built. setRootTag then attaches this binding to the
        // root, so the binding can be found from that view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards to the superclass. It neither tags the root nor marks the binding dirty; the
     * array path does both.
     */
    public TranslationResultTextViewBindingImpl(DataBindingComponent component, View view, View rootDivider,
            LinearLayout sourceLayout, TextView sourceTextView, LinearLayout sourceSpeechLayout,
            ImageView sourceSpeechButton, LinearLayout sourceCopyLayout, ProgressBar progressBar,
            ImageView closeButton, ImageView resultSpeechButton, EditText resultEditText,
            ImageView resultCopyButton, TextView resultTextView, LinearLayout translationSection,
            ImageView glossaryButton, TextView translateTextView, ImageView aiUsageIcon, TextView aiUsageText,
            TextView grammarTextView, TextView alternativesTextView, TextView unlockMoreText) {
        super(component, view, rootDivider, sourceLayout, sourceTextView, sourceSpeechLayout, sourceSpeechButton,
                sourceCopyLayout, progressBar, closeButton, resultSpeechButton, resultEditText, resultCopyButton,
                resultTextView, translationSection, glossaryButton, translateTextView, aiUsageIcon, aiUsageText,
                grammarTextView, alternativesTextView, unlockMoreText);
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
            // Pending whenever dirtyFlags is nonzero: 0x1L after invalidateAll, 0 after
            // executeBindings.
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
        // There is nothing to copy into the views, so executing just clears the flag under the
        // same lock invalidateAll uses.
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

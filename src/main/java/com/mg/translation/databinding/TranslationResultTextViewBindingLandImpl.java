/*
 * Fills TranslationResultTextViewBinding from a layout the same way
 * TranslationResultTextViewBindingImpl does, with its own slot numbering. mapBindings sorts the
 * root's descendants into 21 slots by id. The private constructor casts slots 1 to 20 into the
 * twenty fields, tags the root and calls invalidateAll. dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TranslationResultTextViewBindingLandImpl extends TranslationResultTextViewBinding {

    /**
     * The 20 ids are the same set as in TranslationResultTextViewBindingImpl, but slots 4 to 10
     * are numbered differently; translation_result_close_btn, for example, sits at slot 10 here.
     * Slot numbers are local to each class, so a change to this map must be matched in this
     * class's constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_country_text, 1);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_speech_btn, 2);
        sViewsWithIds.put(com.mg.translation.R.id.translation_source_copy_btn, 3);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_textview, 4);
        sViewsWithIds.put(com.mg.translation.R.id.btn_translate, 5);
        sViewsWithIds.put(com.mg.translation.R.id.translation_section, 6);
        sViewsWithIds.put(com.mg.translation.R.id.translation_to_country_text, 7);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_speech_btn, 8);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_copy_btn, 9);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_close_btn, 10);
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

    public TranslationResultTextViewBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the 20 mapped ids plus the root in slot 0; no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private TranslationResultTextViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field gets the same id as in TranslationResultTextViewBindingImpl, only through
        // different slots. For example, closeButton reads slot 10, resultEditText reads slot 4
        // (translation_result_source_textview) and sourceSpeechButton reads slot 5
        // (btn_translate). A view of the wrong type at any slot throws ClassCastException.
        this(bindingComponent, root, (View) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[19], (ImageView) bindings[5], (LinearLayout) bindings[17], (ProgressBar) bindings[12], (ImageView) bindings[10], (ImageView) bindings[9], (EditText) bindings[4], (ImageView) bindings[8], (TextView) bindings[11], (LinearLayout) bindings[6], (ImageView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[16]);
        // Clearing the root's tag happens after mapBindings has read the tree. setRootTag then
        // attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this only stores the views. Root tagging and invalidateAll happen only on
     * the array path.
     */
    public TranslationResultTextViewBindingLandImpl(DataBindingComponent component, View view, View rootDivider,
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
                // 0x1L is the only bit used. requestRebind runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored by returning false.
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

/*
 * View binding for a translation panel: VIEW_INDEXES maps twenty layout ids to indexes 1 to 20,
 * the constructor hands every view to the superclass in one fixed order, and dirtyFlags, guarded
 * by the instance lock, records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.mg.translation.floatview.SkeletonLinesView;
import com.pelvalix.translate.google.R;

public final class TranslationPanelBinding2 extends TranslationResultTextViewBinding {
    /**
     * Static and shared by all instances, filled once when the class initialises; no entry uses
     * index 0.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Nonzero means bindings are pending; the methods below read and write it under synchronized
     * (this) so other threads see the change.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(R.id.translation_source_country_text, 1);
        VIEW_INDEXES.put(R.id.translation_source_speech_btn, 2);
        VIEW_INDEXES.put(R.id.translation_source_copy_btn, 3);
        VIEW_INDEXES.put(R.id.translation_result_source_textview, 4);
        VIEW_INDEXES.put(R.id.btn_translate, 5);
        VIEW_INDEXES.put(R.id.translation_section, 6);
        VIEW_INDEXES.put(R.id.translation_to_country_text, 7);
        VIEW_INDEXES.put(R.id.translation_result_speech_btn, 8);
        VIEW_INDEXES.put(R.id.translation_result_copy_btn, 9);
        VIEW_INDEXES.put(R.id.translation_result_close_btn, 10);
        VIEW_INDEXES.put(R.id.translation_result_translate_textview, 11);
        VIEW_INDEXES.put(R.id.progressbar, 12);
        VIEW_INDEXES.put(R.id.ai_divider, 13);
        VIEW_INDEXES.put(R.id.ai_header, 14);
        VIEW_INDEXES.put(R.id.ai_usage_text, 15);
        VIEW_INDEXES.put(R.id.unlock_more_btn, 16);
        VIEW_INDEXES.put(R.id.grammar_section, 17);
        VIEW_INDEXES.put(R.id.tv_grammar_content, 18);
        VIEW_INDEXES.put(R.id.alternatives_section, 19);
        VIEW_INDEXES.put(R.id.tv_alternatives_content, 20);
    }

    public TranslationPanelBinding2(pw1 data, View root, View translationSourceCountryText,
            LinearLayout translationSourceSpeechBtn, TextView translationSourceCopyBtn,
            LinearLayout translationResultSourceTextview,
            TextView btnTranslate, LinearLayout translationSection,
            SkeletonLinesView toCountryText,
            AppCompatImageButton translationResultSpeechBtn,
            AppCompatImageButton translationResultCopyBtn, EditText translationResultCloseBtn,
            AppCompatImageButton translationResultTranslateTextview, TextView progressbar,
            LinearLayout aiDivider, AppCompatImageButton aiHeader, TextView aiUsageText,
            AppCompatImageButton unlockMoreBtn, TextView grammarSection, TextView tvGrammarContent,
            TextView alternativesSection, TextView tvAlternativesContent) {

        // Argument order must match the superclass parameter order exactly, since views are
        // matched by position, not by name.
        super(data, root, translationSourceCountryText, translationSourceSpeechBtn, translationSourceCopyBtn,
                translationResultSourceTextview, btnTranslate, translationSection, toCountryText,
                translationResultSpeechBtn, translationResultCopyBtn, translationResultCloseBtn,
                translationResultTranslateTextview, progressbar, aiDivider, aiHeader, aiUsageText,
                unlockMoreBtn, grammarSection, tvGrammarContent, alternativesSection, tvAlternativesContent
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writes gives a current value across threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set under the lock, and executeBindings runs after the lock is released,
            // so the lock is not held during binding.
            dirtyFlags = 0x1L;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no field change signals a need to rebind.
        return false;
    }
}

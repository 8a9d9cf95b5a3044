/*
 * A click listener whose byte type decides both how target is cast and what a click does: show the
 * PDF source page, confirm or close the process-text screen, finish a fragment's activity, or
 * toggle the translation result view's tools. Type 3 and any type other than 0, 1, 2 and 4 do
 * nothing.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

// Handles clicks for several screens; the type selects the target.
public final class ClickDispatcher11 implements View.OnClickListener {
    public final byte type;
    public final Object target;

    public ClickDispatcher11(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                PdfTextPreviewActivity pdfTextPreviewActivity = (PdfTextPreviewActivity) this.target;
                pdfTextPreviewActivity.showSourcePage();
                return;
            }
            case 1: {
                ProcessTextActivity processTextActivity = (ProcessTextActivity) this.target;
                // In edit mode the click confirms the edit. The trimmed text is compared with
                // lastText so translation reruns only on a real change, e.g. "hi " after "hi"
                // trims to "hi" and does not retranslate.
                if(processTextActivity.expanded) {
                    String text = processTextActivity.binding.etSourceText.getText().toString().trim();
                    processTextActivity.hideSoftInput();
                    processTextActivity.exitEditMode();
                    if(!text.equals(processTextActivity.lastText)) {
                        processTextActivity.sourceText = text;
                        processTextActivity.translate();
                    }
                } else {
                    // Outside edit mode the click closes the screen. Speech is stopped and pending
                    // work is cancelled before finish, so nothing keeps running for the closed
                    // activity.
                    TtsAdapter.stop();
                    processTextActivity.hideSoftInput();
                    processTextActivity.cancelPending();
                    processTextActivity.finish();
                }
                return;
            }
            case 2: {
                Fragment fragment = (Fragment) this.target;
                fragment.requireActivity().finish();
                return;
            }
            case 4: {
                ((com.mg.translation.floatview.TranslationResultView) this.target).toggleTools();
                return;
            }
        }
    }
}

/*
 * Handles the confirm button of a dialog that edits an OCR result. Empty input (after trimming)
 * shows an error on the field and leaves the dialog open. Otherwise the dialog is dismissed, and
 * the text is stored as the result's destination string and the editor re-rendered, unless the
 * text matches the original.
 */
package unnamed;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.EditorRenderTask;

public final class EditSaveListener implements UnifiedDialog.OnClickListener {
    public final EditText input;
    public final String originalText;
    public final FragmentActivity activity;
    public final EditorRenderTask editor;
    public final OcrResultVO ocrResult;

    public EditSaveListener(EditorRenderTask editorRenderTask, EditText editText, FragmentActivity fragmentActivity, String str, OcrResultVO ocrResultVO) {
        this.editor = editorRenderTask;
        this.input = editText;
        this.activity = fragmentActivity;
        this.originalText = str;
        this.ocrResult = ocrResultVO;
    }

    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        String string = this.input.getText().toString().trim();
        if (string.isEmpty()) {
            FormFieldErrors.showError(this.input, activity.getString(R.string.result_edittext_empty_str));
        } else {
            unifiedDialog.dismiss();
            // The trimmed input is compared with the original exactly as it was passed in, so an
            // original with surrounding spaces never counts as unchanged.
            if (string.equals(this.originalText)) {
                return;
            }
            this.ocrResult.setDestStr(string);
            this.editor.render(false);
        }
    }
}

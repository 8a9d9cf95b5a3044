/*
 * Handles a tap on the comic editor image. The tap point is scaled into the rendered bitmap's
 * pixels, the smallest cached OCR box that contains it is chosen, and a dialog opens to edit that
 * block's text. The editor task supplies the bitmap, the image view and the box cache. The save
 * listener gets the editor, the text field, the activity, the prefilled text and the OCR block.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.EditorRenderTask;
import com.pelvalix.translate.google.module.editor.ZoomableImageView;

import java.util.Map;

public final class ComicEditTapListener implements ZoomableImageView.OnImageTapListener {
    public final EditorRenderTask editor;

    @Override // com.pelvalix.translate.google.module.editor.ZoomableImageView.OnImageTapListener
    public final void onImageTap(float viewX, float viewY) {
        int w;
        Bitmap bitmap = this.editor.resultBitmap;
        EditorRenderTask editorRenderTask = this.editor;
        Drawable drawable = editorRenderTask.textPainter.imageView.getDrawable();
        // A missing bitmap or drawable, or a drawable with no positive intrinsic width, leaves the
        // tap ignored; the width check also keeps the divisor non-zero.
        if (bitmap != null && drawable != null && (w = drawable.getIntrinsicWidth()) > 0) {
            // Tap coordinates are treated as drawable units and scaled by bitmap width over
            // drawable width; for a 2000-pixel bitmap shown by a 1000-wide drawable the scale is
            // 2, so a tap at (150.4, 80) maps to (301, 160).
            float scale = (float) bitmap.getWidth() / w;
            int bmpX = Math.round(viewX * scale);
            int bmpY = Math.round(viewY * scale);
            OcrResultVO bestMatch = null;
            long bestArea = Long.MAX_VALUE;
            for (Map.Entry<OcrResultVO, Rect> entry : editorRenderTask.identityCache.entrySet()) {
                Rect bbox = entry.getValue();
                if (bbox != null && bbox.contains(bmpX, bmpY)) {
                    // Area is computed in long so large boxes cannot overflow int; nested boxes
                    // resolve to the innermost, e.g. a 100x50 box (5000) wins over an enclosing
                    // 400x300 one (120000).
                    long area = bbox.width() * ((long) bbox.height());
                    if (area < bestArea) {
                        bestArea = area;
                        bestMatch = entry.getKey();
                    }
                }
            }
            if (bestMatch != null) {
                final OcrResultVO targetOcr = bestMatch;
                ImageEditorFragment fragment = (ImageEditorFragment) this.editor.host.fragment;
                // Only an added fragment yields an activity, so a tap after the fragment is
                // detached opens nothing.
                FragmentActivity activity = fragment.isAdded() ? fragment.getActivity() : null;
                if (activity != null) {
                    View content = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_comic_translation, null);
                    final EditText editText = (EditText) content.findViewById(R.id.etComicTranslation);
                    // The field is prefilled with the translation, or with the source text when
                    // the translation is null or empty.
                    final String currentText = TextUtils.isEmpty(targetOcr.getDestStr()) ? targetOcr.getSourceStr() : targetOcr.getDestStr();
                    editText.setText(currentText);
                    editText.setSelection(editText.getText().length());
                    UnifiedDialog.Builder d = new UnifiedDialog.Builder(activity);
                    d.title = activity.getString(R.string.tm_edit_title);
                    d.footerView = content;
                    d.negativeText = activity.getString(android.R.string.cancel);
                    d.negativeListener = null;
                    String stringOk = activity.getString(android.R.string.ok);
                    ComicTranslationSaveListener saveListener = new ComicTranslationSaveListener(this.editor, editText, activity, currentText, targetOcr);
                    d.positiveText = stringOk;
                    d.positiveListener = saveListener;
                    d.build().show();
                }
            }
        }
    }

    public ComicEditTapListener(EditorRenderTask editor) {
        this.editor = editor;
    }
}

/*
 * Applies one finished inpaint result to an EditorRenderTask, or discards it when the editor has
 * stopped or has started a newer render. The task carries an erase overlay, the result bitmap, a
 * loading flag and a mask map. Bitmaps that will not be shown are recycled, and the overlay the
 * editor currently holds is never recycled.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.floatview.TextEraser;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.EditorRenderTask;

import java.util.IdentityHashMap;

public final class EditorInpaintTask implements Runnable {
    public final EditorRenderTask editor;
    public final int requestId;
    public final TextEraser.EraseResult overlay;
    public final Bitmap bitmap;
    public final boolean hideLoading;
    public final IdentityHashMap maskMap;

    public EditorInpaintTask(EditorRenderTask editor, int requestId, TextEraser.EraseResult eraseResult, Bitmap bitmap, boolean hideLoading, IdentityHashMap identityHashMap) {
        this.editor = editor;
        this.requestId = requestId;
        this.overlay = eraseResult;
        this.bitmap = bitmap;
        this.hideLoading = hideLoading;
        this.maskMap = identityHashMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditorRenderTask editor = this.editor;
        int id = this.requestId;
        TextEraser.EraseResult eraseResult = this.overlay;
        Bitmap bitmap = this.bitmap;
        boolean hideLoading = this.hideLoading;
        IdentityHashMap identityHashMap = this.maskMap;
        // A result counts as current only when its requestId equals editor.renderCount at run
        // time. For example, a task built with id 3 after renderCount moved to 4 is dropped.
        if (editor.stopped || id != editor.renderCount) {
            // stale result: release what is not in use
            if (eraseResult != null && eraseResult != editor.listener) {
                eraseResult.bitmap.recycle();
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Once the editor has stopped, the host is left untouched.
            if (hideLoading && !editor.stopped) {
                editor.host.setLoading(false);
                return;
            }
            return;
        }
        if (hideLoading) {
            editor.host.setLoading(false);
        }
        if (eraseResult != null) {
            TextEraser.EraseResult eraseResult2 = editor.listener;
            // The previous overlay is released before it is replaced, unless the same instance is
            // being set again.
            if (eraseResult2 != null && eraseResult2 != eraseResult) {
                eraseResult2.bitmap.recycle();
            }
            editor.listener = eraseResult;
        }
        if (bitmap != null) {
            // Density 0 is Bitmap.DENSITY_NONE, so the image is drawn without density scaling.
            bitmap.setDensity(0);
            editor.resultBitmap = bitmap;
            // The cache is replaced wholesale by the masks that belong to this result.
            editor.identityCache.clear();
            editor.identityCache.putAll(identityHashMap);
            editor.textPainter.resultImage.setImageBitmap(bitmap);
            return;
        }
        // A null bitmap means inpainting produced no image. The toast is shown only while the
        // fragment is attached.
        ImageEditorFragment fragment = (ImageEditorFragment) editor.host.owner;
        if (fragment.isAdded()) {
            fragment.showToast(R.string.editor_inpaint_failed);
        }
    }
}

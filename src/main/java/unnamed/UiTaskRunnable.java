/*
 * A Runnable that carries one small step to run later, chosen by kind. Kind 0 reports an OCR
 * failure code and message to an OcrListener. Kind 3 sets a bitmap on an ImageView only if the
 * view's Integer tag still equals intArg. Kind 4 writes a progress value and the current time for
 * a document translation task. Kind 6 asks a SmartDetectionResultAdapter to run a Runnable after
 * layout, passing intArg plus one. Any other kind does nothing. The two constructors set the same
 * fields, with the int and payload arguments in a different order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;


import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.story.SmartDetectionResultAdapter;
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;


public final class UiTaskRunnable implements Runnable {
    public final int intArg;
    public final int kind;
    public final Object payload;
    public final Object target;

    public UiTaskRunnable(Object target, int intArg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.payload = payload;
    }

    public UiTaskRunnable(Object target, Object payload, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.intArg = intArg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int intArg = this.intArg;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                OcrListener ocrListener = (OcrListener) target;
                String message = (String) payload;
                Handler handler = BaseOcrControl.mainHandler;
                // Here intArg is the failure code and payload the message, both passed to onFail
                // unchanged.
                ocrListener.onFail(intArg, message);
                return;
            case 3:
                ImageView imageView = (ImageView) target;
                Bitmap bitmap = (Bitmap) payload;
                Object tag = imageView.getTag();
                // The tag check throws away stale results. For example, if the view now carries
                // tag 7 while this task holds intArg 5, the bitmap is dropped. A missing or
                // non-Integer tag also drops it.
                if (tag instanceof Integer) {
                    Integer num = (Integer) tag;
                    if (num.intValue() == intArg) {
                        imageView.setImageBitmap(bitmap);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                DocTranslateTaskRepository docTranslateTaskRepository = (DocTranslateTaskRepository) target;
                String taskId = (String) payload;
                try {
                    // Here intArg is the progress value. Any exception from the update is caught
                    // and ignored, so a failed write ends the task without reaching the caller.
                    docTranslateTaskRepository.dao.updateProgress(taskId, intArg, System.currentTimeMillis());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                ((SmartDetectionResultAdapter) target).runAfterLayout(intArg + 1, (Runnable) payload);
                return;
        }
    }
}

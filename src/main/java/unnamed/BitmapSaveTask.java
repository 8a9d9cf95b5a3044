/*
 * Background job that saves a translated image pair and records it in the translation history
 * database. Only task code 0 does any work. It writes the source and translated bitmaps to image
 * files, stores both paths on the history item, marks the item SUCCESS and inserts it through the
 * history manager. Any other code returns at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.image.ImageResultLoader;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class BitmapSaveTask implements Runnable {
    public final byte taskType;
    public final Object target;
    public final Object sourceBitmap;
    public final Object resultBitmap;
    public final Object item;

    public BitmapSaveTask(Object target, Object sourceBitmap, Object resultBitmap, Object item, byte taskType) {
        this.taskType = taskType;
        this.target = target;
        this.sourceBitmap = sourceBitmap;
        this.resultBitmap = resultBitmap;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ImageResultLoader imageResultLoader = (ImageResultLoader) this.target;
                Bitmap bitmap = (Bitmap) this.sourceBitmap;
                Bitmap translatedBitmap = (Bitmap) this.resultBitmap;
                TranslationHistoryItem historyItem = (TranslationHistoryItem) this.item;
                Context context = imageResultLoader.context;
                // If either bitmap was already recycled, nothing is saved and nothing is inserted,
                // because a recycled bitmap can no longer be used.
                if (!bitmap.isRecycled() && !translatedBitmap.isRecycled()) {
                    // Names follow the form IMAGE_S<millis>.jpg and IMAGE_D<millis>.jpg. The clock
                    // is read once per name, so the two numbers can differ.
                    historyItem.setFilePath(ImageFileUtils.saveTranslatedImage(context, bitmap, "IMAGE_S" + System.currentTimeMillis() + ".jpg"));
                    historyItem.setResultFilePath(ImageFileUtils.saveTranslatedImage(context, translatedBitmap, "IMAGE_D" + System.currentTimeMillis() + ".jpg"));
                    historyItem.setStatus("SUCCESS");
                    RoomTranslationHistoryManager.getInstance(context).insert(historyItem);
                }
                return;
        }
    }
}

/*
 * Saves the source and result bitmaps of a file translation to disk, records each returned path on
 * the fragment's historyEntity, and then posts UiActionRunnable2 kind 2 to the main thread
 * executor so the entry is stored. Either bitmap may be null or recycled; that side is then
 * skipped and its path is left unset.
 */
package unnamed;

import com.mg.base.AppExecutors;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Kind 0 saves the source and result bitmaps of a file translation.
 */
public final class ImageSaveRunnable implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object input;
    public final Object host;
    public final Object output;

    /**
     * The only constructor fixes kind at 0, so run() always takes the save branch.
     */
    public ImageSaveRunnable(FileTranslateFragment fragment, Bitmap sourceBitmap, Context context, Bitmap resultBitmap) {
        this.kind = 0;
        this.owner = fragment;
        this.input = sourceBitmap;
        this.host = context;
        this.output = resultBitmap;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.owner;
                Bitmap sourceBitmap = (Bitmap) this.input;
                Context context = (Context) this.host;
                Bitmap resultBitmap = (Bitmap) this.output;
                fileTranslateFragment.getClass();
                try {
                    if (sourceBitmap != null) {
                        if (!sourceBitmap.isRecycled()) {
                            // Both files go through saveTranslatedImage, which strips the ".jpg"
                            // added here: "IMAGE_S<millis>.jpg" is saved as
                            // "IMAGE_S<millis>_translated_<timestamp>.jpg".
                            StringBuilder stringBuilder = new StringBuilder("IMAGE_S");
                            stringBuilder.append(System.currentTimeMillis());
                            stringBuilder.append(".jpg");
                            String sourcePath = ImageFileUtils.saveTranslatedImage(context, sourceBitmap, stringBuilder.toString());
                            // A null path, meaning the save failed, leaves the history entry's
                            // source path as it was.
                            if (sourcePath != null) {
                                fileTranslateFragment.historyEntity.setFilePath(sourcePath);
                            }
                        }
                    }
                    if (resultBitmap != null) {
                        if (!resultBitmap.isRecycled()) {
                            StringBuilder resultFileName = new StringBuilder("IMAGE_D");
                            resultFileName.append(System.currentTimeMillis());
                            resultFileName.append(".jpg");
                            // The "IMAGE_D" prefix and a fresh millisecond stamp keep the result
                            // name apart from the source name written just before.
                            String resultPath = ImageFileUtils.saveTranslatedImage(context, resultBitmap, resultFileName.toString());
                            if (resultPath != null) {
                                fileTranslateFragment.historyEntity.setResultFilePath(resultPath);
                            }
                        }
                    }
                    // The history save is queued on the main thread even when a bitmap was skipped
                    // or its save returned null.
                    AppExecutors.getInstance().mainThreadExecutor.execute(new UiActionRunnable2(fileTranslateFragment, (byte) 2));
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    // An exception from either save still leads to the same main-thread history
                    // save, with whatever paths were set before it.
                    AppExecutors.getInstance().mainThreadExecutor.execute(new UiActionRunnable2(fileTranslateFragment, (byte) 2));
                    return;
                }
            }
        }
    }
}

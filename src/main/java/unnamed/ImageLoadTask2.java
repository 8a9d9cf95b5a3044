/*
 * Runnable that decodes the source and result images of a history item and hands both bitmaps to
 * the fragment on the UI thread. If decoding throws, it posts an error task instead. Only the
 * default branch exists, so every type value behaves the same.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class ImageLoadTask2 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object payload;

    public ImageLoadTask2(Object target, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.type) {
            default:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) target;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) payload;
                try {
                    // If this first decode throws, the second one is not attempted and control
                    // goes straight to the error branch.
                    Bitmap bitmap = TranslationHistoryFragment.decodeSampledBitmap(translationHistoryItem.getFilePath());
                    Bitmap resultBitmap = TranslationHistoryFragment.decodeSampledBitmap(translationHistoryItem.getResultFilePath());
                    // The isAdded check guards requireActivity, which throws when the fragment is
                    // detached; a detached fragment gets no result at all.
                    if (translationHistoryFragment.isAdded()) {
                        translationHistoryFragment.requireActivity().runOnUiThread(new ShowHistoryImagesTask(translationHistoryFragment, bitmap, resultBitmap));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    if (translationHistoryFragment.isAdded()) {
                        translationHistoryFragment.requireActivity().runOnUiThread(new ActionTask(translationHistoryFragment, (byte) 5));
                    }
                }
                break;
        }
    }
}

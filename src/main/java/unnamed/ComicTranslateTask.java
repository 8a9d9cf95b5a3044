/*
 * Runs one bitmap step for the comic translation screen, chosen by the int passed to the
 * constructor. Kind 0 shows a freshly loaded image. Kind 1 saves the bitmap and then shares it.
 * Any other kind saves it to the gallery. The save steps run on whatever thread calls run, and
 * they hand their UI follow-up to the fragment's runOnUiThreadSafely.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateFragment;

public final class ComicTranslateTask implements Runnable {
    public final int kind;
    public final ComicTranslateFragment fragment;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ComicTranslateFragment comicTranslateFragment = this.fragment;
                Bitmap bitmap = this.bitmap;
                // A null binding means the fragment's view is gone, so the loaded image is dropped
                // without any UI work.
                if (comicTranslateFragment.binding == null) {
                    return;
                }
                if (bitmap == null) {
                    // A null bitmap means loading failed, so the user gets a short toast instead.
                    // The 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(comicTranslateFragment.requireContext(), R.string.comic_translate_error_load_image, 0).show();
                    return;
                }
                comicTranslateFragment.singleBitmap = bitmap;
                // Clearing bitmaps and pageList switches the screen from multi-page mode to the
                // single image just set.
                comicTranslateFragment.bitmaps = null;
                comicTranslateFragment.pageList = null;
                comicTranslateFragment.showSingleBitmap(bitmap);
                // 8 is View.GONE, which removes the hint from the layout once an image is shown.
                comicTranslateFragment.binding.hintView.setVisibility(8);
                comicTranslateFragment.binding.startButton.setText(R.string.comic_translate_start_btn);
                return;
            }
            case 1: {
                Bitmap bitmap = this.bitmap;
                ComicTranslateFragment comicTranslateFragment = this.fragment;
                Uri uri = comicTranslateFragment.saveBitmapAndGetUri("comic_share_", bitmap);
                // A null uri means saving failed, and in that case the share step is skipped
                // without telling the user.
                if (uri != null) {
                    comicTranslateFragment.runOnUiThreadSafely(new ComicShareRunnable(comicTranslateFragment, uri, 0));
                }
                return;
            }
        }
        // Reached for every kind other than 0 and 1. The save result is passed to an
        // AdTaskRunnable2 of kind 2, which runs on the UI thread.
        Bitmap bitmap = this.bitmap;
        ComicTranslateFragment comicTranslateFragment = this.fragment;
        boolean bl = comicTranslateFragment.saveBitmapToGallery("comic_translate_", bitmap);
        AdTaskRunnable2 adTaskRunnable2 = new AdTaskRunnable2(2, comicTranslateFragment, bl);
        comicTranslateFragment.runOnUiThreadSafely(adTaskRunnable2);
    }

    public ComicTranslateTask(ComicTranslateFragment comicTranslateFragment, Bitmap bitmap, int n) {
        this.kind = n;
        this.fragment = comicTranslateFragment;
        this.bitmap = bitmap;
    }
}

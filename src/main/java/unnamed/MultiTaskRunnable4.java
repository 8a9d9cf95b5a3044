/*
 * Runs one of three tasks chosen by kind, using five untyped slots whose meaning depends on the
 * kind. Kind 0 swaps a loaded banner ad into its container, records the show time and notifies a
 * listener. Kind 1 merges two images into a JPEG in the cache directory and hands the outcome to a
 * main-thread task. Kind 7 stores an updated translation through the translation memory DAO.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.mg.base.AppExecutors;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.ad.BannerAdManager;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class MultiTaskRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the kind 1 task; the Context goes in the second slot and the translated string in the
     * third, matching the casts in run.
     */
    public MultiTaskRunnable4(final FileFragmentV4 fourth, final String first, final String third, final Context second, final ProgressDialog fifth) {
        this.kind = 1;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * General form for any kind: callers must put each value in the slot that the matching case
     * casts it from. For kind 7 the argument order is the translation memory, source text, source
     * language, target language and translated text.
     */
    public MultiTaskRunnable4(final Object fourth, final Object first, final Object second, final Object third, final Object fifth, final int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        // Kinds other than 0, 1 and 7 match no case, so run returns without doing anything.
        switch (this.kind) {
            case 0: {
                final ViewGroup viewGroup = (ViewGroup)fourth;
                final AdView adView = (AdView)first;
                final Context context = (Context)second;
                final BannerAdManager.BannerAdListener bannerAdListener = (BannerAdManager.BannerAdListener)third;
                // Clearing the container first leaves the new banner as its only child, so
                // repeated loads do not stack ads.
                viewGroup.removeAllViews();
                viewGroup.addView(adView);
                TranslationUsageManager.getInstance(context).recordAdShowTime();
                bannerAdListener.onBannerLoaded();
                return;
            }
            case 1: {
                final FileFragmentV4 fileFragmentV4 = (FileFragmentV4)fourth;
                final String original = (String)first;
                final String translated = (String)third;
                final Context context2 = (Context)second;
                final ProgressDialog progressDialog = (ProgressDialog)fifth;
                Bitmap result = null;
                File file = null;
                // Reported to the UI so it can tell a memory failure apart from other errors
                boolean outOfMemory = false;
                try {
                    result = FileFragmentV4.mergeBitmaps(original, translated);
                    // A null merge result skips the write and leaves file null, so the follow-up
                    // task receives no file.
                    if (result != null) {
                        final File cacheDir = context2.getCacheDir();
                        // The name uses the current time in milliseconds, so successive
                        // comparisons normally get separate files in the app cache directory.
                        file = new File(cacheDir, "comparison_" + System.currentTimeMillis() + ".jpg");
                        try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            // JPEG at quality 90; try-with-resources closes the stream even if
                            // compress throws.
                            result.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                        }
                    }
                }
                catch (final OutOfMemoryError outOfMemoryError) {
                    outOfMemory = true;
                }
                catch (final Exception obj) {
                    obj.getMessage();
                    // Any other failure clears file, so the follow-up task gets no file after a
                    // failed merge or write.
                    file = null;
                }
                finally {
                    // The bitmap is recycled on every path once it has been written or has failed,
                    // and the isRecycled check keeps it from being recycled twice.
                    if (result != null && !result.isRecycled()) {
                        result.recycle();
                    }
                }
                // The fragment, dialog, memory flag and file go to a kind 2 MultiActionRunnable2
                // on the main thread executor; this runs after the finally block, so the bitmap is
                // already recycled.
                final Executor mainThreadExecutor = AppExecutors.getInstance().mainThreadExecutor;
                mainThreadExecutor.execute(new MultiActionRunnable2(fileFragmentV4, progressDialog, outOfMemory, file, 2));
                return;
            }
            case 7: {
                final TranslationMemoryImpl translationMemoryImpl = (TranslationMemoryImpl)fourth;
                final String sourceText = (String)first;
                final String sourceLanguage = (String)second;
                final String targetLanguage = (String)third;
                final String translatedText = (String)fifth;
                try {
                    // The update carries the current time in milliseconds as its timestamp, and an
                    // exception from the DAO call is caught here and not rethrown.
                    translationMemoryImpl.tmDao.updateTranslation(sourceText, sourceLanguage, targetLanguage, translatedText, System.currentTimeMillis());
                    sourceText.substring(0, Math.min(30, sourceText.length()));
                }
                catch (Exception ex) {
                }
                return;
            }
        }
    }
}

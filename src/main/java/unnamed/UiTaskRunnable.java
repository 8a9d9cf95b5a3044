package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.story.SmartDetectionResultAdapter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateFragment;
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Packs one of several deferred callbacks into a Runnable. The kind decides how target, payload
 * and intArg are cast, so a mismatched kind fails with ClassCastException only when run.
 */
public final class UiTaskRunnable implements Runnable {
    public final int intArg;
    public final int kind;
    public final Object payload;
    public final Object target;

    public UiTaskRunnable(Object obj, int i, Object payload, int kind) {
        this.kind = kind;
        this.target = obj;
        this.intArg = i;
        this.payload = payload;
    }

    /**
     * Same fields as the other constructor with payload and the int swapped in the argument list.
     * Kind is last in both.
     */
    public UiTaskRunnable(Object obj, Object payload, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = payload;
        this.intArg = i;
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
                // intArg is the failure code and payload the message.
                ocrListener.onFail(intArg, message);
                return;
            case 1:
                ComicTranslateFragment comicTranslateFragment = (ComicTranslateFragment) target;
                ArrayList arrayList = (ArrayList) payload;
                // A null binding means the fragment has no view, so the loaded images are dropped.
                if (comicTranslateFragment.binding != null) {
                    // An empty list only shows the error, and the pages already shown stay in
                    // place.
                    if (arrayList.isEmpty()) {
                        Toast.makeText(comicTranslateFragment.requireContext(), (int) R.string.comic_translate_error_load_image, 0).show();
                        return;
                    }
                    // A positive intArg still shows the load error, but the loaded pages are shown
                    // as well.
                    if (intArg > 0) {
                        Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_error_load_image), 0).show();
                    }
                    comicTranslateFragment.bitmaps = arrayList;
                    // The list is known non-empty here, so index 0 exists.
                    comicTranslateFragment.singleBitmap = (Bitmap) arrayList.get(0);
                    comicTranslateFragment.pageList = null;
                    comicTranslateFragment.showPages(arrayList);
                    comicTranslateFragment.binding.placeholderLayout.setVisibility(8);
                    comicTranslateFragment.binding.translateButton.setText((int) R.string.comic_translate_start_btn);
                    return;
                }
                return;
            case 2:
                ((DeviceProfileWriter) target).b.a(intArg, payload);
                return;
            case 3:
                ImageView imageView = (ImageView) target;
                Bitmap bitmap = (Bitmap) payload;
                Object tag = imageView.getTag();
                // The bitmap is applied only if the view still carries the Integer tag equal to
                // intArg. A view whose tag has changed keeps its current image.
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
                // Any failure is swallowed, and the stored progress stays as it was.
                try {
                    docTranslateTaskRepository.dao.updateProgress(taskId, intArg, System.currentTimeMillis());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                MaxAdPlacer.b((MaxAdPlacer) target, intArg, (Collection) payload);
                return;
            case 6:
                ((SmartDetectionResultAdapter) target).runAfterLayout(intArg + 1, (Runnable) payload);
                return;
            case 7:
                com.applovin.impl.v2.F((AppLovinPostbackListener) target, (String) payload, intArg);
                return;
            default:
                com.applovin.impl.v2.x((AppLovinAdRewardListener) target, (AppLovinAd) payload, intArg);
                return;
        }
    }
}

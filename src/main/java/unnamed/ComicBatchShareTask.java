/*
 * Runs the background and UI steps for sharing or saving a batch of comic images, one step per
 * kind. Kind 0 saves bitmaps as URIs and queues kind 2 on the UI thread, which opens a multi-image
 * share chooser. Kind 1 saves bitmaps to the gallery and posts the success count. The default kind
 * decodes URIs into scaled bitmaps and posts them together with a failure count.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateFragment;
import com.pelvalix.translate.google.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class ComicBatchShareTask implements Runnable {
    public final int kind;
    public final ComicTranslateFragment fragment;
    /**
     * The list is raw. It holds Bitmaps for kinds 0 and 1 and Uris for the others, so a mismatch
     * only shows up as a ClassCastException when its elements are read.
     */
    public final ArrayList bitmaps;

    public ComicBatchShareTask(ComicTranslateFragment fragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.bitmaps = arrayList;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList<Bitmap> arrayList = this.bitmaps;
                ComicTranslateFragment fragment = this.fragment;
                int total = arrayList.size();
                ArrayList<Uri> batchUris = new ArrayList<>(total);
                for (Bitmap bitmap : arrayList) {
                    // Null bitmaps and failed saves are skipped, so the URI list can be shorter
                    // than the input: three bitmaps with one null give at most two URIs.
                    if (bitmap != null) {
                        Uri uri = fragment.saveBitmapAndGetUri("comic_share_batch_", bitmap);
                        if (uri != null) {
                            batchUris.add(uri);
                        }
                    }
                }
                // Nothing is shared if no bitmap could be saved.
                if (!batchUris.isEmpty()) {
                    fragment.runOnUiThreadSafely(new ComicBatchShareTask(fragment, batchUris, 2));
                    return;
                }
                return;
            case 1:
                int batchSuccess = 0;
                ArrayList<Bitmap> arrayList2 = this.bitmaps;
                ComicTranslateFragment fragment2 = this.fragment;
                for (Bitmap bitmap2 : arrayList2) {
                    // Only saves that return true are counted: four bitmaps with one null and one
                    // failed save report 2.
                    if (bitmap2 != null && fragment2.saveBitmapToGallery("comic_translate_batch_", bitmap2)) {
                        batchSuccess++;
                    }
                }
                fragment2.runOnUiThreadSafely(new FragmentIntResultTask(fragment2, batchSuccess, 6));
                return;
            case 2:
                ArrayList<Uri> batchUris2 = this.bitmaps;
                ComicTranslateFragment fragment3 = this.fragment;
                // The fragment may have been detached while the save ran; starting an activity
                // from it then would fail.
                if (fragment3.isAdded()) {
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent.setType("image/png");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", batchUris2);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content URIs.
                    intent.addFlags(1);
                    fragment3.startActivity(Intent.createChooser(intent, fragment3.getString(R.string.comic_translate_share_btn)));
                    return;
                }
                return;
            default:
                ArrayList<Uri> arrayList3 = this.bitmaps;
                ComicTranslateFragment fragment4 = this.fragment;
                int total2 = arrayList3.size();
                ArrayList<Bitmap> bitmaps = new ArrayList<>(total2);
                int failed = 0;
                for (Uri imageUri : arrayList3) {
                    try {
                        Bitmap loadScaledBitmap = BitmapUtils.loadScaledBitmap(fragment4.requireContext().getContentResolver(), imageUri);
                        if (loadScaledBitmap != null) {
                            bitmaps.add(loadScaledBitmap);
                        } else {
                            failed++;
                        }
                    } catch (Exception | OutOfMemoryError e) {
                        Objects.toString(imageUri);
                        failed++;
                    }
                }
                fragment4.runOnUiThreadSafely(new FragmentListResultTask(fragment4, bitmaps, failed, 1));
                return;
        }
    }
}

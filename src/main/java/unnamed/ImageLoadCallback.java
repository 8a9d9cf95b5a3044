/*
 * Once an image load finishes, takes the bitmaps held by the FileProcessor singleton and starts
 * translating them in the PreviewFragment, beginning at the first page. It resets the fragment's
 * page state, marks processing, shows progress 1 of the total and translates the first bitmap. An
 * empty list or an unusable first bitmap ends with a load-failed toast.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class ImageLoadCallback implements DialogResult.ImageLoadListener {
    public final PreviewFragment fragment;

    public ImageLoadCallback(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoadFinished() {
        // A detached fragment cannot resolve strings or show dialogs, so the callback stops here.
        if (!this.fragment.isAdded()) {
            return;
        }
        PreviewFragment previewFragment = this.fragment;
        HashSet sessions = FileProcessor.sessions;
        FileProcessor fileProcessor = FileProcessor.Holder.INSTANCE;
        ArrayList<Bitmap> arrayList = fileProcessor.bitmaps;
        // A null list is replaced by an empty one that is stored back on the processor, so the
        // fragment and the processor then share one list object.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            fileProcessor.bitmaps = arrayList;
        }
        previewFragment.bitmapList = arrayList;
        if (previewFragment.bitmapList.isEmpty()) {
            previewFragment.showToast(previewFragment.getString(R.string.file_image_load_failed));
            return;
        }
        previewFragment.bitmapList.size();
        previewFragment.pageBitmaps.clear();
        previewFragment.totalCount = previewFragment.bitmapList.size();
        previewFragment.currentIndex = 0;
        previewFragment.isProcessing = true;
        // Progress counts from 1, e.g. a three-image list starts at 1 of 3.
        previewFragment.updateProgressDialog(1, previewFragment.totalCount);
        Bitmap bitmap = previewFragment.bitmapList.get(previewFragment.currentIndex);
        // A null or recycled first bitmap cannot be drawn, so processing is cleared and the wait
        // dialog hidden before the failure toast.
        if (bitmap != null && !bitmap.isRecycled()) {
            previewFragment.translateBitmap(bitmap);
            return;
        }
        previewFragment.isProcessing = false;
        previewFragment.hideWaitDialog();
        previewFragment.showToast(previewFragment.getString(R.string.file_image_load_failed));
    }
}

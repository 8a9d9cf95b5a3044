/*
 * Ties each emission to its request through the index given at construction, which is checked with
 * the fragment's isCurrentRequest. A current, non-empty list becomes the page bitmaps of the
 * shared FileProcessor session. The session's result list and flag are then reset, and its file
 * name and uri are filled in. Only after that is progress hidden, processing stopped and the
 * preview activity launched.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Observer for converted PDF page bitmaps.
 *
 * When the emission is not for the current request the bitmaps are recycled.
 * Otherwise usable bitmaps are handed to the image session and the PDF preview
 * activity is opened, or the conversion error is shown when there are none.
 */
public final class PdfConvertObserver implements Observer {
    public final FileTranslateFragment fragment;
    public final int index;
    public final Uri pdfUri;

    public PdfConvertObserver(FileTranslateFragment fileTranslateFragment, int index, Uri uri) {
        this.fragment = fileTranslateFragment;
        this.index = index;
        this.pdfUri = uri;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList bitmaps = (ArrayList) obj;
        FileTranslateFragment fileTranslateFragment = this.fragment;
        if (!fileTranslateFragment.isCurrentRequest(this.index)) {
            // A stale emission recycles each bitmap that is not already recycled and then clears
            // the list, so no reference to the freed bitmaps remains. A null list is ignored.
            if (bitmaps != null) {
                Iterator it = bitmaps.iterator();
                while (it.hasNext()) {
                    Bitmap bitmap = (Bitmap) it.next();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                bitmaps.clear();
                return;
            }
            return;
        }
        // Progress and processing are stopped before the error is shown, just as on the success
        // path.
        if (bitmaps == null || bitmaps.isEmpty()) {
            fileTranslateFragment.hideProgress();
            fileTranslateFragment.stopProcessing();
            fileTranslateFragment.showError(fileTranslateFragment.getString(R.string.file_pdf_convert_failed), fileTranslateFragment.getString(R.string.file_pdf_incomplete), true);
            return;
        }
        HashSet trackedKeys = FileProcessor.sessions;
        FileProcessor session = FileProcessor.Holder.INSTANCE;
        // Replace the session's bitmaps, releasing the previous ones.
        ArrayList<Bitmap> oldBitmaps = session.bitmaps;
        // Identity check: if the same list is emitted again, releasing the old list would recycle
        // the bitmaps just stored.
        if (oldBitmaps != bitmaps) {
            FileProcessor.releaseBitmaps(oldBitmaps);
            session.bitmaps = bitmaps;
        }
        ArrayList<Bitmap> emptyResults = new ArrayList<>();
        ArrayList<Bitmap> oldResults = session.resultBitmaps;
        // The freshly allocated list can never be the old one, so previous results are always
        // released here.
        if (oldResults != emptyResults) {
            FileProcessor.releaseBitmaps(oldResults);
            session.resultBitmaps = emptyResults;
        }
        session.hasResult = false;
        Context context = fileTranslateFragment.requireContext();
        Uri uri = this.pdfUri;
        // The display name is resolved from the uri with the fragment's context, which
        // requireContext requires to be attached.
        session.fileName = MediaSaver.getDisplayName(context, uri);
        session.uri = uri;
        fileTranslateFragment.hideProgress();
        fileTranslateFragment.stopProcessing();
        fileTranslateFragment.launchActivity(PdfImagePreviewActivity.class);
    }
}

/*
 * Decodes a history item's source and result images and hands both to the fragment on the UI
 * thread. If decoding throws, it reports a load error there instead.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class LoadHistoryBitmapsTask implements Runnable {

    public final FileTranslateFragment fragment;
    public final TranslationHistoryItem item;
    public final int position;

    public LoadHistoryBitmapsTask(FileTranslateFragment fragment, TranslationHistoryItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        FileTranslateFragment fragment = this.fragment;
        TranslationHistoryItem item = this.item;
        int position = this.position;
        // Any exception from either decode goes to the catch, so the UI gets the error runnable
        // rather than a partial comparison.
        try {
            Bitmap bitmap = BitmapUtils.decodeFile(item.getFilePath());
            Bitmap bitmap2 = BitmapUtils.decodeFile(item.getResultFilePath());
            FragmentActivity activity = fragment.getActivity();
            boolean isAdded = fragment.isAdded();
            // Posts only while the fragment is attached and its activity exists and isn't
            // finishing, so no UI work lands on a torn-down screen.
            if(isAdded && activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new ShowComparisonRunnable(fragment, position, bitmap, bitmap2, activity));
            }
        } catch(Exception ex) {
            ex.getMessage();
            FragmentActivity activity = fragment.getActivity();
            boolean isAdded = fragment.isAdded();
            // The error path applies the same attachment check before posting.
            if(isAdded && activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new ShowLoadErrorRunnable(fragment, position, activity));
            }
        }
    }
}

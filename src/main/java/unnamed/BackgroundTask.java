/*
 * Runs work chosen by a kind byte, and only kind 4 does anything. For kind 4 it parses the history
 * item's source and result path lists and decodes every path into a bitmap. It then hands both
 * bitmap lists to the fragment on the UI thread, or posts an error task instead. Nothing is posted
 * once the fragment is no longer added, and every other kind returns without effect.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.utils.BitmapUtils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads the page images of a history entry (kind 4) off the main thread and hands them to the
 * history screen.
 */
public final class BackgroundTask implements Runnable {
    public final byte kind;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        Object extra = this.extra;
        Object payload = this.payload;
        switch (this.kind) {
            case 4:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) payload;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) extra;
                try {
                    // Both path fields hold serialized string lists; a parse failure lands in the
                    // catch below and ends like an empty list.
                    List sourcePaths = JsonListParser.parseList(String.class, translationHistoryItem.getFilePath());
                    List resultPaths = JsonListParser.parseList(String.class, translationHistoryItem.getResultFilePath());
                    sourcePaths.size();
                    resultPaths.size();

                    // If either path list is empty, no bitmaps are decoded and only the
                    // invalid-path toast is posted.
                    if (sourcePaths.isEmpty() || resultPaths.isEmpty()) {
                        // Posting happens only while the fragment is added, so a detached fragment
                        // receives nothing.
                        if (translationHistoryFragment.isAdded()) {
                            translationHistoryFragment.requireActivity().runOnUiThread(new DeferredTask(translationHistoryFragment, (byte) 3));
                            return;
                        }
                        return;
                    }
                    final List sourceBitmaps = new ArrayList();
                    Iterator it = sourcePaths.iterator();
                    while (it.hasNext()) {
                        // Paths that decode to null are dropped, so bitmap lists may be shorter
                        // than path lists and their positions need not match: three sources with
                        // the second unreadable give two bitmaps.
                        Bitmap bitmap = BitmapUtils.decodeFileAutoRotate((String) it.next());
                        if (bitmap != null) {
                            sourceBitmaps.add(bitmap);
                        }
                    }
                    final List resultBitmaps = new ArrayList();
                    Iterator it2 = resultPaths.iterator();
                    while (it2.hasNext()) {
                        Bitmap bitmap = BitmapUtils.decodeFileAutoRotate((String) it2.next());
                        if (bitmap != null) {
                            resultBitmaps.add(bitmap);
                        }
                    }
                    sourceBitmaps.size();
                    resultBitmaps.size();
                    if (translationHistoryFragment.isAdded()) {
                        // Both lists are posted even if empty, as when every path failed to
                        // decode.
                        translationHistoryFragment.requireActivity().runOnUiThread(new TaskRunnable11(translationHistoryFragment, sourceBitmaps, resultBitmaps, (byte) 2));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    if (translationHistoryFragment.isAdded()) {
                        translationHistoryFragment.requireActivity().runOnUiThread(new DeferredTask(translationHistoryFragment, (byte) 3));
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Argument order differs from field order; for kind 4 the payload is the fragment and the
     * extra is the history item.
     */
    public BackgroundTask(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}

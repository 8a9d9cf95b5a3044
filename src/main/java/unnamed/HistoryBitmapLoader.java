/*
 * Runs one image-loading job for a TranslationHistoryItem and reports back to
 * TranslationHistoryFragmentV4 on its activity's UI thread. Mode 0 treats the item's file path and
 * result file path as one image each. Any other mode parses both as JSON arrays of path strings
 * and decodes every entry. Results and failures are handed over through PairArgRunnable or
 * HistoryFragmentRunnable with different codes, and nothing is posted once the fragment is no
 * longer added.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.base.JSONUtil;
import com.pelvalix.translate.google.module.history.TranslationHistoryFragmentV4;
import com.pelvalix.translate.google.utils.BitmapUtils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.Iterator;

// Decodes a history item's images off the main thread and hands them to the fragment.
public final class HistoryBitmapLoader implements Runnable {
    /**
     * 0 selects the single-pair branch, and every other value selects the list branch.
     */
    public final int mode;
    public final TranslationHistoryFragmentV4 fragment;
    public final TranslationHistoryItem item;

    public HistoryBitmapLoader(TranslationHistoryFragmentV4 fragment, TranslationHistoryItem item, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        final TranslationHistoryItem item = this.item;
        final TranslationHistoryFragmentV4 fragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    final Bitmap bitmap = BitmapUtils.decodeFileAutoRotate(item.getFilePath());
                    final Bitmap bitmap2 = BitmapUtils.decodeFileAutoRotate(item.getResultFilePath());
                    // requireActivity throws when the fragment has no activity, so isAdded is
                    // checked first. A detached fragment simply drops the decoded bitmaps.
                    if (fragment.isAdded()) {
                        fragment.requireActivity().runOnUiThread(new PairArgRunnable(fragment, 9, bitmap, bitmap2));
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    if (fragment.isAdded()) {
                        fragment.requireActivity().runOnUiThread(new HistoryFragmentRunnable(fragment, 3));
                        return;
                    }
                    return;
                }
            default:
                try {
                    final ArrayList parseList = JSONUtil.parseList(String.class, item.getFilePath());
                    final ArrayList parseList2 = JSONUtil.parseList(String.class, item.getResultFilePath());
                    parseList.size();
                    parseList2.size();
                    // If either array is empty, no file is decoded and code 1 is posted instead.
                    if (!parseList.isEmpty() && !parseList2.isEmpty()) {
                        final ArrayList arrayList = new ArrayList();
                        Iterator it = parseList.iterator();
                        while (it.hasNext()) {
                            Bitmap bitmap3 = BitmapUtils.decodeFileAutoRotate((String) it.next());
                            // Paths that decode to null are dropped, so each bitmap list can be
                            // shorter than its path list and positions between the two lists may
                            // not line up. For example, three source paths with one failure give
                            // two bitmaps.
                            if (bitmap3 != null) {
                                arrayList.add(bitmap3);
                            }
                        }
                        final ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = parseList2.iterator();
                        while (it2.hasNext()) {
                            Bitmap bitmap4 = BitmapUtils.decodeFileAutoRotate((String) it2.next());
                            if (bitmap4 != null) {
                                arrayList2.add(bitmap4);
                            }
                        }
                        arrayList.size();
                        arrayList2.size();
                        if (fragment.isAdded()) {
                            // Both bitmap lists go out together under code 8.
                            fragment.requireActivity().runOnUiThread(new PairArgRunnable(fragment, 8, arrayList, arrayList2));
                            return;
                        }
                        return;
                    } else if (fragment.isAdded()) {
                        fragment.requireActivity().runOnUiThread(new HistoryFragmentRunnable(fragment, 1));
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                    if (fragment.isAdded()) {
                        fragment.requireActivity().runOnUiThread(new HistoryFragmentRunnable(fragment, 2));
                        return;
                    }
                    return;
                }
        }
    }
}

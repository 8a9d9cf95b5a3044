/*
 * Reacts to each emission of the translation history list. A non-empty list replaces the contents
 * of both fragment lists, refreshes the recent list and may start one native ad load. A null or
 * empty list clears only historyItems and switches the screen to the empty-history view. The
 * fragment's adLoading and restoredFromState flags are shared with the ad loading path through
 * FileAdListener.
 */
package com.pelvalix.translate.google.module.file;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;

public final class FileListObserver implements Observer {
    public final FileFragmentV4 fragment;
    public FileListObserver(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<TranslationHistoryItem> loadedItems = (List<TranslationHistoryItem>) obj;
        FileFragmentV4 fragment = this.fragment;
        ArrayList<TranslationHistoryItem> listItems = fragment.listItems;
        ArrayList<TranslationHistoryItem> historyItems = fragment.historyItems;
        if (loadedItems != null) {
            loadedItems.size();
        }
        // Both lists are cleared before addAll, so an emission replaces rather than appends. On a
        // null or empty emission listItems keeps its previous contents.
        if (loadedItems != null && !loadedItems.isEmpty()) {
            listItems.clear();
            listItems.addAll(loadedItems);
            historyItems.clear();
            historyItems.addAll(loadedItems);
            fragment.refreshRecentList();
            // adLoading is set before the request, so repeated emissions do not start a second
            // native ad load.
            if (fragment.isAdded() && fragment.getContext() != null && !Utils.isAdFree(fragment.requireContext()) && !fragment.adLoading) {
                fragment.adLoading = true;
                NativeAdManager.getInstance().loadNativeAd(fragment.requireContext().getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID_1", "YOUR_NATIVE_AD_UNIT_ID_2", "YOUR_NATIVE_AD_UNIT_ID_3", NativeAdManager.NATIVE_HISTORY_FLAG, fragment.restoredFromState, new FileAdListener(fragment));
            }
            return;
        }
        historyItems.clear();
        fragment.binding.emptyHistoryView.setVisibility(View.VISIBLE);
        fragment.binding.historyRecyclerView.setVisibility(View.GONE);
    }
}

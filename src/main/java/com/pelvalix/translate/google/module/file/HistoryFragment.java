/*
 * Shows the stored translation history as a filterable, searchable list with per-row copy, share,
 * favorite and delete actions. onViewCreated sets up the list, search box, toolbar images and
 * filter chips. It then restores favorite ids and ratings from MMKV and subscribes to the
 * repository's getAll stream, whose results land in HistoryLoadCallback. applyFilters turns
 * allItems into filteredItems using filterType, searchQuery and favoriteIds, then sorts them,
 * submits a copy to the adapter and refreshes the count and empty state. Search edits, favorite
 * toggles and deletes update that shared state and rerun applyFilters. After a load, a native ad
 * is requested unless the user is ad-free, and isAdLoading stops a second request from overlapping
 * the first.
 */
package com.pelvalix.translate.google.module.file;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.material.chip.Chip;
import com.mg.base.MmkvUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentHistoryBinding;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import unnamed.RecyclerViewUtils;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DispatchAdapter;
import unnamed.ComparatorDispatcher;
import unnamed.FragmentClickListener;
import unnamed.HistoryItemMenuListener;
import unnamed.HistoryErrorHandler;
import unnamed.TranslationConsumer;

/**
 * Fragment bound to FragmentHistoryBinding; its nested static classes hold a reference back to it
 * and route adapter, text, database and ad callbacks into its methods.
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {

    public TranslationHistoryAdapter adapter;
    public RoomTranslationHistoryManager historyManager;

    /**
     * Ids of favorited items, filled from the "favorite_translation_ids" JSON array and written
     * back whole by toggleFavorite; also read by the adapter through favoriteChecker.
     */
    public final HashSet<String> favoriteIds = new HashSet<>();
    /**
     * Rating per item id, filled from the "translation_rating_data" JSON object when the view is
     * created.
     */
    public final HashMap<String, Integer> ratings = new HashMap<>();

    /**
     * Full unfiltered history as last delivered by the repository; replaced on each load, shrunk
     * by deletes and emptied by clear-all.
     */
    public List<TranslationHistoryItem> allItems = new ArrayList<>();
    /**
     * Rows currently shown, rebuilt from allItems on every applyFilters call.
     */
    public final ArrayList<TranslationHistoryItem> filteredItems = new ArrayList<>();

    /**
     * One of "all", "pdf", "doc", "image", "text" or "favorites", matching the chip filter strings
     * below.
     */
    public String filterType = "all";
    /**
     * Trimmed search box text; an empty string means no text filter.
     */
    public String searchQuery = "";
    public boolean isSearchEnabled = true;
    /**
     * True from the moment an ad request starts until any listener callback or onDestroyView
     * resets it, so a repeated load result does not start a second request.
     */
    public boolean isAdLoading = false;

    /**
     * Passed to the ad manager so it can tell a recreated view from a first show.
     */
    public boolean hasSavedState = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void setupWindow() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Drops the adapter's native ad together with the view, since the adapter lives only
            // as long as this view.
            adapter.clearNativeAd();
        }
        // Reset so that a later view, after the fragment comes back, may request an ad again.
        isAdLoading = false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Remembered for the later ad request.
        this.hasSavedState = savedInstanceState != null;

        adapter = new TranslationHistoryAdapter(requireContext());
        binding.historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.historyList.setAdapter(adapter);

        // 设置性能优化 - 使用共享的RecycledViewPool优化RecyclerView性能
        RecyclerView historyList = binding.historyList;
        if (historyList != null) {
            // Shares one view pool across lists that use RecyclerViewUtils, keeps five offscreen
            // rows cached and declares that item changes never resize the list itself.
            historyList.setRecycledViewPool(RecyclerViewUtils.sharedPool);
            historyList.setItemViewCacheSize(5);
            historyList.setHasFixedSize(true);
            historyList.setNestedScrollingEnabled(true);
        }

        // Lets the adapter ask whether a row is favorited by checking the live favoriteIds set, so
        // toggles show up once the list is resubmitted.
        adapter.favoriteChecker = favoriteIds::contains;
        adapter.setOnItemClickListener(new FirstRowClickRouter(this));
        // Both routers forward each row action to the same fragment methods.
        adapter.setOnItemClickListener(new RowClickRouter(this));

        // Every edit to the search box updates searchQuery and refilters at once.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        binding.imageTop.setOnClickListener(new HistoryToolbarClickListener(this, 0));

        // Each chip is paired by index with the filter string at the same index in filterTypes, so
        // chipFifth gets "pdf" and chipThird gets "favorites".
        final Chip[] chip = {
            binding.chipFirst,
            binding.chipFifth,
            binding.chipSecond,
            binding.chipFourth,
            binding.chipSixth,
            binding.chipThird
        };
        final String[] filterTypes = {"all", "pdf", "doc", "image", "text", "favorites"};

        for (int i = 0; i < chip.length; i++) {
            chip[i].setOnClickListener(new FragmentClickListener(this, 1, filterTypes[i], chip));
        }

        binding.imageBottom.setOnClickListener(new HistoryToolbarClickListener(this, 1));

        binding.imageClear.setOnClickListener(new HistoryToolbarClickListener(this, 2));

        // Favorites and ratings are parsed in one try block, so a bad ratings entry stops the
        // parse but leaves the favorites already read in place.
        historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
        try {
            // A missing key yields "[]", giving an empty favorites set.
            String jsonStr = MmkvUtils.getInstance(requireContext()).getString("favorite_translation_ids", "[]");
            JSONArray array = new JSONArray(jsonStr);
            favoriteIds.clear();
            for (int i = 0; i < array.length(); i++) {
                favoriteIds.add(array.getString(i));
            }

            String ratingJsonStr = MmkvUtils.getInstance(requireContext()).getString("translation_rating_data", "{}");
            JSONObject ratingJson = new JSONObject(ratingJsonStr);
            ratings.clear();
            Iterator<String> keys = ratingJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getInt throws on a value that is not a number, which skips every key after it.
                int rating = ratingJson.getInt(key);
                ratings.put(key, rating);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // The spinner stays visible until HistoryLoadCallback reports either a result or
        // onInvalid.
        setLoadingVisible(true);
        RoomTranslationHistoryManager manager = historyManager;
        HistoryLoadCallback callback = new HistoryLoadCallback(this);
        // The same callback goes to both the item consumer and the error handler, so success and
        // failure both end in HistoryLoadCallback.
        manager.repository.getAll().subscribe(new TranslationConsumer(manager, callback, 1),
                new HistoryErrorHandler(callback, 2));
    }

    /**
     * Rebuilds filteredItems in three steps (type filter, favorites check, text search), then
     * sorts, submits and updates the status line and empty state.
     */
    public final void applyFilters() {
        filteredItems.clear();
        for (TranslationHistoryItem item : allItems) {
            boolean matches = true;

            // The type check is skipped for "all" and "favorites"; favorites are checked
            // separately below.
            if (!"all".equals(filterType) && !"favorites".equals(filterType)) {
                String fileName = item.getFileName();
                // An item with no file name counts as plain text, so it appears under "text" and
                // is hidden by "pdf", "doc" and "image".
                if (fileName == null) {
                    matches = "text".equals(filterType);
                } else {
                    // Matching is by lower-cased extension, so "Report.PDF" passes the "pdf"
                    // filter and "scan.JPEG" passes "image".
                    String fileOrUrl = fileName.toLowerCase();
                    switch (filterType) {
                        case "doc":
                            matches = fileOrUrl.endsWith(".doc") || fileOrUrl.endsWith(".docx");
                            break;
                        case "pdf":
                            matches = fileOrUrl.endsWith(".pdf");
                            break;
                        case "text":
                            matches = fileOrUrl.endsWith(".txt");
                            break;
                        case "image":
                            matches = fileOrUrl.endsWith(".jpg") || fileOrUrl.endsWith(".jpeg") ||
                                    fileOrUrl.endsWith(".png") || fileOrUrl.endsWith(".gif") ||
                                    fileOrUrl.endsWith(".bmp") || fileOrUrl.endsWith(".webp");
                            break;
                        // Any other filter string leaves matches true and keeps the item.
                        default:
                            break;
                    }
                }
            }

            // Read as !matches || (favorites && not favorited): under "favorites", every item
            // whose id is missing from favoriteIds is dropped.
            if (!matches || "favorites".equals(filterType) && !favoriteIds.contains(item.getId())) {
                continue;
            }

            // The search is case-insensitive and looks for the query anywhere in the original
            // text, the translation or the file name; a null field counts as an empty string.
            if (!searchQuery.isEmpty()) {
                String query = searchQuery.toLowerCase();
                String original = item.getOriginalText() != null ? item.getOriginalText().toLowerCase() : "";
                String translated = item.getTranslatedText() != null ? item.getTranslatedText().toLowerCase() : "";
                String fileName = item.getFileName() != null ? item.getFileName().toLowerCase() : "";
                if (!original.contains(query) && !translated.contains(query) && !fileName.contains(query)) {
                    continue;
                }
            }

            filteredItems.add(item);
        }

        // Sorted with the comparator given this fragment, before the adapter gets the list.
        Collections.sort(filteredItems, new ComparatorDispatcher(this, 2));
        // A fresh copy goes to the adapter, so the next call's clear of filteredItems leaves the
        // submitted list untouched.
        adapter.submitList(new ArrayList<>(filteredItems));

        int count = filteredItems.size();
        String statusText = getString(R.string.history_count_format, count);
        binding.statusText.setText(statusText);
        updateEmptyState();
    }

    /**
     * Shows chipGroupLayout and hides the list when no rows pass the filters, and does the reverse
     * otherwise.
     */
    public final void updateEmptyState() {
        boolean isEmpty = filteredItems.isEmpty();
        binding.chipGroupLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.historyList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // The title is set only when the list is empty. A search query takes priority, then any
        // filter other than "all" (including "favorites"), then the plain no-records message.
        if (isEmpty) {
            if (!searchQuery.isEmpty()) {
                binding.titleText.setText(R.string.no_search_results);
            } else if (!"all".equals(filterType)) {
                binding.titleText.setText(R.string.no_filtered_results);
            } else {
                binding.titleText.setText(R.string.no_history_records);
            }
        }
    }

    public final void showToast(String message) {
        if (!isAdded()) return;
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds "Original:\n…\n\nTranslated:\n…" from the labels and the non-empty fields; if both
     * fields are empty, an empty string is shared.
     */
    public final void shareItemText(TranslationHistoryItem item) {
        String shareContent = "";
        if (!TextUtils.isEmpty(item.getOriginalText()))
            shareContent = getString(R.string.original_text) + ":\n" + item.getOriginalText() + "\n\n";
        if (!TextUtils.isEmpty(item.getTranslatedText()))
            shareContent += getString(R.string.translated_text) + ":\n" + item.getTranslatedText();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    /**
     * CSV field escaping: null becomes "", a value containing a comma, newline or quote is wrapped
     * in quotes with inner quotes doubled (a"b becomes "a""b"), and any other value is returned
     * unchanged.
     */
    public static String escapeCsv(String value) {
        if (value == null) return "";
        if (value.contains(",") || value.contains("\n") || value.contains("\"")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    /**
     * Static helper that pops a per-row menu at the anchor view, with the favorite entry titled to
     * match the item's current state.
     */
    public static void showItemMenu(HistoryFragment fragment, TranslationHistoryItem item, View anchor) {
        PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_history_item, popupMenu.getMenu());

        // The title reflects favoriteIds at the time the menu opens.
        boolean isFavorite = fragment.favoriteIds.contains(item.getId());
        MenuItem favoriteItem = popupMenu.getMenu().findItem(R.id.action_favorite);
        favoriteItem.setTitle(isFavorite ? R.string.remove_from_favorites : R.string.add_to_favorites);

        popupMenu.setOnMenuItemClickListener(new HistoryItemMenuListener(fragment, item, 0));

        popupMenu.setOnMenuItemClickListener(new HistoryItemMenuListener(fragment, item, 1));

        popupMenu.show();
    }

    /**
     * Flips the item's favorite state, shows a toast for the new state, persists the whole set and
     * refilters so the "favorites" view drops or gains the row.
     */
    public final void toggleFavorite(TranslationHistoryItem item) {
        String id = item.getId();
        if (favoriteIds.contains(id)) {
            favoriteIds.remove(id);
            showToast(getString(R.string.removed_from_favorites));
        } else {
            favoriteIds.add(id);
            showToast(getString(R.string.added_to_favorites));
        }
        // The set is written as a JSON array in HashSet iteration order, so the stored order
        // carries no meaning; write errors are caught and ignored.
        try {
            JSONArray array = new JSONArray();
            Iterator<String> iterator = favoriteIds.iterator();
            while (iterator.hasNext()) {
                array.put(iterator.next());
            }
            MmkvUtils.getInstance(requireContext()).putString("favorite_translation_ids", array.toString());
        } catch (Exception e) {
            e.getMessage();
        }
        applyFilters();
    }

    /**
     * Asks for confirmation before deleting; only the positive button carries the item onward
     * through DeleteConfirmListener.
     */
    public final void confirmDelete(TranslationHistoryItem item) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext());
        builder.title = getString(R.string.delete);
        builder.message = getString(R.string.delete_history_confirm);
        builder.positiveText = getString(R.string.confirm);
        builder.positiveListener = new DeleteConfirmListener(this, item);
        builder.negativeText = getString(R.string.cancel);
        builder.negativeListener = new DispatchAdapter(19);
        builder.show();
    }

    /**
     * Null or empty text leaves the clipboard unchanged.
     */
    public final void copyToClipboard(String text) {
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translation", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Writes content to exports/fileName under the app's external files directory, then offers it
     * through the share sheet; any failure shows the export-failed toast.
     */
    public final void exportToFile(String content, String fileName, String mimeType) {
        try {
            // The directory is created on first use; an existing file with the same name is
            // overwritten because FileWriter truncates by default.
            File exportDir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            File file = new File(exportDir, fileName);
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(content);
            }

            showToast(getString(R.string.export_success, file.getAbsolutePath()));
            // Sharing is reached only after the write succeeded.
            shareFile(file, mimeType);
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.export_failed));
        }
    }

    /**
     * Wraps the file in a content URI from the FileProvider whose authority is the package name
     * plus ".fileprovider", then shares it with the given MIME type.
     */
    public final void shareFile(File file, String mimeType) {
        try {
            Uri fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Lets the receiving app read the content URI without storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows or hides the loading spinner.
     */
    public final void setLoadingVisible(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps adapter row events to fragment actions: a tap copies the translation, share sends the
     * text, "more" opens the menu, favorite toggles and play asks to delete.
     */
    static class FirstRowClickRouter implements TranslationHistoryAdapter.OnItemClickListener {
        public final HistoryFragment fragment;

        public FirstRowClickRouter(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemFavoriteClick(TranslationHistoryItem item) {
            fragment.toggleFavorite(item);
        }

        @Override
        public final void onItemClick(TranslationHistoryItem item) {
            // 默认点击：复制内容
            fragment.copyToClipboard(item.getTranslatedText());
            fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
        }

        @Override
        public final void onItemShare(TranslationHistoryItem item) {
            fragment.shareItemText(item);
        }

        @Override
        public final void onItemMore(TranslationHistoryItem item, View anchor) {
            HistoryFragment.showItemMenu(fragment, item, anchor);
        }

        @Override
        public final void onItemPlay(TranslationHistoryItem item) {
            fragment.confirmDelete(item);
        }
    }

    /**
     * Forwards the same row events to the same fragment methods as FirstRowClickRouter.
     */
    static class RowClickRouter implements TranslationHistoryAdapter.OnItemClickListener {
        public final HistoryFragment fragment;

        public RowClickRouter(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemFavoriteClick(TranslationHistoryItem item) {
            fragment.toggleFavorite(item);
        }

        @Override
        public final void onItemClick(TranslationHistoryItem item) {
            // 默认点击：复制内容
            fragment.copyToClipboard(item.getTranslatedText());
            fragment.showToast(fragment.getString(R.string.copied_to_clipboard));
        }

        @Override
        public final void onItemShare(TranslationHistoryItem item) {
            fragment.shareItemText(item);
        }

        @Override
        public final void onItemMore(TranslationHistoryItem item, View anchor) {
            HistoryFragment.showItemMenu(fragment, item, anchor);
        }

        @Override
        public final void onItemPlay(TranslationHistoryItem item) {
            fragment.confirmDelete(item);
        }
    }

    /**
     * Uses only afterTextChanged, which sees the final text of each edit; the other two callbacks
     * do nothing.
     */
    static class SearchTextWatcher implements TextWatcher {
        public final HistoryFragment fragment;

        public SearchTextWatcher(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Trimmed, so a query of only spaces counts as empty and shows the whole list.
            String query = s.toString().trim();
            fragment.searchQuery = query;
            // imageTop is visible only while there is a query.
            fragment.binding.imageTop.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
            fragment.applyFilters();
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Receives the repository's history list or its failure, and is ignored once the fragment is
     * detached.
     */
    static class HistoryLoadCallback implements RoomTranslationHistoryManager.HistoryCallback<List<TranslationHistoryItem>> {
        public final HistoryFragment fragment;

        public HistoryLoadCallback(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onInvalid() {
            if (!fragment.isAdded()) {
                return;
            }
            fragment.setLoadingVisible(false);
            fragment.updateEmptyState();
        }

        @Override
        public final void onResult(List<TranslationHistoryItem> items) {
            // A result that arrives after detach is dropped, because applyFilters needs the
            // binding and resources.
            if (!fragment.isAdded()) {
                return;
            }
            // A null list is treated as an empty history.
            fragment.allItems = (items != null) ? items : new ArrayList<>();
            fragment.applyFilters();
            fragment.setLoadingVisible(false);
            // 检查当前视图操作状态
            if (fragment.isAdded() && fragment.getContext() != null) {
                // An ad is requested only for users who are not ad-free and only when no request
                // is already in flight; the flag is set before the call so overlapping results
                // start one request.
                if (!Utils.isAdFree(fragment.requireContext()) && !fragment.isAdLoading) {
                    fragment.isAdLoading = true;
                    NativeAdManager.getInstance().loadNativeAd(fragment.requireContext().getApplicationContext(),
                            "YOUR_HISTORY_AD_UNIT_ID_1", "YOUR_HISTORY_AD_UNIT_ID_2", "YOUR_HISTORY_AD_UNIT_ID_3",
                            NativeAdManager.NATIVE_HISTORY_FLAG, fragment.hasSavedState, new HistoryNativeAdListener(fragment));
                }
            }
        }
    }

    /**
     * Runs after a single item is deleted from storage, with the item removed locally.
     */
    static class ItemDeleteCallback implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {
        public final HistoryFragment fragment;
        public final TranslationHistoryItem item;

        public ItemDeleteCallback(HistoryFragment fragment, TranslationHistoryItem item) {
            this.fragment = fragment;
            this.item = item;
        }

        @Override
        public final void onResult(Boolean result) {
            // List.remove(Object) drops the first element equal to item, and this happens even if
            // the fragment has detached.
            fragment.allItems.remove(item);
            // applyFilters reads strings and views too, so a detached fragment stops here.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.applyFilters();
            fragment.showToast(fragment.getString(R.string.deleted));
        }

        @Override
        public final void onInvalid() {
        }
    }

    /**
     * Empties the screen after the whole history has been cleared.
     */
    static class ClearAllCallback implements RoomTranslationHistoryManager.HistoryCallback<Void> {
        public final HistoryFragment fragment;

        public ClearAllCallback(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onResult(Void result) {
            // The binding check keeps a late callback from touching a destroyed view.
            if (!fragment.isAdded() || fragment.binding == null) {
                return;
            }
            fragment.allItems.clear();
            fragment.filteredItems.clear();
            // Goes straight to an empty list instead of calling applyFilters, so the count shown
            // is 0.
            fragment.adapter.submitList(new ArrayList<>());
            int count = fragment.filteredItems.size();
            String statusText = fragment.getString(R.string.history_count_format, count);
            fragment.binding.statusText.setText(statusText);
            fragment.updateEmptyState();
            fragment.showToast(fragment.getString(com.mg.translation.R.string.history_clear_success_str));
        }

        @Override
        public final void onInvalid() {
        }
    }

    /**
     * Takes the native ad result; every callback resets isAdLoading so a later load may request
     * again.
     */
    static class HistoryNativeAdListener implements NativeAdListener {
        public final HistoryFragment fragment;

        public HistoryNativeAdListener(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void loadResult(NativeAd ad) {
            // Reset first, so it is cleared even if the handling below throws.
            fragment.isAdLoading = false;
            try {
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    // Posted to the UI thread because setNativeAd updates the list; the fragment
                    // is checked again inside because detach can happen before the posted code
                    // runs.
                    fragment.getActivity().runOnUiThread(() -> {
                        // The view may be gone by the time this runs; the ad is then destroyed.
                        if (fragment.isAdded() && fragment.adapter != null) {
                            fragment.adapter.setNativeAd(ad);
                        } else if (ad != null) {
                            ad.destroy();
                        }
                    });
                } else if (ad != null) {
                    // With no activity or fragment to show it in, the ad is destroyed at once.
                    ad.destroy();
                }
            } catch (Exception ex) {
                // On any error the ad is destroyed, so no loaded ad is left held.
                if (ad != null) {
                    ad.destroy();
                }
                ex.getMessage();
            }
        }

        @Override
        public final void loadFailed() {
            // A failed load only clears the flag; the list stays without an ad.
            fragment.isAdLoading = false;
        }

        @Override
        public final void timeNotYet(boolean loading) {
            fragment.isAdLoading = false;
        }
    }
}

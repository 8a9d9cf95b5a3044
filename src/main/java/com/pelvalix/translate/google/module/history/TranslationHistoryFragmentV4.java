/*
 * Shows the translation history list with filter chips, a search box and a sort order, backed by
 * the history manager's records live data observed through ObserverDispatcher. refreshList builds
 * visibleItems from allItems using filterType, searchQuery and newestFirst, folding conversation
 * messages into one group row per day. It then submits a copy to the adapter and switches between
 * the list and the empty container. setupListeners and setupAdapter need an existing binding and
 * run again when rotation re-inflates the view; the TranslationHistoryFragmentV4$N helper classes
 * read and write the public fields directly. The rest covers sharing by path with an
 * extension-based MIME type, text sharing, CSV escaping and combining two images.
 */
package com.pelvalix.translate.google.module.history;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4Binding;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import unnamed.RecyclerViewUtils;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.HistoryComparator;
import unnamed.HistoryFragmentClickListener;
import unnamed.MultiCallback;
import unnamed.ObserverDispatcher;

public class TranslationHistoryFragmentV4 extends BaseFragment<FragmentTranslationHistoryV4Binding> {

    /**
     * Raw arg_file_type argument. Besides setting the two mode flags, it scopes the clear action
     * when not in file-only mode.
     */
    public String fileTypeArg;
    public RoomTranslationHistoryManager historyManager;
    public TranslationHistoryAdapter adapter;
    /**
     * Both flags are set once in onCreate. textInputOnly hides the chips, card, ad and footer and
     * pins filterType to 2. Either flag stops setupAdapter from loading an ad.
     */
    public boolean fileOnly = false;
    public boolean textInputOnly = false;

    /**
     * Filter index: 0 all, 1 screen, 2 text, 3 documents, 4 conversations, 5 story, 6 subtitle, 7
     * favorites. refreshList treats any other value as match-all without conversation grouping.
     */
    public int filterType = 0;
    /**
     * allItems is the unfiltered set. visibleItems is cleared and rebuilt from it on every
     * refreshList, and the adapter only ever receives copies of it.
     */
    public final ArrayList<TranslationHistoryItem> allItems = new ArrayList<>();
    public final ArrayList<TranslationHistoryItem> visibleItems = new ArrayList<>();

    /**
     * 1 for a linear list; 2 for a two-column grid in landscape or at a screen width of 600dp or
     * more.
     */
    public int spanCount = 1;
    public String searchQuery = "";
    /**
     * When false, refreshList re-sorts with HistoryComparator(0). When true, the order from
     * grouping or from allItems is kept.
     */
    public boolean newestFirst = true;
    public boolean adLoading = false;
    /**
     * restoredState is forwarded to the ad loader. lastOrientation stays UNDEFINED until
     * onViewCreated, so a configuration change before then only recomputes the span.
     */
    public boolean restoredState = false;
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    public void setupWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_translation_history_v4;
    }

    @Override
    public void initView() {
    }

    /**
     * On an orientation change after the view exists, the root view is swapped for a freshly
     * inflated layout at the same child index, then rebound, re-wired and refilled. Filter, sort
     * and query are saved first because setupListeners resets the chips and may rewrite
     * filterType. setupAdapter recomputes spanCount, so that path returns early. Other changes,
     * and the first one seen, only update the span.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (lastOrientation != Configuration.ORIENTATION_UNDEFINED && lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;

            if (getView() != null && getActivity() != null) {
                int currentFilterType = filterType;
                String currentSearchQuery = searchQuery;
                boolean currentNewestFirst = newestFirst;

                ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
                if (parent != null) {
                    int index = parent.indexOfChild(binding.getRoot());
                    parent.removeView(binding.getRoot());

                    View newView = getLayoutInflater().inflate(R.layout.fragment_translation_history_v4, parent, false);
                    parent.addView(newView, index);

                    // binding must point at the new view before the setup calls, since they all
                    // read from it.
                    binding = DataBindingUtil.bind(newView);

                    setupListeners();
                    setupAdapter();

                    this.filterType = currentFilterType;
                    this.newestFirst = currentNewestFirst;
                    updateFilterChips(currentFilterType);

                    // When the search watcher is attached, setting the text fires
                    // TranslationHistoryFragmentV4$1, which restores the favorite icon. The
                    // refreshList that follows handles the empty-query case.
                    if (!TextUtils.isEmpty(currentSearchQuery) && binding.searchInput != null) {
                        binding.searchInput.setText(currentSearchQuery);
                    }

                    refreshList();
                }
            }
            return;
        }

        lastOrientation = newConfig.orientation;
        // For example, portrait on a 700dp-wide screen gives 2 columns, while portrait at 400dp
        // gives 1.
        int newSpanCount = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.screenWidthDp >= 600) ? 2 : 1;
        if (newSpanCount != spanCount) {
            spanCount = newSpanCount;
            updateLayoutManager();
        }
    }

    /**
     * Reads the mode once from the arguments. FILE_ONLY and TEXT_INPUT are distinct values, so at
     * most one flag is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileTypeArg = getArguments().getString("arg_file_type");
            if ("FILE_ONLY".equals(fileTypeArg)) {
                fileOnly = true;
            }
            if ("TEXT_INPUT".equals(fileTypeArg)) {
                textInputOnly = true;
            }
        }
    }

    /**
     * Releases the adapter's native ad and clears adLoading before the view is destroyed, so a
     * rebuilt view can request a new ad.
     */
    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.clearNativeAd();
        }
        adLoading = false;
        super.onDestroyView();
    }

    /**
     * A non-null saved state marks a restore, which is passed to the ad loader. lastOrientation is
     * recorded here so onConfigurationChanged can tell a real rotation from the first report.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoredState = savedInstanceState != null;
        lastOrientation = getResources().getConfiguration().orientation;
        setupListeners();
        setupAdapter();
    }

    /**
     * Builds a new adapter, layout manager and observer for the current binding. The previous
     * adapter's native ad is cleared first because that adapter is being replaced. An ad is
     * requested only in full-history mode, for non-premium users, when ads are enabled and no
     * request is in flight.
     */
    public void setupAdapter() {
        historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
        if (adapter != null) {
            adapter.clearNativeAd();
        }
        adapter = new TranslationHistoryAdapter(requireContext());

        Configuration conf = getResources().getConfiguration();
        spanCount = (conf.orientation == Configuration.ORIENTATION_LANDSCAPE || conf.screenWidthDp >= 600) ? 2 : 1;
        updateLayoutManager();
        binding.historyList.setAdapter(adapter);

        // Share one view pool between the history lists
        RecyclerView historyList = binding.historyList;
        // The pool is reached through the RecyclerViewUtils class, so the limit set here applies
        // to every list that uses it; view type 4 may keep up to 25 recycled views.
        RecyclerView.RecycledViewPool pool = RecyclerViewUtils.sharedPool;
        if (historyList != null) {
            historyList.setRecycledViewPool(pool);
            historyList.setItemViewCacheSize(5);
            historyList.setHasFixedSize(true);
            historyList.setNestedScrollingEnabled(true);
        }
        pool.setMaxRecycledViews(4, 25);

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // each rebuilt view registers a new one.
        historyManager.getRecordsLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 23));

        adapter.setOnItemClickListener(new TranslationHistoryFragmentV4$2(this));
        adapter.favoriteChecker = new MultiCallback(this, 20);

        if (!fileOnly && !textInputOnly && isAdded() && getContext() != null && !Utils.isPremiumUser(requireContext())) {
            if (AdManagerUtils.getInstance().isAdEnabled()) {
                if (!adLoading && (adapter == null || adapter.nativeAd == null)) {
                    adLoading = true;
                    NativeAdManager.getInstance().loadNativeAd(
                            requireContext().getApplicationContext(),
                            "ca-app-pub-0000000000000000/0000000001",
                            "ca-app-pub-0000000000000000/0000000002",
                            "ca-app-pub-0000000000000000/0000000003",
                            NativeAdManager.NATIVE_HISTORY_FLAG,
                            restoredState,
                            new TranslationHistoryFragmentV4$9(this)
                    );
                }
            } else {
                // With ads disabled, the flag is cleared so it cannot block a later request.
                adLoading = false;
            }
        }
    }

    /**
     * Wires the chips, search box and footer icons for the current binding. In text-input mode the
     * chips, card, ad and footer are hidden and filterType is forced to 2, with no search watcher
     * added. Otherwise the chips are drawn with "all" selected and each gets a
     * HistoryFragmentClickListener.
     */
    public void setupListeners() {
        if (textInputOnly) {
            binding.divider.setVisibility(View.GONE);
            if (binding.cardContainer != null) {
                binding.cardContainer.setVisibility(View.GONE);
            }
            if (binding.adContainer != null) {
                binding.adContainer.setVisibility(View.GONE);
            }
            filterType = 2;
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            updateFilterChips(0);
            // updateFilterChips pairs these chips with filter indexes 0 to 7 in this order; each
            // gets a distinct listener mode, 0 and 4 to 10.
            binding.titleText.setOnClickListener(new HistoryFragmentClickListener(this, 0));
            binding.targetText.setOnClickListener(new HistoryFragmentClickListener(this, 4));
            binding.deleteText.setOnClickListener(new HistoryFragmentClickListener(this, 5));
            binding.sourceText.setOnClickListener(new HistoryFragmentClickListener(this, 6));
            binding.subtitleText.setOnClickListener(new HistoryFragmentClickListener(this, 7));
            binding.dateText.setOnClickListener(new HistoryFragmentClickListener(this, 8));
            binding.countText.setOnClickListener(new HistoryFragmentClickListener(this, 9));
            binding.timeText.setOnClickListener(new HistoryFragmentClickListener(this, 10));
        }

        if (textInputOnly) {
            if (binding.footerLayout != null) {
                binding.footerLayout.setVisibility(View.GONE);
            }
            return;
        }

        binding.searchInput.addTextChangedListener(new TranslationHistoryFragmentV4$1(this));

        binding.favoriteIcon.setOnClickListener(new HistoryFragmentClickListener(this, 1));
        binding.clearIcon.setOnClickListener(new HistoryFragmentClickListener(this, 2));
        binding.shareIcon.setOnClickListener(new HistoryFragmentClickListener(this, 3));
    }

    /**
     * Case-insensitive substring match of the query against the original text, translated text and
     * file name, with null fields treated as empty. An empty query matches everything. For
     * example, the query Hello matches the file name hello_world.pdf.
     */
    public boolean matchesQuery(TranslationHistoryItem item) {
        if (!searchQuery.isEmpty()) {
            String query = searchQuery.toLowerCase();
            String originalText = item.getOriginalText() != null ? item.getOriginalText().toLowerCase() : "";
            String translatedText = item.getTranslatedText() != null ? item.getTranslatedText().toLowerCase() : "";
            String fileName = item.getFileName() != null ? item.getFileName().toLowerCase() : "";

            if (!originalText.contains(query) && !translatedText.contains(query) && !fileName.contains(query)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Choosing the current filter again is ignored, which avoids a redundant rebuild.
     */
    public void setFilter(int type) {
        if (filterType == type) {
            return;
        }
        filterType = type;
        updateFilterChips(type);
        refreshList();
    }

    /**
     * Rebuilds visibleItems from allItems. Filters 0 and 4 apply the query to individual messages
     * before grouping, so a day group counts only matching messages. Other filters test type and
     * query per item, with no grouping. A copy is submitted so that later clears of visibleItems
     * leave the adapter's list untouched.
     */
    public void refreshList() {
        visibleItems.clear();

        if (filterType == 0) {
            ArrayList<TranslationHistoryItem> filtered = new ArrayList<>();
            for (TranslationHistoryItem item : allItems) {
                if (item != null && matchesQuery(item)) {
                    filtered.add(item);
                }
            }
            ArrayList<TranslationHistoryItem> groupedItems = groupConversations(filtered);
            visibleItems.addAll(groupedItems);
        } else if (filterType == 4) {
            ArrayList<TranslationHistoryItem> conversations = new ArrayList<>();
            for (TranslationHistoryItem item : allItems) {
                if (item != null && "CONVERSATION".equals(item.getFileType()) && matchesQuery(item)) {
                    conversations.add(item);
                }
            }
            ArrayList<TranslationHistoryItem> groupedItems = groupConversations(conversations);
            visibleItems.addAll(groupedItems);
        } else {
            for (TranslationHistoryItem item : allItems) {
                if (item == null) {
                    continue;
                }
                String fileType = item.getFileType() == null ? "" : item.getFileType();
                boolean matchesType = true;
                switch (filterType) {
                    case 1:
                        matchesType = "SCREEN".equals(fileType);
                        break;
                    case 2:
                        matchesType = "TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType);
                        break;
                    case 3:
                        matchesType = "PDF".equals(fileType)
                                || "DOC".equals(fileType)
                                || "WORD".equals(fileType)
                                || "IMAGE".equals(fileType)
                                || "TXT".equals(fileType);
                        break;
                    case 4:
                        matchesType = "CONVERSATION".equals(fileType);
                        break;
                    case 5:
                        matchesType = "STORY".equals(fileType);
                        break;
                    case 6:
                        matchesType = "SUBTITLE".equals(fileType);
                        break;
                    case 7:
                        matchesType = item.isFavorite();
                        break;
                    default:
                        matchesType = true;
                        break;
                }
                if (matchesType && matchesQuery(item)) {
                    visibleItems.add(item);
                }
            }
        }

        // With newestFirst the incoming order is kept; only the oldest-first choice re-sorts.
        if (!newestFirst) {
            Collections.sort(visibleItems, new HistoryComparator(0));
        }

        adapter.submitList(new ArrayList<>(visibleItems));
        boolean empty = visibleItems.isEmpty();
        // The list and itemContainer are shown alternately, with the container shown only when no
        // item is visible.
        binding.itemContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.historyList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces CONVERSATION items with one synthetic CONVERSATION_GROUP row per local calendar
     * day, keyed by that day's midnight timestamp. The LinkedHashMap keeps days in first-seen
     * order until the final sort. If no conversation is present, the other items are returned
     * unsorted in input order.
     */
    public ArrayList<TranslationHistoryItem> groupConversations(ArrayList<TranslationHistoryItem> items) {
        ArrayList<TranslationHistoryItem> nonGroupedItems = new ArrayList<>();
        LinkedHashMap<Long, List<TranslationHistoryItem>> groupedMap = new LinkedHashMap<>();

        for (TranslationHistoryItem item : items) {
            if (item == null) {
                continue;
            }
            if ("CONVERSATION".equals(item.getFileType())) {
                long timestamp = item.getTimestamp();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startOfDay = calendar.getTimeInMillis();
                // For example, messages at 09:10 and 21:40 on the same day share one key, that
                // day's midnight, so the group's name ends in (2).
                if (!groupedMap.containsKey(startOfDay)) {
                    groupedMap.put(startOfDay, new ArrayList<>());
                }
                groupedMap.get(startOfDay).add(item);
            } else {
                nonGroupedItems.add(item);
            }
        }

        if (groupedMap.isEmpty()) {
            return nonGroupedItems;
        }

        ArrayList<TranslationHistoryItem> groupedItems = new ArrayList<>();
        for (Map.Entry<Long, List<TranslationHistoryItem>> entry : groupedMap.entrySet()) {
            long dayTimestamp = entry.getKey();
            int count = entry.getValue().size();

            TranslationHistoryItem groupItem = new TranslationHistoryItem();
            // The id is derived from the day key, so the same day gets the same id on every
            // rebuild.
            groupItem.setId("conversation_group_" + dayTimestamp);
            groupItem.setFileType("CONVERSATION_GROUP");
            groupItem.setTimestamp(dayTimestamp);

            Calendar today = Calendar.getInstance();
            Calendar itemCal = Calendar.getInstance();
            itemCal.setTimeInMillis(dayTimestamp);

            String dateStr;
            if (today.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR) &&
                    today.get(Calendar.DAY_OF_YEAR) == itemCal.get(Calendar.DAY_OF_YEAR)) {
                dateStr = getString(R.string.today);
            } else {
                // today moves back one day to test for yesterday. YEAR and DAY_OF_YEAR are
                // compared together, and add carries into the year, so 31 December counts as
                // yesterday on 1 January.
                today.add(Calendar.DAY_OF_YEAR, -1);
                if (today.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == itemCal.get(Calendar.DAY_OF_YEAR)) {
                    dateStr = getString(R.string.yesterday);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    dateStr = sdf.format(new Date(dayTimestamp));
                }
            }

            groupItem.setFileName(dateStr + " (" + count + ")");
            // The item click handler reads these two fields back for CONVERSATION_GROUP rows: the
            // day key as text and the display label.
            groupItem.setOriginalText(String.valueOf(dayTimestamp));
            groupItem.setTranslatedText(dateStr);

            groupedItems.add(groupItem);
        }

        ArrayList<TranslationHistoryItem> result = new ArrayList<>();
        result.addAll(nonGroupedItems);
        result.addAll(groupedItems);

        Collections.sort(result, new HistoryComparator(1));

        return result;
    }

    /**
     * Highlights only the chip whose index equals selectedType; a value outside 0 to 7 leaves
     * every chip unselected.
     */
    public void updateFilterChips(int selectedType) {
        updateChip(binding.titleText, selectedType == 0);
        updateChip(binding.targetText, selectedType == 1);
        updateChip(binding.deleteText, selectedType == 2);
        updateChip(binding.sourceText, selectedType == 3);
        updateChip(binding.subtitleText, selectedType == 4);
        updateChip(binding.dateText, selectedType == 5);
        updateChip(binding.countText, selectedType == 6);
        updateChip(binding.timeText, selectedType == 7);
    }

    /**
     * Background, text colour and compound-drawable tint change together, so a chip's icon always
     * matches its text.
     */
    public void updateChip(TextView view, boolean selected) {
        int background = selected ? R.drawable.bg_filter_chip_selected : R.drawable.bg_filter_chip_normal;
        int color = selected ? ContextCompat.getColor(requireContext(), android.R.color.white)
                : ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);
        view.setBackgroundResource(background);
        view.setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * The guard covers calls from onConfigurationChanged, which doesn't check for a view on that
     * path. A new manager is built each time because grid and linear layouts need different
     * classes.
     */
    public void updateLayoutManager() {
        if (binding == null || binding.historyList == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = spanCount > 1
                ? new GridLayoutManager(requireContext(), spanCount)
                : new LinearLayoutManager(requireContext());
        binding.historyList.setLayoutManager(layoutManager);
    }

    /**
     * Writes the content into an exports folder under the app's external files directory, creating
     * the folder if needed and overwriting any file with the same name, then shares it. Any
     * exception ends in the export-failed toast.
     */
    public void exportFile(String content, String fileName, String mimeType) {
        try {
            File dir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!dir.exists()) dir.mkdirs();

            File file = new File(dir, fileName);
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(content);
            }

            showToast(getString(R.string.export_success, file.getAbsolutePath()));
            shareFile(file, mimeType);
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.export_failed));
        }
    }

    /**
     * The FileProvider authority is the package name plus .fileprovider and has to match the
     * provider the app declares. The receiving app is granted read permission on the URI.
     */
    public void shareFile(File file, String mimeType) {
        try {
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.share_failed));
        }
    }


    /**
     * Either an empty path or a missing file gives the file-not-found toast before any URI is
     * built.
     */
    public void shareFileByPath(String filePath) {
        if (!isAdded()) return;

        if (TextUtils.isEmpty(filePath)) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        try {
            Uri uri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".fileprovider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);

            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;
            switch (extension) {
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = "*/*";
                    break;
            }

            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.share_failed));
        }
    }

    /**
     * Stacks two images vertically at a common width, separated by a thin grey line.
     */
    public static Bitmap combineBitmaps(String topPath, String bottomPath) {
        try {
            Bitmap top = decodeSampledBitmap(topPath);
            Bitmap bottom = decodeSampledBitmap(bottomPath);
            if (top != null && bottom != null) {
                // Both images are scaled to the wider width with their aspect ratios kept. For
                // example, 1000x500 over 500x500 gives heights 500 and 1000, a 4-pixel divider
                // from row 500 to 504, and a canvas 1504 pixels tall.
                int width = Math.max(top.getWidth(), bottom.getWidth());
                float widthF = width;
                float topScale = widthF / top.getWidth();
                float bottomScale = widthF / bottom.getWidth();
                int topHeight = (int) (top.getHeight() * topScale);
                int bottomHeight = (int) (bottom.getHeight() * bottomScale);
                int dividerBottom = topHeight + 4;
                int totalHeight = dividerBottom + bottomHeight;

                // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so the
                // canvas starts filled with white.
                Bitmap result = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(result);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(top, new Rect(0, 0, top.getWidth(), top.getHeight()),
                        new Rect(0, 0, width, topHeight), null);

                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#E0E0E0"));
                canvas.drawRect(0.0F, topHeight, widthF, dividerBottom, paint);

                canvas.drawBitmap(bottom, new Rect(0, 0, bottom.getWidth(), bottom.getHeight()),
                        new Rect(0, dividerBottom, width, totalHeight), null);

                // The source bitmaps are recycled after drawing, and also when only one of them
                // decoded, so the caller holds only the returned bitmap.
                top.recycle();
                bottom.recycle();
                return result;
            }
            if (top != null) {
                top.recycle();
            }
            if (bottom != null) {
                bottom.recycle();
            }
            return null;
        } catch (OutOfMemoryError e) {
            e.getMessage();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Decodes an image file, halving its size until it fits within 1440x2560.
     */
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The first decode reads only the bounds and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        // A missing or unreadable file leaves the bounds non-positive, so null is returned.
        if (width > 0) {
            int height = options.outHeight;
            if (height > 0) {
                int sampleSize;
                if (height <= 2560 && width <= 1440) {
                    sampleSize = 1;
                } else {
                    // The sample size doubles while both halved dimensions are still at or above
                    // the limits. For example, 4000 wide by 6000 tall gives halves of 2000 and
                    // 3000 and a sample size of 2, so the image decodes at 2000x3000.
                    int halfHeight = height / 2;
                    int halfWidth = width / 2;
                    sampleSize = 1;
                    while (halfHeight / sampleSize >= 2560 && halfWidth / sampleSize >= 1440) {
                        sampleSize *= 2;
                    }
                }
                options.inSampleSize = Math.max(1, sampleSize);
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeFile(path, options);
            }
        }
        return null;
    }

    /**
     * Values containing a comma, newline or double quote are wrapped in quotes with inner quotes
     * doubled. For example, say "hi", ok becomes "say ""hi"", ok". null becomes an empty string.
     */
    public static String escapeCsv(String value) {
        if (value == null) {
            return "";
        }
        if (value.contains(",") || value.contains("\n") || value.contains("\"")) {
            value = value.replace("\"", "\"\"");
            return "\"" + value + "\"";
        }
        return value;
    }

    /**
     * Builds labelled text from whichever parts are non-empty, original first. When both are
     * empty, a toast is shown instead of sharing nothing.
     */
    public void shareText(TranslationHistoryItem item) {
        if (!isAdded()) return;

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(item.getOriginalText())) {
            sb.append(getString(R.string.original_text)).append(":\n");
            sb.append(item.getOriginalText()).append("\n\n");
        }
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            sb.append(getString(R.string.translated_text)).append(":\n");
            sb.append(item.getTranslatedText());
        }

        if (sb.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
            return;
        }

        Utils.shareText(requireContext(), sb.toString());
    }
}

/*
 * Shows the user's translation history as a filterable, searchable list with undoable deletes,
 * plus helpers to export, share and copy entries. onCreate reads the mode argument, then
 * onViewCreated runs setupViews (chips, search, sort toggle) before setupRecycler, which creates
 * the adapter and observes the repository. Each history emission replaces allItems and calls
 * refreshList, which applies category, search and pending deletions, folds conversation entries
 * into per-day summary rows, orders the list, inserts date headers and submits it. Deletes stay in
 * pendingDeletes behind an undo Snackbar and are handed to the repository on dismissal or in
 * onStop. An orientation change re-inflates the layout and restores the filter state.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.utils.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.view.SlideRecyclerView;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.databinding.DataBindingUtil;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4Binding;

public class TranslationHistoryFragment extends BaseFragment<FragmentTranslationHistoryV4Binding> {

    /**
     * Mode argument read in onCreate; only the FILE_ONLY and TEXT_INPUT values switch a flag.
     */
    @Nullable
    public String fileType;
    /**
     * When set, setupRecycler skips ad loading and getFilterLabel falls back to the file label for
     * the ALL category.
     */
    public boolean fileOnly = false;
    /**
     * When set, setupViews hides the chips, ad containers and item container and fixes the
     * category to TYPE_TEXT, so the user cannot change it.
     */
    public boolean textInputOnly = false;

    /**
     * Both are assigned in setupRecycler; adapter is replaced on every re-inflation.
     */
    public TranslationHistoryRepository historyRepo;
    public TranslationHistoryAdapter adapter;

    /**
     * Category codes held in filterType; matchesFilter maps each to the file types it accepts.
     */
    static final int TYPE_ALL = 0;
    static final int TYPE_SCREEN = 1;
    static final int TYPE_TEXT = 2;

    static final int TYPE_FILE = 3;
    static final int TYPE_CONVERSATION = 4;

    static final int TYPE_SUBTITLE = 6;
    static final int TYPE_FAVORITE = 7;

    /**
     * Holds one of the TYPE_ constants; setFilterType narrows its int argument into this byte.
     */
    public byte filterType = 0;

    /**
     * Complete list from the latest repository emission, cleared and refilled each time; may hold
     * null entries, which every loop skips.
     */
    public final ArrayList<TranslationHistoryItem> allItems = new ArrayList<>();

    /**
     * Result of filtering, grouping and sorting before date headers are added; refreshList judges
     * emptiness from it and getNonGroupItems reads it.
     */
    public final ArrayList<TranslationHistoryItem> displayItems = new ArrayList<>();

    /**
     * Either 1 or 2, as chosen by calculateColumnCount.
     */
    public int spanCount = 1;

    /**
     * Trimmed search text, never null: the watcher maps a null Editable to an empty string, so a
     * query of only spaces counts as no query.
     */
    public String searchQuery = "";

    /**
     * Toggled by shareIcon; when false refreshList sorts ascending by timestamp, when true it
     * leaves the order as built.
     */
    public boolean newestFirst = true;

    /**
     * Items the user deleted but that are not yet committed, keyed by id; they are hidden from
     * every list until committed or undone, and insertion order makes flushPendingDeletes commit
     * them in deletion order.
     */
    public final LinkedHashMap<String, TranslationHistoryItem> pendingDeletes = new LinkedHashMap<>();

    /**
     * The undo Snackbar currently shown, kept so a later delete or onStop can dismiss it.
     */
    public Snackbar undoSnackbar;

    /**
     * True while a native ad request is in flight, so setupRecycler does not start a second one;
     * onDestroyView resets it.
     */
    public boolean adLoading = false;

    /**
     * Whether the view was created from saved state; passed on to the native ad request.
     */
    public boolean restoredState = false;

    /**
     * Stays UNDEFINED until onViewCreated records the real orientation, so onConfigurationChanged
     * only re-inflates once a view exists.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    private static final String FILE_ONLY = "FILE_ONLY";
    private static final String TEXT_INPUT = "TEXT_INPUT";

    /**
     * File type that marks the synthetic day-header rows refreshList inserts.
     */
    private static final String DATE_HEADER = "DATE_HEADER";

    /**
     * Stacks both images vertically at a common width, separated by a thin grey divider.
     */
    public static Bitmap combineImagesVertically(String topPath, String bottomPath) {
        try {
            Bitmap top = decodeSampledBitmap(topPath);
            Bitmap bottom = decodeSampledBitmap(bottomPath);
            if (top != null && bottom != null) {
                // Both images are scaled to the wider width. Example: top 1000x500 and bottom
                // 500x400 give width 1000 and bottom scale 2.0, so the bottom becomes 1000x800,
                // starts at 504 after a 4 px divider, and the result is 1000x1304.
                int width = Math.max(top.getWidth(), bottom.getWidth());
                float widthF = width;
                float topScale = widthF / top.getWidth();
                float bottomScale = widthF / bottom.getWidth();
                int topHeight = (int) (top.getHeight() * topScale);
                int bottomHeight = (int) (bottom.getHeight() * bottomScale);
                int bottomStart = topHeight + 4;
                int totalHeight = bottomStart + bottomHeight;
                // RGB_565 has no alpha channel, so the white fill below serves as the background
                // behind any scaled-down image.
                Bitmap result = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(result);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(top, new Rect(0, 0, top.getWidth(), top.getHeight()),
                        new Rect(0, 0, width, topHeight), null);
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#E0E0E0"));
                canvas.drawRect(0.0F, topHeight, widthF, bottomStart, paint);
                canvas.drawBitmap(bottom, new Rect(0, 0, bottom.getWidth(), bottom.getHeight()),
                        new Rect(0, bottomStart, width, totalHeight), null);
                // Inputs are released once drawn; the caller only owns the returned bitmap.
                top.recycle();
                bottom.recycle();
                return result;
            }
            // If only one image decoded, it is released and the method returns null rather than a
            // single image.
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
     * Decodes the image downsampled so that it stays around 1440x2560 or below.
     */
    public static Bitmap decodeSampledBitmap(String path) {
        // The first decode reads only the dimensions into options without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        // A missing or undecodable file leaves outWidth and outHeight non-positive, so the method
        // returns null.
        if (outWidth > 0) {
            int outHeight = options.outHeight;
            if (outHeight > 0) {
                int sampleSize;
                if (outHeight <= 2560 && outWidth <= 1440) {
                    sampleSize = 1;
                } else {
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;
                    // Doubles the sample size while both halved dimensions still reach the limits.
                    // Example: 5760x10240 gives halves 2880x5120; sample 1 and 2 both pass, 4
                    // fails, so sample 4 decodes at 1440x2560. If only one side is over the limit
                    // the loop stops at 1 and the image decodes at full size.
                    for (sampleSize = 1; halfHeight / sampleSize >= 2560 && halfWidth / sampleSize >= 1440; sampleSize *= 2) {
                    }
                }
                // Keeps inSampleSize at least 1 whichever branch ran.
                options.inSampleSize = Math.max(1, sampleSize);
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeFile(path, options);
            }
        }
        return null;
    }

    /**
     * Quotes a CSV field only when it contains a comma, newline or double quote, doubling inner
     * quotes; for example He said "hi" becomes "He said ""hi""". Null yields an empty field.
     */
    public static String escapeCsv(String value) {
        if (value == null) {
            return "";
        }
        if (!value.contains(",") && !value.contains("\n") && !value.contains("\"")) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    /**
     * Local midnight of the timestamp's day in the default time zone; used as the day key for
     * conversation grouping and date headers.
     */
    public static long startOfDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public final void setupViews() {

        View firstChild = ((ViewGroup) mViewDataBinding.getRoot()).getChildAt(0);
        // On screens whose smallest width is at least 600dp, the first child of the root is passed
        // to ViewLayoutHelper.applyMaxWidth with 640.
        if (firstChild != null && getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            ViewLayoutHelper.applyMaxWidth(640, firstChild);
        }

        // The text-input mode sets filterType directly instead of via setFilterType, so no refresh
        // happens here; the adapter may not exist yet.
        if (textInputOnly) {

            mViewDataBinding.divider.setVisibility(View.GONE);

            if (mViewDataBinding.cardContainer != null) mViewDataBinding.cardContainer.setVisibility(View.GONE);
            if (mViewDataBinding.adContainer != null) mViewDataBinding.adContainer.setVisibility(View.GONE);

            filterType = TYPE_TEXT;
        } else {

            mViewDataBinding.divider.setVisibility(View.VISIBLE);

            // Only restyles the chips with ALL selected; filterType itself is untouched, which
            // lets onConfigurationChanged restore its saved value afterwards.
            updateFilterChips(0);

            // Each chip is one of the binding's text views: countText is ALL, sourceText SCREEN,
            // titleText TEXT, subtitleText FILE, timeText SUBTITLE and targetText FAVORITE.
            mViewDataBinding.countText.setOnClickListener(v -> {
                if (filterType != TYPE_ALL) setFilterType(TYPE_ALL);
            });
            mViewDataBinding.sourceText.setOnClickListener(v -> {
                if (filterType != TYPE_SCREEN) setFilterType(TYPE_SCREEN);
            });
            mViewDataBinding.titleText.setOnClickListener(v -> {
                if (filterType != TYPE_TEXT) setFilterType(TYPE_TEXT);
            });
            mViewDataBinding.subtitleText.setOnClickListener(v -> {
                if (filterType != TYPE_FILE) setFilterType(TYPE_FILE);
            });
            // The conversation chip is hidden and gets no click listener, so TYPE_CONVERSATION is
            // not selectable from these chips.
            mViewDataBinding.dateText.setVisibility(View.GONE);
            mViewDataBinding.timeText.setOnClickListener(v -> {
                if (filterType != TYPE_SUBTITLE) setFilterType(TYPE_SUBTITLE);
            });
            mViewDataBinding.targetText.setOnClickListener(v -> {
                if (filterType != TYPE_FAVORITE) setFilterType(TYPE_FAVORITE);
            });
        }

        // Text-input mode stops here, so it never gets the search or sort listeners.
        if (textInputOnly) {
            if (mViewDataBinding.itemContainer != null) mViewDataBinding.itemContainer.setVisibility(View.GONE);
            return;
        }

        mViewDataBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {

                // Every edit rebuilds the list, since filtering is done entirely in memory.
                searchQuery = s != null ? s.toString().trim() : "";
                refreshList();
            }
        });

        // Flips the sort direction; refreshList applies it.
        mViewDataBinding.shareIcon.setOnClickListener(v -> {
            newestFirst = !newestFirst;

            refreshList();
        });
    }

    public final boolean isPendingDelete(@NonNull TranslationHistoryItem item) {
        // Items without an id can never be pending, since pendingDeletes is keyed by id.
        return item.getId() != null && pendingDeletes.containsKey(item.getId());
    }

    public final boolean matchesFilter(@NonNull TranslationHistoryItem item) {
        // A null file type becomes an empty string, which matches only the ALL and FAVORITE
        // categories.
        String type = item.getFileType() != null ? item.getFileType() : "";

        switch (filterType) {
            case TYPE_SCREEN:
                return "SCREEN".equals(type);
            case TYPE_TEXT:
                return "TEXT_INPUT".equals(type)
                        || "TEXT".equals(type);
            // The file category accepts five document and image types.
            case TYPE_FILE:
                if ("PDF".equals(type)
                        || "DOC".equals(type)
                        || "WORD".equals(type)
                        || "IMAGE".equals(type)
                        || "TXT".equals(type))
                    return true;
                return false;
            case TYPE_CONVERSATION:
                return "CONVERSATION".equals(type);
            case TYPE_SUBTITLE:
                return "SUBTITLE".equals(type);
            case TYPE_FAVORITE:
                return item.isFavorite();
            case TYPE_ALL:
            // Any unknown code falls through here and accepts every item.
            default:
                return true;
        }
    }

    public final boolean matchesSearch(@NonNull TranslationHistoryItem item) {
        // An empty query matches everything without computing display texts.
        if (searchQuery.isEmpty()) return true;
        // Case-insensitive substring match against the displayed original text, displayed
        // translation and file name; a hit in any one of them is enough. Lowercasing uses the
        // default locale.
        String q = searchQuery.toLowerCase();
        String orig = HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText());
        String trans = HistoryTextUtils.getTranslatedDisplayText(item.getFileType(), item.getOriginalText(), item.getTranslatedText());
        String origLower = orig != null ? orig.toLowerCase() : "";
        String transLower = trans != null ? trans.toLowerCase() : "";
        String nameLower = item.getFileName() != null ? item.getFileName().toLowerCase() : "";
        return origLower.contains(q) || transLower.contains(q) || nameLower.contains(q);
    }

    public final void setFilterType(int type) {
        // Selecting the current category again does nothing, avoiding a redundant refresh.
        if (filterType == type) return;
        filterType = (byte) type;
        updateFilterChips(type);
        refreshList();

        // Asks the activity to rebuild its options menu after the category changes.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Unlike refreshList, this applies only the category, ignoring the search query and
     * conversation grouping, and still excludes pending deletes.
     */
    public final ArrayList<TranslationHistoryItem> getMatchingItems() {
        ArrayList<TranslationHistoryItem> matching = new ArrayList<>();
        for (TranslationHistoryItem item : allItems) {
            if (item == null) continue;
            if (isPendingDelete(item)) continue;
            if (matchesFilter(item)) {
                matching.add(item);
            }
        }
        return matching;
    }

    public final void exportToFile(String content, String extension, String mimeType) {
        try {
            // The content is written to a temporary file in the app's external files directory,
            // and MediaSaver then saves it under a public name. Any failure, including an
            // unavailable directory, shows the export-failed toast.
            File exportsDir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!exportsDir.exists()) exportsDir.mkdirs();

            String dateStr = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
            // Public name is the sanitized title plus the current date, so repeated exports on one
            // day share a name, while the temporary file below is made unique by the current
            // millisecond.
            String exportFileName = MediaSaver.sanitizeFileName(getString(R.string.translation_history)) + "_" + dateStr + "." + extension;

            File tempExportFile = new File(exportsDir, "translation_history_" + System.currentTimeMillis() + "." + extension);
            try (FileOutputStream fos = new FileOutputStream(tempExportFile);
                 OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8)) {
                osw.write(content);
            }

            // ShareFileObserver receives the save result together with the temporary file and MIME
            // type, scoped to the view's lifecycle.
            MediaSaver.saveToPublicStorage(mimeType, exportFileName, tempExportFile)
                    .observe(getViewLifecycleOwner(), new ShareFileObserver(this, tempExportFile, mimeType));

        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.export_failed));
        }
    }

    public final void shareFile(String path) {
        // Ignored when detached because it needs a context and starts an activity.
        if (!isAdded()) return;
        if (TextUtils.isEmpty(path)) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        try {

            // The authority must match the FileProvider declared in the manifest, otherwise
            // getUriForFile throws and the share-failed toast is shown.
            Uri uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            // The type is chosen from the text after the last dot, lowercased; for example
            // report.DOCX gives docx and the Word document type. A path without a dot yields the
            // whole lowercased path, which falls to the wildcard.
            String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;
            switch (extension) {
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                default:
                    mimeType = "*/*";
            }

            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.share_failed));
        }
    }

    public final void shareItemText(@NonNull TranslationHistoryItem item) {
        if (!isAdded()) return;
        StringBuilder sb = new StringBuilder();

        // Builds up to two labelled blocks, for example "Original text:\n<orig>\n\nTranslated
        // text:\n<trans>"; either block is left out when its display text is empty.
        String orig = HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText());
        if (!TextUtils.isEmpty(orig)) {
            sb.append(getString(R.string.original_text)).append(":\n").append(orig).append("\n\n");
        }
        String trans = HistoryTextUtils.getTranslatedDisplayText(item.getFileType(), item.getOriginalText(), item.getTranslatedText());
        if (!TextUtils.isEmpty(trans)) {
            sb.append(getString(R.string.translated_text)).append(":\n").append(trans);
        }
        if (sb.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
            return;
        }
        Utils.shareText(requireContext(), sb.toString());
    }

    public final void showFormattedToast(int resId, Object... args) {
        // Only toasts while attached with a view, because getString and the toast need a live
        // fragment.
        if (isAdded() && getView() != null) {
            showToast(getString(resId, args));
        }
    }

    public final void showClearResult(@Nullable HistoryClearTask.Result result) {
        if (result == null) return;
        // Zero failures is checked first, so a result with 0 successes and 0 failures reports
        // success. Example: 3 succeeded and 1 failed shows the partial message with 3 and 1.
        if (result.failedCount == 0) {
            showFormattedToast(R.string.history_clear_success_str);
        } else if (result.successCount == 0) {
            showFormattedToast(R.string.history_clear_failed);
        } else {
            showFormattedToast(R.string.history_clear_partial, result.successCount, result.failedCount);
        }
    }

    public final void updateFilterChips(int type) {
        // At most one chip is styled as selected, the one matching the type; for TYPE_CONVERSATION
        // that is the hidden dateText.
        styleChip(mViewDataBinding.countText, type == TYPE_ALL);
        styleChip(mViewDataBinding.sourceText, type == TYPE_SCREEN);
        styleChip(mViewDataBinding.titleText, type == TYPE_TEXT);
        styleChip(mViewDataBinding.subtitleText, type == TYPE_FILE);
        styleChip(mViewDataBinding.dateText, type == TYPE_CONVERSATION);
        styleChip(mViewDataBinding.timeText, type == TYPE_SUBTITLE);
        styleChip(mViewDataBinding.targetText, type == TYPE_FAVORITE);
    }

    public final void styleChip(@NonNull TextView chip, boolean selected) {
        // Selected chips use the primary color and bold sans-serif; others use the chip text color
        // and a normal medium face. The same color tints the compound drawables.
        int color = ContextCompat.getColor(requireContext(),
                selected ? R.color.primary : R.color.history_chip_text);
        chip.setBackgroundResource(selected
                ? R.drawable.bg_filter_chip_selected
                : R.drawable.bg_filter_chip_normal);
        chip.setTextColor(color);
        chip.setTypeface(Typeface.create(selected ? "sans-serif" : "sans-serif-medium",
                selected ? Typeface.BOLD : Typeface.NORMAL));
        TextViewCompat.setCompoundDrawableTintList(chip, ColorStateList.valueOf(color));
    }

    public final void updateLayoutManager() {
        if (mViewDataBinding == null || mViewDataBinding.historyList == null) return;
        if (adapter != null) {
            // Tells the adapter whether it is laid out as a grid.
            adapter.lastInGroup = spanCount > 1;
        }
        LinearLayoutManager layoutManager;
        // GridLayoutManager extends LinearLayoutManager, so one variable holds either.
        if (spanCount > 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
            final int columns = spanCount;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 6 and ad slots span the full row. Example: with 2 columns an ad
                    // position takes both columns while each history item takes one.
                    if (adapter == null) return 1;
                    // Native ads take the full row
                    if (adapter.getItemViewType(position) == 6
                            || (adapter.showAds && adapter.adPositions.contains(position))) {

                        return columns;
                    }
                    return 1;
                }
            });
            layoutManager = gridLayoutManager;
        } else {
            layoutManager = new LinearLayoutManager(requireContext());
        }
        mViewDataBinding.historyList.setLayoutManager(layoutManager);
    }

    @Override
    public final int getLayoutId() {
        // Used both for the initial inflation and by onConfigurationChanged when re-inflating.
        return R.layout.fragment_translation_history_v4;
    }

    @Override
    public final void initObserveForever() {

    }

    /**
     * items and actions are parallel lists: the label at index i runs the action at index i, so
     * both must always be appended together.
     */
    public final void addMenuItem(ArrayList<BottomOptionSheet.OptionItem> items,
                                  ArrayList<Runnable> actions,
                                  int labelRes, int iconRes,
                                  @NonNull Runnable action) {
        BottomOptionSheet.OptionItem optionItem = new BottomOptionSheet.OptionItem(null, getString(labelRes));
        optionItem.iconRes = iconRes;
        items.add(optionItem);
        actions.add(action);
    }

    public final void refreshList() {
        displayItems.clear();

        // ALL applies only the search, then folds conversations into daily summary rows;
        // CONVERSATION keeps only conversation entries and folds them the same way; every other
        // category filters without grouping.
        if (filterType == TYPE_ALL) {
            ArrayList<TranslationHistoryItem> flat = new ArrayList<>();
            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;
                if (isPendingDelete(item)) continue;
                if (matchesSearch(item)) {
                    flat.add(item);
                }
            }
            displayItems.addAll(groupConversations(flat));
        } else if (filterType == TYPE_CONVERSATION) {
            ArrayList<TranslationHistoryItem> source = new ArrayList<>();
            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;
                if (isPendingDelete(item)) continue;
                if ("CONVERSATION".equals(item.getFileType()) && matchesSearch(item)) {
                    source.add(item);
                }
            }
            displayItems.addAll(groupConversations(source));
        } else {
            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;
                if (isPendingDelete(item)) continue;
                if (matchesFilter(item) && matchesSearch(item)) {
                    displayItems.add(item);
                }
            }
        }

        // Collections.sort is stable, so equal timestamps keep their relative order. When
        // newestFirst is true the order is left as built: descending from groupConversations if it
        // merged any group, otherwise the order of allItems.
        if (!newestFirst) {
            Collections.sort(displayItems, Comparator.comparingLong(TranslationHistoryItem::getTimestamp));
        }

        // Insert a header item before the first entry of each day
        ArrayList<TranslationHistoryItem> finalItems = new ArrayList<>(displayItems.size() + 8);
        // Long.MIN_VALUE is never a day key, so the first item always gets a header; afterwards a
        // header is added whenever the day changes between consecutive items.
        long lastDay = Long.MIN_VALUE;
        for (TranslationHistoryItem item : displayItems) {
            long itemDay = startOfDay(item.getTimestamp());
            if (itemDay != lastDay) {
                TranslationHistoryItem header = new TranslationHistoryItem();
                // The id is built from the day key, so a day's header keeps the same id across
                // refreshes.
                header.setId("day_header_" + itemDay);
                header.setFileType(DATE_HEADER);
                header.setTimestamp(itemDay);
                header.setFileName(HistoryUiHelper.formatRelativeDate(requireContext(), item.getTimestamp()));
                finalItems.add(header);
                lastDay = itemDay;
            }
            finalItems.add(item);
        }
        // The adapter is used without a null check, so setupRecycler must have run before any
        // refreshList call.
        adapter.submitHistory(finalItems, null);

        // Emptiness is judged before headers, so a list of headers alone never appears.
        boolean isEmpty = displayItems.isEmpty();
        mViewDataBinding.contentBinding.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewDataBinding.historyList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // The badge stays hidden unless the empty-category branch below shows it.
        mViewDataBinding.contentBinding.badgeView.setVisibility(View.GONE);

        if (isEmpty) {
            // Whether other categories still hold items, so the empty category can offer a way back
            boolean hasItemsForFilter = false;
            // Despite its name, the flag is true when any non-pending item exists at all, not per
            // category; it is only computed with no query, a specific category and the full mode.
            if (searchQuery.isEmpty() && filterType != TYPE_ALL && !textInputOnly) {
                for (TranslationHistoryItem item : allItems) {
                    if (item != null && !isPendingDelete(item)) {
                        hasItemsForFilter = true;
                        break;
                    }
                }
            }

            int emptyTitleRes;
            int iconRes = R.drawable.ic_v3_history;
            int emptyDescRes = 0;
            // Title choice: a query gives the search icon and no-results title; favorites get
            // their own title and description; no remaining items gives the general empty message.
            // Otherwise the category title shows with the badge. Example: SUBTITLE selected, no
            // query and five other items shows the category title with no description and a
            // visible badge.
            if (!searchQuery.isEmpty()) {
                emptyTitleRes = R.string.no_search_results;
                iconRes = R.drawable.ic_v3_search;
            } else if (filterType == TYPE_FAVORITE) {
                emptyTitleRes = R.string.history_empty_favorites_title;
                emptyDescRes = R.string.history_empty_favorites_desc;
            } else if (!hasItemsForFilter) {
                emptyTitleRes = R.string.file_history_empty_title;
                emptyDescRes = R.string.text_history_empty_desc;
            } else {
                emptyTitleRes = R.string.history_empty_category_title;
            }

            mViewDataBinding.contentBinding.titleView.setText(emptyTitleRes);
            mViewDataBinding.contentBinding.subtitleView.setVisibility(emptyDescRes == 0 ? View.GONE : View.VISIBLE);
            if (emptyDescRes != 0) {
                mViewDataBinding.contentBinding.subtitleView.setText(emptyDescRes);
            }
            mViewDataBinding.contentBinding.iconView.setImageResource(iconRes);

            // The badge is the way back: its click listener switches to TYPE_ALL.
            mViewDataBinding.contentBinding.badgeView.setVisibility(
                    (!hasItemsForFilter) ? View.GONE : View.VISIBLE);
        }
    }

    public final int calculateColumnCount(@Nullable Configuration config) {
        if (config == null) config = getResources().getConfiguration();
        int width = config.screenWidthDp;
        boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        int smallestWidthDp = config.smallestScreenWidthDp;
        // Screens with smallest width of at least 600dp keep one column; there setupViews
        // constrains the content width instead.
        if (smallestWidthDp >= 600) return 1;
        // Example: a phone with 360dp smallest width gets 1 column in portrait and 2 in landscape;
        // a 900dp-wide window on a device whose smallest width is below 600dp also gets 2.
        if (isLandscape || width >= 600) return 2;
        return 1;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a real orientation flip after onViewCreated rebuilds the view; the first change
        // while orientation is still UNDEFINED just records it below.
        if (orientation != Configuration.ORIENTATION_UNDEFINED && orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            if (getView() == null || getActivity() == null) return;

            // The values are saved because the rebuild runs setupViews and setupRecycler, whose
            // chips styling and observer would otherwise show the default state.
            byte savedFilterType = filterType;
            String savedSearchQuery = searchQuery;
            boolean savedNewestFirst = newestFirst;

            // Re-inflate the layout for the new orientation and restore the filter state
            View currentView = mViewDataBinding.getRoot();
            // The old root is swapped for a freshly inflated one at the same index in its parent,
            // and the binding is re-bound to it; with no parent the fragment returns with the
            // orientation already updated.
            ViewGroup parent = (ViewGroup) currentView.getParent();
            if (parent == null) return;
            int index = parent.indexOfChild(currentView);
            parent.removeView(currentView);
            View newView = getLayoutInflater().inflate(getLayoutId(), parent, false);
            parent.addView(newView, index);
            mViewDataBinding = DataBindingUtil.bind(newView);

            setupViews();

            // Creates a new adapter and registers the history observer again on the new binding.
            setupRecycler();

            mViewDataBinding.contentBinding.badgeView.setOnClickListener(v -> setFilterType(TYPE_ALL));

            filterType = savedFilterType;
            newestFirst = savedNewestFirst;

            updateFilterChips(filterType);

            // Setting the text fires the search watcher, which refreshes with the restored query;
            // the explicit refresh below covers the case with no query.
            if (!TextUtils.isEmpty(savedSearchQuery) && mViewDataBinding.searchInput != null) {
                mViewDataBinding.searchInput.setText(savedSearchQuery);

            }

            refreshList();
            return;
        }
        // A change without an orientation flip only rebuilds the layout manager when the column
        // count actually changes.
        orientation = newConfig.orientation;

        int newSpanCount = calculateColumnCount(newConfig);
        if (newSpanCount != spanCount) {
            spanCount = newSpanCount;
            updateLayoutManager();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fileType = args.getString("arg_file_type");
            // fileType can equal at most one constant, so the two modes are exclusive.
            fileOnly = FILE_ONLY.equals(fileType);
            textInputOnly = TEXT_INPUT.equals(fileType);
        }
    }

    @Override
    public final void onDestroyView() {
        // Releases the native ad and clears its slots so the next view starts without them;
        // resetting adLoading lets a new view request an ad again.
        if (adapter != null) {
            if (adapter.nativeAd != null) {
                adapter.nativeAd.destroy();
                adapter.nativeAd = null;
            }
            adapter.showAds = false;
            adapter.adPositions.clear();
        }
        adLoading = false;
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        // Pending deletes are committed before the Snackbar is dismissed; the dismiss callback
        // then finds its id already removed and does not commit it a second time.
        flushPendingDeletes();
        if (undoSnackbar != null) {
            undoSnackbar.dismiss();
            undoSnackbar = null;
        }
        super.onStop();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recorded before setupRecycler, which passes it to the ad request.
        restoredState = savedInstanceState != null;
        orientation = getResources().getConfiguration().orientation;

        // setupViews must precede setupRecycler; the search and sort listeners call refreshList
        // only later, once the adapter exists.
        setupViews();

        setupRecycler();

        mViewDataBinding.contentBinding.badgeView.setOnClickListener(v -> setFilterType(TYPE_ALL));
    }

    public final void flushPendingDeletes() {
        // Iterates over a copy of the keys because entries are removed inside the loop. Each id
        // leaves the map even when historyRepo is null, in which case the item reappears on the
        // next refresh.
        ArrayList<String> ids = new ArrayList<>(pendingDeletes.keySet());
        for (String id : ids) {
            TranslationHistoryItem removed = pendingDeletes.remove(id);
            if (removed != null && historyRepo != null) {
                historyRepo.loadById(new BooleanResultCallback(), id);
            }
        }
    }

    public final void copyToClipboard(int labelRes, @Nullable String text) {
        if (!isAdded()) return;
        if (getContext() == null) return;
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.nothing_to_copy));
            return;
        }
        // Copies at most the first 5000 characters; example: a 7200-character text copies 5000 and
        // shows the truncated message instead of labelRes.
        boolean tooLong = text.length() > 5000;
        String clip = tooLong ? text.substring(0, 5000) : text;
        try {
            ClipboardManager cm = (ClipboardManager) requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("translation", clip));
            showToast(getString(tooLong ? R.string.process_text_truncated : labelRes));
        } catch (RuntimeException e) {
            e.getMessage();
            showToast(getString(R.string.copy_failed));
        }
    }

    @Override
    public final void removeObserveForever() {

    }

    public final String getFilterLabel() {
        // Text-input mode always reports the text label, whatever filterType holds.
        if (textInputOnly) return getString(R.string.filter_text_input);
        switch (filterType) {
            case TYPE_SCREEN:
                return getString(R.string.filter_screen);
            case TYPE_TEXT:
                return getString(R.string.filter_text_input);
            case TYPE_FILE:
                return getString(R.string.filter_file);
            case TYPE_CONVERSATION:
                return getString(R.string.filter_conversation);
            case TYPE_SUBTITLE:
                return getString(R.string.filter_subtitle);
            case TYPE_FAVORITE:
                return getString(R.string.filter_favorites);
            default:
                // ALL and unknown codes return null unless fileOnly, so callers must accept a null
                // label.
                return fileOnly ? getString(R.string.filter_file) : null;
        }
    }

    public final void showDeleteUndo(TranslationHistoryItem item) {
        // Needs an id because pendingDeletes is keyed by it.
        if (item.getId() == null || historyRepo == null || !isAdded()) return;

        SlideRecyclerView slideRecyclerView = mViewDataBinding.historyList;
        if (slideRecyclerView != null) {
            // Closes a row left swiped open so it does not stay open over the refreshed list.
            if (slideRecyclerView.slidingItem != null
                    && slideRecyclerView.slidingItem.getScrollX() != 0) {
                slideRecyclerView.slidingItem.scrollTo(0, 0);
            }
        }

        // The item is hidden at once but only committed when the Snackbar times out or is
        // dismissed.
        pendingDeletes.put(item.getId(), item);
        refreshList();

        // Dismissing the previous Snackbar triggers its callback with the manual event, which
        // commits the earlier pending item.
        if (undoSnackbar != null) {
            undoSnackbar.dismiss();
        }

        Snackbar snackbar = Snackbar.make(
                mViewDataBinding.getRoot(), R.string.deleted, 5000)
                .setAction(R.string.editor_undo, v -> {
                    // Undo drops the item from the pending map and shows it again; the action's
                    // own dismissal event is neither timeout nor manual, so nothing is committed.
                    pendingDeletes.remove(item.getId());
                    refreshList();
                });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // Only timeout and manual dismissal commit; a swipe or consecutive dismissal
                // leaves the item pending until the next flushPendingDeletes.
                if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_MANUAL) {
                    if (pendingDeletes.remove(item.getId()) != null) {
                        historyRepo.loadById(new BooleanResultCallback(), item.getId());
                    }
                }
            }
        });

        // Sizes are in dp converted with the screen density; at density 2.0 the radius is 24 px,
        // minimum height 96 px, side margins 40 px and bottom margin 48 px.
        float density = getResources().getDisplayMetrics().density;
        View snackbarView = snackbar.getView();
        GradientDrawable snackbarBg = new GradientDrawable();
        snackbarBg.setColor(0xFF2A2A36);
        snackbarBg.setCornerRadius(12 * density);
        snackbarView.setBackground(snackbarBg);
        // Clearing the tint keeps the Snackbar's default tint from recoloring the custom
        // background.
        snackbarView.setBackgroundTintList(null);

        snackbarView.setMinimumHeight(Math.round(48 * density));
        ViewGroup.LayoutParams lp = snackbarView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            int margin = Math.round(20 * density);
            mlp.setMargins(margin, mlp.topMargin, margin, Math.round(24 * density));
            snackbarView.setLayoutParams(mlp);
        }

        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(0xFFECECF3);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        TextView action = snackbarView.findViewById(R.id.snackbar_action);
        if (action != null) {
            action.setTextColor(0xFFC4B1FF);
            action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            action.setTypeface(Typeface.DEFAULT_BOLD);
            action.setAllCaps(false);
        }

        // Stored before showing so the next delete or onStop can dismiss it.
        undoSnackbar = snackbar;
        snackbar.show();
    }

    public final ArrayList<TranslationHistoryItem> getNonGroupItems() {
        ArrayList<TranslationHistoryItem> items = new ArrayList<>();
        for (TranslationHistoryItem i : displayItems) {
            if (i == null) continue;
            // Skips the synthetic conversation summary rows built by groupConversations, leaving
            // only the displayed items themselves.
            if ("CONVERSATION_GROUP".equals(i.getFileType())) continue;
            items.add(i);
        }
        return items;
    }

    /**
     * Replaces conversation entries with one summary item per day, then merges them with the rest by timestamp.
     */
    public final ArrayList<TranslationHistoryItem> groupConversations(@NonNull ArrayList<TranslationHistoryItem> source) {
        ArrayList<TranslationHistoryItem> nonConv = new ArrayList<>();
        LinkedHashMap<Long, ArrayList<TranslationHistoryItem>> grouped = new LinkedHashMap<>();

        for (TranslationHistoryItem item : source) {
            if (item == null) continue;
            if ("CONVERSATION".equals(item.getFileType())) {
                // Conversation entries are bucketed by local day; the LinkedHashMap keeps days in
                // first-seen order.
                long dayKey = startOfDay(item.getTimestamp());
                if (!grouped.containsKey(dayKey)) grouped.put(dayKey, new ArrayList<>());
                grouped.get(dayKey).add(item);
            } else {
                nonConv.add(item);
            }
        }

        // With no conversations the other items are returned in their incoming order, unsorted.
        if (grouped.isEmpty()) return nonConv;

        ArrayList<TranslationHistoryItem> groupItems = new ArrayList<>();
        for (Map.Entry<Long, ArrayList<TranslationHistoryItem>> entry : grouped.entrySet()) {
            long dayKey = entry.getKey();
            ArrayList<TranslationHistoryItem> group = entry.getValue();
            int count = group.size();
            // Picks the entry with the largest timestamp; on ties the earliest in the group wins.
            TranslationHistoryItem newest = group.get(0);
            for (TranslationHistoryItem g : group) {
                if (g.getTimestamp() > newest.getTimestamp()) newest = g;
            }

            TranslationHistoryItem groupItem = new TranslationHistoryItem();
            // The id includes the entry count, so a day's row gets a new id whenever its number of
            // conversations changes; example: three entries on day key K give
            // conversation_group_K_3.
            groupItem.setId("conversation_group_" + dayKey + "_" + count);
            groupItem.setFileType("CONVERSATION_GROUP");
            groupItem.setTimestamp(newest.getTimestamp());
            groupItem.setFileName(getString(R.string.history_conversation_title));
            // The original-text field carries the day key as a decimal string rather than
            // conversation text.
            groupItem.setOriginalText(String.valueOf(dayKey));
            // The preview is the newest entry's translation, or its original text when the
            // translation is empty.
            groupItem.setTranslatedText(!TextUtils.isEmpty(newest.getTranslatedText()) ? newest.getTranslatedText() : newest.getOriginalText());
            groupItems.add(groupItem);
        }

        ArrayList<TranslationHistoryItem> combined = new ArrayList<>();
        combined.addAll(nonConv);
        combined.addAll(groupItems);
        // Each summary row carries its newest entry's timestamp, so it sorts among the other items
        // by its latest conversation.
        Collections.sort(combined, new TimestampDescComparator());
        return combined;
    }

    public final void setupRecycler() {

        historyRepo = TranslationHistoryRepository.getInstance(requireContext());
        // On re-inflation the old adapter's ad is destroyed before that adapter is replaced.
        if (adapter != null && adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
            adapter.nativeAd = null;
        }
        adapter = new TranslationHistoryAdapter();
        adapter.groupByDate = true;

        // Column count is taken from the current configuration.
        spanCount = calculateColumnCount(null);

        updateLayoutManager();
        mViewDataBinding.historyList.setAdapter(adapter);
        RecyclerViewUtils.setupPool(mViewDataBinding.historyList, 25);

        // Each emission replaces allItems and rebuilds the list; the isAdded check skips emissions
        // after the fragment is detached.
        historyRepo.getHistory().observe(getViewLifecycleOwner(), historyItems -> {
            if (!isAdded()) return;
            allItems.clear();
            allItems.addAll(historyItems);
            refreshList();
        });

        HistoryItemActions historyItemActions = new HistoryItemActions(this);
        // HistoryItemActions receives this fragment and handles item clicks.
        adapter.setOnItemClickListener(historyItemActions);

        // Ads are requested only in the full mode, while attached, for non-VIP users and when ads
        // are enabled; the disabled branch also resets adLoading.
        if (fileOnly || textInputOnly) return;
        if (!isAdded() || getContext() == null) return;
        if (Utils.isVip(requireContext())) return;
        if (!AdManagerUtils.getInstance().isAdEnabled()) {
            adLoading = false;
            return;
        }
        // Skips a request while one is pending or an ad is already held by the adapter.
        if (adLoading || (adapter != null && adapter.nativeAd != null)) return;

        // Set before the request so a second setupRecycler call during loading does not request
        // again; LoadCallback receives this fragment for the result.
        adLoading = true;
        Context applicationContext = requireContext().getApplicationContext();
        NativeAdManager.getInstance().loadNativeAd(
                applicationContext,
                "ca-app-pub-0000000000000000/0000000000",
                "ca-app-pub-0000000000000000/0000000000",
                "ca-app-pub-0000000000000000/0000000000",
                NativeAdManager.NATIVE_HISTORY_FLAG,
                restoredState,
                new LoadCallback(this));
    }
}

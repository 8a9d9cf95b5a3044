/*
 * Shows translation history in a RecyclerView, mixing a diffed data list with up to three native
 * ad slots and with date header rows, which are data items whose file type is DATE_HEADER. Adapter
 * positions differ from data positions. adPositions holds the ad slots, getItemCount adds them to
 * the data size, and getDataPosition maps back by subtracting the slots before a position.
 * submitHistory hides ads while a new list is diffed and runs a follow-up once the list is
 * committed. setNativeAd recomputes the slots and refreshes everything. History rows get a full
 * bind in HistoryViewHolder.bind, while a CHANGE_PAYLOAD rebind only redraws padding, background
 * shape and divider.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemTranslationHistoryBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Translation history adapter that interleaves native ads and date headers with history items.
 * Uses DiffUtil.ItemCallback for efficient list updates and payload-based partial binding.
 */
public final class TranslationHistoryAdapter
        extends androidx.recyclerview.widget.ListAdapter<TranslationHistoryItem, RecyclerView.ViewHolder> {

    /**
     * The three view type codes only need to differ from one another; getItemViewType returns them
     * and onCreateViewHolder branches on them.
     */
    private static final int VIEW_TYPE_HISTORY = 4;
    private static final int VIEW_TYPE_AD = 5;
    private static final int VIEW_TYPE_DATE_HEADER = 6;

    /**
     * Payload object for partial rebinding when selection or group position changes.
     */
    public static final Object CHANGE_PAYLOAD = new Object();

    /**
     * Interface for item interaction callbacks.
     */
    public interface ItemClickListener {
        void onItemClick(@NonNull TranslationHistoryItem item);

        void onItemLongClick(@NonNull TranslationHistoryItem item);

        /**
         * Called from the row's more button; the default does nothing, so implementers may leave
         * it out.
         */
        default void onItemSelected(@NonNull TranslationHistoryItem item) {
        }
    }

    /**
     * Row listeners read this field when clicked, not when bound, so a listener set after binding
     * still gets the clicks.
     */
    public ItemClickListener itemClickListener;

    /**
     * Pixel width forced onto the first child of each history row; zero leaves widths alone. Every
     * onCreateViewHolder call overwrites it from the parent's current width.
     */
    public int contentWidth = 0;

    /**
     * Whether to show group header dividers.
     */
    public boolean groupByDate = false;

    /**
     * One flag for the whole adapter, not per row: while grouping, true gives every history row
     * the single-row background, no divider and extra bottom padding.
     */
    public boolean lastInGroup = false;

    /**
     * Native ad for display in the list.
     */
    public NativeAd nativeAd;
    /**
     * Positions in the full adapter list that show native ads.
     */
    public final HashSet<Integer> adPositions = new HashSet<>();
    /**
     * Whether ads feature is enabled in the list.
     */
    public boolean showAds = false;
    /**
     * Whether ads are held back while a submitted list is being applied.
     */
    public boolean adLoadPending = false;
    /**
     * [DiffUtil.ItemCallback] that compares both identity and contents.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<TranslationHistoryItem> DIFF_CALLBACK =
            new androidx.recyclerview.widget.DiffUtil.ItemCallback<TranslationHistoryItem>() {
                @Override
                public boolean areContentsTheSame(@NonNull TranslationHistoryItem oldItem,
                                 @NonNull TranslationHistoryItem newItem) {
                    // Relies on TranslationHistoryItem.equals; a changed row is rebound without a
                    // payload, so bind runs in full.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(@NonNull TranslationHistoryItem oldItem,
                                 @NonNull TranslationHistoryItem newItem) {
                    String oldId = oldItem.getId();
                    String newId = newItem.getId();
                    // Null-safe id comparison: two items both lacking an id count as the same
                    // item, while one null and one non-null id do not.
                    return oldId != null ? oldId.equals(newId) : newId == null;
                }
            };

    public TranslationHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Builds the "AI" label, adding the style name when it is a known one.
     */
    public static String formatAiLabel(Context context, String style) {
        // A null style yields null, which bind turns into a hidden label.
        if (style == null) {
            return null;
        }
        // Zero marks an unknown style, since no resource id is zero.
        int styleRes = 0;
        switch (style) {
            case "casual":
                styleRes = R.string.more_casual;
                break;
            case "formal":
                styleRes = R.string.more_formal;
                break;
            case "concise":
                styleRes = R.string.more_concise;
                break;
            case "detailed":
                styleRes = R.string.more_detailed;
                break;
            default:
                break;
        }
        if (styleRes == 0) {
            return "AI";
        }
        // For example, "formal" yields "AI · " followed by the more_formal string, while "" or
        // "playful" falls through to plain "AI".
        return "AI \u00b7 " + context.getString(styleRes);
    }

    /**
     * Gets the actual data position for a given adapter position,
     * accounting for ad positions shifting subsequent items by +1.
     */
    public final int getDataPosition(int adapterPosition) {
        // Counts ad slots strictly before the position, whether or not ads are showing. With slots
        // {5, 16}, position 20 maps to 18 and position 10 to 9. A slot position itself maps to the
        // index of the row after it, so callers check for an ad first.
        int adsBefore = 0;
        for (int ap : adPositions) {
            if (ap < adapterPosition) adsBefore++;
        }
        return adapterPosition - adsBefore;
    }

    /**
     * Whether the item at this adapter position is a history item,
     * accounting for ad positions.
     */
    public final boolean isHistoryItemAt(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= getItemCount()) return false;
        // Date headers and ad slots count as not history, which lets updateDecorations end a group
        // at them.
        return getItemViewType(adapterPosition) == VIEW_TYPE_HISTORY;
    }

    /**
     * Returns the total adapter item count including ad positions.
     */
    @Override
    public final int getItemCount() {
        // Slots are counted even when showAds is false; updateAdPositions and submitHistory clear
        // them when they hide ads.
        return super.getItemCount() + adPositions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Out-of-range positions report the history type rather than throwing.
        if (position < 0 || position >= getItemCount()) return VIEW_TYPE_HISTORY;
        if (!showAds || !adPositions.contains(position)) {
            TranslationHistoryItem t = getHistoryItem(position);
            // Its file name becomes the header text in onBindViewHolder.
            if (t != null && "DATE_HEADER".equals(t.getFileType())) return VIEW_TYPE_DATE_HEADER;
            return VIEW_TYPE_HISTORY;
        }
        return VIEW_TYPE_AD;
    }

    /**
     * Gets item at adapter position, skipping ad positions (null for ad positions).
     */
    public final TranslationHistoryItem getHistoryItem(int position) {
        if (position < 0 || position >= getItemCount()) return null;
        // Returns null for ad slots, for positions outside the adapter, and when the mapped index
        // falls outside the current list, which can happen while slots and list are out of step.
        if (showAds && adPositions.contains(position)) return null;
        int dataPos = getDataPosition(position);
        List<TranslationHistoryItem> current = getCurrentList();
        if (dataPos >= 0 && dataPos < current.size()) {
            return current.get(dataPos);
        }
        return null;
    }

    /**
     * Sets the native ad to display in the list.
     */
    public final void setNativeAd(NativeAd ad) {
        NativeAd old = nativeAd;
        // Replacing the ad destroys the old one; passing the same instance again keeps it alive.
        if (old != null && old != ad) {
            old.destroy();
        }
        nativeAd = ad;
        // While a submission is pending the new ad is only stored: showAds, the slots and the
        // display are left as they are.
        if (adLoadPending) return;
        showAds = (ad != null);
        updateAdPositions();
        // A full refresh is needed because adding or removing slots shifts every later adapter
        // position.
        notifyDataSetChanged();

    }

    /**
     * Replaces translation list with optional ad clear to prevent stale ads during load.
     */
    public final void submitHistory(List<TranslationHistoryItem> newItems, Runnable commitCallback) {
        // Only the first submission while an ad is in use hides it; later ones during a pending
        // load find adLoadPending set and go straight to submitList.
        if (nativeAd != null && (showAds || adLoadPending)) {
            if (!adLoadPending) {
                adLoadPending = true;
                showAds = false;
                adPositions.clear();
                // Ad rows are removed before the diff runs, because ListAdapter reports diff
                // changes by data position, which ad slots would offset.
                notifyDataSetChanged();
            }
        }

        // Built before submitList and run from the commit callback, ahead of the caller's
        // callback, which may be null.
        ActionRunnable3 adClearCallback = new ActionRunnable3(this, (byte) 5);
        submitList(newItems, () -> {
            adClearCallback.run();
            if (commitCallback != null) {
                commitCallback.run();
            }
        });
    }

    /**
     * Calculate which adapter positions have ads.
     */
    public final void updateAdPositions() {
        adPositions.clear();
        if (showAds && nativeAd != null) {
            int itemCount = getCurrentList().size();
            if (itemCount > 5) {
                // Place one ad after every ~10 items, starting around item 5
                int idx = 5;
                int adsPlaced = 0;
                // Slots start at adapter position 5 and repeat every 11 positions, at most 3 of
                // them; the bound leaves at least one data row after each ad. With 20 items, 5 is
                // placed, then 16 < 21 is placed, then 27 < 22 fails, giving {5, 16}. With 6 items
                // only {5} is placed, and with 5 or fewer none.
                while (idx < itemCount + adsPlaced && adsPlaced < 3) {
                    adPositions.add(idx);
                    idx += 11; // 10 items + 1 ad
                    adsPlaced++;
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DateHeaderViewHolder) {
            TranslationHistoryItem headerItem = getHistoryItem(position);
            DateHeaderViewHolder h = (DateHeaderViewHolder) holder;
            TextView t = h.headerText;
            t.setText(headerItem != null ? headerItem.getFileName() : null);
            int mult = (position == 0) ? 20 : 24;
            // The first row gets 20dp of top padding, others 24dp; at density 2.0 that is 40 or 48
            // px. Padding is set only when it differs, so rebinding causes no needless relayout.
            int e = Math.round(mult * t.getResources().getDisplayMetrics().density);
            if (t.getPaddingTop() != e) {
                t.setPadding(t.getPaddingStart(), e, t.getPaddingEnd(), t.getPaddingBottom());
            }

        } else if (holder instanceof AdViewHolder) {
            AdViewHolder ah = (AdViewHolder) holder;
            NativeAd ad = nativeAd;
            NativeAdView adView = ah.nativeAdView;
            ImageView iconView = ah.iconView;
            TextView headlineView = ah.headlineView;
            TextView bodyView = ah.bodyView;
            TextView ctaView = ah.ctaView;
            // With no ad the slot stays in the list but its view is hidden.
            if (ad == null) {
                adView.setVisibility(View.GONE);
                return;
            }
            adView.setVisibility(View.VISIBLE);

            NativeAd actualAc = ad;
            if (actualAc.getHeadline() != null) {
                headlineView.setText(actualAc.getHeadline());
                headlineView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the asset's space, so the ad layout does not shift
                // when an asset is missing.
                headlineView.setVisibility(View.INVISIBLE);
            }
            if (actualAc.getBody() != null) {
                bodyView.setText(actualAc.getBody());
                bodyView.setVisibility(View.VISIBLE);
            } else {
                bodyView.setVisibility(View.INVISIBLE);
            }
            NativeAd.Image icon = actualAc.getIcon();
            if (icon != null && icon.getDrawable() != null) {
                iconView.setImageDrawable(icon.getDrawable());
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }
            if (actualAc.getCallToAction() != null) {
                ctaView.setText(actualAc.getCallToAction());
                ctaView.setVisibility(View.VISIBLE);
            } else {
                ctaView.setVisibility(View.INVISIBLE);
            }

            // Registration comes after the asset views are filled, and the media view is looked up
            // by id inside the ad view on each bind.
            ah.nativeAdView.registerNativeAd(ad, (MediaView) ah.nativeAdView.findViewById(R.id.ad_media));
        } else if (holder instanceof HistoryViewHolder) {
            // Guard against stale binding indices during concurrent list updates
            TranslationHistoryItem item;
            // The item is read directly with a bounds check; an out-of-range index skips binding,
            // and the holder keeps whatever it showed last.
            int realPos = getDataPosition(position);
            List<TranslationHistoryItem> current = getCurrentList();
            if (realPos >= 0 && realPos < current.size()) {
                item = current.get(realPos);
            } else {
                item = null;
            }

            if (item != null) {
                // Reset horizontal scroll to prevent text clipping on recycled views
                View itemView = holder.itemView;
                if (itemView.getScrollX() != 0) {
                    itemView.scrollTo(0, 0);
                }
                // Keep content width in sync with detected RecyclerView width
                if (contentWidth > 0 && itemView instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) itemView;
                    if (parent.getChildCount() > 0) {
                        View containerView = parent.getChildAt(0);
                        // Resized only when the width differs, avoiding a layout request on every
                        // bind.
                        if (containerView.getWidth() != contentWidth) {
                            ViewGroup.LayoutParams lp = containerView.getLayoutParams();
                            lp.width = contentWidth;
                            containerView.setLayoutParams(lp);
                        }
                    }
                }
                ((HistoryViewHolder) holder).bind(item, position);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int availableWidth = parent.getWidth();
        if (availableWidth == 0) {
            // Fallback: approximate from screen width in case parent is not yet measured
            int horizontalPadding = (int) (32 * parent.getContext().getResources().getDisplayMetrics().density);
            // For example, a 1080 px screen at density 3.0 gives 1080 - 96 = 984 px.
            availableWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels - horizontalPadding;
        }
        // Every call overwrites the shared width, so later binds resize rows to the newest
        // measurement.
        contentWidth = availableWidth;

        if (viewType == VIEW_TYPE_AD) {
            View adView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_ad_history, parent, false);
            // The ad layout's root must be a NativeAdView, since AdViewHolder casts it.
            return new AdViewHolder(adView);
        }

        if (viewType == VIEW_TYPE_DATE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_date_header, parent, false);
            return new DateHeaderViewHolder(headerView);
        }

        // Inflated through data binding so HistoryViewHolder reaches its views as binding fields;
        // the last argument passes no binding component.
        ItemTranslationHistoryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_translation_history,
                parent,
                false,
                null
        );

        // Also applied at creation, so a new row has the right width before its first bind.
        if (contentWidth > 0 && binding.getRoot() instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) binding.getRoot();
            if (root.getChildCount() > 0) {
                ViewGroup.LayoutParams lp = root.getChildAt(0).getLayoutParams();
                lp.width = contentWidth;
                root.getChildAt(0).setLayoutParams(lp);
            }
        }

        return new HistoryViewHolder(binding);
    }

    /**
     * Sets the item click listener.
     *
     * @param listener The listener
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                       @NonNull List<Object> payloads) {
        // Only CHANGE_PAYLOAD on a history row gets the short path. Any other payload, or any
        // other holder, goes to super, which performs the full bind.
        if (payloads.contains(CHANGE_PAYLOAD) && holder instanceof HistoryViewHolder) {
            // Partial bind: selection or group position changed without data change
            ((HistoryViewHolder) holder).updateDecorations(position);
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * ViewHolder for translation history items.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemTranslationHistoryBinding binding;

        public HistoryViewHolder(ItemTranslationHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets every view the row shows, so a recycled holder keeps nothing from its previous
         * item; it ends with updateDecorations, the part a payload rebind repeats alone.
         */
        void bind(@NonNull TranslationHistoryItem item, int position) {

            View root = binding.getRoot();
            TextView titleView = binding.fileNameText;
            TextView subtitleView = binding.subtitleView;
            TextView timestampView = binding.timeText;
            TextView aiLabelView = binding.aiLabelView;
            ImageView iconView = binding.fileTypeIcon;
            View iconBackground = binding.fileTypeContainer;
            View rowBackground = binding.rowBackground;
            Context context = root.getContext();

            // ── Build texts ──
            String fileType = item.getFileType();
            String originalText = item.getOriginalText();
            String translatedText = item.getTranslatedText();
            String fileName = item.getFileName();
            // The secondary text may be null, which the subtitle step below takes into account.
            HistoryTextUtils.Result texts = HistoryTextUtils.buildTexts(fileType, originalText, translatedText, fileName);
            String secondaryText = texts.secondary;
            titleView.setText(texts.primary);

            // ── Padding ──
            float density = context.getResources().getDisplayMetrics().density;
            int targetPadding = Math.round(12f * density);
            int targetMinHeight = Math.round(64f * density);
            ConstraintLayout contentLayout = binding.contentLayout;
            // 12dp vertical padding and a 64dp minimum height are reapplied only when either
            // differs, so unchanged rows cause no relayout.
            if (contentLayout.getPaddingTop() != targetPadding ||
                    contentLayout.getMinHeight() != targetMinHeight) {
                contentLayout.setPadding(contentLayout.getPaddingStart(), targetPadding,
                        contentLayout.getPaddingEnd(), targetPadding);
                contentLayout.setMinHeight(targetMinHeight);
            }

            // ── Text sizes ──
            float titleSizeSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f,
                    context.getResources().getDisplayMetrics());
            float subtitleSizeSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f,
                    context.getResources().getDisplayMetrics());
            // getTextSize returns pixels, so 15sp and 13sp are converted to pixels and set in px
            // units, which keeps the comparison exact.
            if (titleView.getTextSize() != titleSizeSp) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizeSp);
            if (subtitleView.getTextSize() != subtitleSizeSp) subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSizeSp);

            // ── Icon + colors ──
            int iconRes = R.drawable.ic_v3_file_text;
            int iconTintRes = R.color.history_type_neutral_fg;
            int iconBgRes = R.color.history_type_neutral_bg;
            // A switch on a null String throws NullPointerException, so null maps to "" and takes
            // the default neutral text icon.
            switch (fileType != null ? fileType : "") {
                case "SUBTITLE":
                    iconRes = R.drawable.ic_v3_subtitle;
                    iconTintRes = R.color.history_type_subtitle_fg;
                    iconBgRes = R.color.history_type_subtitle_bg;
                    break;
                case "IMAGE":
                    iconRes = R.drawable.ic_v3_image;
                    iconTintRes = R.color.history_type_image_fg;
                    iconBgRes = R.color.history_type_image_bg;
                    break;
                case "CONVERSATION":
                case "CONVERSATION_GROUP":
                    iconRes = R.drawable.ic_v3_chat;
                    iconTintRes = R.color.history_type_neutral_fg;
                    iconBgRes = R.color.history_type_neutral_bg;
                    break;
                case "TEXT_INPUT":
                case "TEXT":
                    iconRes = R.drawable.ic_v3_type;
                    iconTintRes = R.color.history_type_neutral_fg;
                    iconBgRes = R.color.history_type_neutral_bg;
                    break;
                case "SCREEN":
                    iconRes = R.drawable.ic_v3_fullscreen;
                    iconTintRes = R.color.history_type_screen_fg;
                    iconBgRes = R.color.history_type_screen_bg;
                    break;
                default:
                    break;
            }

            // Outside grouped mode, document types get their own icon and colors
            if (!groupByDate) {
                // IMAGE is in both switches; in flat mode this second match replaces the history
                // image colours with the document image colours.
                switch (fileType != null ? fileType : "") {
                    case "DOC":
                    case "DOCX":
                    case "WORD":
                        iconRes = R.drawable.ic_v3_file_word;
                        iconTintRes = R.color.doc_type_word_fg;
                        iconBgRes = R.color.doc_type_word_bg;
                        break;
                    case "PDF":
                        iconRes = R.drawable.ic_v3_file_text;
                        iconTintRes = R.color.doc_type_pdf_fg;
                        iconBgRes = R.color.doc_type_pdf_bg;
                        break;
                    case "TXT":
                        iconRes = R.drawable.ic_v3_type;
                        iconTintRes = R.color.icon_neutral;
                        iconBgRes = R.color.surface_neutral;
                        break;
                    case "IMAGE":
                        iconRes = R.drawable.ic_v3_image;
                        iconTintRes = R.color.doc_type_image_fg;
                        iconBgRes = R.color.doc_type_image_bg;
                        break;
                    default:
                        break;
                }
            }

            iconBackground.setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                    androidx.core.content.ContextCompat.getColor(context, iconBgRes)));

            iconView.setImageResource(iconRes);
            androidx.core.widget.ImageViewCompat.setImageTintList(iconView,
                    android.content.res.ColorStateList.valueOf(
                            androidx.core.content.ContextCompat.getColor(context, iconTintRes)));

            // ── Timestamp ──
            boolean alwaysShowTime = groupByDate;
            String timestamp;
            if (alwaysShowTime) {
                timestamp = android.text.format.DateUtils.formatDateTime(context, item.getTimestamp(),
                        android.text.format.DateUtils.FORMAT_SHOW_TIME);
            } else {
                long t = item.getTimestamp();
                Calendar now = Calendar.getInstance();
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(t);
                // Year and day of year must both match, since day of year alone repeats every
                // year; a timestamp from earlier today shows its time, one from yesterday goes to
                // formatRelativeDate.
                if (now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                        && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    timestamp = android.text.format.DateUtils.formatDateTime(context, t,
                            android.text.format.DateUtils.FORMAT_SHOW_TIME);
                } else {
                    timestamp = HistoryUiHelper.formatRelativeDate(context, t);
                }
            }
            timestampView.setText(timestamp);

            // ── AI style label ──
            String aiModelName = null;
            Matcher m = fileName != null ? HistoryTextUtils.FILE_NAME_PATTERN.matcher(fileName) : null;
            if (m != null && m.matches()) {
                // If group 1 took no part in the match it is null and "" is used, which
                // formatAiLabel turns into plain "AI"; no match leaves null and hides the label.
                aiModelName = m.group(1) != null ? m.group(1) : "";
            }
            String aiLabel = formatAiLabel(context, aiModelName);
            aiLabelView.setText(aiLabel);
            aiLabelView.setVisibility(aiLabel != null ? View.VISIBLE : View.GONE);

            // ── Subtitle ──
            if (secondaryText != null || aiLabel != null) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(secondaryText);
            } else {
                subtitleView.setVisibility(View.GONE);
            }

            // ── Menu button ──
            binding.moreButton.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(item);
                }
            });

            // ── Click ──
            // The row's tap is the listener's onItemLongClick (as in ClickActionListener2's history-row kind).
            rowBackground.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(item);
                }
            });

            // ── Long click ──
            rowBackground.setOnLongClickListener(v -> {
                // The long press is consumed only when a listener exists; with none it returns
                // false and the event stays unconsumed.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                    return true;
                }
                return false;
            });

            updateDecorations(position);
        }

        /**
         * Sets only the position-dependent look, so it can run alone for a CHANGE_PAYLOAD rebind;
         * the position must be an adapter position.
         */
        public final void updateDecorations(int position) {
            View root = binding.getRoot();
            View groupDivider = binding.groupDivider;
            View rowBackground = binding.rowBackground;
            Context context = root.getContext();

            // ── Horizontal margins for rounded card effect when grouped ──
            int hPad = groupByDate
                    ? Math.round(20f * context.getResources().getDisplayMetrics().density)
                    : 0;

            // ── Bottom padding when grouped and lastInGroup is set ──
            int bottomPad = (groupByDate && lastInGroup)
                    ? context.getResources().getDimensionPixelSize(R.dimen.space_xs)
                    : 0;
            binding.paddingContainer.setPadding(hPad, 0, hPad, bottomPad);

            if (!groupByDate) {
                // Clearing the background removes any group shape left from an earlier grouped
                // bind of this recycled view.
                rowBackground.setBackground(null);
                // Flat mode: show divider only when the next row is a history item
                boolean hasNext = isHistoryItemAt(position + 1);
                groupDivider.setVisibility(hasNext ? View.VISIBLE : View.GONE);
            } else {
                if (lastInGroup) {
                    rowBackground.setBackgroundResource(R.drawable.bg_group_row_single);
                    groupDivider.setVisibility(View.GONE);
                } else {
                    // Neighbours choose the shape: a row just below a date header with another
                    // history row under it gets the top shape and a divider; a row between two
                    // history rows gets the middle shape.
                    boolean hasPrev = isHistoryItemAt(position - 1);
                    boolean hasNext = isHistoryItemAt(position + 1);
                    int drawableRes;
                    if (hasPrev && hasNext) drawableRes = R.drawable.bg_group_row_middle;
                    else if (hasPrev) drawableRes = R.drawable.bg_group_row_bottom;
                    else if (hasNext) drawableRes = R.drawable.bg_group_row_top;
                    else drawableRes = R.drawable.bg_group_row_single;
                    rowBackground.setBackgroundResource(drawableRes);
                    groupDivider.setVisibility(hasNext ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    public static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public DateHeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout must hold a view with id historyHeaderText, or headerText is null.
            headerText = itemView.findViewById(R.id.historyHeaderText);
        }
    }

    /**
     * ViewHolder for native ad items in the history list.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdView nativeAdView;
        public final ImageView iconView;
        public final TextView headlineView;
        public final TextView bodyView;
        public final TextView ctaView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated root itself is the ad view; the cast throws if the layout root is
            // another type.
            nativeAdView = (NativeAdView) itemView;
            iconView = itemView.findViewById(R.id.ad_app_icon);
            headlineView = itemView.findViewById(R.id.ad_headline);
            bodyView = itemView.findViewById(R.id.ad_body);
            ctaView = itemView.findViewById(R.id.ad_call_to_action);

            // Tells the ad view which child shows which asset; done once per holder because these
            // views never change.
            nativeAdView.setIconView(iconView);
            nativeAdView.setHeadlineView(headlineView);
            nativeAdView.setBodyView(bodyView);
            nativeAdView.setCallToActionView(ctaView);
        }
    }
}

/*
 * Shows translation history records in a RecyclerView and splices up to three native ad rows
 * between them. Adapter positions differ from list indices: getItemCount adds the size of
 * adPositions, getItemViewType marks those positions as ads while adShown holds, and
 * bindHistoryItem subtracts the ads before a position to find its record. setNativeAd stores the
 * ad and, unless adLocked is set, computes the ad positions from the current list and refreshes.
 * submitList hides the ads and sets adLocked when it runs while ads are shown, and clearNativeAd
 * destroys the ad. Row taps go to itemClickListener, and favoriteChecker decides the star icon.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemTranslationHistoryBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 翻译历史记录Adapter
 * 使用AdMob原生广告 (AdMob Native Ads)
 */
public class TranslationHistoryAdapter extends ListAdapter<TranslationHistoryItem, RecyclerView.ViewHolder> {
    /**
     * SimpleDateFormat keeps mutable state and is not safe to share across threads, so each thread
     * gets its own instance, built with the default locale at the time that thread first reads it.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));

    public static final DiffUtil.ItemCallback<TranslationHistoryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<TranslationHistoryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull TranslationHistoryItem oldItem, @NonNull TranslationHistoryItem newItem) {
            // Objects.equals treats two null ids as equal, so such records count as the same row.
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull TranslationHistoryItem oldItem, @NonNull TranslationHistoryItem newItem) {
            // A row matched by id is rebound only when equals reports a difference.
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    /**
     * Optional; while it is null every row shows the outline star.
     */
    public FavoriteChecker favoriteChecker;

    /**
     * Width in pixels forced onto the first child of each history row; 0 means unknown, and then
     * bindHistoryItem leaves widths alone. onCreateViewHolder overwrites it on every call.
     */
    public int itemWidth = 0;  // 列表项宽度

    /**
     * The two values only need to differ from each other; onBindViewHolder dispatches on the
     * holder class, not on these.
     */
    private static final int VIEW_TYPE_ITEM = 4;
    private static final int VIEW_TYPE_AD = 5;
    /**
     * One ad instance shared by every ad row; this adapter destroys it when it is replaced by
     * another instance or cleared.
     */
    public NativeAd nativeAd;
    /**
     * Adapter positions, not list indices, taken by ad rows; its size is added to getItemCount, so
     * it must be emptied whenever the ads are hidden.
     */
    public final HashSet<Integer> adPositions = new HashSet<>();
    public boolean adShown = false; // 広告が表示されるかどうかの状態フラグ
    /**
     * Once true, setNativeAd only stores new ads without showing them; within this class it is
     * only ever set to true, by submitList.
     */
    public boolean adLocked = false;

    public interface FavoriteChecker {
        /**
         * bindHistoryItem passes the item's id as the argument.
         */
        boolean isFavorite(String filePath);
    }

    public interface RatingChecker {

    }

    /**
     * Only onItemClick and onItemFavoriteClick must be implemented; the other callbacks do nothing
     * unless overridden.
     */
    public interface OnItemClickListener {

        void onItemClick(TranslationHistoryItem item);

        void onItemFavoriteClick(TranslationHistoryItem item);

        default void onItemMore(TranslationHistoryItem item, View anchor) {
            // 默认不处理
        }

        default void onItemPlay(TranslationHistoryItem item) {
            // 默认不处理
        }

        default void onItemShare(TranslationHistoryItem item) {
            // 默认不处理
        }
    }

    public TranslationHistoryAdapter.OnItemClickListener itemClickListener;

    public TranslationHistoryAdapter(Context context) {

        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public void submitList(@Nullable List<TranslationHistoryItem> list) {
        // The condition holds only when adShown is true and adLocked is false, so the first list
        // submitted while ads are visible locks them off. Removing the ad rows changes
        // getItemCount, and the diff that follows works on list indices only, so a full refresh is
        // issued before it runs.
        if (nativeAd != null && ((adShown || adLocked) && !adLocked)) {
            adLocked = true;
            adShown = false;
            adPositions.clear();
            notifyDataSetChanged();
        }

        // 添加调试信息
        Runnable dispatchRunnable = () -> Log.d("TranslationHistoryAdapter", "DiffUtil dispatched, new list size: " + getCurrentList().size() + "广告是否隐藏 " + adShown);
        // The callback runs after the diff has been applied to the current list and only logs.
        super.submitList(list, dispatchRunnable);
    }


    /**
     * 清除原生广告
     */
    public void clearNativeAd() {
        // The ad is destroyed once and its reference dropped, so a later bindNativeAd collapses
        // any ad row still bound. adLocked is left unchanged. The ad rows leave the count, so the
        // list is refreshed in full.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        adShown = false;
        adPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the inflated binding so bind code reaches the row views without findViewById.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemTranslationHistoryBinding binding;

        public HistoryViewHolder(@NonNull ItemTranslationHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 原生广告 ViewHolder
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdView nativeAdView;
        public final ImageView iconView;
        public final TextView headlineView;
        public final TextView bodyView;
        public final TextView callToActionView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must itself be a NativeAdView, or this cast throws
            // ClassCastException.
            nativeAdView = (NativeAdView) itemView;
            iconView = itemView.findViewById(R.id.ad_app_icon);
            headlineView = itemView.findViewById(R.id.ad_headline);
            bodyView = itemView.findViewById(R.id.ad_body);
            callToActionView = itemView.findViewById(R.id.ad_call_to_action);

            // 设置广告视图引用
            nativeAdView.setIconView(iconView);
            // The asset views are registered once per holder so the ad SDK knows which view shows
            // which asset; bindNativeAd only fills them.
            nativeAdView.setHeadlineView(headlineView);
            nativeAdView.setBodyView(bodyView);
            nativeAdView.setCallToActionView(callToActionView);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 records with ads at {5, 16} give 22 rows.
        int itemCount = super.getItemCount();
        int extraCount = adPositions.size();
        return itemCount + extraCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The bounds check and the adShown test mean any other position renders as a history row.
        if (position >= 0 && position < getItemCount() && adShown && adPositions.contains(position)) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * 设置原生广告
     *
     * @param nativeAd 要显示的原生广告
     */
    public void setNativeAd(NativeAd nativeAd) {
        // Passing the same instance again keeps it alive; only a different previous ad is
        // destroyed, and that happens even when adLocked keeps the new one hidden.
        NativeAd currentAd = this.nativeAd;
        if (currentAd != null && currentAd != nativeAd) {
            currentAd.destroy();
        }
        this.nativeAd = nativeAd;
        if (adLocked) {
            return;
        }
        // A null ad sets adShown to false, so updateAdPositions leaves adPositions empty.
        adShown = nativeAd != null;
        updateAdPositions();
        notifyDataSetChanged();
    }

    public void updateAdPositions() {
        adPositions.clear();
        if (!adShown || nativeAd == null) {
            return;
        }
        // Positions are computed only here, from the list held at the time of the call.
        int sourceCount = getCurrentList().size();
        int nextOriginalStartIndex = 5;
        if (sourceCount <= nextOriginalStartIndex) {
            return;
        }
        // Ads go at adapter positions 5, 16 and 27, each 11 past the previous one, and each is
        // placed only while it is below the list size plus the ads already placed. Example: 20
        // records: 5 < 20 adds 5, 16 < 21 adds 16, 27 >= 22 stops, giving {5, 16}; 6 records give
        // only {5}; 5 or fewer give none.
        int maxAdCount = 3;
        for (int k = 0; k < maxAdCount; k++) {
            int nextAdPosition = nextOriginalStartIndex + 0;
            // 已插入的广告也计入列表长度
            int maxPositionForAd = sourceCount + k;
            if (nextAdPosition >= maxPositionForAd) {
                break;
            }
            adPositions.add(nextAdPosition);
            nextOriginalStartIndex = nextAdPosition + 11;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, which onCreateViewHolder chose from getItemViewType.
        if (holder instanceof AdViewHolder) {
            bindNativeAd((AdViewHolder) holder);
        } else if (holder instanceof HistoryViewHolder) {
            bindHistoryItem((HistoryViewHolder) holder, position);
        }
    }

    /**
     * 绑定原生广告数据
     */
    private void bindNativeAd(AdViewHolder holder) {
        // Read once into a local so every asset below comes from the same ad.
        NativeAd nativeAd = this.nativeAd;
        TextView callToActionView = holder.callToActionView;
        TextView bodyView = holder.bodyView;
        TextView headlineView = holder.headlineView;
        ImageView iconView = holder.iconView;
        View itemView = holder.itemView;

        // With no ad, a bound ad row collapses instead of showing assets from an earlier ad.
        if (nativeAd == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        itemView.setVisibility(View.VISIBLE);

        // 绑定广告数据到视图
        if (nativeAd.getHeadline() != null) {
            headlineView.setText(nativeAd.getHeadline());
            headlineView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space of a missing asset, so the row keeps its layout.
            headlineView.setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getBody() != null) {
            bodyView.setText(nativeAd.getBody());
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView.setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
            callToActionView.setVisibility(View.VISIBLE);
        } else {
            callToActionView.setVisibility(View.INVISIBLE);
        }

        // 注册广告与视图
        NativeAdView adView = holder.nativeAdView;
        // Registration comes after all assets are set; the media view is looked up by id in the
        // same layout.
        adView.registerNativeAd(nativeAd, adView.findViewById(R.id.ad_media));
    }

    /**
     * 绑定历史记录数据
     */
    private void bindHistoryItem(HistoryViewHolder holder, int position) {
        // データの実際の位置を計算（前にある広告の数を差し引く）
        int adsBeforePosition = 0;
        // Example: ads at {5, 16} and position 17 give 2 ads before it, so record 15 is shown; the
        // set's order does not matter because every element is checked.
        for (int adPos : adPositions) {
            if (adPos < position) {
                adsBeforePosition++;
            }
        }
        int adjustedPosition = position - adsBeforePosition;

        // adjustedPositionが有効な範囲内かチェック
        List<TranslationHistoryItem> currentList = getCurrentList();
        // An index outside the list leaves the row's views as they were.
        if (adjustedPosition >= 0 && adjustedPosition < currentList.size()) {
            TranslationHistoryItem item = currentList.get(adjustedPosition);

            if (item != null) {
                // 重置scrollX到0，防止复用问题
                View itemView = holder.itemView;
                // A recycled view keeps the scroll offset it had for its previous item, so the
                // offset is reset before reuse.
                if (itemView.getScrollX() != 0) {
                    itemView.scrollTo(0, 0);
                }

                // 确保使用正确的宽度设置（防止onBindViewHolder中宽度丢失）
                if (itemWidth > 0 && itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() > 0) {
                    View child = ((ViewGroup) itemView).getChildAt(0);
                    if (child.getWidth() != itemWidth) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        params.width = itemWidth;
                        child.setLayoutParams(params);
                    }
                }

                String fileName = item.getFileName();
                String fileType = item.getFileType();

                // Holds a drawable resource id, not a color, and is set as the background of
                // deleteLayout.
                int backgroundColor;
                View deleteLayout = holder.binding.deleteLayout;

                TextView fileNameText = holder.binding.fileNameText;
                TextView fileTypeText = holder.binding.fileTypeText;
                ImageView shareButton = holder.binding.shareButton;

                fileNameText.setText(fileName);
                // A null type maps to the empty string, which falls to the default branch and
                // shows FILE.
                String typeKey = fileType != null ? fileType : "";
                String finalFileTypeText;

                int iconRes = 0;
                // fileType に基づいて設定値を switch で分岐
                switch (typeKey) {
                    case "CONVERSATION_GROUP":
                    case "CONVERSATION":
                        backgroundColor = R.drawable.bg_file_type_conversation;
                        finalFileTypeText = null;
                        iconRes = R.drawable.ic_chat_bubble_24;
                        break;

                    case "PDF":
                        backgroundColor = R.drawable.bg_file_type_pdf;
                        finalFileTypeText = "PDF";
                        break;

                    case "DOC":
                    case "WORD":
                    case "DOCX":
                        backgroundColor = R.drawable.bg_file_type_doc;
                        finalFileTypeText = "DOC";
                        break;

                    case "TXT":
                    case "TEXT":
                        backgroundColor = R.drawable.bg_file_type_text;
                        finalFileTypeText = "TXT";
                        break;

                    case "SCREEN":
                        backgroundColor = R.drawable.bg_file_type_screen;
                        finalFileTypeText = null;
                        iconRes = R.drawable.ic_screenshot_24;
                        break;

                    case "IMAGE": {
                        backgroundColor = R.drawable.bg_file_type_image;
                        finalFileTypeText = null;
                        iconRes = R.drawable.baseline_image_24;
                        break;
                    }

                    case "TEXT_INPUT":
                        backgroundColor = R.drawable.bg_file_type_text_input;
                        finalFileTypeText = null;
                        iconRes = R.drawable.ic_text_format_24;
                        break;

                    default:
                        backgroundColor = R.drawable.bg_file_type_text;
                        finalFileTypeText = "FILE";
                        break;
                }

                // Every branch with a null label also sets an icon, so those rows show shareButton
                // with that icon; PDF, DOC, TXT and the default show the text label and hide
                // shareButton.
                if (finalFileTypeText == null || iconRes != 0) {
                    fileTypeText.setVisibility(View.GONE);
                    shareButton.setVisibility(View.VISIBLE);
                    shareButton.setImageResource(iconRes);
                } else {
                    fileTypeText.setVisibility(View.VISIBLE);
                    shareButton.setVisibility(View.GONE);
                    fileTypeText.setText(finalFileTypeText);
                }

                deleteLayout.setBackgroundResource(backgroundColor);

                // 设置时间
                SimpleDateFormat dateFormat = dateFormatHolder.get();
                if (dateFormat != null) {
                    String timeStr = dateFormat.format(new Date(item.getTimestamp()));
                    holder.binding.timeText.setText(timeStr);
                }

                // 设置点击事件
                holder.binding.fileTypeContainer.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemShare(item);
                    }
                });

                // favoriteButton reports onItemPlay, while the star icon below reports
                // onItemFavoriteClick.
                holder.binding.favoriteButton.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemPlay(item);
                    }
                });

                // 収藏状態チェック
                boolean isFavorite = favoriteChecker != null && favoriteChecker.isFavorite(item.getId());
                // Without a checker every row shows the outline star in the hint color.
                holder.binding.fileTypeIcon.setImageResource(isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);

                // 收藏状態に基づいて色を設定
                int starColor = ContextCompat.getColor(holder.binding.getRoot().getContext(), isFavorite ? R.color.favorite_star_color : R.color.text_hint_v4);

                holder.binding.fileTypeIcon.setColorFilter(starColor);
                holder.binding.fileTypeIcon.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemFavoriteClick(item);
                    }
                });

                // 点击条目
                holder.binding.getRoot().setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                });

                // 设置长按事件
                holder.binding.getRoot().setOnLongClickListener(v -> {
                    // Returning true consumes the long press; with no listener it returns false
                    // and the press is passed on.
                    if (itemClickListener != null) {
                        itemClickListener.onItemMore(item, v);
                        return true;
                    }
                    return false;
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 确保在ViewHolder创建时就设置正确的宽度
        itemWidth = parent.getWidth();
        // A parent not yet laid out reports width 0, so the screen width minus a 32dp margin is
        // used instead. Example: 1080 px at density 3 gives 1080 - 96 = 984.
        if (itemWidth == 0) {
            // 如果parent宽度也为0，尝试从屏幕获取宽度
            int margin = (int) (32 * parent.getContext().getResources().getDisplayMetrics().density);
            itemWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels - margin;
        }

        // 創建廣告項
        if (viewType == VIEW_TYPE_AD) {
            // The ad row is inflated without a binding; AdViewHolder looks up its views by id.
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_history, parent, false);

            return new AdViewHolder(adView);
        }

        // 默认创建历史记录项
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTranslationHistoryBinding binding = ItemTranslationHistoryBinding.inflate(inflater, parent, false);

        // 如果已经计算出了宽度，立即应用到ViewHolder
        if (itemWidth > 0 && binding.getRoot() instanceof ViewGroup && ((ViewGroup) binding.getRoot()).getChildCount() > 0) {
            View child = ((ViewGroup) binding.getRoot()).getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.width = itemWidth;
            ((ViewGroup) binding.getRoot()).getChildAt(0).setLayoutParams(params);
        }

        return new HistoryViewHolder(binding);
    }

    public void setOnItemClickListener(TranslationHistoryAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}

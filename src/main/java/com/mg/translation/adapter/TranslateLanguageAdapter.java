/*
 * Binds a list of LanguageVO entries to rows of a RecyclerView for picking a language. Each entry
 * whose displayName is non-empty becomes a section header, and every other entry becomes a
 * tappable language row. A language row shows its localized name and, optionally, its code. It
 * also shows a source label, a highlight when its name equals selectedCode, a download icon driven
 * by the entry's selected flag, and an offline-ready icon when its code is in the set of
 * downloaded models read when the adapter is built.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ClickRouter;
import unnamed.TaggedCallback;

public class TranslateLanguageAdapter extends RecyclerView.Adapter<TranslateLanguageAdapter.ViewHolder> {
    /**
     * Holds LanguageVO elements; onBindViewHolder casts each one, so any other type would throw
     * ClassCastException while binding.
     */
    public List items;
    public final Context context;
    /**
     * Only changes the text colour of the selected row; unselected rows use the same colour in
     * both modes.
     */
    public final boolean darkMode;
    /**
     * When true, the language code is never written into englishTitle during binding.
     */
    public final boolean hideLanguageCode;
    /** 本地已下载的离线翻译模型语言code集合 */
    public final HashSet offlineReadyCodes;

    public TranslateLanguageAdapter(Context context, ArrayList items, boolean darkMode, boolean hideLanguageCode) {
        this.items = items;
        this.context = context;
        this.darkMode = darkMode;
        this.hideLanguageCode = hideLanguageCode;
        // The downloaded-model set is read once here; onBindViewHolder only checks membership in
        // it and tolerates null.
        this.offlineReadyCodes = OfflineModelManager.getInstance(context).getDownloadedModels();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Compared against LanguageVO.name, not displayName; null means no row is highlighted.
     */
    public String selectedCode;

    public TaggedCallback clickListener;

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder outerViewHolder, int position) {
        // Guards against a position that is stale or out of range for the current list, and
        // against a null list.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        ViewHolder viewHolder = outerViewHolder;
        LanguageVO languageVO = (LanguageVO) items.get(position);
        if (languageVO == null) return;
        String title = languageVO.displayName;
        String code = languageVO.name;

        LinearLayout layout = viewHolder.layout;
        ImageView viewSelect = viewHolder.checkView;
        TextView titleTextView = viewHolder.titleTextView;
        TextView textView = viewHolder.textView;
        TextView textTitle = viewHolder.englishTitle;

        // A non-empty displayName marks a header row. It shows only the title text, hides the
        // language layout and returns early. The click listener is cleared because a recycled
        // holder may still carry the listener of an earlier language row.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            return;
        } else {
            // Hidden explicitly so that a holder last used for a header shows no stale title when
            // reused for a language row.
            titleTextView.setVisibility(View.GONE);
        }
        layout.setVisibility(View.VISIBLE);
        // The selected and unselected branches each set the background, both text colours and the
        // check mark, so a recycled holder never keeps styling from its previous row. checkView is
        // null-checked because findViewById returns null when the layout has no check_view.
        if (this.selectedCode != null && selectedCode.equals(code)) {
            layout.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_language_item_selected));
            textView.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.color_5268FF : R.color.color_1aaafb));
            textTitle.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.color_5268FF : R.color.color_1aaafb));
            if (viewSelect != null) {
                viewSelect.setVisibility(View.VISIBLE);
            }
        } else {
            layout.setBackground(AppCompatResources.getDrawable(context, R.drawable.recycler_bg));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
            textTitle.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
            if (viewSelect != null) {
                viewSelect.setVisibility(View.GONE);
            }

        }

        // languageVO.type is used as a string resource id for the localized language name.
        String text = context.getString(languageVO.type);
        if (!hideLanguageCode) {
            textTitle.setText(code);
        }
        // Auto-Latin entries get a suffix; for example, a name "X" becomes "X (" + the
        // auto_latin_str text + ")".
        if (TranslateUtils.isAutoLatin(languageVO)) {
            text = text + " (" + context.getString(R.string.auto_latin_str) + ")";
        }
        textView.setText(text);
        // 显示翻译源标记
        viewHolder.sourceTextView.setText(LanguageSourceConstant.getSourceLabel(code));


        // The download icon follows languageVO.selected, not selectedCode, so the two markers are
        // independent.
        viewHolder.downloadView.setVisibility(languageVO.selected ? View.VISIBLE : View.GONE);
        // 离线翻译模型就绪标识
        viewHolder.offlineReadyView.setVisibility(
                offlineReadyCodes != null && offlineReadyCodes.contains(code)
                        ? View.VISIBLE : View.GONE);

        // 点击item的监听
        viewHolder.itemView.setOnClickListener(new ClickRouter(this,languageVO,position,14));
    }


    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.translate_bottom_language_item_view, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        holder.layout = view.findViewById(R.id.layout);
        holder.textView = view.findViewById(R.id.textview);
        holder.titleTextView = view.findViewById(R.id.title_textview);
        holder.sourceTextView = view.findViewById(R.id.source_textview);
        holder.englishTitle = view.findViewById(R.id.english_title);
        holder.downloadView = view.findViewById(R.id.download_view);
        holder.offlineReadyView = view.findViewById(R.id.offline_ready_view);
        ImageView buyFlagView = view.findViewById(R.id.buy_flag_view);
        holder.checkView = view.findViewById(R.id.check_view);

        return holder;
    }

    @Override
    public final int getItemCount() {
        // A null list is reported as zero rows, which matches the null guard in onBindViewHolder.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListen {
    }

    /**
     * Child views are assigned in onCreateViewHolder rather than in the constructor, so the fields
     * stay null until that method fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView textView;
        public TextView titleTextView;
        public TextView sourceTextView;// 翻译源标记
        public TextView englishTitle;
        public ImageView downloadView;
        public ImageView offlineReadyView;// 离线翻译模型就绪标识
        public ImageView checkView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}

/*
 * Binds a mixed list of LanguageVO entries, some of them section headers and the rest selectable
 * languages, all inflated from bottom_language_item_view. A header item shows only its title view.
 * A language item shows the full layout: short code, localized name, an optional code line, a
 * Latin hint and a download marker. The language whose code equals the value passed to setCounty
 * is highlighted, and until setCounty is called no row matches.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.R;

import java.util.List;

import language.LanguageCodes;
import language.LanguageVO;
import resources.DrawableResources;
import viewholder.BaseViewHolder;

public class LanguageSourceAdapter extends BaseQuickAdapter<LanguageVO, BaseViewHolder> {

    /**
     * When false, each language row also shows the item's raw code in the english_title view.
     */
    private boolean isEnglish;
    private final Context mContext;
    /**
     * Code of the highlighted language. It is set only through setCounty and is null until then.
     */
    private String mCounty;
    public LanguageSourceAdapter(Context context, List<LanguageVO> data, boolean english){
        super(data);
        this.mContext = context;
        this.isEnglish = english;
    }
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @Nullable LanguageVO item) {

        // Null items return early, so the row keeps its previous content and visibility.
        if(item == null) {
            return;
        }
        RelativeLayout layout = holder.getView(R.id.layout);
        TextView titleTextView = holder.getView(R.id.title_textview);
        // Items with a title are section headers, the rest are language rows
        if (!TextUtils.isEmpty(item.getTitle())) {
            titleTextView.setText(item.getTitle());

            // Headers and languages share one layout. Toggling both views on every bind keeps a
            // recycled row from showing header and language content at once.
            titleTextView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        } else {

            titleTextView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            // The match is an exact, case-sensitive comparison of code strings.
            if (item.getCode().equals(mCounty)) {
                layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.setBackgroundColor(R.id.layout, ContextCompat.getColor(mContext, R.color.white));
                holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.colorPrimary));
                holder.setTextColor(R.id.english_title, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                // Unselected rows get recycler_bg, which replaces any white background left from
                // an earlier highlighted bind.
                layout.setBackground(DrawableResources.getDrawable(mContext, R.drawable.recycler_bg));
                holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.color_262626));
                holder.setTextColor(R.id.english_title, ContextCompat.getColor(mContext, R.color.color_262626));
            }
            holder.setText(R.id.source_textview, LanguageCodes.getShortCode(item.getCode()));
            String text = mContext.getString(item.getNameRes());
            if (!isEnglish) {
                holder.setText(R.id.english_title, item.getCode());
            }
            // When TranslationUtils asks for the hint, the auto_latin_str text is appended to the
            // name in parentheses, giving for example "Name (hint)".
            if (TranslationUtils.needsLatinHint(item)) {
                text = text + " (" + mContext.getString(R.string.auto_latin_str) + ")";
            }
            holder.setText(R.id.textview, text);
            // The download marker follows isDownloadable on every bind, so recycled rows do not
            // keep a stale marker.
            holder.setVisible(R.id.download_view, item.isDownloadable());
        }
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(R.layout.bottom_language_item_view, parent);
    }
    /**
     * Only stores the code; the caller must notify the adapter for the new highlight to appear.
     */
    public void setCounty(String county) {
        this.mCounty = county;
    }
}

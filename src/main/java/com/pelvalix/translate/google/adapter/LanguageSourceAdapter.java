/*
 * Renders the language picker list. An item with a non-empty displayName is a section header;
 * every other item is a language row. A row shows its label, source name, optional language code,
 * pro flag and download marker, and is highlighted when its name equals selectedLanguageCode.
 * Callers set selectedLanguageCode and itemClickListener directly.
 */
package com.pelvalix.translate.google.adapter;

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
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.R;

import unnamed.ClickRouter;
import unnamed.LanguageItemClickListener;
import unnamed.SdkUtils;
import unnamed.ValueHelpers;

public class LanguageSourceAdapter extends BaseQuickAdapter<LanguageVO, QuickViewHolder> {
    
    public LanguageItemClickListener itemClickListener;

    public final Context context;

    /**
     * When false, the english_title view shows the raw language code. When true, that view keeps
     * whatever text it already has.
     */
    public final boolean showEnglishTitle;

    /**
     * Layout types 1 and 6 never get the auto-Latin suffix.
     */
    public final int layoutType;

    public LanguageSourceAdapter(Context context, int layoutType, boolean showEnglishTitle) {
        this.context = context;
        this.showEnglishTitle = showEnglishTitle;
        this.layoutType = layoutType;
    }

    /**
     * Null matches no row, so nothing is highlighted.
     */
    public String selectedLanguageCode;

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable LanguageVO item) {
        if (null == item) {
            return;
        }
        final String displayName = item.displayName;
        final String  languageCode =  item.name;

        final RelativeLayout layout = holder.getView(R.id.layout);
        final TextView title_textview = holder.getView( R.id.title_textview);

        // Headers hide the row layout and return early. Both branches toggle visibility because a
        // reused holder may have shown the other kind of item.
        if (!TextUtils.isEmpty(displayName)) {
            title_textview.setText(displayName);
            title_textview.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            return;
        } else {
            title_textview.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
        boolean isSelected = selectedLanguageCode != null && selectedLanguageCode.equals(languageCode);
        if (isSelected) {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.english_title, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.source_textview, ContextCompat.getColor(context, R.color.color_50_2dc6ff));

        }else {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_262626));
            holder.setTextColor(R.id.english_title, ContextCompat.getColor(context, R.color.color_262626));
            holder.setTextColor(R.id.source_textview, ContextCompat.getColor(context, R.color.color_b9bec7));

        }

        holder.setText(R.id.source_textview, LanguageSourceConstant.getSourceName(languageCode));
        // item.type holds a string resource id, resolved here to the row's main label.
        int types = item.type;
        String langTypeName = context.getString(types);
        if (!showEnglishTitle) {
            holder.setText(R.id.english_title, languageCode);
        }

        // For example, with layout type 2 an auto-Latin item labelled "X" becomes "X (" followed
        // by the auto_latin_str text and ")".
        if (layoutType != 1 && layoutType != 6 && TranslateUtils.isAutoLatin(item)) {
            langTypeName = SdkUtils.buildTextPair(langTypeName, " (")
                    .append(context.getString(com.mg.translation.R.string.auto_latin_str))
                    .append(")")
                    .toString();
        }
        // A non-zero sortOrder is another string resource id, added in parentheses after the
        // label. It also replaces the source text set above with the source name of item.tag. Zero
        // means neither happens.
        if (item.sortOrder != 0) {
            String nonl = context.getString(item.sortOrder);
            langTypeName = ValueHelpers.concatFourStrings(langTypeName, " (", nonl, ")");

            String preName = LanguageSourceConstant.getSourceName(item.tag);
            holder.setText(R.id.source_textview, preName);
        }


        holder.setText(R.id.textview, langTypeName);


        // The pro flag follows isDefault and the download view follows selected; neither depends
        // on the highlight.
        holder.setVisible( R.id.pro_flag, item.isDefault);


        holder.setVisible(R.id.download_view, item.selected);

        // ClickRouter kind 8 shows the VIP tip under this row's pro_flag, when a listener is set.
        holder.getView(R.id.pro_flag).setOnClickListener(new ClickRouter(this, holder, 8));

    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_language_item_view, parent);
    }

    public interface ItemClickListen {

    }
}

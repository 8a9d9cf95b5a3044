/*
 * Shows a list of languages in which entries with a display name act as section headers and the
 * rest as selectable rows. Binding highlights the row whose code equals selectedCode and shows the
 * localized name, with an optional auto-Latin suffix, plus the native name below it when the two
 * differ. Each row gets an InlineActionClickListener carrying the language and position. Visual
 * properties are set on both branches because holders are recycled between header rows and
 * language rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

public final class LanguageListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null, in which case the list shows nothing.
     */
    public ArrayList<LanguageVO> languages;
    /**
     * Code of the highlighted row, compared with each language's code; null highlights no row.
     */
    public String selectedCode;
    public LanguageListener languageListener;
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView downloadView;
        public LinearLayout layout;
        public TextView nameView;
        public TextView sourceView;
        public TextView titleView;
        public LanguageViewHolder(View view) {
            super(view);
        }
    }
    public LanguageListAdapter(Context context, ArrayList<LanguageVO> languages) {
        this.languages = languages;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        ArrayList<LanguageVO> languages = this.languages;
        return languages == null ? 0 : languages.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        ArrayList<LanguageVO> arrayList = this.languages;
        // Positions outside the list and null entries bind nothing.
        if (arrayList != null && position >= 0 && position < arrayList.size()) {
            LanguageVO language = this.languages.get(position);
            if (language == null) {
                return;
            }
            String code = language.code;
            String title = language.displayName;
            LinearLayout layout = languageViewHolder.layout;
            TextView sourceView = languageViewHolder.sourceView;
            ImageView checkView = languageViewHolder.checkView;
            TextView nameView = languageViewHolder.nameView;
            TextView titleView = languageViewHolder.titleView;
            // A non-empty title turns the row into a section header.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                // The listener is removed so that a recycled holder that last showed a language
                // does not keep its click action.
                languageViewHolder.itemView.setOnClickListener(null);
                return;
            }
            // A holder last used as a header has its title hidden and its row layout shown again.
            titleView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // Selection is matched by code equality. Both branches set background, text colour and
            // check mark, so a recycled row never keeps a previous highlight.
            if (selectedCode != null && selectedCode.equals(code)) {
                layout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_language_item_selected));
                nameView.setTextColor(ContextCompat.getColor(context, R.color.color_5268FF));
                // findViewById can return null for check_view, so it is checked here, unlike the
                // other views.
                if (checkView != null) {
                    checkView.setVisibility(View.VISIBLE);
                }
            } else {
                LinearLayout rowLayout = languageViewHolder.layout;
                Context rowContext = context;
                rowLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.recycler_bg));
                nameView.setTextColor(ContextCompat.getColor(rowContext, R.color.color_262626));
                if (checkView != null) {
                    checkView.setVisibility(View.GONE);
                }
            }
            String nativeName = NativeLanguageNames.getDisplayName(context, language);
            if (TranslateUtils.isAutoLatin(language)) {
                // Auto-Latin languages get the auto_latin_str label in parentheses after the name.
                nativeName = nativeName + " (" + context.getString(R.string.auto_latin_str) + ")";
            }
            nameView.setText(nativeName);
            String langStr = NativeLanguageNames.getNativeName(code);
            sourceView.setText(langStr);
            // The native name shows as a second line only when it is non-empty and differs from
            // the displayed name, including any suffix.
            if (!TextUtils.isEmpty(langStr) && !langStr.equals(nativeName)) {
                sourceView.setVisibility(View.VISIBLE);
            } else {
                sourceView.setVisibility(View.GONE);
            }
            languageViewHolder.downloadView.setVisibility(View.GONE);
            // The listener captures the bind-time position along with the language object.
            languageViewHolder.itemView.setOnClickListener(new InlineActionClickListener(this, language, position));
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.translate_bottom_language_item_view, viewGroup, false);
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(v);
        languageViewHolder.layout = v.findViewById(R.id.layout);
        languageViewHolder.nameView = v.findViewById(R.id.textview);
        languageViewHolder.titleView = v.findViewById(R.id.title_textview);
        languageViewHolder.sourceView = v.findViewById(R.id.source_textview);
        TextView englishTitle = v.findViewById(R.id.english_title);
        languageViewHolder.downloadView = v.findViewById(R.id.download_view);
        ImageView buyFlagView = v.findViewById(R.id.buy_flag_view);

        languageViewHolder.checkView = v.findViewById(R.id.check_view);

        return languageViewHolder;
    }
}

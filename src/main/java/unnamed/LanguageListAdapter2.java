/*
 * Binds language entries to rows of a language list. An entry with a display name is shown as a
 * plain title row. Any other entry gets a full row built from the selected code, the localized and
 * native names, optional qualifiers and a pro lock flag. Row state is recomputed on every bind, so
 * recycled holders carry nothing over from earlier items.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import com.pelvalix.translate.google.R;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

public final class LanguageListAdapter2 extends BaseQuickAdapter<LanguageVO, QuickViewHolder> {
    /**
     * Code of the currently chosen language; the row whose code equals it is drawn in the primary
     * colour, in bold and with a check mark.
     */
    public String selectedCode;
    public LanguageSearchAction clickListener;

    public final Context context;
    /**
     * When true, a native name that merely repeats the language code no longer hides the secondary
     * line.
     */
    public final boolean hideSource;
    /**
     * Modes 1 and 6 suppress the automatic Latin qualifier.
     */
    public final int mode;

    public LanguageListAdapter2(Context context, int mode, boolean hideSource) {
        this.context = context;
        this.hideSource = hideSource;
        this.mode = mode;
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder pv, int position, LanguageVO lang) {
        // A null item returns early and leaves the holder's views as they were.
        if (lang == null) return;
        String langName = lang.displayName;
        String langCode = lang.code;
        View layout = pv.findView(R.id.layout);
        TextView titleView = (TextView) pv.findView(R.id.title_textview);
        // A non-empty display name marks a title-only row, so the language layout is hidden.
        if (!TextUtils.isEmpty(langName)) {
            titleView.setText(langName);
            titleView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            String selectedCode = this.selectedCode;
            // A null selected code means no row is highlighted.
            boolean isSelected = selectedCode != null && selectedCode.equals(langCode);

            TextView textView = (TextView) pv.findView(R.id.textview);
            textView.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.primary : R.color.text_primary_v4));
            Typeface tf = Typeface.create(Typeface.DEFAULT, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            textView.setTypeface(tf);
            pv.setGone(R.id.check_view, !isSelected);
            String langNameNative = NativeLanguageNames.getNativeName(langCode);
            String langTitle = NativeLanguageNames.getDisplayName(context, lang);

            // For example, with mode 2 and an auto-Latin entry, the title becomes
            // language_with_qualifier filled with the name and auto_latin_str.
            if (mode != 1 && mode != 6
                    && TranslateUtils.isAutoLatin(lang)) {
                langTitle = context.getString(R.string.language_with_qualifier, langTitle,
                        context.getString(R.string.auto_latin_str));
            }
            // A qualifier resource adds a second qualifier on top of any added above. The native
            // name is then looked up from sourceCode instead of code.
            if (lang.qualifierRes != 0) {
                langTitle = context.getString(R.string.language_with_qualifier, langTitle,
                        context.getString(lang.qualifierRes));
                langNameNative = NativeLanguageNames.getNativeName(lang.sourceCode);
            }

            pv.setText(R.id.textview, langTitle);

            String shownCode = hideSource ? null : langCode;
            // Hides the native name line for codes starting with Auto, when the native name is
            // empty, or when it equals the title or (unless hideSource is set) the code, ignoring
            // case.
            boolean hide = langCode != null && langCode.startsWith("Auto")
                    || TextUtils.isEmpty(langNameNative) || langNameNative.equalsIgnoreCase(langTitle)
                    || shownCode != null && langNameNative.equalsIgnoreCase(shownCode);

            pv.setGone(R.id.source_textview, hide);
            // The spacer is shown exactly when the native name line is hidden.
            pv.setGone(R.id.row_spacer, !hide);
            if (!hide) {
                pv.setText(R.id.source_textview, langNameNative);
            }
            Context c = pv.itemView.getContext();
            boolean locked = false;
            // Type 9 entries are locked only for users for whom LanguageUtils.isVipOrAnonymous
            // returns false.
            if (lang.type == 9) {
                if (!LanguageUtils.isVipOrAnonymous(c)) {
                    locked = true;
                }
            }
            pv.setGone(R.id.pro_flag, !locked);
            // The download view is always hidden in this adapter.
            pv.setGone(R.id.download_view, true);
            // The listener is replaced on each bind so that it refers to the current holder.
            pv.findView(R.id.pro_flag).setOnClickListener(new ProFlagClickListener(this, pv));

        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_language_item_view, parent);
    }

}

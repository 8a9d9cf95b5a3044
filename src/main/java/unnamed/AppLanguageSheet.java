/*
 * Shows a bottom sheet dialog that lists the app's selectable languages, marks the saved choice
 * and filters the list as the user types. onCreate builds the rows once. First comes a
 * follow-system row with an empty tag, described in the system locale. Then come the base tags in
 * their given order, then the extra tags sorted by a Collator for the app's current locale.
 * LanguageAdapter reads the shared languages list and selectedLanguageTag to draw each row, and
 * the search watcher reads them to rebuild the visible subset. Row clicks go to
 * ClickActionListener2 with the row's option, and the close button goes to ActionClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppLanguageSheet extends ScreenDialog {

    public final LanguageSelectionListener listener;
    /**
     * The hosting activity, used for resources, strings, colors and the layout manager in place of
     * the dialog's own context.
     */
    public final Context context3;

    /**
     * Compared with equals against each row's tag when binding and when finding the start
     * position, so it must be in the same form as the tags built from AppLanguages.
     */
    public String selectedLanguageTag;
    /**
     * The full unfiltered list; every search filters from it, so clearing the query restores all
     * rows.
     */
    public ArrayList languages;
    public LanguageAdapter adapter;

    public AppLanguageSheet(final FragmentActivity context3, final LanguageSelectionListener listener) {
        super(context3, R.style.BottomDialogStyle);
        this.context3 = context3;
        this.listener = listener;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.bottom_app_language_sheet);
        final List<String> extraTags = AppLanguages.extraTags;
        final Resources resources = this.context3.getResources();
        Locale locale;
        // The app-resource locale drives the row labels and the sort order of extra tags; an empty
        // LocaleList falls back to Locale.getDefault().
        final LocaleList locales = resources.getConfiguration().getLocales();
        if (locales.isEmpty()) {
            locale = Locale.getDefault();
        } else {
            locale = locales.get(0);
        }
        Locale locale2;
        // The locale is read from Resources.getSystem() so it reflects the device setting rather
        // than the app's resources; it only describes the follow-system row.
        final LocaleList locales2 = Resources.getSystem().getConfiguration().getLocales();
        if (locales2.isEmpty()) {
            locale2 = Locale.getDefault();
        } else {
            locale2 = locales2.get(0);
        }
        final List<String> baseTags = AppLanguages.baseTags;
        // Capacity is exact: one follow-system row plus both tag lists.
        final ArrayList languages = new ArrayList<AppLanguages.LanguageOption>(baseTags.size() + 1 + extraTags.size());
        languages.add(new AppLanguages.LanguageOption("", this.context3.getString(R.string.dark_mode_follow_system), AppLanguages.describeLocale(locale2), ""));
        final Iterator<String> iterator = baseTags.iterator();
        while (iterator.hasNext()) {
            // Base tags keep their declared order and are never sorted.
            languages.add(AppLanguages.createOption(iterator.next(), locale));
        }
        final ArrayList<AppLanguages.LanguageOption> list2;
        final ArrayList<AppLanguages.LanguageOption> list = list2 = new ArrayList<AppLanguages.LanguageOption>(extraTags.size());
        final Iterator<String> iterator2 = extraTags.iterator();
        while (iterator2.hasNext()) {
            list2.add(AppLanguages.createOption(iterator2.next(), locale));
        }
        // Only the extra tags are sorted, with a Collator for the app locale, and they are
        // appended after the base tags.
        Collections.sort(list2, new LanguageComparator(Collator.getInstance(locale)));
        languages.addAll(list);
        this.languages = languages;
        this.selectedLanguageTag = AppLanguages.normalizeTag(AppLanguages.getSavedTag(this.context3));
        this.findViewById(R.id.appLanguageClose).setOnClickListener(new ActionClickListener(this, (byte) 1));
        final RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.appLanguageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context3));
        recyclerView.setAdapter(this.adapter = new LanguageAdapter());
        final LanguageAdapter adapter = this.adapter;
        // The adapter starts with an empty list, so items must be set and notifyDataSetChanged
        // called before anything shows.
        adapter.items = this.languages;
        adapter.notifyDataSetChanged();
        final ArrayList languages2 = this.languages;
        final String selectedLanguageTag = this.selectedLanguageTag;
        // Linear search for the row whose tag equals the selected tag; index stays -1 when none
        // matches, and then no scroll happens.
        int i = 0;
        int index;
        while (true) {
            if (i >= languages2.size()) {
                index = -1;
                break;
            }
            if (((AppLanguages.LanguageOption) languages2.get(i)).tag.equals(selectedLanguageTag)) {
                index = i;
                break;
            }
            ++i;
        }
        // The list scrolls only when the selected row lies beyond the first four; for example,
        // index 10 is placed touch_target_min pixels below the top, leaving part of the row above
        // visible.
        if (index > 3) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, this.context3.getResources().getDimensionPixelSize(R.dimen.touch_target_min));
        }
        final View viewById = this.findViewById(R.id.appLanguageEmpty);
        ((EditText) this.findViewById(R.id.appLanguageSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(final Editable editable) {
                // An empty or blank query shows the full list. Otherwise the query is lowercased
                // with Locale.ROOT and kept rows are those whose searchText contains it.
                final String trim = editable.toString().trim();
                List list;
                if (trim.isEmpty()) {
                    list = AppLanguageSheet.this.languages;
                } else {
                    final ArrayList list2 = new ArrayList();
                    final Iterator iterator3 = AppLanguageSheet.this.languages.iterator();
                    while (iterator3.hasNext()) {
                        final AppLanguages.LanguageOption option = (AppLanguages.LanguageOption) iterator3.next();
                        // This is a plain substring test, so a query matches anywhere inside
                        // searchText, not only at its start.
                        if (option.searchText.contains(trim.toLowerCase(Locale.ROOT))) {
                            list2.add(option);
                        }
                    }
                    list = list2;
                }
                final LanguageAdapter languageAdapter = AppLanguageSheet.this.adapter;
                languageAdapter.items = list;
                languageAdapter.notifyDataSetChanged();
                // Positions change on every filter, so the list returns to the top.
                recyclerView.scrollToPosition(0);
                int visibility;
                if (list.isEmpty()) {
                    // 0 is VISIBLE and 8 is GONE: the empty view shows only when no row matches.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                viewById.setVisibility(visibility);
            }

            @Override
            public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        this.applyBottomSheetLayout();
        // Window sizing is skipped when the dialog has no window.
        if (this.getWindow() != null) {
            final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // The height is 85 percent of the display height in pixels; for example, 2400 pixels
            // gives 2040.
            attributes.height = (int) (this.context3.getResources().getDisplayMetrics().heightPixels * 0.85f);
            this.getWindow().setAttributes(attributes);
            // 18 is SOFT_INPUT_ADJUST_RESIZE (16) combined with SOFT_INPUT_STATE_HIDDEN (2), so
            // the keyboard starts hidden and the window resizes when it opens.
            this.getWindow().setSoftInputMode(18);
        }
    }

    /**
     * Binds LanguageOption rows; the sheet replaces items wholesale and then calls
     * notifyDataSetChanged.
     */
    public final class LanguageAdapter extends RecyclerView.Adapter {
        public List<AppLanguages.LanguageOption> items = new ArrayList<>();

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder d0, final int n) {
            final LanguageViewHolder languageViewHolder = (LanguageViewHolder) d0;
            final AppLanguages.LanguageOption languageOption = this.items.get(n);
            final String tag = languageOption.tag;
            final String description = languageOption.description;
            // The selected state is decided on every bind from the outer selectedLanguageTag, so
            // recycled rows lose stale highlighting.
            final boolean equals = tag.equals(AppLanguageSheet.this.selectedLanguageTag);
            final TextView nameView = languageViewHolder.nameView;
            final TextView descView = languageViewHolder.descView;
            nameView.setText(languageOption.label);
            final TextView nameView2 = languageViewHolder.nameView;
            int n2;
            if (equals) {
                n2 = R.color.primary;
            } else {
                n2 = R.color.text_primary_v4;
            }
            nameView2.setTextColor(ContextCompat.getColor((Context) AppLanguageSheet.this.context3, n2));
            // Style 1 is bold and 0 is normal, matching the selected state.
            languageViewHolder.nameView.setTypeface(null, equals ? 1 : 0);
            // An empty description hides the view with GONE so the row collapses. Recycled views
            // need visibility set back to VISIBLE explicitly.
            if (TextUtils.isEmpty((CharSequence)description)) {
                descView.setVisibility(8);
            }
            else {
                descView.setText((CharSequence)description);
                descView.setVisibility(0);
            }
            // Unselected rows use INVISIBLE (4), so the check keeps its space and the label width
            // stays steady.
            languageViewHolder.checkView.setVisibility(equals ? 0 : 4);
            // A new listener is created on each bind so it holds this row's option.
            languageViewHolder.itemView.setOnClickListener((View.OnClickListener)new ClickActionListener2(this, languageOption, (byte)0));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
            // Inflating with the parent and false gives RecyclerView layout params without
            // attaching the row.
            return new LanguageViewHolder((View) LayoutInflater.from((Context) viewGroup.getContext()).inflate(R.layout.item_option_sheet_row, viewGroup, false));
        }
    }

    /**
     * Caches the name, description and check views of one row so binding avoids repeated lookups.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView descView;
        public final View checkView;

        public LanguageViewHolder(final View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.optionName);
            this.descView = (TextView) view.findViewById(R.id.optionDesc);
            this.checkView = view.findViewById(R.id.optionCheck);
            // 5 is TEXT_DIRECTION_LOCALE: text direction follows the locale rather than the first
            // strong character.
            this.nameView.setTextDirection(5);
        }
    }
}

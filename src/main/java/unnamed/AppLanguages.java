package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The languages the app's own screens can be shown in (the app language setting, pref
 * "app_locale_tag"; an empty tag follows the system). The app ships its texts in English, so that
 * is the one base language; extraTags lists further ones a build adds.
 */
public final class AppLanguages {

    public static final List<String> baseTags = Collections.singletonList("en");
    public static final List<String> extraTags = Collections.emptyList();
    public static final List<String> supportedLanguages;
    public static final List<String> LANGUAGES;

    static {
        ArrayList<String> all = new ArrayList<>(baseTags);
        all.addAll(extraTags);
        supportedLanguages = Collections.unmodifiableList(all);
        LANGUAGES = supportedLanguages;
    }

    /** One row of the language sheet: the tag, its name, its name in itself, and the text searched. */
    public static final class LanguageOption {
        public final String tag;
        public final String label;
        public final String description;
        public final String searchText;

        public LanguageOption(String tag, String label, String description, String searchText) {
            this.tag = tag;
            this.label = label;
            this.description = description;
            this.searchText = searchText;
        }
    }

    /** The language named in the shown locale, with its own name below when they differ. */
    public static LanguageOption createOption(String tag, Locale shownIn) {
        Locale locale = Locale.forLanguageTag(tag);
        String label = locale.getDisplayName(shownIn);
        String own = describeLocale(locale);
        String description = own.equals(label) ? "" : own;
        return new LanguageOption(tag, label, description, (label + " " + own + " " + tag).toLowerCase(Locale.ROOT));
    }

    /** The locale's name in its own language. */
    public static String describeLocale(Locale locale) {
        return locale.getDisplayName(locale);
    }

    public static String normalizeTag(String tag) {
        return tag == null ? "" : tag.trim();
    }

    public static String getSavedTag(Context context) {
        return MmkvUtils.getInstance(context.getApplicationContext()).getString("app_locale_tag", "");
    }

    public static void saveLanguage(Context context, String tag) {
        MmkvUtils.getInstance(context.getApplicationContext()).putString("app_locale_tag", normalizeTag(tag));
    }

    /** Below API 33 the saved language is applied to the context's resources by hand. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

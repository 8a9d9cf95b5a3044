/*
 * Formats translation history entries for display and opens one in the main screen. Titles come
 * from the entry's file type or, failing that, its file name; subtitles join a localized language
 * pair with a date and time. The color helpers resolve theme attributes and scale or blend alpha.
 * openHistoryItem stores the entry's languages in MmkvUtils and its text in the static
 * ProcessNameHolder.processName field before starting MainActivity.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.resources.MaterialAttributes;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Static helpers for history list titles, subtitles, dates and colors.
 */
public final class HistoryUiHelper {

    /**
     * Multiplies the color's existing alpha by alpha/255 in integer math: a color with alpha 128
     * and alpha 128 gives 16384/255 = 64.
     */
    public static int scaleAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color)) / 255);
    }

    public static String formatRelativeDate(Context context, long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);

        // Today and yesterday are checked only within the same calendar year, so Dec 31 seen on
        // Jan 1 falls through to a formatted date, as do future timestamps with a negative
        // difference.
        if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            int dayDiff = now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR);
            if (dayDiff == 0) {
                return context.getString(R.string.today);
            }
            if (dayDiff == 1) {
                return context.getString(R.string.yesterday);
            }
        }

        Calendar current = Calendar.getInstance();
        Calendar compare = Calendar.getInstance();
        compare.setTimeInMillis(timestamp);
        // The year is left out for dates in the current year and shown otherwise.
        int format = current.get(Calendar.YEAR) == compare.get(Calendar.YEAR)
                ? DateUtils.FORMAT_NO_YEAR : DateUtils.FORMAT_SHOW_YEAR;
        int flags = format | DateUtils.FORMAT_SHOW_DATE;
        return DateUtils.formatDateTime(context, timestamp, flags);
    }

    public static int getThemeColorOrDefault(Context context, int themeAttr, int fallback) {
        Integer themeColor = resolveThemeColor(context, themeAttr);
        return themeColor != null ? themeColor : fallback;
    }

    /**
     * Returns null when the theme does not define the attribute, letting getThemeColorOrDefault
     * use its fallback.
     */
    public static Integer resolveThemeColor(Context context, int themeAttr) {
        TypedValue typedValue = MaterialAttributes.resolve(context.getTheme(), themeAttr);
        return typedValue != null ? resolveColorValue(context, typedValue) : null;
    }

    public static int resolveColorValue(Context context, TypedValue typedValue) {
        // A nonzero resourceId means the attribute points to a color resource, which must be
        // looked up; otherwise data already holds the color value.
        return typedValue.resourceId != 0
                ? ContextCompat.getColor(context, typedValue.resourceId)
                : typedValue.data;
    }

    public static String getLocalizedString(Context context, String code) {
        // Null or empty codes give an empty string; a code with no mapped resource, or one whose
        // lookup throws, is returned unchanged.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        int resId = LanguageMap.getLanguageId(code);
        if (resId == 0) {
            return code;
        }
        try {
            return context.getString(resId);
        } catch (RuntimeException ignored) {
            return code;
        }
    }

    public static String languagePairLabel(Context context, String source, String target) {
        String sourceName = getLocalizedString(context, source);
        String targetName = getLocalizedString(context, target);
        // An empty name means its code was empty, so no label is built.
        if (sourceName.isEmpty() || targetName.isEmpty()) {
            return null;
        }
        // Under a right-to-left default locale the arrow points left, so it still runs from source
        // to target in reading order.
        boolean rtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
        String arrow = rtl ? " ← " : " → ";
        return CryptoHelper.concat3(sourceName, arrow, targetName);
    }

    public static int blendColorWithAlpha(float alphaScale, int background, int color) {
        // Scales the color's alpha by the float and rounds: 0.5 with alpha 255 gives round(127.5)
        // = 128, and the result is then composited over background.
        int alpha = Math.round(alphaScale * Color.alpha(color));
        int withAlpha = ColorUtils.setAlphaComponent(color, alpha);
        return ColorUtils.compositeColors(withAlpha, background);
    }

    public static String interleave(String first, String second) {
        int lengthDiff = first.length() - second.length();
        // first must be as long as second or exactly one character longer; for example "ace" and
        // "bd" give "abcde".
        if (lengthDiff < 0 || lengthDiff > 1) {
            CompositeKeyHelper.throwIllegalArgument("Invalid input received");
            return null;
        }
        StringBuilder result = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            result.append(first.charAt(i));
            if (second.length() > i) {
                result.append(second.charAt(i));
            }
        }
        return result.toString();
    }

    public static String buildHistorySubtitle(Context context, TranslationHistoryItem item) {
        if (item == null) {
            return "";
        }
        String languages = languagePairLabel(context, item.getSourceLanguage(), item.getTargetLanguage());
        String dateText = "";
        // A timestamp of 0 or less means no date; otherwise time plus abbreviated month and day
        // are shown, with the year only outside the current year.
        if (item.getTimestamp() > 0) {
            long timestamp = item.getTimestamp();
            Calendar now = Calendar.getInstance();
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(timestamp);
            int yearFlag = now.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                    ? DateUtils.FORMAT_NO_YEAR : DateUtils.FORMAT_SHOW_YEAR;
            int flags = yearFlag | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE;
            dateText = DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_TIME | flags);
        }
        // Whichever part is missing is dropped, so an entry with neither part yields an empty
        // string.
        if (languages == null) {
            return dateText;
        }
        if (dateText.isEmpty()) {
            return languages;
        }
        return CryptoHelper.concat3(languages, " · ", dateText);
    }

    public static void openHistoryItem(FragmentActivity activity, TranslationHistoryItem item) {
        String content = HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText());
        // Entries with no displayable original text are not opened.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        MmkvUtils prefs = MmkvUtils.getInstance(activity.getApplicationContext());
        // Both languages are stored only when both are present, so a stored pair is never half
        // replaced.
        if (!TextUtils.isEmpty(item.getSourceLanguage()) && !TextUtils.isEmpty(item.getTargetLanguage())) {
            prefs.putString("text_source_country_language", item.getSourceLanguage());
            prefs.putString("text_translate_country_language", item.getTargetLanguage());
        }

        ProcessNameHolder.processName = content;
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("extra_initial_tab", 1);
        // These flags bring an existing MainActivity to the front and clear the activities above
        // it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static String getHistoryItemTitle(Context context, TranslationHistoryItem item) {
        // A null item or file type becomes the empty string, which reaches the default branch.
        String fileType = item != null && item.getFileType() != null ? item.getFileType() : "";
        switch (fileType) {
            case "SUBTITLE":
                return context.getString(R.string.subtitle_translation);
            case "SCREEN":
                return context.getString(R.string.screen_translation);
            case "CONVERSATION":
            case "CONVERSATION_GROUP":
                return context.getString(R.string.history_conversation_title);
            case "TEXT_INPUT":
            case "TEXT":
                return context.getString(R.string.text_translate);
            default:
                String displayName = getDisplayName(item);
                return TextUtils.isEmpty(displayName)
                        ? context.getString(R.string.translation_history)
                        : displayName;
        }
    }

    private static String getDisplayName(TranslationHistoryItem item) {
        String fileName = item != null ? item.getFileName() : null;
        if (fileName == null) {
            return "";
        }
        Matcher matcher = HistoryTextUtils.FILE_NAME_PATTERN.matcher(fileName);
        // When the whole name matches FILE_NAME_PATTERN its second group is used; otherwise the
        // full name is returned.
        return matcher.matches() ? matcher.group(2) : fileName;
    }
}

/*
 * Gathers unrelated static helpers: strict yyyy-MM-dd date handling in the Asia/Shanghai zone, a
 * check that one such date is the day after another, an update of a translate progress strip found
 * by view ids in an activity, and a format routine that substitutes %s placeholders and tolerates
 * arguments whose toString throws.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelvalix.translate.google.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AppUtils2 {
    /**
     * Returns a fresh formatter on each call, so callers never share one (SimpleDateFormat is not
     * thread-safe); non-lenient parsing rejects out-of-range text such as day 30 of February
     * instead of rolling it into March.
     */
    public static SimpleDateFormat newDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        simpleDateFormat.setLenient(false);
        return simpleDateFormat;
    }

    /**
     * True only when dateNext is exactly one calendar day after dateBefore; a null dateBefore or
     * either string not ten characters long gives false before any parsing, and unparsable text
     * gives false through the ParseException branch.
     */
    public static boolean isNextDay(String dateBefore, String dateNext) {
        if (dateBefore == null || dateBefore.length() != 10 || dateNext.length() != 10) {
            return false;
        }
        try {
            SimpleDateFormat format = AppUtils2.newDateFormat();
            Calendar calendar = Calendar.getInstance(format.getTimeZone(), Locale.US);
            // Adding one day through Calendar carries over month and year ends, so day 31 of a
            // month is matched against day 01 of the next; the comparison is on the formatted
            // text.
            calendar.setTime(format.parse(dateBefore));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            return dateNext.equals(format.format(calendar.getTime()));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Shows the progress strip with a label. A max of 1 or less makes the bar indeterminate;
     * otherwise progress is treated as 1-based and shown as a percentage. Does nothing if the
     * activity is null or finishing, or if any of the three views is missing.
     */
    public static void showTranslateProgress(FragmentActivity activity, String label, int progress, int max) {
        if (activity != null && !activity.isFinishing()) {
            View strip = activity.findViewById(R.id.translateProgressStrip);
            LinearProgressIndicator bar = activity.findViewById(R.id.translateProgressBar);
            TextView tv = (TextView) activity.findViewById(R.id.translateProgressText);
            if (strip != null && bar != null && tv != null) {
                tv.setText(label);
                boolean indeterminate = max <= 1;
                // The mode is switched only when it differs from the current one, and the bar is
                // hidden during the switch and shown again afterwards.
                if (bar.isIndeterminate() != indeterminate) {
                    bar.setVisibility(View.INVISIBLE);
                    bar.setIndeterminate(indeterminate);
                    bar.setVisibility(View.VISIBLE);
                }

                if (!indeterminate) {
                    // Clamps progress - 1 to the range 0 to max: progress 3 of max 10 gives
                    // position 2, shown as 2 * 100 / 10 = 20; position 0 still shows 4. The change
                    // animates only if the strip was already visible.
                    int position = Math.max(0, Math.min(max, progress - 1));
                    bar.setProgressCompat(Math.max(4, position * 100 / max), strip.getVisibility() == View.VISIBLE);
                }

                // Made visible after the animate check, so that check reads the strip's previous
                // visibility and the first showing jumps straight to the value.
                strip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces each %s with the next argument in order; surplus arguments are appended in
     * brackets, and surplus placeholders stay literal. For example, "a %s b" with 1 and 2 gives "a
     * 1 b [2]". Arguments are converted to strings in place, overwriting the caller's array.
     */
    public static String lenientFormat(String template, Object... args) {
        String lenientToString = null;
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                lenientToString = "null";
            } else {
                try {
                    lenientToString = obj.toString();
                } catch (Exception e) {
                    // An argument whose toString throws is logged, then replaced by a marker built
                    // from its class name, its identity hash and the exception's class, so the
                    // call still completes.
                    String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
                    lenientToString = HardwareBitmapCheck.appendThree("<", str, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = lenientToString;
        }

        // Initial capacity is the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(template.length() + (args.length << 4));
        int templateStart = 0;
        int argIndex = 0;
        int placeholderStart;
        while (argIndex < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Text after the last consumed placeholder is copied unchanged; when no argument was
        // consumed, this is the whole template.
        sb.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}

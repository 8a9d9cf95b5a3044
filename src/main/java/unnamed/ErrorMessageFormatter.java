/*
 * Turns an error code and a raw message into text for the user. getErrorMessage returns a fixed
 * string for code 58001, or the trimmed message if it already equals one of the app's known error
 * strings. Otherwise it returns the network error string if the message looks like a connection
 * failure, and the generic translation error in all other cases. buildErrorMessage adds, for a
 * non-zero code, a second line holding the formatted code in smaller, secondary-colored text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ErrorMessageFormatter {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "Connection Refused" and "SSL handshake" both match,
     * and find() accepts a match anywhere in the message.
     */
    public static final Pattern NETWORK_ERROR_PATTERN = Pattern.compile("unable to resolve host|unknownhost|timed? ?out|timeout|failed to connect|connection (reset|refused|abort)|socket|ssl|handshake|network (error|is unreachable)|no address associated|eof", 2);

    public static CharSequence buildErrorMessage(Context context, int errorCode, String errorMessage) {
        CharSequence formattedMessage = getErrorMessage(context, errorCode, errorMessage);
        if (errorCode == 0) {
            return formattedMessage;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(formattedMessage).append('\n');
            int start = builder.length();
            String codeStr = String.valueOf(errorCode);
            String codeFormat = context.getString(R.string.error_code_format);
            String formatted = String.format(Locale.ROOT, codeFormat, errorCode).replace(codeStr, "" + codeStr + "");
            builder.append(formatted);
            // The span covers only the code line, from just after the newline to the end. 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later would not take on the styling.
            builder.setSpan(new RelativeSizeSpan(0.87F), start, builder.length(), 33);
            int secondaryColor = ContextCompat.getColor(context, R.color.dialog_secondary_button_text);
            builder.setSpan(new ForegroundColorSpan(secondaryColor), start, builder.length(), 33);
            return builder;
        }
    }

    public static String getErrorMessage(Context context, int errorCode, String errorMessage) {
        if (errorCode == 58001) {
            return context.getString(R.string.language_setting_error);
        } else if (!TextUtils.isEmpty(errorMessage)) {
            String trimmedMessage = errorMessage.trim();
            // A message that already equals one of these localized strings passes through
            // unchanged instead of being replaced by the network or generic text.
            int[] knownErrorStrings = new int[]{R.string.translation_result_error, R.string.translate_error_str, R.string.net_error_str, R.string.language_setting_error, R.string.translation_orc_no_data, R.string.load_image_error, R.string.ai_enhance_member_daily_limit, R.string.daoban_tips, R.string.install_incomplete_reinstall, R.string.vip_tips_str};
            for (int knownErrorStringId : knownErrorStrings) {
                if (trimmedMessage.equals(context.getString(knownErrorStringId))) {
                    return trimmedMessage;
                }
            }

            if (trimmedMessage != null && NETWORK_ERROR_PATTERN.matcher(trimmedMessage).find()) {
                return context.getString(R.string.net_error_str);
            }
        }

        return context.getString(R.string.translation_result_error);
    }
}

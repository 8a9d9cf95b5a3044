package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * The texts a history record shows, shares and exports. Most records hold plain text. A SUBTITLE
 * record keeps its lines in originalText as a JSON array of {timestamp, original, translated}; a
 * DOC/DOCX record keeps its document elements (DocElement: text, translate) as JSON arrays; a
 * STORY record may keep its translation as JSON {text, aiExplanation}. AI text entries are named
 * "AI: title" or "AI-engine: title".
 */
public final class HistoryTextUtils {

    /** Group 1 is the AI engine or style (absent for a plain "AI"), group 2 the title. */
    public static final Pattern FILE_NAME_PATTERN = Pattern.compile("^AI(?:-([^:]+))?: (.*)$", Pattern.DOTALL);

    public static final class Result {
        public final String primary;
        public final String secondary;
        public final String text;

        public Result(String primary, String secondary) {
            this.primary = primary;
            this.secondary = secondary;
            this.text = primary;
        }
    }

    public static String getOriginalDisplayText(String fileType, String originalText) {
        if ("DOC".equals(fileType) || "DOCX".equals(fileType)) {
            return joinSubtitleLines(originalText, "text");
        }
        return "SUBTITLE".equals(fileType) ? joinSubtitleLines(originalText, "original") : originalText;
    }

    public static String getTranslatedDisplayText(String fileType, String originalText, String translatedText) {
        if ("DOC".equals(fileType) || "DOCX".equals(fileType)) {
            return joinSubtitleLines(translatedText, "translate");
        }
        if ("SUBTITLE".equals(fileType)) {
            return joinSubtitleLines(originalText, "translated");
        }
        if ("STORY".equals(fileType) && translatedText != null && translatedText.startsWith("{")) {
            try {
                return new JSONObject(translatedText).optString("text", translatedText);
            } catch (Exception ignored) {
            }
        }
        return translatedText;
    }

    /** The row texts: the original (or the record's name when there is none) over the translation. */
    public static Result buildTexts(String fileType, String originalText, String translatedText, String fileName) {
        String original = getOriginalDisplayText(fileType, originalText);
        String primary = TextUtils.isEmpty(original) ? fileName : original;
        return new Result(primary, getTranslatedDisplayText(fileType, originalText, translatedText));
    }

    public static Result preview(String fileType, String originalText, String translatedText, String fileName) {
        return buildTexts(fileType, originalText, translatedText, fileName);
    }

    public static String buildExportText(String fileType, String originalText, String translatedText) {
        String original = getOriginalDisplayText(fileType, originalText);
        String translated = getTranslatedDisplayText(fileType, originalText, translatedText);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(original)) {
            builder.append(original);
        }
        if (!TextUtils.isEmpty(translated)) {
            if (builder.length() > 0) {
                builder.append("\n\n");
            }
            builder.append(translated);
        }
        return builder.toString();
    }

    private static String joinSubtitleLines(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return json;
        }
        try {
            JSONArray lines = new JSONArray(json);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < lines.length(); i++) {
                String line = lines.getJSONObject(i).optString(key, "");
                if (!line.isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append('\n');
                    }
                    builder.append(line);
                }
            }
            return builder.toString();
        } catch (Exception e) {
            return json;
        }
    }
}

/*
 * Holds the directory names and preference keys tied to translation models, voice input and story
 * mode, plus two recursive helpers that delete a file tree or total its byte size.
 */
package unnamed;

import java.io.File;

public final class AppDataUtils {
    public static final String[] ML_MODEL_DIRS = {"com.google.mlkit.translate.models", "com.google.firebase.ml.translate.models"};

    public static final String[] VOICE_PREFS_KEYS = { "speech_recognition_mode", "voice_recognition_mode", "vosk_language" };

    /**
     * Story mode keys include separate result window position and size entries for portrait and
     * landscape orientation.
     */
    public static final String[] STORY_PREFS_KEYS = { "story_usage_count", "story_usage_date", "story_ai_engine_value", "story_mode_trigger_mode", "story_mode_polling_interval", "FH_STORY_RESULT_X_PORTRAIT", "FH_STORY_RESULT_Y_PORTRAIT", "FH_STORY_RESULT_WIDTH_PORTRAIT", "FH_STORY_RESULT_HEIGHT_PORTRAIT", "FH_STORY_RESULT_X_LANDSCAPE", "FH_STORY_RESULT_Y_LANDSCAPE", "FH_STORY_RESULT_WIDTH_LANDSCAPE", "FH_STORY_RESULT_HEIGHT_LANDSCAPE" };

    /**
     * Deletes children before the node itself because File.delete fails on a non-empty directory;
     * listFiles returns null for plain files and unreadable directories, which ends the recursion.
     */
    public static void deleteRecursively(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File file2 : files) {
                deleteRecursively(file2);
            }
        }
        // The boolean result is ignored, so anything that cannot be deleted stays behind without
        // an error.
        file.delete();
    }

    /**
     * Sums file lengths over the whole tree; a directory adds nothing of its own, and a missing
     * path yields 0 because it is neither a file nor listable.
     */
    public static long sizeOf(File file) {
        long size;
        long total = 0;
        if (file.isFile()) {
            size = file.length();
        } else {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File child : listFiles) {
                    total += sizeOf(child);
                }
            }
            size = total;
        }
        return size;
    }
}

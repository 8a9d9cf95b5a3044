/*
 * Saves bitmaps as JPEG files in a "translated_images" folder inside the app's private files
 * directory and returns each file's absolute path, or null on any failure. Both save methods do
 * the same steps and differ only in the name builder they call; each name builder strips the
 * extension of the given name and adds a suffix and a timestamp to the second.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageFileUtils {

    public static String saveOriginalImage(Context context, Bitmap bitmap, String originalFileName) {
        // A null context or bitmap, or a recycled bitmap, returns null before any file is touched.
        if (context == null || bitmap == null || bitmap.isRecycled()) return null;
        try {
            File dir = new File(context.getFilesDir(), "translated_images");
            // The folder is created on first use; if it is missing and cannot be made, null is
            // returned.
            if (!dir.exists() && !dir.mkdirs()) {
                dir.getAbsolutePath();
                return null;
            }
            File file = new File(dir, buildOriginalFileName(originalFileName));
            // The stream is closed by try-with-resources on every path; if compress returns false,
            // the method falls through to the final null.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 85 of 100 is used for every file written here.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)) {
                    fos.flush();
                    file.getAbsolutePath();
                    file.length();
                    return file.getAbsolutePath();
                }
            }
        } catch (IOException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public static String saveTranslatedImage(Context context, Bitmap bitmap, String originalFileName) {
        if (context == null || bitmap == null || bitmap.isRecycled()) return null;
        try {
            File dir = new File(context.getFilesDir(), "translated_images");
            if (!dir.exists() && !dir.mkdirs()) {
                dir.getAbsolutePath();
                return null;
            }
            File file = new File(dir, buildTranslatedFileName(originalFileName));
            try (FileOutputStream fos = new FileOutputStream(file)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)) {
                    fos.flush();
                    file.getAbsolutePath();
                    file.length();
                    return file.getAbsolutePath();
                }
            }
        } catch (IOException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Example: "scan.v2.png" becomes "scan.v2_original_<yyyyMMdd_HHmmss>.jpg"; because only a dot
     * after index 0 counts, ".hidden" keeps its whole name; two calls with the same name in the
     * same second give the same file name.
     */
    public static String buildOriginalFileName(String originalFileName) {
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String base = originalFileName;
        if (TextUtils.isEmpty(base)) {
            base = "image";
        } else {
            int dot = base.lastIndexOf('.');
            if (dot > 0) base = base.substring(0, dot);
        }
        // The result always ends in ".jpg", whatever the input extension was.
        return base + "_original_" + ts + ".jpg";
    }

    public static String buildTranslatedFileName(String originalFileName) {
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String base = originalFileName;
        if (TextUtils.isEmpty(base)) {
            base = "image";
        } else {
            int dot = base.lastIndexOf('.');
            if (dot > 0) base = base.substring(0, dot);
        }
        return base + "_translated_" + ts + ".jpg";
    }
}

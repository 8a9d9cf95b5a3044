package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.pelvalix.translate.google.module.file.doc.DocElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The file being translated, shared by the file screen and the preview screens it opens: its
 * name, type and uri, and what was read from it (text, document elements, page bitmaps or one
 * image) with the translation once there is one.
 */
public final class FileProcessor {
    public static final HashSet sessions = new HashSet();

    public static final class Holder {
        public static final FileProcessor INSTANCE = new FileProcessor();
    }

    public String fileName;
    public String mimeType;
    public Uri uri;
    /** Set when the session already holds its translation (an item reopened from history). */
    public boolean hasResult;
    public String originalText;
    public String translatedText;
    public List<DocElement> elements;
    public ArrayList<Bitmap> bitmaps;
    public ArrayList<Bitmap> resultBitmaps;
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    public List ocrResults;
    public String targetLanguage;

    /**
     * Reads the file's type and name; false when the type can be told neither from the content
     * resolver nor from the name's extension.
     */
    public final boolean canRecognize(Context context, Uri uri) {
        this.uri = uri;
        fileName = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = uri.getLastPathSegment();
        }
        mimeType = context.getContentResolver().getType(uri);
        if (TextUtils.isEmpty(mimeType) && fileName != null && fileName.lastIndexOf('.') >= 0) {
            String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return !TextUtils.isEmpty(mimeType);
    }

    /** Forgets the previous file, releasing its bitmaps. */
    public final void reset() {
        fileName = null;
        mimeType = null;
        uri = null;
        hasResult = false;
        originalText = null;
        translatedText = null;
        elements = null;
        releaseBitmaps(bitmaps);
        bitmaps = null;
        releaseBitmaps(resultBitmaps);
        resultBitmaps = null;
        sourceBitmap = null;
        resultBitmap = null;
        ocrResults = null;
        targetLanguage = null;
    }

    /** Recycles every bitmap of the list and empties it; a null list is left alone. */
    public static void releaseBitmaps(List<Bitmap> list) {
        if (list == null) {
            return;
        }
        for (Bitmap bitmap : list) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        list.clear();
    }
}

/*
 * A single instance for the whole process, reached through getInstance, that holds the state of
 * the file being translated. Screens read and write this state directly through public fields.
 * resolveFileType fills the uri, name and MIME type from a picked uri. clear resets every instance
 * field and empties both bitmap lists without recycling them; freeing the bitmaps is a separate
 * step in recycleBitmaps. Both lists are returned live, so every caller shares them.
 */
package com.pelvalix.translate.google.module.file.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The file being translated, shared by the file tab and its preview screens: where it came from,
 * its type and name, the page bitmaps before and after translation and the texts.
 */
public final class FileBitmapUtils {

    /**
     * Created eagerly when the class loads, so getInstance needs no lock.
     */
    private static final FileBitmapUtils INSTANCE = new FileBitmapUtils();

    public Uri fileUri;
    public String fileName;
    /** The file's display name, with its extension. */
    public String filePath;
    public String mimeType;
    public String originalText;
    public String translatedText;
    public boolean translated;
    public boolean fromHistory;
    public List docParagraphs;
    public Bitmap sourceBitmap;
    public Bitmap translatedBitmap;
    private final ArrayList<Bitmap> sourceBitmaps = new ArrayList<>();
    private final ArrayList<Bitmap> translateBitmaps = new ArrayList<>();

    public static FileBitmapUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change the shared state.
     */
    public ArrayList<Bitmap> getSourceBitmaps() {
        return sourceBitmaps;
    }

    public ArrayList<Bitmap> getTranslateBitmaps() {
        return translateBitmaps;
    }

    /**
     * The old bitmaps are removed without being recycled; call recycleBitmaps first if they are no
     * longer needed. A null argument just empties the list.
     */
    public void setTranslateBitmaps(List<Bitmap> bitmaps) {
        translateBitmaps.clear();
        if (bitmaps != null) {
            translateBitmaps.addAll(bitmaps);
        }
    }

    /**
     * Takes the picked file: its uri, display name and MIME type (from the resolver, else from
     * the extension). False when no type can be told.
     */
    public boolean resolveFileType(Context context, Uri uri) {
        // A null uri leaves all earlier state untouched.
        if (uri == null) {
            return false;
        }
        fileUri = uri;
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // Only content uris are asked for a display name. Other schemes, or a failed query, fall
        // back to the last path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        fileName = name;
        filePath = name;
        String type = resolver.getType(uri);
        // Example: "Report.PDF" gives "pdf", which MimeTypeMap maps to "application/pdf". A name
        // with no dot leaves the type empty, so the method returns false.
        if (TextUtils.isEmpty(type) && name != null && name.lastIndexOf('.') >= 0) {
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // Even when no type is found, mimeType is overwritten and fileUri has already been
        // replaced, so a failed call does not keep the earlier file.
        mimeType = type;
        return !TextUtils.isEmpty(type);
    }

    public void clear() {
        sourceBitmaps.clear();
        translateBitmaps.clear();
        sourceBitmap = null;
        translatedBitmap = null;
        fileUri = null;
        fileName = null;
        filePath = null;
        mimeType = null;
        originalText = null;
        translatedText = null;
        translated = false;
        fromHistory = false;
        docParagraphs = null;
    }

    /**
     * Null and already recycled entries are skipped. The list keeps its entries afterwards, so the
     * caller should clear it.
     */
    public static void recycleBitmaps(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}

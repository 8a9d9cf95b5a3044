/*
 * Loads a document chosen by Uri and publishes the result to a MediatorLiveData with postValue,
 * which accepts calls from any thread. The type code picks PDF text (0), plain text (1), or Word
 * parsing (any other value). Failures are caught, so observers receive an empty string, partial
 * text, or a null or parsed list instead of an exception. The Word path checks a per-Uri cache
 * first and writes fresh non-empty results back to it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import com.pelvalix.translate.google.module.file.doc.WordParser;
import com.pelvalix.translate.google.module.file.text.TextParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class FileContentLoader implements Runnable {
    public final int type;
    public final Context context;
    public final MediatorLiveData liveData;
    public final Uri uri;

    public FileContentLoader(Context context, Uri uri, MediatorLiveData mediatorLiveData, int type) {
        this.type = type;
        this.context = context;
        this.uri = uri;
        this.liveData = mediatorLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        Uri uri = this.uri;
        MediatorLiveData liveData = this.liveData;
        switch (this.type) {
            case 0:
                // Extracted PDF text goes through reflowText before posting, and any exception
                // posts an empty string instead.
                try {
                    String text = PdfTextHelper.reflowText(PdfTextHelper.extractTextFromUri(context, uri));
                    liveData.postValue(text);
                } catch (Exception e) {
                    e.getMessage();
                    liveData.postValue("");
                }
                return;
            case 1: {
                StringBuilder builder = new StringBuilder();
                try {
                    // These bytes serve only to reject empty input and detect the charset. The
                    // text is read again from a second stream opened on the same Uri.
                    byte[] bytes = TextParser.readBytes(context, uri);
                    if (bytes == null || bytes.length == 0) {
                        liveData.postValue("");
                        // The finally block still runs after this return, so an empty string is
                        // posted a second time.
                        return;
                    }
                    String charset = TextParser.detectEncoding(bytes);
                    try (InputStream stream = context.getContentResolver().openInputStream(uri);
                         BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset))) {
                        int lineCount = 0;
                        long size = 0L;
                        // stop after 10000 lines or about 10 MB of text
                        while (true) {
                            String line = reader.readLine();
                            // The line cap is tested after reading, so at most 10000 lines are
                            // kept and a 10001st line is read but dropped.
                            if (line == null || lineCount >= 10000) {
                                break;
                            }
                            builder.append(line);
                            builder.append("\n");
                            lineCount++;
                            size += (long) (line.length() * 2);
                            if (size > 10485760L) {
                                break;
                            }
                        }
                    }
                } catch (SecurityException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    // Runs on every exit, including exceptions and the empty-input return, so
                    // observers always get the trimmed text read so far.
                    liveData.postValue(builder.toString().trim());
                }
                return;
            }
            default: {
                System.currentTimeMillis();
                InputStream stream = null;
                List list = null;
                try {
                    // The cache name comes from the Uri, so reopening the same document loads the
                    // stored elements instead of parsing again. A cache hit returns through
                    // finally, which posts the same list once more.
                    String cacheKey = WordParser.generateCacheFileName(context, uri);
                    list = WordParser.loadDocElementsFromFile(context, cacheKey);
                    if (list != null && !list.isEmpty()) {
                        list.size();
                        liveData.postValue(list);
                        return;
                    }
                    WordParser.getFileSize(context, uri);
                    stream = context.getContentResolver().openInputStream(uri);
                    // Returning here or at a null file name leaves list as the cache lookup set
                    // it, null or empty, and finally posts that.
                    if (stream == null) {
                        return;
                    }
                    String fileName = WordParser.getFileName(context, uri);
                    if (fileName == null) {
                        return;
                    }
                    // Names are lower-cased before matching. A name ending in neither suffix skips
                    // parsing, so the cache lookup's result is posted.
                    if (fileName.toLowerCase().endsWith(".docx")) {
                        list = WordParser.parseDocx(stream);
                    } else if (fileName.toLowerCase().endsWith(".doc")) {
                        list = WordParser.parseDoc(stream);
                    }
                    System.currentTimeMillis();
                    if (list != null) {
                        list.size();
                    }
                    if (list != null && !list.isEmpty()) {
                        // Only non-empty results are cached, so an empty parse is attempted again
                        // on the next load.
                        WordParser.saveDocElementsToFile(context, list, cacheKey);
                    }
                } catch (SecurityException e) {
                    e.getMessage();
                } catch (OutOfMemoryError e) {
                    e.getMessage();
                    // After OutOfMemoryError the branch requests garbage collection and still
                    // posts whatever list held before the error.
                    System.gc();
                } catch (Exception e) {
                } finally {
                    // Closing happens in finally so the stream is released on every exit once
                    // opened, and a close failure is swallowed so the list is still posted.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    liveData.postValue(list);
                }
                return;
            }
        }
    }
}

/*
 * A Runnable whose kind byte picks one of two jobs, with that job's inputs held in first, second
 * and third. Kind 1 reads a text document from a content Uri on the running thread, detects its
 * charset, normalises line endings, enforces a 10,000-line cap and posts a CharsetInfo to the
 * given MediatorLiveData. In that result the second flag means too long and the third means a read
 * failure. Kind 2 stores two bitmap lists in FileProcessor's shared holder, passing any replaced
 * lists to releaseBitmaps, and opens PdfImagePreviewActivity. Any other kind does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import androidx.lifecycle.MediatorLiveData;

public final class TaskRunnable11 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable11(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1: {
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                MediatorLiveData observableSourceMediator = (MediatorLiveData) this.third;
                // Stays empty unless the whole document was decoded, so the Throwable path posts
                // either empty or complete text.
                String text = "";
                TextCharsetUtil.CharsetInfo result;
                try {
                    // The bytes are used only for charset detection; the Uri is opened a second
                    // time below to decode it.
                    byte[] readBytes = TextCharsetUtil.readBytes(context, uri);
                    // Null bytes give ("", false, true), a read failure. An empty file gives ("",
                    // false, false), an empty success.
                    if (readBytes == null || readBytes.length == 0) {
                        result = new TextCharsetUtil.CharsetInfo("", false, readBytes == null);
                    } else {
                        // The detected name goes to InputStreamReader, where an unsupported name
                        // raises an IOException that ends in the generic Exception catch.
                        String detectCharset = TextCharsetUtil.detectCharset(readBytes);
                        // Both the reader and the stream are closed even when the line cap throws
                        // partway through.
                        try (InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream, detectCharset))) {
                            StringBuilder sb = new StringBuilder();
                            char[] buffer = new char[4096];
                            int lineCount = 0;
                            boolean checkBom = true;
                            boolean atLineStart = true;
                            boolean pendingCr = false;
                            while (true) {
                                int read = bufferedReader.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                for (int index = 0; index < read; index++) {
                                    char c = buffer[index];
                                    // Skip a leading byte order mark
                                    if (checkBom) {
                                        checkBom = false;
                                        if (c == '\ufeff') {
                                            continue;
                                        }
                                    }
                                    // Counts a line at each line start except an LF right after a
                                    // CR, so CRLF counts once and blank lines count. For "a\r\nb",
                                    // 'a' counts 1, the '\n' is skipped and 'b' counts 2. Reaching
                                    // a 10,001st line throws.
                                    if (atLineStart && (c != '\n' || !pendingCr)) {
                                        lineCount++;
                                        if (lineCount > 10000) {
                                            throw new TextFileUtils.SizeLimitException("Text file exceeds line limit");
                                        }
                                    }
                                    // A CR or LF means the next character begins a line.
                                    atLineStart = c == '\r' || c == '\n';
                                    // A lone CR becomes LF, a CRLF pair is kept
                                    if (pendingCr) {
                                        // A held CR is resolved here. For "\r\r", the second CR
                                        // emits '\n' for the first and is itself held, and the end
                                        // check emits another '\n', giving "\n\n".
                                        TextFileUtils.appendChecked(sb, c == '\n' ? '\r' : '\n');
                                    }
                                    // A CR is never appended directly; it waits for the next
                                    // character to decide its form.
                                    pendingCr = c == '\r';
                                    if (!pendingCr) {
                                        TextFileUtils.appendChecked(sb, c);
                                    }
                                }
                            }
                            // A CR at the very end of the input still becomes an LF.
                            if (pendingCr) {
                                TextFileUtils.appendChecked(sb, '\n');
                            }
                            text = sb.toString();
                        }
                        result = new TextCharsetUtil.CharsetInfo(text, false, false);
                    }
                } catch (TextFileUtils.SizeLimitException e) {
                    e.getMessage();
                    result = new TextCharsetUtil.CharsetInfo("", true, false);
                } catch (SecurityException e2) {
                    e2.getMessage();
                    result = new TextCharsetUtil.CharsetInfo("", false, true);
                } catch (Exception e3) {
                    e3.getMessage();
                    result = new TextCharsetUtil.CharsetInfo("", false, true);
                } catch (Throwable th) {
                    observableSourceMediator.postValue(new TextCharsetUtil.CharsetInfo(text, false, false));
                    throw th;
                }
                // postValue may be called off the main thread; observers get the value later on
                // the main thread.
                observableSourceMediator.postValue(result);
                return;
            }
            case 2: {
                Fragment fragment = (TranslationHistoryFragment) this.first;
                ArrayList bitmaps = (ArrayList) this.second;
                ArrayList resultBitmaps = (ArrayList) this.third;
                // If either list is empty, the method shows a toast and returns without touching
                // the holder or starting anything.
                if (bitmaps.isEmpty() || resultBitmaps.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                HashSet entries = FileProcessor.sessions;
                FileProcessor holder = FileProcessor.Holder.INSTANCE;
                ArrayList<Bitmap> oldBitmaps = holder.bitmaps;
                // Compared by reference, so passing in the list already stored keeps it and does
                // not hand it to releaseBitmaps.
                if (oldBitmaps != bitmaps) {
                    FileProcessor.releaseBitmaps(oldBitmaps);
                    holder.bitmaps = bitmaps;
                }
                ArrayList<Bitmap> oldResultBitmaps = holder.resultBitmaps;
                if (oldResultBitmaps != resultBitmaps) {
                    FileProcessor.releaseBitmaps(oldResultBitmaps);
                    holder.resultBitmaps = resultBitmaps;
                }
                Context requireContext = fragment.requireContext();
                // The Intent carries no extras; the lists reach the next screen only by being
                // stored in the holder above.
                Intent intent = new Intent(requireContext, PdfImagePreviewActivity.class);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}

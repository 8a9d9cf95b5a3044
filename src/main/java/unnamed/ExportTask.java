/*
 * Writes export text to a file and reports the outcome on the main thread. The task type picks the
 * format: 0 builds a Word document with Apache POI, 2 writes raw UTF-8 bytes, and other values do
 * nothing. In both branches owner is the Context, handler the ExportCallback, target the file name
 * and payload the text. Success passes the written File to onSuccess. A missing export directory
 * or any exception posts DispatchRunnable13 with code 3 instead.
 */
package unnamed;

import com.mg.base.AppExecutors;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;

public final class ExportTask implements Runnable {
    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                Context context = (Context) owner;
                TranslationExporter.ExportCallback callback = (TranslationExporter.ExportCallback) handler;
                String fileName = (String) target;
                String text = (String) payload;
                FileOutputStream stream = null;
                XWPFDocument document = null;
                try {
                    // A null directory ends the task before any file or document is created.
                    File dir = TranslationExporter.getExportDirectory(context);
                    if (dir == null) {
                        AppExecutors.getInstance().mainThreadExecutor.execute(new DispatchRunnable13(callback, (byte) 3));
                        return;
                    }
                    File file = new File(dir, fileName);
                    document = new XWPFDocument();
                    // Blocks separated by a blank line become paragraphs; single newlines become line breaks
                    for (String block : text.split("\n\n")) {
                        // Blank or whitespace-only blocks are skipped. For example, "a\n\n\n\nb"
                        // splits into "a", "" and "b", which gives two paragraphs rather than
                        // three.
                        if (!TextUtils.isEmpty(block.trim())) {
                            XWPFRun run = document.createParagraph().createRun();
                            String[] lines = block.split("\n");
                            // All lines of a block share one run. A break goes between lines but
                            // not after the last one, so "x\ny" becomes x, break, y.
                            for (int i = 0; i < lines.length; i++) {
                                run.setText(lines[i]);
                                if (i < lines.length - 1) {
                                    run.addBreak();
                                }
                            }
                        }
                    }
                    // Opening the stream without append replaces any existing file of that name.
                    stream = new FileOutputStream(file);
                    document.write(stream);
                    stream.flush();
                    file.getAbsolutePath();
                    // The callback runs on the main thread, not on the thread running this task.
                    AppExecutors.getInstance().mainThreadExecutor.execute(() -> callback.onSuccess(file));
                } catch (Exception e) {
                    AppExecutors.getInstance().mainThreadExecutor.execute(new DispatchRunnable13(callback, (byte) 3));
                } finally {
                    // Closes the stream before the document. Close errors are swallowed and post
                    // no second result.
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                        if (document != null) {
                            document.close();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return;
            }
            // Plain text: the export text as it is, in UTF-8.
            case 2: {
                Context context = (Context) owner;
                TranslationExporter.ExportCallback callback = (TranslationExporter.ExportCallback) handler;
                String fileName = (String) target;
                String text = (String) payload;
                File dir = TranslationExporter.getExportDirectory(context);
                if (dir == null) {
                    AppExecutors.getInstance().mainThreadExecutor.execute(new DispatchRunnable13(callback, (byte) 3));
                    return;
                }
                File file = new File(dir, fileName);
                // try-with-resources closes the stream. A failure to open or write the file is
                // reported like a missing directory.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    // The text is encoded as UTF-8 whatever the device's default charset is.
                    stream.write(text.getBytes(StandardCharsets.UTF_8));
                    stream.flush();
                    AppExecutors.getInstance().mainThreadExecutor.execute(() -> callback.onSuccess(file));
                } catch (Exception e) {
                    AppExecutors.getInstance().mainThreadExecutor.execute(new DispatchRunnable13(callback, (byte) 3));
                }
                return;
            }
        }
    }

    /**
     * Selects the branch of run: 0 for the Word export, 2 for plain text.
     */
    public final byte taskType;
    public final Object owner;
    public final Object handler;
    public final Object target;
    /**
     * Holds the export text, which run casts to String.
     */
    public final Comparable payload;

    /**
     * In this constructor payload is the second argument, ahead of owner, handler and target,
     * unlike the field order.
     */
    public ExportTask(byte taskType, Comparable payload, Object owner, Object handler, Object target) {
        this.taskType = taskType;
        this.owner = owner;
        this.handler = handler;
        this.target = target;
        this.payload = payload;
    }
}

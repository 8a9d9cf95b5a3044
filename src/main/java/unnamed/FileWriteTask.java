/*
 * A background job that writes translated text to a file in the app's translated folder and
 * reports the result through a GenerateCallback posted to the main-thread executor. Mode 0 writes
 * the text as UTF-8. Any other mode builds a Word document in which blocks separated by a blank
 * line become paragraphs and single newlines become line breaks. Streams and the document are
 * closed in finally blocks, and errors while closing are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

public final class FileWriteTask implements Runnable {
    public final int mode;

    public final Context context;
    public final TranslatedFileGenerator.GenerateCallback callback;
    public final String fileName;
    public final String content;

    /**
     * fileName is resolved inside the translated folder. Mode 0 selects plain text, and every
     * other value selects the Word format.
     */
    public FileWriteTask(Context context, TranslatedFileGenerator.GenerateCallback callback, String fileName, String content, int mode) {
        this.mode = mode;

        this.context = context;
        this.callback = callback;
        this.fileName = fileName;
        this.content = content;
    }

    @Override
    public void run() {
        // mode 0 writes plain text, any other value writes a Word document
        switch (mode) {
            case 0: {
                OutputStreamWriter writer = null;
                try {
                    File translatedFolder = TranslatedFileGenerator.getTranslatedFolder(context);
                    // With no folder there is nowhere to write, so failure is reported. The return
                    // still runs the finally block, where writer is still null.
                    if (translatedFolder == null) {
                        AppExecutors.getInstance().mainThreadExecutor.execute(() ->
                                callback.onFailure());
                        return;
                    }

                    File outputFile = new File(translatedFolder, fileName);
                    // An explicit UTF-8 encoding keeps the bytes independent of the platform's
                    // default charset. A FileOutputStream truncates an existing file with the same
                    // name.
                    writer = new OutputStreamWriter(new FileOutputStream(outputFile), StandardCharsets.UTF_8);

                    writer.write(content);
                    // The text is flushed before success is posted. Closing waits for the finally
                    // block.
                    writer.flush();

                    // Only the path string is captured, and the callback receives a File rebuilt
                    // from it.
                    String outputPath = outputFile.getAbsolutePath();
                    AppExecutors.getInstance().mainThreadExecutor.execute(() ->
                            callback.onSuccess(new File(outputPath)));

                } catch (Exception e) {
                    // Any exception from the folder lookup, opening or writing ends here. The
                    // cause is not passed to the callback.
                    AppExecutors.getInstance().mainThreadExecutor.execute(() ->
                            callback.onFailure());
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (Exception e) {
                            // A failure while closing is swallowed after success may already have
                            // been posted, so the callback never learns of it.
                            e.getMessage();
                        }
                    }
                }
                break;
            }

            default: {
                OutputStream outputStream = null;
                XWPFDocument document = null;
                try {
                    File translatedFolder = TranslatedFileGenerator.getTranslatedFolder(context);
                    if (translatedFolder == null) {
                        AppExecutors.getInstance().mainThreadExecutor.execute(() ->
                                callback.onFailure());
                        return;
                    }

                    File outputFile = new File(translatedFolder, fileName);
                    document = new XWPFDocument();

                    // Example: "A\nB\n\nC" splits into "A\nB" and "C", which gives two paragraphs.
                    // The first has a line break between A and B.
                    String[] paragraphs = content.split("\n\n");
                    for (String paragraph : paragraphs) {
                        // Blocks that are empty or contain only whitespace produce no paragraph at
                        // all.
                        if (!TextUtils.isEmpty(paragraph.trim())) {
                            XWPFParagraph para = document.createParagraph();
                            XWPFRun run = para.createRun();

                            String[] lines = paragraph.split("\n");
                            // All lines of a block go into one run. A break follows every line but
                            // the last, so three lines give two breaks.
                            for (int i = 0; i < lines.length; i++) {
                                run.setText(lines[i]);
                                if (i < lines.length - 1) {
                                    run.addBreak();
                                }
                            }
                        }
                    }

                    // The whole document is built in memory before the file is opened, so an error
                    // while building leaves no file created.
                    outputStream = new FileOutputStream(outputFile);
                    document.write(outputStream);
                    outputStream.flush();

                    String outputPath = outputFile.getAbsolutePath();
                    AppExecutors.getInstance().mainThreadExecutor.execute(() ->
                            callback.onSuccess(new File(outputPath)));

                } catch (Exception e) {
                    AppExecutors.getInstance().mainThreadExecutor.execute(() ->
                            callback.onFailure());
                } finally {
                    // The output stream is closed before the document, and any exception from
                    // either close is ignored.
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (document != null) {
                            document.close();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;
            }
        }
    }
}

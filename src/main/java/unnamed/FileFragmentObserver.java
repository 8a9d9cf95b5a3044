/*
 * Handles the result of one background parse of a chosen file and moves the fragment on to a
 * preview screen. The mode fixed at construction says what the value is: plain text, text pulled
 * from a PDF, a list of PDF page images, or, for any other mode, a list of Word paragraphs. Each
 * branch first checks that the fragment is still added and that processing was not cancelled. It
 * then writes the parsed content, the display name and the URI into the FileBitmapUtils singleton
 * and only afterwards launches the preview activity. Empty or null results lead to an error dialog
 * instead.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;

public final class FileFragmentObserver implements Observer {
    /**
     * Chooses how onChanged casts and uses its value: 0 is a text String, 1 is PDF text, 2 is an
     * ArrayList of pages, and anything else is a List of paragraphs.
     */
    public final int mode;
    public final FileFragmentV4 fragment;
    /**
     * The source file: its display name and the URI itself are stored next to the parsed content
     * in every success path.
     */
    public final Uri uri;

    public FileFragmentObserver(FileFragmentV4 fileFragmentV4, Uri uri, int mode) {
        this.mode = mode;
        this.fragment = fileFragmentV4;
        this.uri = uri;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Uri uri = this.uri;
        FileFragmentV4 fileFragmentV4 = this.fragment;
        switch (this.mode) {
            case 0: {
                String text = (String) value;
                // The fragment may have been detached, or the user may have cancelled, while
                // parsing ran. In that case only the loading indicator is hidden, because
                // getString and requireContext need an attached fragment.
                if (fileFragmentV4.isAdded() && !fileFragmentV4.processingCancelled) {
                    fileFragmentV4.hideLoadingIndicator();
                    fileFragmentV4.showIdleState();
                    // TextUtils.isEmpty is true for both null and "", so a missing result and an
                    // empty file both end in the generic error dialog.
                    if (TextUtils.isEmpty(text)) {
                        fileFragmentV4.showErrorDialog(fileFragmentV4.getString(R.string.file_processing_error),
                                fileFragmentV4.getString(R.string.file_unknown_error, "Text file parsing failed"));
                    } else {
                        FileBitmapUtils.getInstance().originalText = text;
                        // Clears any translation left over from an earlier file, so the new
                        // preview starts untranslated.
                        FileBitmapUtils.getInstance().translatedText = null;
                        FileBitmapUtils.getInstance().translated = false;
                        String fileName = MediaSaver.getDisplayName(fileFragmentV4.requireContext(), uri);
                        FileBitmapUtils.getInstance().fileName = fileName;
                        FileBitmapUtils.getInstance().fileUri = uri;
                        // Launched only after all shared fields above are set.
                        fileFragmentV4.launchActivity(TextPreviewActivity.class);
                    }
                } else {
                    fileFragmentV4.hideLoadingIndicator();
                }
                return;
            }
            case 1: {
                String text = (String) value;
                if (fileFragmentV4.isAdded() && !fileFragmentV4.processingCancelled) {
                    // An empty PDF text result shows the PDF-specific extraction strings rather
                    // than the generic file error.
                    if (TextUtils.isEmpty(text)) {
                        fileFragmentV4.hideLoadingIndicator();
                        fileFragmentV4.showIdleState();
                        fileFragmentV4.showErrorDialog(
                                fileFragmentV4.getString(com.pelvalix.translate.google.R.string.file_pdf_text_extract_failed),
                                fileFragmentV4.getString(com.pelvalix.translate.google.R.string.file_pdf_scan_version));
                    } else {
                        FileBitmapUtils.getInstance().originalText = text;
                        FileBitmapUtils.getInstance().translatedText = null;
                        FileBitmapUtils.getInstance().translated = false;
                        String fileName = MediaSaver.getDisplayName(fileFragmentV4.requireContext(), uri);
                        FileBitmapUtils.getInstance().fileName = fileName;
                        FileBitmapUtils.getInstance().fileUri = uri;
                        // In this branch the indicator is hidden only once the shared state is
                        // written, just before launching.
                        fileFragmentV4.hideLoadingIndicator();
                        fileFragmentV4.showIdleState();
                        fileFragmentV4.launchActivity(PdfTextPreviewActivity.class);
                    }
                }
                return;
            }
            case 2: {
                ArrayList pages = (ArrayList) value;
                if (fileFragmentV4.isAdded() && !fileFragmentV4.processingCancelled) {
                    // A null or empty page list skips all state changes and shows the
                    // conversion-failed dialog.
                    if (pages != null && !pages.isEmpty()) {
                        FileBitmapUtils utils = FileBitmapUtils.getInstance();
                        ArrayList previousPages = utils.getSourceBitmaps();
                        // This compares identity, not equality. If the stored list were the very
                        // same instance as pages, clear would also empty pages and addAll would
                        // add nothing, so the copy is skipped. Otherwise the old pages go to
                        // recycleBitmaps and the new references are copied into the existing list
                        // object.
                        if (previousPages != pages) {
                            FileBitmapUtils.recycleBitmaps(previousPages);
                            previousPages.clear();
                            previousPages.addAll(pages);
                        }
                        // A fresh empty list, so translated pages from a previous document do not
                        // carry over.
                        FileBitmapUtils.getInstance().setTranslateBitmaps(new ArrayList<>());
                        FileBitmapUtils.getInstance().translated = false;
                        String fileName = MediaSaver.getDisplayName(fileFragmentV4.requireContext(), uri);
                        FileBitmapUtils.getInstance().fileName = fileName;
                        FileBitmapUtils.getInstance().fileUri = uri;
                        fileFragmentV4.hideLoadingIndicator();
                        fileFragmentV4.showIdleState();
                        fileFragmentV4.launchActivity(PdfImagePreviewActivity.class);
                    } else {
                        fileFragmentV4.hideLoadingIndicator();
                        fileFragmentV4.showIdleState();
                        fileFragmentV4.showErrorDialog(
                                fileFragmentV4.getString(com.pelvalix.translate.google.R.string.file_pdf_convert_failed),
                                fileFragmentV4.getString(com.pelvalix.translate.google.R.string.file_pdf_incomplete));
                    }
                }
                return;
            }
            default: {
                List paragraphs = (List) value;
                if (fileFragmentV4.isAdded() && !fileFragmentV4.processingCancelled) {
                    fileFragmentV4.hideLoadingIndicator();
                    fileFragmentV4.showIdleState();
                    // A null or empty paragraph list shows the generic file error with the Word
                    // message.
                    if (paragraphs != null && !paragraphs.isEmpty()) {
                        FileBitmapUtils.getInstance().docParagraphs = paragraphs;
                        FileBitmapUtils.getInstance().translated = false;
                        String fileName = MediaSaver.getDisplayName(fileFragmentV4.requireContext(), uri);
                        FileBitmapUtils.getInstance().fileName = fileName;
                        FileBitmapUtils.getInstance().fileUri = uri;
                        // Record a history entry for the opened document
                        if (fileFragmentV4.historyManager != null) {
                            String docName = MediaSaver.getDisplayName(fileFragmentV4.requireContext(), uri);
                            // The type comes from the display name's suffix, ignoring case. For
                            // example, "Report.DOCX" lowercases to "report.docx" and gives "DOCX",
                            // while "notes.doc" or any name without that suffix gives "DOC".
                            String docType = docName.toLowerCase().endsWith(".docx") ? "DOCX" : "DOC";
                            // This branch only builds the entry and fills its fields; nothing here
                            // saves it.
                            fileFragmentV4.pendingItem = new TranslationHistoryItem(docName, docType);
                            fileFragmentV4.pendingItem.setFilePath(uri.toString());
                            // Both language values come from MMKV keys and fall back to "" when
                            // unset.
                            String sourceLanguage = MmkvUtils.getInstance(fileFragmentV4.requireContext().getApplicationContext())
                                    .getString("file_source_country_language", "");
                            String targetLanguage = MmkvUtils.getInstance(fileFragmentV4.requireContext().getApplicationContext())
                                    .getString("file_translate_country_language", "");
                            fileFragmentV4.pendingItem.setSourceLanguage(sourceLanguage);
                            fileFragmentV4.pendingItem.setTargetLanguage(targetLanguage);
                            // Stays null if Gson throws, so setOriginalText then receives null
                            // instead of the preview being stopped.
                            String originalText = null;
                            try {
                                // The inner catch covers serialization and the outer catch covers
                                // setOriginalText. Both discard the exception, so neither failure
                                // prevents the launch below.
                                try {
                                    originalText = new Gson().toJson(paragraphs);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                fileFragmentV4.pendingItem.setOriginalText(originalText);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        // The preview starts whether or not a history entry was made, for example
                        // when historyManager is null.
                        fileFragmentV4.launchActivity(DocPreviewActivity.class);
                    } else {
                        fileFragmentV4.showErrorDialog(fileFragmentV4.getString(R.string.file_processing_error),
                                fileFragmentV4.getString(R.string.file_unknown_error, "Word document parsing failed"));
                    }
                } else {
                    fileFragmentV4.hideLoadingIndicator();
                }
                return;
            }
        }
    }
}

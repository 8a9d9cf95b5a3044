/*
 * Handles the parsed element list of a Word document that was chosen in FileTranslateFragment. A
 * result for an outdated request id is ignored. Otherwise progress stops, and a non-empty list is
 * stored in the FileProcessor singleton with the file name and uri before DocPreviewActivity
 * opens. When the fragment has a file view model, it also builds a history item with the file
 * type, the stored languages and the elements as JSON. A null or empty list shows a parse error
 * instead.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;
import com.pelvalix.translate.google.module.file.doc.WordParser;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.HashSet;
import java.util.List;

public final class DocFileObserver implements Observer {
    public final FileTranslateFragment fragment;
    public final int requestId;
    public final Uri uri;

    public DocFileObserver(FileTranslateFragment fragment, int requestId, Uri uri) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.uri = uri;
    }

    @Override
    public void onChanged(Object value) {
        List elements = (List) value;
        FileTranslateFragment fragment = this.fragment;
        // Keeps an earlier parse that finishes late from overwriting the state of a newer choice.
        if (!fragment.isCurrentRequest(this.requestId)) {
            return;
        }

        fragment.hideProgress();
        fragment.stopProcessing();
        if (elements != null && !elements.isEmpty()) {
            HashSet registry = FileProcessor.sessions;
            FileProcessor session = FileProcessor.Holder.INSTANCE;
            session.elements = elements;
            // hasResult is reset to false for the newly loaded document.
            session.hasResult = false;
            Context context = fragment.requireContext();
            Uri uri = this.uri;
            session.fileName = MediaSaver.getDisplayName(context, uri);
            session.uri = uri;
            if (fragment.fileViewModel != null) {
                String displayName = MediaSaver.getDisplayName(fragment.requireContext(), uri);
                String fileType;
                // The type comes from the display name: "Report.DOCX" gives DOCX, and any other
                // name, including .doc or no extension, gives DOC.
                if (displayName.toLowerCase().endsWith(".docx")) {
                    fileType = "DOCX";
                } else {
                    fileType = "DOC";
                }

                fragment.historyEntity = new TranslationHistoryItem(displayName, fileType);
                fragment.historyEntity.setFilePath(uri.toString());
                String sourceLanguage = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext())
                        .getString("file_source_country_language", "");
                String targetLanguage = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext())
                        .getString("file_translate_country_language", "");
                fragment.historyEntity.setSourceLanguage(sourceLanguage);
                fragment.historyEntity.setTargetLanguage(targetLanguage);

                // A JSON failure is swallowed; the history item then has no original text, but the
                // preview still opens.
                try {
                    String json = WordParser.docElementListToJson(elements);
                    fragment.historyEntity.setOriginalText(json);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            fragment.launchActivity(DocPreviewActivity.class);
        } else {
            fragment.showError(fragment.getString(R.string.file_processing_error), fragment.getString(R.string.error_parse_failed), true);
        }

    }
}

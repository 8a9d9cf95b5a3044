/*
 * LiveData observer that handles a decoded text file for FileTranslateFragment: it ignores results
 * for superseded requests, shows an error for the flagged, unparsed or blank cases, and otherwise
 * stores the text in the shared FileProcessor session and opens TextPreviewActivity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

import java.util.HashSet;

public final class OcrFileObserver implements Observer<TextCharsetUtil.CharsetInfo> {
    public final FileTranslateFragment host;
    public final int requestId;
    public final Uri fileUri;

    public OcrFileObserver(FileTranslateFragment fileTranslateFragment, int requestId, Uri uri) {
        this.host = fileTranslateFragment;
        this.requestId = requestId;
        this.fileUri = uri;
    }

    @Override
    public final void onChanged(TextCharsetUtil.CharsetInfo data) {
        TextCharsetUtil.CharsetInfo charsetInfo = data;
        // A result whose request id is no longer current is dropped without touching the UI.
        if (this.host.isCurrentRequest(this.requestId)) {
            this.host.hideProgress();
            this.host.stopProcessing();
            // Checks run in the order hasBom, isAscii, blank name; the first match picks the
            // message, and only the isAscii error passes true as the last showError argument.
            if (charsetInfo.hasBom) {
                this.host.showError(this.host.getString(R.string.file_processing_error), this.host.getString(R.string.doc_translate_friendly_error_file_too_large), false);
                return;
            }
            if (charsetInfo.isAscii) {
                this.host.showError(this.host.getString(R.string.file_processing_error), this.host.getString(R.string.error_parse_failed), true);
            } else if (TextCharsetUtil.isBlank(charsetInfo.name)) {
                this.host.showError(this.host.getString(R.string.file_processing_error), this.host.getString(R.string.doc_error_file_empty), false);
            } else {
                HashSet keys = FileProcessor.sessions;
                // The singleton session is overwritten, clearing translatedText and hasResult so
                // no earlier translation carries over to the new file.
                FileProcessor session = FileProcessor.Holder.INSTANCE;
                session.originalText = charsetInfo.name;
                session.translatedText = null;
                session.hasResult = false;
                session.fileName = MediaSaver.getDisplayName(this.host.requireContext(), this.fileUri);
                session.uri = this.fileUri;
                // Launched only after every session field above has been set.
                this.host.launchActivity(TextPreviewActivity.class);
            }
        }
    }
}

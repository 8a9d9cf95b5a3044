package unnamed;

import android.net.Uri;

/**
 * The "picture mode" answer when no text could be extracted from a PDF: the same file is run
 * again in picture mode (pages rendered to images for OCR).
 */
public final class PdfScanConfirmListener implements UnifiedDialog.OnClickListener {
    public final FileTranslateFragment fragment;
    public final Uri uri;

    public PdfScanConfirmListener(FileTranslateFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        dialog.dismiss();
        if (this.fragment.isAdded()) {
            this.fragment.processPdfUri(this.uri, 1);
        }
    }
}

/*
 * Handles text extracted from a PDF for one file-translate request, and ignores it unless the
 * fragment still treats requestId as current. Null or empty text ends progress and resets the
 * shared FileProcessor session. If the fragment is still added, it also shows a confirm dialog
 * whose listener gets the same URI. Other text is stored in the shared session with translation
 * cleared, together with the file's display name and URI, before PdfTextPreviewActivity is
 * launched.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.net.Uri;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;

import java.util.HashSet;

public final class PdfExtractObserver implements Observer {
   public final FileTranslateFragment fragment;
   public final int requestId;
   public final Uri uri;

   public PdfExtractObserver(FileTranslateFragment fragment, int requestId, Uri uri) {
      this.fragment = fragment;
      this.requestId = requestId;
      this.uri = uri;
   }

   @Override
   public final void onChanged(Object obj) {
      String pdfText = (String) obj;
      FileTranslateFragment fragment = this.fragment;
      // A result for an older request is dropped, so it cannot overwrite the session of a file
      // picked later.
      if (fragment.isCurrentRequest(this.requestId)) {
         if (TextUtils.isEmpty(pdfText)) {
            fragment.hideProgress();
            fragment.stopProcessing();
            HashSet entries = FileProcessor.sessions;
            FileProcessor.Holder.INSTANCE.reset();
            // requireContext throws IllegalStateException on a detached fragment, so the dialog is
            // skipped in that case.
            if (fragment.isAdded()) {
               DialogHelper.createConfirmDialog(fragment.requireContext(), fragment.getString(R.string.file_pdf_text_extract_failed), fragment.getString(R.string.file_pdf_scan_version), fragment.getString(R.string.file_pdf_picture_mode_str), fragment.getString(R.string.cancel), false, new PdfScanConfirmListener(this.fragment, this.uri), null);
            }
         } else {
            HashSet entries = FileProcessor.sessions;
            FileProcessor session = FileProcessor.Holder.INSTANCE;
            session.originalText = pdfText;
            session.translatedText = null;
            session.hasResult = false;
            session.fileName = MediaSaver.getDisplayName(fragment.requireContext(), this.uri);
            session.uri = this.uri;
            // 隐藏
            fragment.hideProgress();
            // 关闭
            fragment.stopProcessing();
            // 启动
            fragment.launchActivity(PdfTextPreviewActivity.class);
         }
      }
   }
}

/*
 * Does one of two jobs, picked by kind. With kind 1 it turns a translation history item's stored
 * path into a Uri and routes it to the FileTranslateFragment handler for that file type: images,
 * PDFs, Word documents or plain text. Failures show a toast instead. With any other kind it tells
 * a JobInfoSchedulerService that a scheduled job is done. The constructor's target and payload
 * must match the chosen kind, or run fails with a ClassCastException.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.doc.WordParser;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

/**
 * One runnable for two jobs chosen by kind: 1 opens a history file, and anything else finishes a
 * scheduled job.
 */
public final class FileOpenTask implements Runnable {
    /**
     * Only 1 selects the history-file branch; every other value, including 0, falls to the
     * job-finishing default branch.
     */
    public final byte kind;

    public final Object target;
    public final Object payload;

    public FileOpenTask(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;

                TranslationHistoryItem item = (TranslationHistoryItem) payload;
                String filePath = item.getFilePath();
                String fileType = item.getFileType();

                // TextUtils.isEmpty also treats a null path as empty, so null and "" both end here
                // with the not-found toast.
                if (TextUtils.isEmpty(filePath)) {
                    fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.file_not_found));
                    return;
                }
                Uri documentUri;
                try {
                    // URI strings are parsed as given and are not checked for existence; any other
                    // string is treated as a local path, which must exist.
                    if (filePath.startsWith("content://") || filePath.startsWith("file://")) {
                        documentUri = Uri.parse(filePath);
                    } else {
                        File file = new File(filePath);
                        if (!file.exists()) {
                            fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.file_not_found));
                            return;
                        }
                        documentUri = Uri.fromFile(file);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.file_not_found));
                    return;
                }
                // The String switch throws NullPointerException on a null fileType, and matching
                // is case-sensitive, so "pdf" reaches the unsupported-type toast.
                switch (fileType) {
                    case "IMAGE":
                        fileTranslateFragment.processImageUri(documentUri);
                        return;
                    case "PDF":
                        // The PDF mode is read from MMKV under PDF_MODE_KEY and is 0 when nothing
                        // was stored.
                        final int pdfMode = MmkvUtils
                                .getInstance(fileTranslateFragment.requireContext())
                                .getInt("PDF_MODE_KEY", 0);
                        fileTranslateFragment.processPdfUri(documentUri, pdfMode);
                        return;
                    case "DOC":
                    case "DOCX":
                        // The fragment's generation at the start of parsing goes to
                        // DocFileObserver along with the Uri, for use once the Word conversion
                        // result arrives.
                        final int generationAtStart = fileTranslateFragment.generation;
                        WordParser.convertDocToText(fileTranslateFragment.requireContext(), documentUri).observe(fileTranslateFragment.getViewLifecycleOwner(), new DocFileObserver(fileTranslateFragment, generationAtStart, documentUri));
                        return;
                    case "TXT":
                    case "TEXT":
                        fileTranslateFragment.processTextUri(documentUri);
                        return;
                    default:
                        fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.unsupported_file_type));
                        return;
                }
            default:
                // Passing false to jobFinished means the job is not rescheduled.
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}

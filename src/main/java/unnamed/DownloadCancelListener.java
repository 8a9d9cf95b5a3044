/*
 * Dialog click listener that, for any button, hands a user-cancel message, the stored callback and
 * false to the download task's a method.
 */
package unnamed;

import android.content.DialogInterface;

import ads_mobile_sdk.b22;
import ads_mobile_sdk.s41;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final s41 downloadCallback;
    public final b22 downloadTask;

    public DownloadCancelListener(b22 downloadTask, s41 downloadCallback) {
        this.downloadTask = downloadTask;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaType mediaType = b22.i;
        this.downloadTask.a("User canceled the download.", this.downloadCallback, false);
    }
}

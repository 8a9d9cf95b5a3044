package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The update progress dialog's "download in background" button: closes the dialog while the
 * download goes on; the installer still opens when it ends.
 */
public final class DownloadClickHandler implements View.OnClickListener {
    public final ApkDownloader downloader;
    public final Activity activity;
    public final byte kind;

    public DownloadClickHandler(ApkDownloader downloader, Activity activity, byte kind) {
        this.downloader = downloader;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UnifiedDialog dialog = downloader.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

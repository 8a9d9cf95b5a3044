/*
 * Downloads an update APK on its own thread into the activity's cache directory and hands the
 * result to the installer. The constructor posts the dialog task to the UI thread before it starts
 * the thread. The thread tries the main address first and the backup address only if that fails.
 * While the file streams to disk it computes an MD5 and posts progress to the UI. When the
 * download ends, the UI thread closes the dialog and either shows a failure toast or starts the
 * install. The view fields are not set in this class, so the UI code checks each one for null
 * before using it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.update.InstallActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK in the background with a progress dialog, falls back to the backup
 * address, checks the MD5 when one is given, then hands the file to the installer.
 */
public final class ApkDownloader implements Runnable {
    public final Activity activity;
    public final String downloadUrl;
    public final String backupUrl;
    public final String title;
    public final boolean finishOnDismiss;
    public final String apkMd5;
    public final Long apkSize;
    /** A forced update may not be sent to the background. */
    public final boolean hideBackgroundButton;
    public UnifiedDialog dialog;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView statusText;

    public ApkDownloader(Activity activity, String downloadUrl, String backupUrl, String title, boolean finishOnDismiss, String apkMd5, Long apkSize) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.backupUrl = backupUrl;
        this.title = title;
        this.finishOnDismiss = finishOnDismiss;
        this.apkMd5 = apkMd5;
        this.apkSize = apkSize;
        this.hideBackgroundButton = finishOnDismiss;
        activity.runOnUiThread(new DialogTask2(this, activity, (byte) 0));
        new Thread(this).start();
    }

    @Override
    public final void run() {
        // Both attempts write to this one path, named after the title. A backup attempt overwrites
        // whatever a failed first attempt left there.
        File apk = new File(activity.getCacheDir(), title + ".apk");
        // Because of the short-circuit, the backup address is tried only when the main download
        // returns false.
        boolean done = download(downloadUrl, apk) || download(backupUrl, apk);
        activity.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (!done) {
                Toast.makeText(activity, R.string.update_download_failed_str, Toast.LENGTH_SHORT).show();
                return;
            }
            // On API 26 and above, if the app may not yet request package installs, the file path
            // goes to InstallActivity under "start_install_file_key". Otherwise the file goes
            // straight to the system installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
                Intent intent = new Intent(activity, InstallActivity.class);
                intent.putExtra("start_install_file_key", apk.getAbsolutePath());
                activity.startActivity(intent);
            } else {
                ApkInstaller.install(apk);
            }
            // This is reached only after a successful download; the failure branch returns before
            // it.
            if (finishOnDismiss) {
                activity.finish();
            }
        });
    }

    /**
     * Returns false for an empty address, an unsuccessful response, a missing body, any exception,
     * or an MD5 that does not match. Otherwise it returns true once the whole body is written to
     * the target.
     */
    public final boolean download(String address, File target) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            long total = response.body().contentLength();
            // contentLength is -1 when the server sends no length, so the expected size passed in
            // is used instead, if one was given.
            if (total <= 0 && apkSize != null) {
                total = apkSize;
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            long read = 0;
            int shown = -1;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    read += n;
                    // The division uses longs, so large files do not overflow an int. For example,
                    // 5,000,000 of 20,000,000 bytes gives 25. With no known total the value stays
                    // 0.
                    int percent = total > 0 ? (int) Math.min(100, read * 100 / total) : 0;
                    // Progress is posted only when the percentage changes, so at most 101 updates
                    // reach the UI instead of one per 8 KB buffer.
                    if (percent != shown) {
                        shown = percent;
                        activity.runOnUiThread(() -> showProgress(percent));
                    }
                }
            }
            // The digest is turned into lowercase two-digit hex and compared without regard to
            // case. With no MD5 given, any complete read counts as success.
            if (!TextUtils.isEmpty(apkMd5)) {
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b));
                }
                return apkMd5.equalsIgnoreCase(hex.toString());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Called on the UI thread for each change in the percentage. Either view may still be null,
     * and then it is skipped.
     */
    public final void showProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        if (progressText != null) {
            progressText.setText(percent + "%");
        }
    }
}

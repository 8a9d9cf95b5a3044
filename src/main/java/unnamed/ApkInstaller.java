/*
 * Opens the system package installer for a downloaded APK. It gets a content URI from the app's
 * FileProvider using the application instance as the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.mg.base.BaseApplication;

import java.io.File;

/**
 * Hands a downloaded APK to the system package installer through the app's FileProvider.
 */
public final class ApkInstaller {

    public static void install(File apkFile) {
        Context context = BaseApplication.instance;
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because an application context starts the activity. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}

/*
 * Saves a bitmap as a JPEG in the app cache and wraps it in a share chooser through a
 * FileProvider. The chooser is then posted to the callback on the main executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareImageTask implements Runnable {
    public final Bitmap bitmap;
    public final Context context;
    public final CharSequence title;
    public final CallbackWrapper2 callback;

    public ShareImageTask(Context context, Bitmap bitmap, String title, CallbackWrapper2 callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Bitmap bitmap = this.bitmap;
        CharSequence title = this.title;
        Intent chooser = null;
        try {
            File cacheDir = new File(context.getCacheDir(), "share_images");
            // If the folder cannot be created, no file is written and chooser stays null.
            if (cacheDir.exists() || cacheDir.mkdirs()) {
                // The file name is fixed, so each share overwrites the previous image.
                File imageFile = new File(cacheDir, "translated_photo.jpg");
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                    fileOutputStream.flush();
                }
                // The authority is the package name plus .fileprovider, and it must match the
                // provider the app declares.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
                chooser = Intent.createChooser(new Intent("android.intent.action.SEND")
                                .setType("image/jpeg")
                                .putExtra("android.intent.extra.STREAM", contentUri)
                                .addFlags(1),
                        title);
            }
        } catch (Exception e) {
            // Any failure while writing or building the intent leaves chooser null.
            e.getMessage();
        }
        // The callback is posted whether or not a chooser was built, so it must handle null.
        BaseApp.instance.getSharedCache().mainExecutor.execute(
                new DispatchRunnable2(this.callback, chooser, (byte) 2)
        );
    }
}

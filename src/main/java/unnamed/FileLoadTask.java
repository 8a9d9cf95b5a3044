/*
 * Runnable that copies a file into shared storage and posts the result to a MediatorLiveData. It
 * posts the saved-file record on success, or null when the file is missing or empty or saving
 * fails. It takes the MediaStore path on Android 10 (Q) and later, and the legacy path before
 * that.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import androidx.lifecycle.MediatorLiveData;

public final class FileLoadTask implements Runnable {
    public final File file;
    public final String fileName;
    public final String authority;
    public final MediatorLiveData result;

    public FileLoadTask(File file, String fileName, String authority, MediatorLiveData<MediaSaver.SavedFile> liveData) {
        this.file = file;
        this.fileName = fileName;
        this.authority = authority;
        this.result = liveData;
    }

    @Override
    public void run() {
        MediaSaver.SavedFile saved = null;
        File file = this.file;
        String name = this.fileName;
        try {
            Context context = BaseApp.instance.getApplicationContext();
            // a missing or empty file posts null
            if (file.isFile() && file.length() > 0) {
                // A null or empty name falls back to the file's own name.
                if (TextUtils.isEmpty(name)) {
                    name = file.getName();
                }
                saved = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaSaver.saveToMediaStore(context, authority, file, name) : MediaSaver.saveLegacy(context, authority, file, name);
            }
        } catch (Exception e) {
            // Any exception is swallowed here, so saved stays null and null is posted.
            e.getMessage();
        }
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        result.postValue(saved);
    }
}

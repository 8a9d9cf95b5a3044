/*
 * Reports a failed file operation back to the file fragment by hiding its progress indicator and
 * showing a short toast. Mode 1 shows the operation-failed message; modes 2, 3 and every other
 * mode show the invalid-file-path message.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileFragmentV4;

public final class FileFragmentRunnable implements Runnable {
    public final FileFragmentV4 fragment;
    public final FragmentActivity activity;
    public final int mode;

    public final void run() {
        switch (this.mode) {
            case 1: {
                // The fragment may be detached by the time this runs, so the isAdded check skips
                // both the progress update and the toast in that case.
                if (!this.fragment.isAdded()) return;
                this.fragment.setProgressVisible(false);
                Toast.makeText(this.activity, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                if (!this.fragment.isAdded()) return;
                this.fragment.setProgressVisible(false);
                Toast.makeText(this.activity, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                if (!this.fragment.isAdded()) return;
                this.fragment.setProgressVisible(false);
                Toast.makeText(this.activity, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Default branch, taken for mode 0 and any unlisted mode; it repeats the invalid-path
        // handling of cases 2 and 3.
        if (!this.fragment.isAdded()) return;
        this.fragment.setProgressVisible(false);
        Toast.makeText(this.activity, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
    }

    public FileFragmentRunnable(FileFragmentV4 fileFragmentV4, FragmentActivity fragmentActivity, int mode) {
        this.mode = mode;
        this.fragment = fileFragmentV4;
        this.activity = fragmentActivity;
    }
}

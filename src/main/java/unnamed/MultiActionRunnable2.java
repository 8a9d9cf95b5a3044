/*
 * Holds three untyped values and a flag so one Runnable class can carry several actions, with the
 * kind deciding how the values are cast and used. Only kind 2 acts: it ends a zip-sharing step in
 * FileFragmentV4 by closing the progress dialog and then either sharing the file or showing an
 * error toast. Any other kind does nothing when run.
 */
package unnamed;

import android.app.ProgressDialog;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileFragmentV4;

import java.io.File;

public final class MultiActionRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * The three constructors differ only in parameter order and all fill the same fields, so
     * callers must match their arguments to the chosen constructor's order.
     */
    public MultiActionRunnable2(Object first, Object second, boolean flag, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public MultiActionRunnable2(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public MultiActionRunnable2(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (this.kind) {
            case 2: {
                // For kind 2, first must be a FileFragmentV4, second a ProgressDialog and third a
                // File or null, or these casts throw ClassCastException.
                FileFragmentV4 fileFragmentV4 = (FileFragmentV4)first;
                ProgressDialog progressDialog = (ProgressDialog)second;
                File zipFile = (File)third;
                // If the fragment is no longer added, only the dialog is dismissed. getString and
                // the toast are skipped because they need an attached fragment.
                if (!fileFragmentV4.isAdded()) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    // The flag takes priority: when set, the memory error shows even if a file
                    // exists. Otherwise a non-null file is shared by its absolute path, and a null
                    // file shows the comparison-failed message.
                    if (flag) {
                        fileFragmentV4.showToast(fileFragmentV4.getString(R.string.file_memory_error));
                    } else if (zipFile != null) {
                        fileFragmentV4.shareFile(zipFile.getAbsolutePath());
                    } else {
                        fileFragmentV4.showToast(fileFragmentV4.getString(R.string.create_comparison_failed));
                    }
                }
                break;
            }
        }
    }
}

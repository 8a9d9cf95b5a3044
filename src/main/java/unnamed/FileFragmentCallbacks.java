/*
 * Serves FileFragmentV4 as its favorite checker, dialog button listener and activity-result
 * callback, with mode choosing how onActivityResult behaves. Mode 2 handles a file-picker result
 * and hands the chosen Uri to the fragment; any other mode rechecks permission through
 * Utils.isPermissionGranted and, if it is still missing, schedules a retry. isFavorite and onClick
 * ignore mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.utils.Utils;

public final class FileFragmentCallbacks implements TranslationHistoryAdapter.FavoriteChecker, UnifiedDialog.OnButtonClickListener,
                                                    ActivityResultCallback {
    public final int mode;
    public final FileFragmentV4 fragment;

    public FileFragmentCallbacks(final FileFragmentV4 fileFragmentV4, final int mode) {
        this.mode = mode;
        this.fragment = fileFragmentV4;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int mode = this.mode;
        final FileFragmentV4 fileFragmentV4 = this.fragment;
        final ActivityResult activityResult = (ActivityResult) o;
        switch (mode) {
            case 2: {
                // Cancelled or failed picks, and an OK result with no intent, end silently without
                // any dialog.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    final Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        // A multi-select pick can leave getData null and put the choices in
                        // ClipData; only the first item is used, so picking three files processes
                        // just item 0.
                        if (uri == null && intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
                            uri = intent.getClipData().getItemAt(0).getUri();
                        }
                        if (uri != null) {
                            fileFragmentV4.processSelectedUri(uri);
                            return;
                        }
                        // Reached when the intent carries neither a data Uri nor any clip item.
                        fileFragmentV4.showErrorDialog(fileFragmentV4.getString(R.string.file_processing_error),
                                                       fileFragmentV4.getString(R.string.file_parse_fail_str));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                if (!Utils.isPermissionGranted(fileFragmentV4.requireContext())) {
                    // Posts FileFragmentTask with mode 1 to the main thread after 1000 ms, one
                    // second; nothing is posted when permission is already granted.
                    new Handler(Looper.getMainLooper()).postDelayed(new FileFragmentTask(fileFragmentV4, 1), 1000L);
                }
            }
        }
    }

    @Override
    public final boolean isFavorite(final String s) {
        return this.fragment.isFavorite(s);
    }

    @Override
    public final void onClick(final UnifiedDialog unifiedDialog) {
        final FileFragmentV4 fragment = this.fragment;
        // Dismisses the dialog first, then marks the run cancelled and not processing before
        // resetting the UI, freeing cached bitmaps and showing the cancel toast.
        unifiedDialog.dismiss();
        fragment.processingCancelled = true;
        fragment.isProcessing = false;
        fragment.hideLoadingIndicator();
        fragment.showIdleState();
        fragment.recycleCachedBitmaps();
        fragment.showToast(fragment.getString(R.string.cancel));
    }
}

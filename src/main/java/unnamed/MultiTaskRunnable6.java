package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ar.ArTranslateActivity;
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of several tasks, selected by {@code kind}. Kind 8 copies a picked cloud-translate file
 * into the cache (run on its own thread by CloudFileResultCallback) and shows it as the selected
 * file. Kind 0 shows an analysed AR frame (FrameAnalyzer). Kinds 24 (SmartDetectionController)
 * and 26 (HistoryItemClickListener2) belong to versions that stay out of the build and have no
 * case.
 */
public final class MultiTaskRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable6(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // FrameAnalyzer: show an analysed AR frame (first: with translations drawn, second:
                // its cleaned copy for later redraws, third: its text regions); a frame that
                // arrives after live translation stopped is dropped.
                ArTranslateActivity activity = (ArTranslateActivity) target;
                Bitmap output = (Bitmap) first;
                Bitmap cleaned = (Bitmap) second;
                if (!activity.ready || activity.isDestroyed()) {
                    ArTranslateActivity.recycleBitmap(output);
                    ArTranslateActivity.recycleBitmap(cleaned);
                    activity.analyzing = false;
                    return;
                }
                activity.binding.resultImage.setImageBitmap(output);
                activity.binding.resultImage.setVisibility(View.VISIBLE);
                ArTranslateActivity.recycleBitmap(activity.outputBitmap);
                ArTranslateActivity.recycleBitmap(activity.sourceBitmap);
                activity.outputBitmap = output;
                activity.sourceBitmap = cleaned;
                activity.pendingRegions = (ArrayList) third;
                activity.analyzing = false;
                return;
            }
            case 8: {
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                Context context = (Context) first;
                Uri uri = (Uri) second;
                String path = (String) third;
                String fileName = new File(path).getName();
                String localPath = CloudTranslateFragment.copyUriToCache(context, uri, fileName);
                long size = localPath == null ? 0 : new File(localPath).length();
                fragment.postToMain(() -> {
                    fragment.hideProgress();
                    if (localPath == null) {
                        Toast.makeText(context, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A copy of an earlier pick under another name is replaced by this one.
                    if (!localPath.equals(fragment.localFilePath)) {
                        fragment.deleteLocalFile();
                    }
                    fragment.filePath = path;
                    fragment.localFilePath = localPath;
                    fragment.fileSize = size;
                    fragment.binding.selectedFileNameText.setText(fileName);
                    fragment.binding.selectedFileSizeText.setText(Formatter.formatFileSize(context, size));
                    fragment.binding.emptyFileStateLayout.setVisibility(View.GONE);
                    fragment.binding.selectedFileStateLayout.setVisibility(View.VISIBLE);
                    fragment.binding.startTranslateButton.setEnabled(true);
                });
                return;
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;

import java.io.File;

/**
 * Runs one of several tasks, selected by {@code kind}. Kind 8 copies a picked cloud-translate file
 * into the cache (run on its own thread by CloudFileResultCallback) and shows it as the selected
 * file. Kind 0 (FrameAnalyzer: show an analysed AR frame) has no case while the AR screen is not
 * in the build; kinds 24 (SmartDetectionController) and 26 (HistoryItemClickListener2) belong to
 * versions that stay out of the build and have no case either.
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

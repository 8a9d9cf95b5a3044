package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.animation.Interpolator;

import com.mg.base.AppExecutors;
import com.mg.translation.cache.IGlossaryProvider;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.ImageProcessTask;
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryFragment;
import com.pelvalix.translate.google.utils.BitmapUtils;

import java.util.ArrayList;

/**
 * Background and delayed work of several screens; the kind picks the job, and the target must be
 * the type that job casts to.
 */
public final class GlossarySearchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public GlossarySearchTask(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                // Marks the cloud task with this provider task id as failed, with the message.
                DocTranslateTaskRepository repository = (DocTranslateTaskRepository) target;
                try {
                    repository.dao.updateFailed((String) first, (String) second, System.currentTimeMillis());
                } catch (Exception ignored) {
                }
                return;
            }
            case 16: {
                // Decodes the picked image, then hands it (or the failure) to the fragment on the
                // main thread.
                FileFragmentV4 fragment = (FileFragmentV4) target;
                Uri uri = (Uri) second;
                Bitmap bitmap = null;
                boolean outOfMemory = false;
                String errorMessage = null;
                try {
                    bitmap = BitmapUtils.decodeBitmap((ContentResolver) first, uri, null);
                } catch (OutOfMemoryError e) {
                    outOfMemory = true;
                } catch (Exception e) {
                    errorMessage = e.getMessage();
                }
                AppExecutors.getInstance().mainThreadExecutor.execute(new ImageProcessTask(fragment, bitmap, outOfMemory, errorMessage, uri));
                return;
            }
            case 19: {
                // A null query lists every entry; the list is shown on the main thread.
                GlossaryFragment fragment = (GlossaryFragment) target;
                String query = (String) first;
                IGlossaryProvider provider = (IGlossaryProvider) second;
                ArrayList items = query == null ? provider.getAllItems() : provider.findByTerm(query);
                AppExecutors.getInstance().mainThreadExecutor.execute(() -> {
                    if (!fragment.isAdded() || fragment.binding == null) {
                        return;
                    }
                    if (items == null || items.isEmpty()) {
                        fragment.showEmptyState();
                        return;
                    }
                    fragment.binding.emptyLayout.setVisibility(View.GONE);
                    fragment.binding.glossaryList.setVisibility(View.VISIBLE);
                    fragment.binding.entryCountText.setVisibility(View.VISIBLE);
                    fragment.binding.entryCountText.setText(String.valueOf(items.size()));
                    fragment.adapter.submitList(items);
                });
                return;
            }
            case 21:
            case 22: {
                // Reading-mode demo on the home page: shows the icon (21) and then the panel (22)
                // with the interpolator given.
                View view = (View) first;
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0f);
                view.setScaleX(0.8f);
                view.setScaleY(0.8f);
                view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400).setInterpolator((Interpolator) second).start();
                return;
            }
        }
    }
}

package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;

/**
 * @noinspection ALL
 */
public final class DeferredTask2 implements Runnable {

    public final int mode;

    public final Object target;

    public final int value;

    public final Object first;

    public final Object second;

    public DeferredTask2(Object target, int value, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public DeferredTask2(Object target, Object first, int value, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public DeferredTask2(Object target, Object first, Object second, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CameraCallbackMap.i((CameraCaptureCallback) target, (CameraCallbackMap) first, (RequestMetadata) second, value);
                return;
            case 1:
                CameraController.a((CameraController) target, value, (SessionConfig) first, (CameraSelector) second);
                return;
            case 2:
                DocTranslateTaskRepository repository = (DocTranslateTaskRepository) target;
                String taskId = (String) first;
                String outputPath = (String) second;
                int pageCount = value;

                try {
                    repository.dao.updateCompleted(taskId, 2, outputPath, pageCount, System.currentTimeMillis());
                } catch (Exception exception) {
                }
                return;
            case 3:
                EncoderImpl.j((EncoderCallback) target, value, (String) first, (Throwable) second);
                return;
            case 4:
                EncoderImpl.d((EncoderImpl) target, value, (String) first, (Throwable) second);
                return;
            case 5:
                int currentRetry = value;
                RecyclerView recyclerView = (RecyclerView) target;
                RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) first;
                RecyclerRefreshRunnable recyclerRefreshRunnable = (RecyclerRefreshRunnable) second;
                RecyclerViewSafeNotifier.notifyAdapterSafelyRetry(recyclerView, adapter, (int) (currentRetry + 1), recyclerRefreshRunnable);
                return;
            case 6:
                Uploader.i((Uploader) target, (TransportContext) first, value, (Runnable) second);
                return;
        }
    }
}

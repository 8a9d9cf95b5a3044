/*
 * When a scan session completes, rebuilds the camera pipeline for the presenter. It pauses the
 * processor and clears the old pipeline. It then builds a new one from the current camera id,
 * config and attached resolution, applies it as a one-item unmodifiable session config, notifies a
 * reset and resumes processing.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ScanCompletionListener implements ScanSession.CompletionListener {
  public final ScanPresenter presenter;

  public ScanCompletionListener(ScanPresenter scanPresenter) {
    presenter = scanPresenter;
  }

  @Override
  public final void onComplete(ScanSession session) {
    ScanPresenter scanPresenter = presenter;
    // With no camera bound there is nothing to rebuild, and the processor is left untouched.
    if (scanPresenter.getCamera() == null) {
      return;
    }
    scanPresenter.processor.pause();

    scanPresenter.clearPipeline(true);

    List list = new ArrayList(1);
    // The new builder is stored on the presenter as a side effect; a null attachedResolution
    // throws from checkNotNull.
    Collections.addAll(list, Objects.requireNonNull((scanPresenter.pipelineBuilder
        = scanPresenter.createPipeline(scanPresenter.getCameraId(), (ScanConfig) scanPresenter.currentConfig,
            Preconditions.checkNotNull(scanPresenter.attachedResolution)))
        .build()));
    scanPresenter.updateSessionConfig(Collections.unmodifiableList(list));
    scanPresenter.notifyReset();
    scanPresenter.processor.resume();
  }
}

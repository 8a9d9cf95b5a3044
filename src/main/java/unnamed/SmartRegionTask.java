/*
 * Runs one of two steps for the smart region screen, chosen by mode. Mode 0 hides the progress
 * view, fills the activity's OCR results from its sample generator, and passes them with the
 * current bitmap to the region manager. Any other mode refreshes the statistics text.
 */
package unnamed;

import android.view.View;
import com.pelvalix.translate.google.module.file.SmartRegionActivity;

public final class SmartRegionTask implements Runnable {
    public final int mode;
    public final SmartRegionActivity activity;

    public SmartRegionTask(SmartRegionActivity smartRegionActivity, int mode) {
        this.mode = mode;
        this.activity = smartRegionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        SmartRegionActivity smartRegionActivity = this.activity;
        switch (mode) {
            case 0:
                // The progress view is hidden before the regions are set.
                smartRegionActivity.progressContainer.setVisibility(View.GONE);
                // The list is stored on the activity first, so the one passed to detectRegions is
                // the same list the activity keeps.
                smartRegionActivity.ocrResults = smartRegionActivity.createSampleOcrResults();
                smartRegionActivity.regionManager.detectRegions(smartRegionActivity.bitmap, smartRegionActivity.ocrResults);
                smartRegionActivity.ocrResults.size();
                return;
            default:
                // reading the static field makes sure SmartRegionActivity is initialized
                int defaultRegionIndex = SmartRegionActivity.defaultRegionIndex;
                smartRegionActivity.updateStatsText();
                return;
        }
    }
}

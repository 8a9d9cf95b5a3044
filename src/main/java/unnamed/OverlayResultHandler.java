/*
 * Adapts the Activity Result API to the activity's request-code style handler.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.main.TranslationActivity;

/**
 * The overlay settings result goes to TranslationActivity's request code 1000 branch.
 */
public final class OverlayResultHandler implements ActivityResultCallback<ActivityResult> {
    public final TranslationActivity activity;

    public OverlayResultHandler(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result code and data Intent pass on as they are; the fixed 1000 selects the overlay
        // branch.
        activity.onActivityResult(1000, result.getResultCode(), result.getData());
    }
}

/*
 * Serves a TextFragmentV4 both as its fold-state listener and as the callback for an activity
 * result carrying speech-recognition output. A changed fold state is stored on the fragment, and a
 * successful result puts the first recognized string into the fragment's input text.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.module.image.TextFragmentV4;
import com.pelvalix.translate.google.utils.FoldableScreenHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class SpeechResultHandler implements FoldableScreenHelper.FoldStateListener, ActivityResultCallback {
    public final TextFragmentV4 fragment;

    public SpeechResultHandler(TextFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFoldStateChanged(FoldableScreenHelper.FoldState foldState, FoldableScreenHelper.HingeOrientation hingeOrientation) {
        TextFragmentV4 fragment = this.fragment;
        // Repeated reports of an unchanged fold state leave the fragment untouched.
        if (fragment.foldState != foldState) {
            fragment.foldState = foldState;
            Objects.toString(foldState);
            Objects.toString(hingeOrientation);
            foldState.ordinal();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        TextFragmentV4 fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent data = activityResult.getData();
        // -1 is Activity.RESULT_OK; a cancelled or failed result, or one with no data Intent,
        // shows a toast and stops.
        if (activityResult.getResultCode() != -1 || data == null) {
            fragment.showToast("Recognition error");
            return;
        }
        ArrayList stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
        // A missing or empty results list changes nothing and shows no toast; only the first entry
        // is used.
        if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
            fragment.setInputText((String) stringArrayListExtra.get(0));
        }
    }
}

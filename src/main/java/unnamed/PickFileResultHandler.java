package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The file tab's picker result: a picked document goes to the fragment's type routing.
 */
public final class PickFileResultHandler implements ActivityResultCallback<ActivityResult> {
    public final FileTranslateFragment fragment;

    public PickFileResultHandler(FileTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled picker or a result without a URI changes nothing.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            fragment.handleSelectedFile(uri);
        }
    }
}

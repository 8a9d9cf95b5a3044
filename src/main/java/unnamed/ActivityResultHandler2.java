/*
 * Activity-result callback for the file translation fragment that ignores what the result holds
 * and, unless VIP state is stored for the fragment's context, posts a TaskRunner5 of kind 2 to the
 * main thread one second later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler2 implements ActivityResultCallback {
    public final FileTranslateFragment host;

    public ActivityResultHandler2(FileTranslateFragment fileTranslateFragment) {
        this.host = fileTranslateFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        ActivityResult activityResult = (ActivityResult)object;
        FileTranslateFragment fileTranslateFragment = this.host;
        // requireContext throws if the fragment is no longer attached when the result arrives.
        if(VipStateHelper.hasVipStored(fileTranslateFragment.requireContext())) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TaskRunner5(this.host, (byte)2), 1000L);
    }
}

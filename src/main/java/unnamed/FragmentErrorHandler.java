/*
 * Speech callback that reacts only to errors. When the owning TextTranslateFragment is still added
 * and its activity is not finishing, it posts a DispatchRunnable17 of type 7 to the UI thread.
 */
package unnamed;

import com.mg.translation.tts.TtsCallback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentErrorHandler extends TtsCallback.SimpleSpeakCallback
{
    public final TextTranslateFragment fragment;
    public FragmentErrorHandler(TextTranslateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onError(int errorCode, String utteranceId, String message)
    {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (fragment.isAdded() && activity != null && !activity.isFinishing())
        {
            activity.runOnUiThread(new DispatchRunnable17(this, (byte) 7));
        }
    }
}

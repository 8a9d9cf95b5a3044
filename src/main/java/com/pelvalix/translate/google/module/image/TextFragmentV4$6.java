/*
 * Speech callback that matches TextFragmentV4$5 except for the tag: on an error, while the
 * fragment is added and its activity is alive, it posts VoiceUnsupportedRunnable with tag 1 to the
 * UI thread.
 */
package com.pelvalix.translate.google.module.image;

import android.app.Activity;

import com.mg.translation.tts.TtsCallback;

class TextFragmentV4$6 extends TtsCallback.SimpleSpeakCallback {
    public final TextFragmentV4 fragment;
    public TextFragmentV4$6(TextFragmentV4 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(int errorCode, String errorMsg, String suggestions) {
        Activity activity = fragment.getActivity();
        if (!fragment.isAdded() || activity == null || activity.isFinishing()) return;
        activity.runOnUiThread(new VoiceUnsupportedRunnable(this, 1));
    }

}

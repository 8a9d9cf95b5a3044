/*
 * Shows the "voice not supported" toast for a failed speak attempt, taking the activity from the
 * speak callback it wraps. kind picks the class to cast the callback to: kind 0 must be paired
 * with a ProcessTextActivity$5 and every other kind with a ProcessTextActivity$6, or run throws
 * ClassCastException.
 */
package com.pelvalix.translate.google.module.text;

import android.app.Activity;
import android.widget.Toast;

import com.mg.translation.R;
import com.mg.translation.tts.TtsCallback;

public final class SpeakErrorToastTask implements Runnable {
    public final int kind;
    public final TtsCallback.SimpleSpeakCallback callback;

    public SpeakErrorToastTask(TtsCallback.SimpleSpeakCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                //类型为ProcessTextActivity$5
                Activity activity = ((ProcessTextActivity$5) callback).activity;
                // 检查 Activity 是否有效
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Toast.makeText(activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                break;

            default:
                //类型为ProcessTextActivity$6
                Activity outactivity = ((ProcessTextActivity$6) callback).activity;
                // 检查 Activity 是否有效
                if (outactivity.isFinishing() || outactivity.isDestroyed()) {
                    return;
                }
                Toast.makeText(outactivity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

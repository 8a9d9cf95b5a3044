/*
 * Wraps a call to one of two static AudioSource helpers in a Runnable. The callback and the
 * boolean are captured when the Runnable is built, so the call can run later.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable2 implements Runnable {
    public final AudioSource.AudioSourceCallback callback;
    public final int caseIndex;
    public final boolean flag;

    public AudioSourceRunnable2(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int i) {
        this.caseIndex = i;
        this.callback = audioSourceCallback;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls h and any other index calls j, each with the same stored callback and
        // flag.
        switch (this.caseIndex) {
            case 0:
                AudioSource.h(this.callback, this.flag);
                return;
            default:
                AudioSource.j(this.callback, this.flag);
                return;
        }
    }
}

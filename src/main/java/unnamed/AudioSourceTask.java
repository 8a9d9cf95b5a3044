/*
 * Runs one of two static AudioSource operations on the stored source and flag. The operation is
 * chosen by kind, so a single Runnable class can be posted for either call.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask implements Runnable {
    public final int kind;
    public final boolean running;
    public final AudioSource source;

    public AudioSourceTask(AudioSource audioSource, boolean z, int i) {
        this.kind = i;
        this.source = audioSource;
        this.running = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.running;
        AudioSource audioSource = this.source;
        // Only kind 0 selects e; every other value, including negative ones, falls through to k.
        switch (i) {
            case 0:
                AudioSource.e(audioSource, z);
                return;
            default:
                AudioSource.k(audioSource, z);
                return;
        }
    }
}

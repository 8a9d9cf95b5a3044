/*
 * Reads the lowest volume the audio manager allows for stream 3.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioVolumeUtil {
   public static int getMinStreamVolume(AudioManager audioManager) {
      return audioManager.getStreamMinVolume(3);
   }
}

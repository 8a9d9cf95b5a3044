/*
 * Video contract whose listener declares four playback callbacks that all default to doing
 * nothing, so implementers override only the events they need.
 */
package unnamed;

public interface VideoController {
   void getVideoLifecycleCallbacks();

   public interface VideoEventListener extends ValidityCheck {
      default void onVideoEnd() {
      }

      default void onVideoMute(boolean muted) {
      }

      default void onVideoPause() {
      }

      default void onVideoPlay() {
      }
   }
}

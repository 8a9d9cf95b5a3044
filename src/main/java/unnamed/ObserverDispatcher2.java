/*
 * LiveData observer whose byte tag picks how a Boolean update is applied to the held target. Tag 1
 * writes the value, with null counting as false, into both float flags of a TranslateTypeHost and
 * refreshes its UI. Every other tag treats the target as a UnifiedCaptureService and shows area
 * selection on true, but only while capture, auto-translate and subtitle are all inactive.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.service.UnifiedCaptureService;

public final class ObserverDispatcher2 implements Observer {
   public final byte type;
   public final Object target;

   public ObserverDispatcher2(Object target, byte tag) {
      this.type = tag;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      Object target = this.target;
      switch (this.type) {
         case 1:
            TranslateTypeHost host = (TranslateTypeHost) target;
            Boolean running = (Boolean) value;
            boolean active;
            if (running != null && running) {
               active = true;
            } else {
               active = false;
            }

            host.floatServiceRunning = active;
            host.floatBallRunning = active;
            host.updateFloatBallUi();
            break;
         default: {
            UnifiedCaptureService service = (UnifiedCaptureService) target;
            Boolean enabled = (Boolean) value;
            boolean debugEnabled = UnifiedCaptureService.ENABLED;
            if (enabled != null && enabled && !service.captureActive && !service.autoTranslateActive && !service.subtitleActive) {
               service.showAreaSelect();
            }
         }
      }
   }
}

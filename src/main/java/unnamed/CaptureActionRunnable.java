/*
 * Runnable that carries a target, an argument and a kind byte and, when run, handles a failed
 * capture image load. For kind 0 it may fade the float ball back in, shows a load-error tip,
 * reports an error, then cancels the capture or stops translation depending on the capture flag.
 * Any other kind does nothing.
 */
package unnamed;

import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.service.CaptureDispatcher;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

public final class CaptureActionRunnable implements Runnable {
   public final byte kind;

   public final Object target;

   public final Object argument;

   public CaptureActionRunnable(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final void run() {
      Object currentArgument = this.argument;
      Object currentTarget = this.target;
      switch(this.kind) {
      case 0:
         CaptureDispatcher dispatcher = (CaptureDispatcher)currentTarget;
         CaptureVO captureVO = (CaptureVO)currentArgument;
         UnifiedCaptureService service = dispatcher.service;
         // The float ball fades in only when the flag counts as normal mode and the ball exists,
         // so a null floatBall is skipped.
         if (UnifiedCaptureService.isNormalMode(captureVO.getFlag())) {
            FloatBallManager floatBall = service.floatBall;
            if (floatBall != null) {
               floatBall.fadeIn();
            }
         }

         // The tip is shown before either shutdown path runs, so the user sees it in both cases.
         service.showTip(0, service.getString(R.string.load_image_error));
         ConfigSupplier.showError(service.getApplicationContext(), 9008, "\tbitmap is null");
         // Flags 3 and 4 stop the translation; every other flag, for example 1, cancels the
         // capture instead.
         if (captureVO.getFlag() != 3 && captureVO.getFlag() != 4) {
            service.cancelCapture();
         } else {
            service.stopTranslation();
         }
         break;
      }

   }
}

/*
 * Acts as an activity-result callback, an Rx consumer and a crop listener around one target. As a
 * consumer, it takes an OCR provider result. A non-empty bundle is cached in OcrProviderCache with
 * an expiry and 200 is reported; otherwise an error code and message are reported to the target
 * ResultCallbackQueue. As a result callback, it hands the ActivityResult and the target to
 * BaseFragment.handleActivityResult.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.os.SystemClock;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.base.vo.OcrKeyCode;
import com.mg.base.vo.OcrProviderBundle;
import com.mg.translation.view.DragScaleView;

public final class ProviderCallback implements ActivityResultCallback, Consumer, DragScaleView.CropPositionListener {
   public final Object target;

   /**
    * The context is not stored; target must be a ResultCallbackQueue for accept to work.
    */
   public ProviderCallback(ResultCallbackQueue callback, Context context) {
      this.target = callback;
   }

   @Override
   public void accept(Object obj) {
      ResultCallbackQueue queue = (ResultCallbackQueue)this.target;
      ApiRepository.Result result = (ApiRepository.Result)obj;
      OcrProviderCache cache = OcrProviderCache.INSTANCE;
      if (result != null && result.success) {
         Object data = result.data;
         if (data != null && !((OcrProviderBundle) data).getProviders().isEmpty()) {
            OcrProviderBundle bundle = (OcrProviderBundle) result.data;
            // E.g. a TTL of 60 s gives 60000 ms. elapsedRealtime is used so that changes to the
            // wall clock do not move the expiry.
            long ttlSeconds = bundle.getTtlSeconds();
            // Without a TTL the bundle is cached for 15 minutes.
            long ttlMillis = ttlSeconds > 0L ? ttlSeconds * 1000L : 900000L;
            cache.bundle = bundle;
            cache.expiresAt = SystemClock.elapsedRealtime() + ttlMillis;
            bundle.getProviders().size();
            bundle.getRevision();
            bundle.getTtlSeconds();
            queue.dispatchResult(200, "");
            return;
         }
      }

      boolean succeeded;
      if (result != null && result.success) {
         succeeded = true;
      } else {
         succeeded = false;
      }

      // A null result, or a success with no providers, gets code 5030; e.g. a null result yields
      // 5030 with "empty".
      int code;
      if (result != null && !succeeded) {
         code = result.code;
      } else {
         code = 5030;
      }

      String message;
      if (result == null) {
         message = "empty";
      } else if (succeeded) {
         message = "no providers";
      } else {
         message = result.message;
      }

      if (OcrKeyCode.isTerminal(code)) {
         cache.bundle = null;
         cache.expiresAt = 0L;
      }

      queue.dispatchResult(code, message);
   }

   @Override
   public void onActivityResult(Object obj) {
      BaseFragment.handleActivityResult((BaseFragment)this.target, (ActivityResult)obj);
   }

   public ProviderCallback(Object target) {
      this.target = target;
   }
}

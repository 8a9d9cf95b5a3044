package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Registers a one-shot wrapper observer on a LiveData with observeForever on the main thread:
 * directly when the caller is already there, otherwise by posting the registration. In both cases
 * a LiveDataTask is posted to run 30 seconds later with the same source and wrapper.
 */
public final class LiveDataUtils {
   public static void observeOnce(MutableLiveData sourceLiveData, Observer observer) {
      OneShotObserver wrappedObserver = new OneShotObserver(sourceLiveData, observer);
      // observeForever must run on the main thread, so callers on other threads post the
      // registration instead.
      if(Looper.myLooper() == Looper.getMainLooper()) {
         sourceLiveData.observeForever(wrappedObserver);
      } else {
         (new Handler(Looper.getMainLooper())).post(new DualTaggedRunnable(sourceLiveData, wrappedObserver, (byte)3));
      }

      // Scheduled follow-up task on the main thread after 30 seconds.
      (new Handler(Looper.getMainLooper())).postDelayed(new LiveDataTask(sourceLiveData, wrappedObserver, (byte)1), 30000L);
   }
}

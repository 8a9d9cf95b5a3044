package unnamed;

import com.mg.base.http.NetInterceptor;
import com.pelvalix.translate.google.utils.ServerUtil;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Helpers for a translation engine: two string builders and a reachability check. schedule maps
 * engine code 8 or 2 to a base endpoint and rejects any other code. It then sends an asynchronous
 * HEAD request through the shared HTTP client, after URL override, with an EnginePingCallback
 * holding the network handle, the caller's callback, the engine code and the start time.
 */
public final class GoogleTranslateEngine {

   /**
    * Builds prefix, index, suffix, count in that order; for example (3, 10, "item ", " of ") gives
    * "item 3 of 10".
    */
   public static String joinParts(int index, int count, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(index).append(suffix).append(count).toString();
   }

   /**
    * Always throws; the message is the prefix followed by the string forms of the three objects.
    */
   public static void throwIoException(String prefix, Object first, Object second, Object third) throws IOException {
      throw new IOException((new StringBuilder(prefix)).append(first).append(second).append(third).toString());
   }

   // Sends a HEAD request to the free endpoint of the given engine and reports the outcome to the callback.
   public void schedule(int engine, EngineCheckCallback callback) {
      String url;
      if(engine == 8) {
         url = "https://clients5.google.com/";
      } else {
         if(engine != 2) {
            // Any code other than 8 or 2 raises here and sends no request.
            CompositeKeyHelper.throwIllegalArgument("Not a free Google engine");
            return;
         }

         url = "https://translate.googleapis.com/";
      }

      OkHttpClient client = ServerUtil.getHttpClient();
      // HEAD asks only for the status and headers, with no response body.
      Request request = new Request.Builder().url(NetInterceptor.overrideUrl(url)).head().build();
      // Taken right before enqueueing and passed to the callback together with the engine code.
      long nanoTime = System.nanoTime();
      ServiceLocator locator = ServiceLocator.instance;
      // If no ServiceLocator instance exists yet, a null context is passed.
      long networkHandle = TaskDispatcher.getActiveNetworkHandle(locator != null ? locator.context : null);
      client.newCall(request).enqueue(new EnginePingCallback(networkHandle, callback, engine, nanoTime));
   }
}

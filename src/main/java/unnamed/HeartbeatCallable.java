/*
 * Builds a gzip-compressed, Base64-encoded JSON report of stored heartbeats. call holds the
 * controller's lock, fetches the storage from its lazy holder and reads the stored heartbeats.
 * Under the storage's own lock it then launches a coroutine that edits the storage's data store.
 * Finally it serializes the list read before that launch and returns the encoded text as a string.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
  public final HeartbeatController controller;

  public HeartbeatCallable(HeartbeatController controller) {
    this.controller = controller;
  }

  @Override
  public final Object call() throws IOException, InterruptedException, JSONException {
    final HeartbeatController heartbeatsHolder = this.controller;
    synchronized (heartbeatsHolder) {
      final HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatsHolder.lazyStore.get();
      // The list is taken before the edit coroutine is launched, so the report reflects storage as
      // it was read here.
      final ArrayList<NamedTags> namedTagsList = heartbeatStorage.getStoredHeartbeats();
      synchronized (heartbeatStorage) {
        HeartbeatDataStore dataStore = heartbeatStorage.dataStore;
        EditSyncCoroutine editSync = new EditSyncCoroutine(dataStore, new GlossaryQueryFunction(heartbeatStorage), null);
        LaunchHandle launchHandle = CoroutineLauncher.launch(LaunchScopes.DEFAULT, editSync);
      }
      JSONArray jSONArray = new JSONArray();
      // Each entry becomes {"agent": name, "dates": [tags]}; an empty list still yields
      // {"heartbeats":[],"version":"2"}.
      for (int i = 0; i < namedTagsList.size(); i++) {
        NamedTags namedTags = (NamedTags) namedTagsList.get(i);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("agent", namedTags.getName());
        jSONObject.put("dates", new JSONArray(namedTags.getTags()));
        jSONArray.put(jSONObject);
      }
      JSONObject jSONObject2 = new JSONObject();
      jSONObject2.put("heartbeats", jSONArray);
      jSONObject2.put("version", "2");
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // The Base64 stream wraps the byte buffer and gzip wraps the Base64 stream, so compressed
      // bytes are encoded as they are written.
      Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
      try {
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
        try {
          gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
        } catch (Throwable th) {
          // If the write fails, the stream is still closed, any failure from that close is
          // attached as suppressed, and the original error is rethrown.
          try {
            gZIPOutputStream.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
          throw th;
        }
        // Closing gzip first writes its trailer through to the Base64 stream, and closing Base64
        // afterwards flushes its last bytes, so both closes must finish before the buffer is read.
        gZIPOutputStream.close();
      } catch (Throwable th) {
        try {
          base64OutputStream.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
        }
        throw th;
      }
      base64OutputStream.close();
      // Base64 text is ASCII, so decoding the buffer as UTF-8 returns it unchanged.
      return byteArrayOutputStream.toString("UTF-8");
    }
  }
}

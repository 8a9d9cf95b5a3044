/*
 * Appends one client event to the reporter's persisted buffer and saves it. Once 30 or more events
 * are waiting, it asks for a flush.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.pelvalix.translate.google.api.dto.ClientEventItem;

public final class RecordEventRunnable implements Runnable {
   public final ClientEventReporter owner;
   public final String eventName;
   public final long timestamp;
   public final JsonObject params;

   public RecordEventRunnable(ClientEventReporter owner, String eventName, long timestamp, JsonObject params) {
      this.owner = owner;
      this.eventName = eventName;
      this.timestamp = timestamp;
      this.params = params;
   }

   @Override
   public final void run() {
      ClientEventReporter reporter = this.owner;
      String eventName = this.eventName;
      long timestamp = this.timestamp;
      JsonObject params = this.params;

      // Any RuntimeException from loading, saving or flushing is caught and ignored, so the event
      // can be lost without notice.
      try {
         DailyStatsAggregator buffer = reporter.loadBuffer();
         ClientEventItem item = new ClientEventItem(eventName, timestamp, params);
         buffer.events.add(item);

         // Keep at most 500 buffered events, dropping the oldest.
         while(buffer.events.size() > 500) {
            buffer.events.remove(0);
         }

         // The buffer is saved before the size check, so the trimmed list is stored even when no
         // flush follows; e.g. 501 events become 500 by dropping index 0.
         reporter.saveBuffer();
         if (buffer.events.size() >= 30) {
            reporter.flushEvents();
         }

      } catch (RuntimeException e) {
      }
   }
}

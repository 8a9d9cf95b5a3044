/*
 * Feeds a streamed request body to Cronet's upload API one chunk at a time, copying from the
 * body's pending buffer into each buffer the sink offers. The length is reported as -1, meaning
 * unknown. Rewinding always fails, so any retry that needs the body again gets an error.
 */
package unnamed;

import android.os.Trace;

import java.net.HttpRetryException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class StreamUploadProvider extends UploadDataProvider {
   public final StreamedBody source;

   public StreamUploadProvider(StreamedBody source) {
      this.source = source;
   }

   public long getLength() {
      return -1L;
   }

   public void read(UploadDataSink sink, ByteBuffer buffer) {
      IoFailures.beginTrace("");
      try {
         int remaining = buffer.remaining();
         StreamedBody source = this.source;
         ByteBuffer pending = source.buffer;
         // If the whole pending chunk fits, it is drained and cleared, and the sink is told
         // whether it was the last chunk. For example, with 100 bytes pending and 8192 free, all
         // 100 bytes move.
         if (remaining >= pending.remaining()) {
            buffer.put(pending);
            ((Buffer) pending).clear();
            sink.onReadSucceeded(source.lastChunk);
            if (!source.lastChunk) {
               // After a chunk that is not the last, the upload state is marked as no longer
               // awaiting a read.
               source.uploadState.awaitingRead = false;
            }
         } else {
            int limit = pending.limit();
            // Copy only as much as fits into the sink's buffer
            ((Buffer) pending).limit(pending.position() + buffer.remaining());
            buffer.put(pending);
            ((Buffer) pending).limit(limit);
            // False because part of this chunk is still pending, even if it is the last chunk.
            sink.onReadSucceeded(false);
         }
      } catch (Throwable error) {
         // Trace.endSection runs on the failure path too, and a second failure is kept as a
         // suppressed exception.
         try {
            Trace.endSection();
         } catch (Throwable suppressed) {
            error.addSuppressed(suppressed);
         }
         throw error;
      }
      Trace.endSection();
   }

   public void rewind(UploadDataSink sink) {
      sink.onRewindError(new HttpRetryException("Cannot retry streamed Http body", -1));
   }
}

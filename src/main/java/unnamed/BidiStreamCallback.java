/*
 * Relays callbacks from an org.chromium.net BidirectionalStream to an engine object and on to that
 * object's h. When a stream is ready, the writes queued in n are replayed onto it through
 * duplicate buffers, and o maps each duplicate back to its PendingWrite. When a write completes, o
 * and p turn the duplicate back into the caller's buffer. Changes to r, n, o and p are made while
 * holding the monitor of a.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.UrlResponseInfo;

public final class BidiStreamCallback extends org.chromium.net.impl.h {
   public final org.chromium.net.impl.i engine;

   public BidiStreamCallback(org.chromium.net.impl.i engine) {
      super(engine);
      this.engine = engine;
   }

   @Override
   public final void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info) {
      org.chromium.net.impl.i.a(this.engine, stream);
      org.chromium.net.impl.i target = this.engine;
      AtomicReference current = target.f;

      // Only the first stream that reports headers is recorded as the active one.
      do {
         // Loops while f is still empty. If this compareAndSet wins, the stream is added to r and
         // passed to i.b. If another stream got there first, the loop ends without recording this
         // one.
         if (current.compareAndSet((BidirectionalStream)null, stream)) {
            synchronized(target.a) {
               target.r.add(stream);
            }

            org.chromium.net.impl.i.b(this.engine, stream);
            break;
         }
      } while(current.get() == null || current.get() == null);

      super.onResponseHeadersReceived(stream, info);
   }

   @Override
   public final void onStreamReady(BidirectionalStream stream) {
      org.chromium.net.impl.i.a(this.engine, stream);
      org.chromium.net.impl.i target = this.engine;
      synchronized(target.a) {
         target.r.add(stream);

         ArrayList queued = target.n;
         int size = queued.size();
         for(int index = 0; index < size; index++) {
            PendingWrite write = (PendingWrite)queued.get(index);
            // duplicate() shares the content but has its own position, so writing the copy leaves
            // writeBuffer's position untouched. o is keyed by the copy so onWriteCompleted can
            // find the write.
            ByteBuffer copy = write.writeBuffer.duplicate();
            target.o.put(copy, write);
            stream.write(copy, write.endOfStream);
         }
      }

      stream.flush();
      org.chromium.net.impl.i owner = this.engine;
      // compareAndSet lets only the first ready stream call h.onStreamReady.
      if (owner.q.compareAndSet(false, true)) {
         owner.h.onStreamReady(owner);
      }

   }

   @Override
   public final void onWriteCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
      org.chromium.net.impl.i.a(this.engine, stream);
      org.chromium.net.impl.i target = this.engine;
      synchronized(target.a) {
         PendingWrite write = (PendingWrite)target.o.remove(buffer);
         if (write != null) {
            // Each pending write is reported only once.
            if (target.p.contains(write)) {
               return;
            }

            target.p.add(write);
            buffer = write.userBuffer;
         }
      }

      // The position is moved to the limit before forwarding, so the buffer handed on has no bytes
      // remaining.
      buffer.position(buffer.limit());
      target.h.onWriteCompleted(target, info, buffer, endOfStream);
   }
}

/*
 * Base for lite message types: getSize returns a cached serialized size and asks a MessageSchema
 * to compute it, storing it through setCachedSize, only when the cache holds -1. In this class
 * both cache accessors throw UnsupportedOperationException, so subclasses must override both
 * before getSize can work.
 */
package unnamed;

public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageLite.AbstractMessageLiteBuilder<MessageType, BuilderType>>
   implements SerializableMessage {
   protected int memoizedHashCode = 0;

   public int getCachedSize() {
      throw new UnsupportedOperationException();
   }

   // A cached size of -1 means the size has not been computed yet.
   public int getSize(MessageSchema schema) {
      int cachedSize = getCachedSize();
      if (cachedSize == -1) {
         // The schema computes the size from this message; storing it lets later calls return the
         // cached value without computing it again.
         int size = schema.computeSize(this);
         setCachedSize(size);
         return size;
      }
      return cachedSize;
   }

   public void setCachedSize(int size) {
      throw new UnsupportedOperationException();
   }

   public abstract static class AbstractMessageLiteBuilder<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageLite.AbstractMessageLiteBuilder<MessageType, BuilderType>>
      implements MessageBuilder,
      Cloneable {
   }
}

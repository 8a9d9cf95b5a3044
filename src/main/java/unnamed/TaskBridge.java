/*
 * Builder-style wrapper over a message. Each of its four run methods calls copyOnWrite and then
 * clears one field group (ints, longs, names or values) on the wrapped instance, cast to its
 * concrete message type.
 */
package unnamed;

public final class TaskBridge extends AbstractWrapper implements Provider3 {
   public TaskBridge() {
      super(null);
      throw null;
   }

   public TaskBridge(ProtoMessageBase message) {
      super(message);
   }

   public final void runFirst() {
      copyOnWrite();
      ((ProtoMessage34) instance).clearInts();
   }

   public final void runSecond() {
      copyOnWrite();
      ((ProtoMessage34) instance).clearLongs();
   }

   public final void runThird() {
      copyOnWrite();
      ((ProtoMessage34) instance).clearNames();
   }

   public final void runFourth() {
      copyOnWrite();
      ((ProtoMessage34) instance).clearValues();
   }
}

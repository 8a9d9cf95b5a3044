/*
 * Message type holding a capture configuration: a name, mode, flags, a timestamp, item lists,
 * packed integer entries and two nested messages. A single DEFAULT_INSTANCE is built in the static
 * initializer and registered with the base class. It serves as the prototype for parsing, for
 * newBuilder and for the parserFor lookup. Presence of some fields is tracked as bits in
 * bitField0, and the getters for the nested messages fall back to their types' default instances
 * when unset. Base-class code reaches construction, schema, builder and parser through
 * dynamicMethod.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public final class CaptureConfig extends LiteMessage implements LiteMessageAccessor {
   private int bitField0;
   private TextNumberMessage header;
   private SettingsMessage settings;
   private static final CaptureConfig DEFAULT_INSTANCE;
   private boolean enabled;
   private BaseSink mode;
   private String name;
   private ListCopy items;
   private ListCopy sortedItems;
   private IntValueList entries;
   private long timestamp;
   private boolean paused;
   private boolean visible;
   private boolean locked;
   private static final TypedMarker fieldComparator = new EmptyAdapter();

   /**
    * Every field starts at an empty value rather than null, and sortedItems initially shares the
    * same empty list object as items.
    */
   public CaptureConfig() {
      this.mode = BaseSink.EMPTY;
      this.name = "";
      this.items = ImmutableObjectList.EMPTY;
      this.sortedItems = this.items;
      this.entries = PackedIntList.EMPTY;
   }

   public static CaptureConfig parseFrom(FileInputStream stream, ServiceRegistry registry) throws IOException {
      // Parsing runs against the shared default instance, and checkInitialized is applied to the
      // result before it is cast back to this type.
      LiteMessage parsed = parsePartial(DEFAULT_INSTANCE, CodedInputReader.newInstance(stream), registry);
      checkInitialized(parsed);
      return (CaptureConfig)parsed;
   }

   public static CaptureConfigBuilder newBuilder() {
      return (CaptureConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CaptureConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getName() {
      return this.name;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final ListCopy getItems() {
      return this.items;
   }

   public final List getSortedItems() {
      return this.sortedItems;
   }

   public final ConvertingListView getEntries() {
      // Each call returns a new view over the same packed entries, with the shared fieldComparator
      // passed as its second argument.
      return new ConvertingListView<>(this.entries, fieldComparator);
   }

   public final boolean hasHeader() {
      // Bit 16 of bitField0 marks header presence; hasName reads bit 1 and setTimestamp sets bit
      // 8.
      return (this.bitField0 & 16) != 0;
   }

   public final TextNumberMessage getHeader() {
      // A null header means unset, so callers get the type's default instance and never null.
      return this.header == null ? TextNumberMessage.getDefaultInstance() : this.header;
   }

   public final boolean isPaused() {
      return this.paused;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final SettingsMessage getSettings() {
      return this.settings == null ? SettingsMessage.getDefaultInstance() : this.settings;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   public final void setTimestamp(long timestamp) {
      // The timestamp is marked present by setting bit 8 before the value is stored.
      this.bitField0 |= 8;
      this.timestamp = timestamp;
   }

   // Generated-message operations, selected by index.
   @Override
   public final Object dynamicMethod(int method) {
      // The index is shifted down by one: method 1 answers the byte 1, 3 the schema, 4 a new
      // instance, 5 a builder, 6 the default instance and 7 the parser. Method 2 and anything else
      // fall to default and return null.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", "", "", "", "", "", ValueVerifier.DEFAULT, "", "", "", "", ""};
         return new SchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new CaptureConfig();
      case 4:
         return new CaptureConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return parserFor(CaptureConfig.class);
      default:
         return null;
      }
   }

   public final boolean hasName() {
      return (this.bitField0 & 1) != 0;
   }

   public final BaseSink getMode() {
      return this.mode;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   static {
      // The default instance must exist before registration, since every static factory and each
      // dynamicMethod case reads it.
      DEFAULT_INSTANCE = new CaptureConfig();
      registerDefault(CaptureConfig.class, DEFAULT_INSTANCE);
   }
}

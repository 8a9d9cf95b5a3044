/*
 * Message type with a shared default instance that is registered when the class loads, from which
 * builders are made. The static setters store a sub-message and set its presence bit in bitField0.
 * The two flags share one value slot chosen by valueCase. dynamicMethod answers the runtime's
 * numbered requests for the initialization state, schema, new instances, builders and the default
 * instance.
 */
package unnamed;

public final class ConfigMessage8 extends ProtoBase implements MessageView {
  private static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();
  /**
   * Presence bits: setHeader sets 1 and setDetails sets 8, while isBit5Set reads 0x20, which is
   * bit index 5.
   */
  private int bitField0;
  private Object value;
  private HeaderMessage header;
  private boolean enabled;
  private OptionsMessage options;
  private DetailsMessage details;
  private ExtrasMessage extras;
  private int count;
  /**
   * Picks what value holds: getPrimaryFlag reads it only at 5 and getSecondaryFlag only at 6; at 0
   * both return false.
   */
  private int valueCase = 0;
  private byte memoizedIsInitialized = 2;

  static {
    ProtoBase.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setDetails(ConfigMessage8 message, DetailsMessage details) {
    message.details = details;
    message.bitField0 |= 8;
  }

  public static void setHeader(ConfigMessage8 message, HeaderMessage header) {
    message.header = header;
    message.bitField0 |= 1;
  }

  public final boolean getPrimaryFlag() {
    if (valueCase == 5) {
      return (Boolean) value;
    }
    return false;
  }

  public final boolean isBit5Set() {
    return (bitField0 & 0x20) != 0;
  }

  /** Runtime operations selected by ordinal: initialization state, schema, instances, builder. */
  @Override
  public final Object dynamicMethod(int method, ProtoBase argument) {
    // Shifted by one: method 1 returns the memo, 3 the schema, 4 a new message, 5 a builder and 6
    // the default instance; any other number, 2 included, stores 0 for a null argument or 1
    // otherwise and returns null.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", "", "", ""};
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ConfigMessage8();
      case 4:
        return new ConfigMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public final int getCount() {
    return count;
  }

  public final boolean getSecondaryFlag() {
    if (valueCase == 6) {
      return (Boolean) value;
    }
    return false;
  }
}

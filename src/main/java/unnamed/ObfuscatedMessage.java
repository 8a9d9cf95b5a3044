/*
 * Generated-style message class that answers the ProtoBase runtime through a single dispatch
 * method: it reports a fixed flag, describes its fields, creates empty instances or builders, and
 * exposes one shared default instance registered at class load.
 */
package unnamed;

public final class ObfuscatedMessage extends ProtoBase implements ProtoMessage
{
  /**
   * Declared before the static block, so it is already built when registerDefault runs.
   */
  private static final ObfuscatedMessage DEFAULT_INSTANCE = new ObfuscatedMessage();
  // field names are resolved reflectively from the message info
  private int zbd;
  private int zbe;
  private FirstMessage zbf;
  private SecondMessage zbg;
  private ConfigMessage4 zbh;
  private FourthMessage zbi;
  private FifthMessage zbj;
  private SixthMessage zbk;
  private SeventhMessage zbl;
  private SettingsMessage10 zbm;
  private NinthMessage zbn;
  private FlagMessage zbo;
  private FlagMessage zbp;
  private FlagMessage zbq;
  private boolean zbr;
  private TenthMessage zbs;
  private boolean zbu;
  private TextPairMessage zbv;
  private TwelfthMessage zbw;
  /**
   * The only field with a nonzero starting value; every other field starts at zero, false or null.
   */
  private int zbt = -1;
  
  static
  {
    ProtoBase.registerDefault(ObfuscatedMessage.class, DEFAULT_INSTANCE);
  }
  
  @Override
  public final Object dynamicMethod(int op, ProtoBase arg)
  {
    // Shifting by one maps op 1 to case 0; for example op 6 becomes case 5 and returns the default
    // instance, while op 2 becomes case 1 and falls to default, returning null.
    op += -1;
    byte modFlags = 1;
    switch(op)
    {
    default:
      return null;
    case 0:
      return Byte.valueOf(modFlags);
    case 2:
      Object[] fields = {"", "", Right.parallel, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
      ObfuscatedMessage defaultInstance = DEFAULT_INSTANCE;
      // The field info is built around the shared default instance, not a fresh copy.
      return new ProtoInfo(defaultInstance, "", fields);
    case 3:
      return new ObfuscatedMessage();
    case 4:
      // Builders start from the default instance.
      return new MessageBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    }
  }
}

package unnamed;

public final class DefaultMessage2 extends GeneratedMessageLite2 implements ProtoDispatcher {

  @Override
  public final Object dispatch(int method) {
    // method is the 1-based index of the requested operation
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          DefaultMessage2 defaultInstance = DEFAULT_INSTANCE;
          String info_ = "\u0004\0";
          return new ProtoFactory(defaultInstance, info_, null);
      }
      case 3: {
        return new DefaultMessage2();
      }
      case 4: {
        return new DefaultMessage2Builder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    throw null;
  }


  private static final DefaultMessage2 DEFAULT_INSTANCE = new DefaultMessage2();
  static {
    GeneratedMessageLite2.registerDefaultInstance(DefaultMessage2.class, DEFAULT_INSTANCE);
  }

}

package unnamed;

public final class TranslationConfigProto
extends GeneratedMessageLite3
implements Provider3 {
	private static final TranslationConfigProto DEFAULT_INSTANCE = new TranslationConfigProto();
	private int bitField0;
	private boolean enabled;
	private ProtoMessage2 options;
	private boolean debug;
	private boolean verbose;
	private SettingsMessage settings;
	private boolean pendingSync;
	private ByteData payload = ByteData.EMPTY;
	private String title = "";
	private ProtoList itemsA = ProtoArrayList.EMPTY;
	private ProtoList itemsB = itemsA;
	private IntProtoList tags = IntProtoArrayList.EMPTY;

	static {
		GeneratedMessageLite3.registerDefaultInstance(TranslationConfigProto.class, DEFAULT_INSTANCE);
	}

	public static TranslationConfigProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dispatchMethod(int method) {
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			default: {
				return null;
			}
			case 6: {
				return GeneratedMessageLite3.createParser(TranslationConfigProto.class);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 4: {
				return new TranslationConfigBuilder(DEFAULT_INSTANCE);
			}
			case 3: {
				return new TranslationConfigProto();
			}
			case 2: {
				Object[] objectArray = {"", "", "", "", "", "", "", ValueVerifier.DEFAULT, "", "", "", "", ""};
				return new MessageInfo(DEFAULT_INSTANCE, "", objectArray);
			}
		}
	}
}

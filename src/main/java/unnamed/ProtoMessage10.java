/*
 * A protobuf-style message whose dispatch answers the base class's numbered requests. A single
 * default instance is built and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage10 extends ProtoBase implements fx9 {
	private static final ProtoMessage10 DEFAULT_INSTANCE;

	static {
		ProtoMessage10 staticDefaultInstance = new ProtoMessage10();
		DEFAULT_INSTANCE = staticDefaultInstance;
		ProtoBase.registerDefault(ProtoMessage10.class, staticDefaultInstance);
	}

	private int bitField0_;
	private String value_ = "";
	private StringPairProtoMessage subValue_;

	@Override
	public final Object dispatch(int method, ProtoBase arg) {
		// Requests are shifted down by one: request 1 returns byte 1, 3 message info over the
		// default, 4 a fresh instance, 5 a builder and 6 the default itself; request 2 and any
		// other number return null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 3:
				return new ProtoMessage10();
			case 2:
				Object[] objects = {"", "", ""};
				ProtoMessage10 staticDefaultInstance = DEFAULT_INSTANCE;
				return new ProtoInfo(staticDefaultInstance, "", objects);
			case 4:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}

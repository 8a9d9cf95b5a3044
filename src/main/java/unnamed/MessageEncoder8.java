/*
 * Holds one shared encoder instance for EncodableMessage values written to a ValueWriter2. Its
 * static block builds FieldMetadata from Encoder2(1), wraps it with 2 and completes it through
 * ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder8
implements ResultCallback4 {
	public static final MessageEncoder8 INSTANCE = new MessageEncoder8();

	static {
		ProtoRegistry2.complete(ProtoRegistry2.with(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.with(FieldMetadata.class, new Encoder2(1)), 2)));
	}

	@Override
	public final void encode(Object value, Object output) throws IOException {
		EncodableMessage message = (EncodableMessage)value;
		ValueWriter2 writer = (ValueWriter2)output;
		throw null;
	}
}

/*
 * Singleton ResultCallback4. Loading the class registers an EventMessage schema, built with field
 * descriptor 1, in ProtoRegistry2 once.
 */
package unnamed;

import java.io.IOException;

public final class WireEncoder implements ResultCallback4 {
	public static final WireEncoder INSTANCE = new WireEncoder();

	static {
		EventSchemaBuilder encoderBuilder = EventSchemaBuilder.of(EventMessage.class, new FieldDescriptor2(1));
		ProtoRegistry2.register(encoderBuilder);
	}

	@Override
	public final void encode(Object message, Object encoder) throws IOException {
		ProtoMessage eventMessage = (ProtoMessage) message;
		ValueWriter2 writer = (ValueWriter2) encoder;
		throw null;
	}
}

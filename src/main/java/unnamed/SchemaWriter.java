/*
 * Provides a singleton ResultCallback4 whose write casts its arguments, then throws. Loading the
 * class registers a FieldMetadata binding built in three nested bind steps.
 */
package unnamed;

import java.io.IOException;

public final class SchemaWriter implements ResultCallback4 {
	@Override
	public void write(Object arg1, Object arg2) throws IOException {
		// Only the argument types are checked; writing always fails.
		final SerializedValue message = (SerializedValue) arg1;
		final ValueWriter2 writer = (ValueWriter2) arg2;
		// Throwing null raises a NullPointerException.
		throw null;
	}

	public static final SchemaWriter INSTANCE = new SchemaWriter();

	static {
		Class<FieldMetadata> innerClass = FieldMetadata.class;
		Class<FieldMetadata> middleClass = FieldMetadata.class;
		// Innermost bind uses Encoder2(1), then indexes 2 and 3 outward.
		ProtoRegistry2.register(ProtoRegistry2.bind(FieldMetadata.class,
				CryptoHelper.index(ProtoRegistry2.bind(middleClass,
						CryptoHelper.index(ProtoRegistry2.bind(innerClass, new Encoder2(1)), 2)), 3)));
	}
}

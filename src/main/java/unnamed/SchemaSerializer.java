/*
 * A singleton encoder. Loading the class registers with ProtoRegistry2 a field tag built from the
 * int value 1, wrapped in tag spec 2 and then in tag spec 3.
 */
package unnamed;

import java.io.IOException;

public final class SchemaSerializer implements ResultCallback4 {
	@Override
	public final void encode(Object paramObject1, Object paramObject2)
			throws IOException {
		SerializedEntry localEntry = (SerializedEntry) paramObject1;
		ValueWriter2 localValueWriter = (ValueWriter2) paramObject2;
		throw null;
	}

	public static final SchemaSerializer INSTANCE;
	static {
		INSTANCE = new SchemaSerializer();
		ProtoRegistry2.register(PoiUtils.of(ProtoFieldTag.class,
				FieldSpec.withTag(PoiUtils.of(ProtoFieldTag.class,
						FieldSpec.withTag(PoiUtils.of(ProtoFieldTag.class, new ProtobufIntValueImpl(1)), 2)), 3)));
	}
}

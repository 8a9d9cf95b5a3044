/*
 * Singleton l15 encoder that writes a bm1.c entry to an m15 encoder as two fields, the key from
 * a() and then the value from b(), under descriptors made by cr2.c.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryEncoder implements l15 {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();
    public static final cr2 KEY_DESCRIPTOR = cr2.c("key");
    public static final cr2 VALUE_DESCRIPTOR = cr2.c("value");

    @Override
    public final void a(Object model, Object dataEncoder) throws IOException {
        bm1.c type = (bm1.c) model;
        m15 encoder = (m15) dataEncoder;
        encoder.a(KEY_DESCRIPTOR, type.a());
        encoder.a(VALUE_DESCRIPTOR, type.b());
    }
}

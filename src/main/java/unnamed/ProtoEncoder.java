/*
 * Singleton l15 whose a method takes a u1d value and an m15 context. Loading the class passes
 * w1b.class with l0b(1) through i62.c to xv4.e.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder implements l15 {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        xv4.e(i62.c(w1b.class, new l0b(1)));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        u1d message = (u1d) value;
        m15 context = (m15) encoderContext;
        throw null;
    }
}

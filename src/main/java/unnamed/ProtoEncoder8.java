/*
 * Encoder for irc values with one shared instance; loading the class passes qba.class, h5a(1) and
 * 2 through xv4 and fc calls.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder8 implements l15 {
    public static final ProtoEncoder8 INSTANCE = new ProtoEncoder8();

    static {
        Class<qba> fieldType = qba.class;
        xv4.e(xv4.c(qba.class, fc.d(xv4.c(fieldType, new h5a(1)), 2)));
    }

    // Always fails: no field of the value is written.
    @Override
    public final void a(Object value, Object context) throws IOException {
        irc record = (irc) value;
        m15 encoderContext = (m15) context;
        throw null;
    }
}

/*
 * Singleton l15 encoder for qld models; its static block calls xv4.e with values built from
 * w1b.class and l0b(1).
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder11 implements l15 {
    public static final MessageEncoder11 INSTANCE = new MessageEncoder11();

    static {
        xv4.e(i62.c(w1b.class, rd.a(
                i62.c(w1b.class, new l0b(1)), 2)));
    }

    @Override
    public final void a(Object model, Object dataEncoder) throws IOException {
        qld message = (qld) model;
        m15 encoder = (m15) dataEncoder;
        throw null;
    }
}

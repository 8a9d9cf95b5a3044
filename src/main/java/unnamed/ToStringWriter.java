/*
 * Single shared encoder instance. Class initialisation feeds one nested chain of i62.c and rd.a
 * calls over w1b.class, seeded with new l0b(1), into xv4.e. a() casts its arguments to q1d and m15
 * and then throws, so it never returns normally.
 */
package unnamed;

import java.io.IOException;

public final class ToStringWriter implements l15 {
    public static final ToStringWriter INSTANCE = new ToStringWriter();

    static {
        Class<w1b> type1 = w1b.class;
        Class<w1b> type2 = w1b.class;
        Class<w1b> type3 = w1b.class;
        Class<w1b> type4 = w1b.class;
        Class<w1b> type5 = w1b.class;
        xv4.e(i62.c(w1b.class,
                rd.a(i62.c(type5,
                rd.a(i62.c(type4, rd.a(i62.c(type3, rd.a(i62.c(type2, rd.a(i62.c(type1, new l0b(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        q1d message = (q1d) value;
        m15 context = (m15) encoderContext;
        throw null;
    }
}

/*
 * Singleton l15 whose method a casts its value to pqa and its output to m15. The static
 * initializer passes a nested chain of bu.b and kc.e calls over zfa.class, with the numbers 1, 2
 * and 3, to xv4.e.
 */
package unnamed;

import java.io.IOException;

public final class UnsupportedCodec implements l15 {

    public static final UnsupportedCodec INSTANCE = new UnsupportedCodec();

    @Override
    public final void a(Object value, Object output) throws IOException {
        pqa
            obj = (pqa) value;
        m15 context = (m15) output;
        throw null;
    }

    static {
        xv4
            .e(bu.b(
                zfa.class, kc.e(bu.b(zfa.class,
                    kc
                        .e(bu.b(zfa.class, new paa(1)), 2)), 3)));
    }
}

/*
 * Singleton encoder for xma values; its static block builds a nested qba property chain and passes
 * it to xv4.e.
 */
package unnamed;

import java.io.IOException;

public final class TripleTagEncoder implements l15 {
    public static final TripleTagEncoder INSTANCE = new TripleTagEncoder();

    static {
        // Builds the nested property chain numbered 1 to 3; the result is not kept.
        Class<qba> propertyType = qba.class;
        Class<qba> propertyType2 = qba.class;
        xv4.e(xv4.c(qba.class, fc.d(xv4.c(propertyType2, fc.d(xv4.c(propertyType, new h5a(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        xma value = (xma) obj;
        m15 context = (m15) objectEncoderContext;
        throw null;
    }
}

/*
 * Singleton encoder for z0d values; its static block builds a nested vma property chain and passes
 * it to xv4.e.
 */
package unnamed;

import java.io.IOException;

public final class TripleFieldEncoder implements l15 {
    public static final TripleFieldEncoder INSTANCE = new TripleFieldEncoder();

    static {
        // Builds the nested property chain numbered 1 to 3; the result is not kept.
        Class<vma> propertyType = vma.class;
        Class<vma> propertyType2 = vma.class;
        xv4.e(uw8.g(vma.class, y11.b(uw8.g(propertyType2, y11.b(uw8.g(propertyType, new qja(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        z0d value = (z0d) obj;
        m15 context = (m15) objectEncoderContext;
        throw null;
    }
}

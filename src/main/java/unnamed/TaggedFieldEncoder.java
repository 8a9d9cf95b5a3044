/*
 * Exposes one shared instance as INSTANCE, and when the class is first loaded it registers a value
 * built by wrapping zfa.class three times.
 */
package unnamed;

import java.io.IOException;

public final class TaggedFieldEncoder implements l15 {
    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        // 逐层构建嵌套描述（参数 1、2、3）并交给 xv4.e
        Class<zfa> innerType = zfa.class;
        Class<zfa> middleType = zfa.class;
        xv4.e(bu.b(zfa.class, kc.e(bu.b(middleType, kc.e(bu.b(innerType, new paa(1)), 2)), 3)));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        ldc value = (ldc) object;
        // Both casts run before the throw, so an argument of the wrong type surfaces as
        // ClassCastException instead.
        m15 context = (m15) object2;
        // 未实现编码，总是抛出 NullPointerException
        throw null;
    }
}

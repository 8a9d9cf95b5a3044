/*
 * Pairs a KeyBuilder with a Bytes scope; of() derives the scope by copying the builder's
 * serialized form, and getScope returns it unchanged.
 */
package unnamed;

public final class ScopedBinding2 implements KeyTemplate {
    public final KeyBuilder component;
    public final Bytes scope;

    public ScopedBinding2(KeyBuilder component, Bytes bytes) {
        this.component = component;
        this.scope = bytes;
    }

    public static ScopedBinding2 of(KeyBuilder component) {
        return new ScopedBinding2(component, BytesUtil.copyFrom(component.serialize()));
    }

    @Override
    public final Bytes getScope() {
        return this.scope;
    }
}

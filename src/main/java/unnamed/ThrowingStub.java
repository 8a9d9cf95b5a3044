/*
 * OrderedKeyed implementation in which every method throws NullPointerException via throw null, so
 * any call on an instance fails.
 */
package unnamed;

public final class ThrowingStub implements OrderedKeyed {
    @Override // unnamed.OrderedKeyed
    public final int compareTo(Object obj) {
        throw null;
    }

    @Override // unnamed.OrderedKeyed
    public final FieldType getFieldType() {
        throw null;
    }

    @Override // unnamed.OrderedKeyed
    public final BodyValue getBodyValue() {
        throw null;
    }

    @Override // unnamed.OrderedKeyed
    public final boolean hasFlag() {
        throw null;
    }
}

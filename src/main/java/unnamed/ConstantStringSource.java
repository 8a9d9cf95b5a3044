/*
 * A string source that returns the same string, given at construction, on every get call.
 */
package unnamed;

public final class ConstantStringSource extends StringSource {
    public final String value;

    public ConstantStringSource(String value) {
        this.value = value;
    }

    @Override
    public final String get() {
        return this.value;
    }
}

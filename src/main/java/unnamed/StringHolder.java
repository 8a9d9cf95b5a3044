/*
 * Immutable holder for one string, set once in the constructor.
 */
package unnamed;

public final class StringHolder {
    public final String text;

    public StringHolder(String value) {
        this.text = value;
    }
}

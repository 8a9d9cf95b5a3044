/*
 * Returns null for any Boolean or null input; other types throw ClassCastException.
 */
package unnamed;

public final class NullMapper implements Transformer {

    @Override
    public final Object apply(Object object) {
        Boolean enabled = (Boolean) object;
        return null;
    }
}

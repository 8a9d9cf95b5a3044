/*
 * Builds its text form by appending the DETAIL attribute in parentheses to the parent's toString;
 * all other behaviour comes from AttributeHolder.
 */
package unnamed;

public final class DetailedInfo extends AttributeHolder {
    @Override
    public final String toString() {
        return super.toString() + " (" + attributes.get(AttributeKey.DETAIL) + ")";
    }

    public DetailedInfo(final AttributeConfig attributeConfig) {
        super(attributeConfig);
    }
}

/*
 * Base for specs identified by a type name: subclasses override getTypeName, and the final
 * toString and getAttributeValue both follow it.
 */
package unnamed;

public abstract class AbstractNamedSpec implements LocaleSource {
    public String getTypeName() {
        return AttributeKey.DEFAULT_KEY.name;
    }

    @Override
    public final AttributeValue getAttributeValue() {
        return AttributeKey.forName(getTypeName());
    }

    public int getPriority() {
        return 1;
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}

/*
 * Returns the given holder's parent if that parent is itself a ParentHolder, and null otherwise,
 * so callers can climb a holder chain.
 */
package unnamed;

public final class ParentLookup implements DbFunction {
    @Override
    public final Object invoke(Object obj) {
        ParentHolder parentHolder = (ParentHolder) obj;
        parentHolder.getClass();
        AdParsingUtils parent = parentHolder.parent;
        return parent instanceof ParentHolder ? (ParentHolder) parent : null;
    }

}

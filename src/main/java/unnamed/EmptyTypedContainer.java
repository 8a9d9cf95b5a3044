/*
 * A final subclass of AbstractTypedContainer that adds no members of its own.
 */
package unnamed;

public final class EmptyTypedContainer<T> extends AbstractTypedContainer<T> {

}

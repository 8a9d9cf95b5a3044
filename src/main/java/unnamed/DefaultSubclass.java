/*
 * Concrete, final subclass of BaseSubclass that adds no members.
 */
package unnamed;

public final class DefaultSubclass extends BaseSubclass {}

/*
 * A single-method contract for objects that can return a text describing themselves.
 */
package unnamed;

public interface NameProvider {
    String describe();
}

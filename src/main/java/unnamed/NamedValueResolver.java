/*
 * Resolves a name to a Converter2.
 */
package unnamed;

public interface NamedValueResolver {
    Converter2 resolve(String name);
}

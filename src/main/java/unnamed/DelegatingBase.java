/*
 * Final subclass of BiMapRegistry that declares no members of its own.
 */
package unnamed;

public final class DelegatingBase extends BiMapRegistry {
}

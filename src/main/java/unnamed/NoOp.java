/*
 * Adds nothing to DefaultResponseHandler, so every method of that interface must have a default
 * body.
 */
package unnamed;

public final class NoOp implements DefaultResponseHandler {
}

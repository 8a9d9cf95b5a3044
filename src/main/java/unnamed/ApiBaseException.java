/*
 * A StatusException subtype that adds no fields or behaviour.
 */
package unnamed;

public final class ApiBaseException extends StatusException {
}

/*
 * Checked exception with no state or behavior beyond Exception itself.
 */
package unnamed;

public final class CustomException extends Exception {}

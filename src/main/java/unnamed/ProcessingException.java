/*
 * Checked exception that adds nothing to Exception, so any method throwing it must declare it.
 */
package unnamed;

public final class ProcessingException extends Exception {
}

/*
 * Checked exception that only carries another throwable as its cause.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable th) {
        super(th);
    }
}

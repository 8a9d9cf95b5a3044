/*
 * Runnable that passes its stored level and throwable to ThrowableUtils.report. The int level is
 * narrowed to a byte in the constructor.
 */
package unnamed;

public final class ErrorLogTask implements Runnable {
    public final byte level;
    public final Throwable throwable;

    public ErrorLogTask(int i, Throwable th) {
        this.level = (byte) i;
        this.throwable = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThrowableUtils.report(this.level, this.throwable);
    }
}

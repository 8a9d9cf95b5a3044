package unnamed;

/**
 * What one inpainting pass hands back: the repaired bitmap, the time it took in milliseconds and
 * the name of the method that produced it.
 */
public final class InpaintResult {
    public final Object output;
    public final long elapsedMillis;
    public final String method;

    public InpaintResult(Object output, long elapsedMillis, String method) {
        this.output = output;
        this.elapsedMillis = elapsedMillis;
        this.method = method;
    }
}

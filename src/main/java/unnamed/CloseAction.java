/*
 * Closes the request queue of the wrapped MeasurementContext: the queue is passed to
 * MeasurementContext.ensureInitialized and then stopped.
 */
package unnamed;

public class CloseAction
extends ServiceAccessor {
    public CloseAction(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    @Override
    public final void closeRequestQueue() {
        MeasurementContext measurementContext = (MeasurementContext)this.wrapped;
        RequestQueue requestQueue = measurementContext.requestQueue;
        MeasurementContext.ensureInitialized(requestQueue);
        requestQueue.stop();
    }
}

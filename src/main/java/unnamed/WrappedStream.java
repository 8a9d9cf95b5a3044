/*
 * Measurement component whose initialization hook does nothing. The constructor only hands the
 * service to its superclass.
 */
package unnamed;

public final class WrappedStream extends MeasurementComponent {
    @Override
    public final void onInitialize() {
    }

    public WrappedStream(MeasurementService measurementService) {
        super(measurementService);
    }
}

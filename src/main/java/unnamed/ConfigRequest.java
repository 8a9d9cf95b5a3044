/*
 * Request holding a MeasurementConfig; construction only forwards the context to CloseAction.
 */
package unnamed;

public final class ConfigRequest extends CloseAction {
    public MeasurementConfig config;

    public ConfigRequest(MeasurementContext context) {
        super(context);
    }
}

/*
 * Delayed task that stops the given EventLogger when it runs; a null logger is rejected at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class ServiceStopTask extends DelayedTask2 {

    public final EventLogger service;

    public ServiceStopTask(EventLogger service, TaskHost host) {
        super(host);
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void runTask() {
        this.service.stop();
    }
}

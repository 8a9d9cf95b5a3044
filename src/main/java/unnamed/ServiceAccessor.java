/*
 * Gives MeasurementScope access to the parts of a wrapped MeasurementContext. The logger and
 * request queue go through MeasurementContext.checkInitialized before they are returned or closed.
 * Config, settings and app context are returned directly.
 */
package unnamed;

import android.content.Context;

public class ServiceAccessor implements MeasurementScope {
    public final Object wrapped;

    /**
     * Rejects a null context through Preconditions5 before storing it.
     */
    public ServiceAccessor(MeasurementContext wrapped) {
        Preconditions5.checkNotNull(wrapped);
        this.wrapped = wrapped;
    }

    @Override
    public MeasurementConfig getConfig() {
        return ((MeasurementContext) this.wrapped).config;
    }

    @Override
    public MeasurementLogger getTransport() {
        MeasurementLogger logger = ((MeasurementContext) this.wrapped).logger;
        // The logger is checked on every call, not only once.
        MeasurementContext.checkInitialized(logger);
        return logger;
    }

    @Override
    public MeasurementSettings getSettings() {
        return ((MeasurementContext) this.wrapped).settings;
    }

    @Override
    public RequestQueue getRequestQueue() {
        RequestQueue requestQueue = ((MeasurementContext) this.wrapped).requestQueue;
        MeasurementContext.checkInitialized(requestQueue);
        return requestQueue;
    }

    @Override
    public Context getAppContext() {
        return ((MeasurementContext) this.wrapped).appContext;
    }

    /**
     * Runs the same initialization check as getRequestQueue, then closes the queue.
     */
    public void closeRequestQueue() {
        RequestQueue requestQueue = ((MeasurementContext) this.wrapped).requestQueue;
        MeasurementContext.checkInitialized(requestQueue);
        requestQueue.close();
    }

    /**
     * Stores the source without a null check.
     */
    public ServiceAccessor(AccessorSource wrapped) {
        this.wrapped = wrapped;
    }
}

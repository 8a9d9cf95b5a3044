/*
 * Delayed task that, when it fires, logs a verbose message and passes a client-upload callback to
 * the measurement context's scheduler.
 */
package unnamed;

public final class DelayedUploadRunnable extends DelayedTask2 {
    public final ClientUploader owner2;

    public DelayedUploadRunnable(ClientUploader uploader, ServiceHost host) {
        super(host);
        this.owner2 = uploader;
    }

    @Override
    public final void runTask() {
        ServiceAccessor owner = this.owner2;
        owner.getTransport().verbose.log("[sgtm] Starting client upload from DelayedRunnable");
        ModelRepository modelRepository = ((MeasurementContext) owner.wrapped).scheduler;
        // The scheduler is checked for initialization before execute receives the callback.
        MeasurementContext.checkInitialized(modelRepository);
        modelRepository.execute(new CallbackRunnable(this, (byte) 2));
    }
}

/*
 * Maps a failure to a recovery step. When the loader's m flag is set, the result is the future
 * from source.d.d() transformed by a LoaderRetryFunction on the direct executor; otherwise the
 * same error comes back as a failed future.
 */
package unnamed;

public final class ErrorRecoveryFunction implements Mapper {
    public final ads_mobile_sdk.el3 loader;

    public ErrorRecoveryFunction(ads_mobile_sdk.el3 loader) {
        this.loader = loader;
    }

    @Override
    public final CallResult apply(Object value) {
        Throwable error = (Throwable) value;
        ads_mobile_sdk.el3 source = this.loader;
        if (source.m) {
            return TaskFactory.transform(source.d.d(), new LoaderRetryFunction(source, (byte) 1), DirectTaskExecutor.INSTANCE);
        }
        return FutureUtils.failedFuture(error);
    }
}

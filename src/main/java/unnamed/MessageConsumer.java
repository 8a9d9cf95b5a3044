/*
 * Takes in results and sends each one to the processor's executor for dispatch, except results
 * whose request is already closed.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class MessageConsumer implements Consumer {
    public final ResultProcessor processor;

    public MessageConsumer(ResultProcessor resultProcessor) {
        this.processor = resultProcessor;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        try {
            ResultProcessor.Result result = (ResultProcessor.Result) obj;
            // Results of closed requests are released instead of dispatched
            if (result.getRequest().options.closed) {
                result.getResource().close();
                return;
            }
            ResultProcessor resultProcessor = this.processor;
            // Dispatch runs on the executor, not on the thread that called accept.
            resultProcessor.executor.execute(new DispatchTaskRunnable(resultProcessor, result, (byte) 3));
        } catch (Throwable thrown) {
            // Any throwable, including a failed cast of the input, is rethrown as it is rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

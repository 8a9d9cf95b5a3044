/*
 * Turns a call on an API method into its adapted result. invoke packs the request spec, receiver,
 * arguments, call factory and response converter into a RequestInvocation, and a subclass's adapt
 * converts it. DirectAdapter returns the ResultAdapter's output unchanged. The two suspend
 * variants first adapt to a PendingCall and take the last argument as the coroutine continuation.
 * SuspendAdapter awaits through CoroutineAdapters; SuspendResponseAdapter enqueues the call on a
 * cancellable awaiter. Failures caught before suspension go to the continuation, and adapt then
 * returns the suspended marker.
 */
package unnamed;

public abstract class
HttpApiMethod<ResponseT, ReturnT> extends ApiMethod<ReturnT> {
    public final HttpCall.Factory callFactory;
    public final ValueReader<RawResponse, ResponseT> responseConverter;
    public final RequestSpec requestFactory;

    /**
     * objArr is the same argument array that invoke received.
     */
    public abstract Object adapt(RequestInvocation requestInvocation, Object[] objArr);

    public HttpApiMethod(RequestSpec requestFactory, HttpCall.Factory callFactory, ValueReader<RawResponse, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public final ReturnT invoke(Object obj, Object[] objArr) {
        // A new RequestInvocation is built for every call, and the cast to ReturnT is unchecked.
        return (ReturnT) adapt(new RequestInvocation(this.requestFactory, obj, objArr, this.callFactory, this.responseConverter), objArr);
    }

    public static final class SuspendAdapter<ResponseT> extends HttpApiMethod<ResponseT, Object> {
        public final ResultAdapter<ResponseT, PendingCall<ResponseT>> callAdapter;
        /**
         * When true, adapt waits with awaitNullable instead of await.
         */
        public final boolean nullable;

        public SuspendAdapter(RequestSpec requestFactory, HttpCall.Factory callFactory, ValueReader<RawResponse, ResponseT> valueReader, ResultAdapter<ResponseT, PendingCall<ResponseT>> callAdapter, boolean z) {
            super(requestFactory, callFactory, valueReader);
            this.callAdapter = callAdapter;
            this.nullable = z;
        }

        @Override
        public final Object adapt(RequestInvocation requestInvocation, Object[] objArr) {
            PendingCall<ResponseT> adapt = this.callAdapter.adapt(requestInvocation);
            // The last argument of a suspending call is its continuation
            CoroutineContinuation continuation = (CoroutineContinuation) objArr[objArr.length - 1];
            try {
                if (this.nullable) {
                    return CoroutineAdapters.awaitNullable(adapt, continuation);
                }
                return CoroutineAdapters.await(adapt, continuation);
            } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
                throw e;
            } catch (Throwable e) {
                // Any other failure resumes the continuation with the exception and returns the
                // suspended marker, so the caller receives the error through the coroutine instead
                // of from this frame.
                CoroutineAdapters.resumeWithException(e, continuation);
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
    }

    public static final class SuspendResponseAdapter<ResponseT> extends HttpApiMethod<ResponseT, Object> {
        public final ResultAdapter<ResponseT, PendingCall<ResponseT>> callAdapter;

        public SuspendResponseAdapter(RequestSpec requestFactory, HttpCall.Factory callFactory, ValueReader<RawResponse, ResponseT> valueReader, ResultAdapter<ResponseT, PendingCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, valueReader);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(RequestInvocation requestInvocation, Object[] objArr) {
            PendingCall<ResponseT> adapt = this.callAdapter.adapt(requestInvocation);
            // objArr must not be empty; an empty array throws before the try and so never reaches
            // the continuation.
            CoroutineContinuation continuation = (CoroutineContinuation) objArr[objArr.length - 1];
            try {
                CancellableAwait cancellableAwait = new CancellableAwait<>(1, IntrinsicsHelper.intercepted(continuation));
                cancellableAwait.initCancellability();
                // The cancellation handler is built from the pending call and registered before
                // the call is enqueued.
                cancellableAwait.invokeOnCancellation(new CancellationHandler(adapt));
                adapt.enqueue(new CallbackAdapter(cancellableAwait, (byte) 1));
                return cancellableAwait.getResult();
            } catch (Exception e) {
                CoroutineAdapters.resumeWithException(e, continuation);
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
    }

    public static final class DirectAdapter<ResponseT, ReturnT> extends HttpApiMethod<ResponseT, ReturnT> {
        public final ResultAdapter<ResponseT, ReturnT> callAdapter;

        public DirectAdapter(RequestSpec requestFactory, HttpCall.Factory callFactory, ValueReader<RawResponse, ResponseT> valueReader, ResultAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callFactory, valueReader);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(RequestInvocation requestInvocation, Object[] objArr) {
            // objArr is ignored here.
            return this.callAdapter.adapt(requestInvocation);
        }
    }
}

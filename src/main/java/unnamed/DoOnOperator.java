/*
 * Wraps an upstream flowable so that side-effect callbacks run around each signal before it is
 * passed on: an item consumer, an error consumer, a completion action and an after-terminate
 * action. subscribeActual picks one of two subscriber wrappers by the downstream's type, and both
 * follow the same order of steps. The callback runs first, a callback failure becomes an error
 * signal, and in onError and onComplete the after-terminate action runs only after the downstream
 * has received its terminal signal. Once the inherited done flag is set, later items and
 * completions are dropped and later errors go to GlobalErrorHandler. poll applies the same
 * callbacks when items are pulled from the upstream queue.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DoOnOperator<T> extends UpstreamOperator<T, T> {
    public final FunctionDefaults.NoOpAction onAfterTerminateAction;
    public final FunctionDefaults.NoOpAction onCompleteAction;
    /**
     * The only callback the caller supplies; the constructor fills the other three fields from
     * FunctionDefaults.
     */
    public final CallbackAdapter4 onNextConsumer;
    public final FunctionDefaults.NoOpConsumer onErrorConsumer;

    /**
     * Used when the downstream is a ConditionalBaseSubscriber, so tryOnNext can tell the upstream
     * whether the downstream actually took an item.
     */
    public static final class DoOnConditionalSubscriber<T> extends ConditionalBaseSubscriber<T, T> {
        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final RunnableInterface onCompleteAction;
        public final RunnableInterface onAfterTerminateAction;

        public DoOnConditionalSubscriber(ConditionalBaseSubscriber downstream,
                CallbackAdapter4 onNext,
                FunctionDefaults.NoOpConsumer onError,
                FunctionDefaults.NoOpAction onComplete,
                FunctionDefaults.NoOpAction onAfterTerminate) {
            super(downstream);
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onNext(T value) {
            // Items arriving after a terminal signal are ignored without running the consumer.
            if (this.done) {
                return;
            }

            try {
                this.onNextConsumer.accept(value);
            } catch (Throwable paramT) {
                fail(paramT);
                return;
            }
            this.downstream.onNext(value);
        }

        @Override
        public boolean tryOnNext(T t) {
            // Returning false tells the caller the item was not consumed, here because the stream
            // has already ended.
            if (this.done) {
                return false;
            }

            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable paramT) {
                // When the consumer fails the item counts as not consumed, so false is returned
                // after fail.
                fail(paramT);
                return false;
            }
            // Otherwise the result is the downstream's own answer, so an item the downstream
            // rejects still yields false.
            return this.downstream.tryOnNext(t);
        }

        @Override
        public void onError(Throwable paramThrowable) {
            FlowSubscriber s = this.downstream;
            // The downstream has already been terminated and cannot take a second error, so a late
            // error goes to the global handler instead.
            if (this.done) {
                GlobalErrorHandler.report(paramThrowable);
                return;
            }
            // done is set before the error consumer runs, so any signal the consumer triggers on
            // this subscriber is treated as late.
            this.done = true;
            // A failing error consumer is reported downstream together with the original error
            Throwable failure = paramThrowable;
            try {
                this.onErrorConsumer.accept(paramThrowable);
            } catch (Throwable e) {
                ProviderAvailability.rethrowFatal(e);
                failure = new CombinedException(paramThrowable, e);
            }
            // The downstream receives the error, possibly combined, before the after-terminate
            // action runs.
            s.onError(failure);
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable e) {
                // The downstream is already terminated at this point, so an after-terminate
                // failure can only be reported globally.
                ProviderAvailability.rethrowFatal(e);
                GlobalErrorHandler.report(e);
            }
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            // The completion action runs while done is still false, so if it throws the stream can
            // be failed with that error instead of completing.
            try {
                this.onCompleteAction.run();
            } catch (Throwable paramThrowable) {
                fail(paramThrowable);
                return;
            }
            // Only after the completion action has succeeded does the stream count as done and the
            // downstream complete.
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable paramThrowable) {
                ProviderAvailability.rethrowFatal(paramThrowable);
                GlobalErrorHandler.report(paramThrowable);
            }
        }

        @Override
        public T poll() throws Exception {
            // Pulls directly from the upstream queue, so the item and error callbacks run here
            // rather than in onNext and onError.
            Consumer<? super Throwable> errorConsumer = this.onErrorConsumer;
            RunnableInterface afterTerminate = this.onAfterTerminateAction;
            Object item;
            try {
                item = this.queueSubscription.poll();
            } catch (Throwable paramQueue) {
                ProviderAvailability.rethrowFatal(paramQueue);
                try {
                    errorConsumer.accept(paramQueue);
                } catch (Throwable paramThrowable) {
                    throw new CombinedException(paramQueue, paramThrowable);
                }
                ExceptionCollector.SentinelThrowable sentinel = ExceptionCollector.SENTINEL;
                if (paramQueue instanceof Exception) {
                    throw (Exception) paramQueue;
                }
                throw paramQueue;
            }
            // A null result skips every callback and is returned as is.
            if (item != null) {
                try {
                    this.onNextConsumer.accept((T) item);
                } catch (Throwable paramThrowable1) {
                    try {
                        ProviderAvailability.rethrowFatal(paramThrowable1);
                        try {
                            errorConsumer.accept(paramThrowable1);
                        } catch (Throwable paramThrowable2) {
                            throw new CombinedException(paramThrowable1, paramThrowable2);
                        }
                        ExceptionCollector.SentinelThrowable sentinel = ExceptionCollector.SENTINEL;
                        if (paramThrowable1 instanceof Exception) {
                            throw (Exception) paramThrowable1;
                        }
                        throw paramThrowable1;
                    } finally {
                        // The finally block runs the after-terminate action even when the item
                        // consumer failed, before that failure propagates.
                        afterTerminate.run();
                    }
                }
                // On success the after-terminate action runs as well, so it runs once for each
                // non-null item taken from the queue.
                afterTerminate.run();
            }
            return (T) item;
        }

        @Override
        public int requestFusion() {
            return 0;
        }
    }

    /**
     * Used for any other downstream; it has no tryOnNext, so on a callback failure it cancels the
     * upstream itself and goes through its own onError.
     */
    public static final class DoOnSubscriber<T> extends BaseFuseableSubscriber<T, T> {
        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final RunnableInterface onCompleteAction;
        public final RunnableInterface onAfterTerminateAction;

        public DoOnSubscriber(FlowSubscriber downstream,
                CallbackAdapter4 onNext,
                FunctionDefaults.NoOpConsumer onError,
                FunctionDefaults.NoOpAction onComplete,
                FunctionDefaults.NoOpAction onAfterTerminate) {
            super(downstream);
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable paramT) {
                ProviderAvailability.rethrowFatal(paramT);
                this.upstream.cancel();
                onError(paramT);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable paramThrowable) {
            FlowSubscriber s = this.downstream;
            // A late error cannot reach the already terminated downstream, so only the global
            // handler sees it.
            if (this.done) {
                GlobalErrorHandler.report(paramThrowable);
                return;
            }
            this.done = true;
            // A failing error consumer is reported downstream together with the original error
            Throwable failure = paramThrowable;
            try {
                this.onErrorConsumer.accept(paramThrowable);
            } catch (Throwable e) {
                ProviderAvailability.rethrowFatal(e);
                failure = new CombinedException(paramThrowable, e);
            }
            s.onError(failure);
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable e) {
                ProviderAvailability.rethrowFatal(e);
                GlobalErrorHandler.report(e);
            }
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            try {
                this.onCompleteAction.run();
            } catch (Throwable paramThrowable) {
                // A failing completion action turns completion into an error; since done is still
                // false, onError delivers it normally.
                ProviderAvailability.rethrowFatal(paramThrowable);
                this.upstream.cancel();
                onError(paramThrowable);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable paramThrowable) {
                ProviderAvailability.rethrowFatal(paramThrowable);
                GlobalErrorHandler.report(paramThrowable);
            }
        }

        @Override
        public T poll() throws Exception {
            // Same queue path as the conditional wrapper: poll failures and item-consumer failures
            // reach the error consumer, and the after-terminate action follows each non-null item.
            Consumer<? super Throwable> errorConsumer = this.onErrorConsumer;
            RunnableInterface afterTerminate = this.onAfterTerminateAction;
            Object item;
            try {
                item = this.queueSubscription.poll();
            } catch (Throwable paramQueue) {
                ProviderAvailability.rethrowFatal(paramQueue);
                try {
                    errorConsumer.accept(paramQueue);
                } catch (Throwable paramThrowable) {
                    throw new CombinedException(paramQueue, paramThrowable);
                }
                ExceptionCollector.SentinelThrowable sentinel = ExceptionCollector.SENTINEL;
                if (paramQueue instanceof Exception) {
                    throw (Exception) paramQueue;
                }
                throw paramQueue;
            }
            if (item != null) {
                try {
                    this.onNextConsumer.accept((T) item);
                } catch (Throwable paramThrowable1) {
                    try {
                        ProviderAvailability.rethrowFatal(paramThrowable1);
                        try {
                            errorConsumer.accept(paramThrowable1);
                        } catch (Throwable paramThrowable2) {
                            throw new CombinedException(paramThrowable1, paramThrowable2);
                        }
                        ExceptionCollector.SentinelThrowable sentinel = ExceptionCollector.SENTINEL;
                        if (paramThrowable1 instanceof Exception) {
                            throw (Exception) paramThrowable1;
                        }
                        throw paramThrowable1;
                    } finally {
                        afterTerminate.run();
                    }
                }
                afterTerminate.run();
            }
            return (T) item;
        }

        @Override
        public int requestFusion() {
            return 0;
        }
    }

    /**
     * Only the item consumer is configurable; the error consumer uses EMPTY_CONSUMER, and one
     * EMPTY_ACTION instance fills both the completion and after-terminate fields.
     */
    public DoOnOperator(BackpressureFlowable paramFlowable, CallbackAdapter4 onNext) {
        super(paramFlowable);
        this.onNextConsumer = onNext;
        FunctionDefaults.NoOpConsumer empty = FunctionDefaults.EMPTY_CONSUMER;
        this.onErrorConsumer = empty;
        FunctionDefaults.NoOpAction empty2 = FunctionDefaults.EMPTY_ACTION;
        this.onCompleteAction = empty2;
        this.onAfterTerminateAction = empty2;
    }

    @Override
    public final void subscribeActual(FlowSubscriber s) {
        // Each subscription gets a fresh wrapper holding the same four callbacks, so every
        // subscriber has its own done flag.
        BaseObservable<T> source = this.source;
        // A conditional downstream gets the conditional wrapper, so tryOnNext answers pass
        // straight through.
        if (s instanceof ConditionalBaseSubscriber) {
            ConditionalBaseSubscriber conditionalS = (ConditionalBaseSubscriber) s;
            CallbackAdapter4 onNext = this.onNextConsumer;
            FunctionDefaults.NoOpAction onComplete = this.onCompleteAction;
            FunctionDefaults.NoOpAction onAfterTerminate = this.onAfterTerminateAction;
            FunctionDefaults.NoOpConsumer onError = this.onErrorConsumer;
            source.subscribe(new DoOnConditionalSubscriber<>(conditionalS, onNext, onError, onComplete, onAfterTerminate));
        } else {
            CallbackAdapter4 onNext2 = this.onNextConsumer;
            FunctionDefaults.NoOpAction onComplete2 = this.onCompleteAction;
            FunctionDefaults.NoOpAction onAfterTerminate2 = this.onAfterTerminateAction;
            FunctionDefaults.NoOpConsumer onError2 = this.onErrorConsumer;
            source.subscribe(new DoOnSubscriber<>(s, onNext2, onError2, onComplete2, onAfterTerminate2));
        }
    }
}

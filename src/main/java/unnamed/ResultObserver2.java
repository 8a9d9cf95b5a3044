package unnamed;

public interface ResultObserver2<T> {
    void onSubscribe(CancelHandle d);

    void onSuccess(T result);

    void onError(Throwable e);
}

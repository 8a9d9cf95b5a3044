/*
 * Loads a value of type T, reported through onDataReady or onLoadFailed, with cleanup and cancel
 * hooks.
 */
package unnamed;

public interface DataFetcher<T> {

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(kj5 priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    kx1 getDataSource();
}

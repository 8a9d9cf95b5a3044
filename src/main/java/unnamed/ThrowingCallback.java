/*
 * Callback given an EmittingSource.Emitter, whose onResult may throw any Exception.
 */
package unnamed;

public interface ThrowingCallback<T> {
    void onResult(EmittingSource.Emitter obj) throws Exception;
}

/*
 * Extends CallbackHost with a nested callback type that receives one boolean value.
 */
package unnamed;

public interface BooleanCallbackSource extends CallbackHost {
    public interface BooleanCallback {
        void onChanged(boolean value);
    }
}

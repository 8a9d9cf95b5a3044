package unnamed;

// The default implementation only rejects a null argument.
public interface NullCheckingConsumer extends StringReceiver, NullCheckable {

    @Override
    default void checkNotNull(String value) {
        // getClass() throws NullPointerException on null. Its result is unused.
        value.getClass();
    }
}

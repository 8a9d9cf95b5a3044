/*
 * Final wrapper that passes its message to AbstractWrapper and adds nothing beyond the Provider3
 * type.
 */
package unnamed;

public final class WrappedStateAdapter extends AbstractWrapper implements Provider3 {
    public WrappedStateAdapter(GeneratedMessageLite3 generatedMessageLite3) {
        super(generatedMessageLite3);
    }
}

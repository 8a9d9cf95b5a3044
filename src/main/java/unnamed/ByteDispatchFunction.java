/*
 * Implements two fold functions over coroutine context elements, choosing one by the kind byte
 * given at construction.
 */
package unnamed;

public final class ByteDispatchFunction implements Function2 {
    public final byte kind;

    public ByteDispatchFunction(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object value, Object item) {
        switch (this.kind) {
            // Kind 0 counts elements: starting from 0 and folding three elements gives 1, 2, then
            // 3.
            case 0: {
                int count = ((Integer) value).intValue();
                CoroutineContinuation.Element counted = (CoroutineContinuation.Element) item;
                return Integer.valueOf(count + 1);
            }
            // Any other kind keeps the first TrackedElement seen: once the accumulator is non-null
            // it is returned unchanged, and elements that are not TrackedElement leave it null.
            default:
                TrackedElement acc = (TrackedElement) value;
                CoroutineContinuation.Element element = (CoroutineContinuation.Element) item;
                if (acc == null) {
                    if (element instanceof TrackedElement) {
                        acc = (TrackedElement) element;
                    } else {
                        acc = null;
                    }
                }
                return acc;
        }
    }
}

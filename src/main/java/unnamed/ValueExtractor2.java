/*
 * DbFunction that returns a Payload's payload, with getClass failing early on a null argument.
 */
package unnamed;

public final class ValueExtractor2 implements DbFunction {
    @Override
    public final Object invoke(Object obj) {
        Payload payload = (Payload)obj;
        payload.getClass();
        return payload.getPayload();
    }
}

/*
 * Value provider that returns the same stored Value2 for every request.
 */
package unnamed;

public final class ConstantValueProvider implements ValueProvider3 {
    public final Value2 value;

    public ConstantValueProvider(Value2 value2) {
        this.value = value2;
    }

    @Override
    public final Value2 resolve(RequestContext2 requestContext2) {
        // The getClass call throws NullPointerException on a null context; the context is
        // otherwise unused.
        requestContext2.getClass();
        return this.value;
    }
}

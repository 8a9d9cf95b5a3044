/*
 * Function that holds two captured arguments and a type byte choosing what apply does with them.
 * Type 0 passes two strings and the input Dom to DomImpl.H. Every other type submits the captured
 * BatchRequest through the engine of the captured session's owner, with the input as its
 * BatchCallback.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunction2 implements Function
{
    public final byte type;
    public final Object first, second;
    public DomFunction2(Object object, Object object1, byte type)
    {
        this.type = type;
        this.first = object;
        this.second = object1;
    }

    @Override
    public final Object apply(Object object)
    {
        byte opB = this.type;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (opB)
        {
            case 0:
                return DomImpl.H((String)firstArg, (String)secondArg, (DomImpl.Dom)object);
            default:
                TranslatorService.TranslatorSession session = (TranslatorService.TranslatorSession)firstArg;
                BatchRequest request = (BatchRequest)secondArg;
                BatchCallback callback = (BatchCallback)object;
                return session.owner.engine.translateBatch(request, callback);
        }
    }
}

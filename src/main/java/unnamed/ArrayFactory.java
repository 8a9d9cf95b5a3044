/*
 * Adapts to IntFunction by passing the int to BindingConfigImpl.a and returning its result.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;

public final class ArrayFactory implements IntFunction
{
    @Override
    public final Object apply(int value)
    {
        return BindingConfigImpl.a(value);
    }
}

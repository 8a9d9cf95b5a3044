/*
 * Function that applies one of three static DOM helpers to a fixed SOAP element and name plus the
 * node passed in; kinds 0 and 1 pick the first two, any other value picks the third, and the
 * helper's result is returned unchanged.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

// 将 element、name 与传入的 Dom 交给 DomImpl 的 b0 / k / d 处理
public final class NameDomFunction implements Function
{
    public final int kind;
    public final SOAPElement element;
    public final Name name;

    public NameDomFunction( SOAPElement element, Name name, int kind )
    {
        this.kind = kind;
        this.element = element;
        this.name = name;
    }

    @Override
    public final Object apply( Object dom )
    {
        // The argument is cast to the Dom interface, so any other type throws ClassCastException.
        switch( kind )
        {
        case 0:  return DomImpl.b0( element, name, (DomImpl.Dom) dom );
        case 1:  return DomImpl.k( element, name, (DomImpl.Dom) dom );
        default: return DomImpl.d( element, name, (DomImpl.Dom) dom );
        }
    }
}

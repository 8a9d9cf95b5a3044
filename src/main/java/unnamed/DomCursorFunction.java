package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that maps a DOM node to its XmlCursor.
 */
public final class DomCursorFunction implements Function
{
    @Override
    public Object apply(Object xo)
    {
        return DomImpl.getXmlCursor((DomImpl.Dom)xo);
    }
}

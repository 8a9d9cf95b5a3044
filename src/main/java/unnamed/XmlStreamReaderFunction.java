/*
 * A Function that maps a DomImpl.Dom to the XML stream reader DomImpl provides for it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class XmlStreamReaderFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return DomImpl.getXmlStreamReader((DomImpl.Dom) obj);
    }
}

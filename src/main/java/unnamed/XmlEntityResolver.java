/*
 * SAX entity resolver that passes each public and system ID to one of two static methods and
 * returns its InputSource: SAXHelper.a for kind 0, XMLHelper.a for any other kind.
 */
package unnamed;

import org.apache.poi.util.XMLHelper;
import org.apache.xmlbeans.impl.common.SAXHelper;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlEntityResolver implements EntityResolver {
    public final int kind;

    public XmlEntityResolver(int i) {
        this.kind = i;
    }

    @Override // org.xml.sax.EntityResolver
    public final InputSource resolveEntity(String str, String str2) {
        switch (this.kind) {
            case 0:
                return SAXHelper.a(str, str2);
            default:
                return XMLHelper.a(str, str2);
        }
    }
}

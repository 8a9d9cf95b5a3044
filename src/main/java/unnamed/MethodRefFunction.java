/*
 * Binds two values at construction and takes a third through apply, then forwards them to one
 * static helper picked by mode. This lets a multi-argument static call be passed where a
 * one-argument Function is expected. Each case casts its values to the types its helper takes, so
 * a value of another type throws ClassCastException.
 */
package unnamed;

import com.mg.base.http.RetrofitServiceManager;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

import javax.xml.namespace.QName;

import okhttp3.Interceptor;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.ValidationContext;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.w3c.dom.Document;

public final class MethodRefFunction implements Function {

    /**
     * Cast per case to a File, a QName, one of the SOAP types, a Dom, an observer, a service
     * manager or a schema type.
     */
    public final Object first;
    public final Object second;
    public final int mode;

    public MethodRefFunction(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0:
                return CompositeFileComparator.c((File) first, (File) second, (Comparator) arg);
            // Cases 1 to 8 all pass arg as a DomImpl.Dom; case 8 also takes its first bound value
            // as a Dom.
            case 1:
                return DomImpl.T0((QName) first, (QName) second, (DomImpl.Dom) arg);
            case 2:
                return DomImpl.C((Detail) first, (Name) second, (DomImpl.Dom) arg);
            case 3:
                return DomImpl.O((SOAPBody) first, (Name) second, (DomImpl.Dom) arg);
            case 4:
                return DomImpl.y0((SOAPEnvelope) first, (String) second, (DomImpl.Dom) arg);
            case 5:
                return DomImpl.k0((SOAPHeader) first, (Name) second, (DomImpl.Dom) arg);
            case 6:
                return DomImpl.j((SOAPBody) first, (Document) second, (DomImpl.Dom) arg);
            case 7:
                return DomImpl.c((SOAPPart) first, (String) second, (DomImpl.Dom) arg);
            case 8:
                return DomImpl.K((DomImpl.Dom) first, (String) second, (DomImpl.Dom) arg);
            case 9:
                return FileAlterationObserver.e((FileAlterationObserver) first, (FileEntry) second, (File) arg);
            // Unlike every other case, arg is never cast here, so any value, null included, is
            // accepted.
            case 10:
                // the String argument is not used
                return RetrofitServiceManager.createWithInterceptors((RetrofitServiceManager) first, (Interceptor[]) second);
            // Mode 11 and every other value take this branch, where arg must be a String.
            default:
                return XmlListImpl.b((SchemaType) first, (ValidationContext) second, (String) arg);
        }
    }
}

/*
 * Puts four captured values and a selector into one Consumer so that several call sites can share
 * one class. On each call, accept picks a static helper by $type and passes it the captured values
 * plus the consumed element. The fields are typed Object, so every case casts them back. Values
 * that do not fit the chosen case therefore fail with ClassCastException only when accept runs,
 * not at construction.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOStream;
import org.apache.poi.poifs.crypt.dsig.SignatureMarshalDefaultListener;
import org.w3c.dom.Element;
import org.w3c.dom.traversal.DocumentTraversal;

public final class DestinationCopyConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0, 1 and 2 each pick their own helper, and every other value,
     * not just 3, falls through to the default branch.
     */
    public final int $type;
    public final Object string;
    public final Object object;
    public final Object object2;
    public final Object object3;

    public DestinationCopyConsumer(Object string, Object object, Object object2, Object object3, int type) {
        this.$type = type;
        this.string = string;
        this.object = object;
        this.object2 = object2;
        this.object3 = object3;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.$type) {
            case 0:
                // Case 0 takes the consumed element as a PdfDestination; the three captured values
                // go ahead of it in constructor order.
                DestinationResolverCopyFilter.c((DestinationResolverCopyFilter) this.string, (PdfDictionary) this.object, (PdfObject) this.object2, (PdfName) this.object3, (PdfDestination) obj);
                return;
            case 1:
                IOStream.A((IOConsumer) this.string, (AtomicReference) this.object, (BiFunction) this.object2, (AtomicInteger) this.object3, obj);
                return;
            case 2:
                // Case 2 and the default pass the same argument shapes except the last captured
                // value, which case 2 requires to be a HashMap while the default accepts any Map.
                SignatureMarshalDefaultListener.a((SignatureMarshalDefaultListener) this.string, (DocumentTraversal) this.object, (Map) this.object2, (HashMap) this.object3, (Element) obj);
                return;
            default:
                SignatureMarshalDefaultListener.b((SignatureMarshalDefaultListener) this.string, (DocumentTraversal) this.object, (Map) this.object2, (Map) this.object3, (Element) obj);
                return;
        }
    }
}

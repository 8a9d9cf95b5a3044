/*
 * Builds an iterator on demand by passing the stored target to one of several static library
 * helpers, and the type code picks both the helper and the type the target must have.
 */
package unnamed;

import java.util.Iterator;

import org.apache.commons.lang3.ClassUtils;
import org.apache.poi.hemf.usermodel.HemfPicture;
import org.apache.poi.hwmf.draw.HwmfImageRenderer;
import org.apache.poi.hwmf.usermodel.HwmfPicture;
import org.apache.poi.poifs.crypt.dsig.SignatureInfo;

public final class ClassIterable implements Iterable {
    public final int type;
    /**
     * Held as Object and cast per code: a Class for 0, a ClassIterable for 1, a HemfPicture for 2,
     * any Iterable for 3, a HwmfPicture for 4, and a SignatureInfo otherwise. A mismatch throws
     * ClassCastException when iterator is called, not at construction.
     */
    public final Object target;

    public ClassIterable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return ClassUtils.b((Class) this.target);
            case 1:
                return ClassUtils.e((ClassIterable) this.target);
            case 2:
                return HemfPicture.i((HemfPicture) this.target);
            case 3:
                return HwmfImageRenderer.a((Iterable) this.target);
            case 4:
                return HwmfPicture.a((HwmfPicture) this.target);
            default:
                return SignatureInfo.d((SignatureInfo) this.target);
        }
    }
}

/*
 * Defers a call to one of three static GenericRecordUtil helpers, each given the same wrapped
 * supplier plus an int array and a String array held side by side. Selector 0 calls c, 1 calls d
 * and any other value calls a; the helper runs anew on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.util.GenericRecordUtil;

public final class GenericRecordSupplier implements Supplier {
    public final int index;
    public final int[] ints;
    public final Supplier supplier;
    public final String[] strings;

    /**
     * The selector is the last constructor argument, though it is the first field.
     */
    public GenericRecordSupplier(Supplier supplier2, int[] iArr, String[] strArr, int i) {
        this.index = i;
        this.supplier = supplier2;
        this.ints = iArr;
        this.strings = strArr;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                int[] iArr = this.ints;
                String[] strArr = this.strings;
                return GenericRecordUtil.c(this.supplier, iArr, strArr);
            case 1:
                int[] iArr2 = this.ints;
                String[] strArr2 = this.strings;
                return GenericRecordUtil.d(this.supplier, iArr2, strArr2);
            default:
                int[] iArr3 = this.ints;
                String[] strArr3 = this.strings;
                return GenericRecordUtil.a(this.supplier, iArr3, strArr3);
        }
    }
}

/*
 * Exposes one of three index-taking static methods as an IntFunction, with the array and context
 * object bound up front and `kind` choosing the method. The int passed to apply() is handed
 * through as the index argument.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.BandSet;
import org.apache.commons.lang3.StringUtils;

public final class IndexedValueFunction implements IntFunction {
    public final int kind;
    public final Object source;
    public final String[] strings;

    /**
     * This constructor always sets kind 1, so the source is the ClassBands handed to ClassBands.e.
     */
    public IndexedValueFunction(ClassBands classBands, String[] strArr) {
        this.kind = 1;
        this.source = classBands;
        this.strings = strArr;
    }

    /**
     * The caller picks the kind. Kind 0 needs the source to be an int[], and any other kind except
     * 1 needs it to be a String, matching the casts in apply().
     */
    public IndexedValueFunction(String[] strArr, Serializable serializable, int i) {
        this.kind = i;
        this.strings = strArr;
        this.source = serializable;
    }

    @Override
    public final Object apply(int i) {
        int i2 = this.kind;
        Object obj = this.source;
        String[] strArr = this.strings;
        switch (i2) {
            case 0:
                return BandSet.b(strArr, (int[]) obj, i);
            case 1:
                return ClassBands.e((ClassBands) obj, strArr, i);
            default:
                return StringUtils.a(strArr, (String) obj, i);
        }
    }
}

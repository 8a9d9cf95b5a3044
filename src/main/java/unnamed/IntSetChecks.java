package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class IntSetChecks {
    public static boolean containsAll(IntSet intSet, int... iArr) {
        if (intSet == null) {
            return true;
        }
        ArrayList arrayList = new ArrayList(iArr.length);
        for (int i : iArr) {
            arrayList.add(Integer.valueOf(i));
        }
        return Collections.EMPTY_SET.containsAll(arrayList);
    }
}

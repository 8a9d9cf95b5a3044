/*
 * Function mapping an Integer index to a slide-id entry of the stored CTSlideIdListImpl: kind 0
 * reads the existing entry at that index, and any other kind inserts a new entry there and returns
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

public final class SlideIdListAccessor implements Function {
    public final int kind;
    public final CTSlideIdListImpl slideIdList;

    public SlideIdListAccessor(CTSlideIdListImpl cTSlideIdListImpl, int i) {
        this.kind = i;
        this.slideIdList = cTSlideIdListImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                i = ((Integer) obj).intValue();
                return this.slideIdList.getSldIdArray(i);
            default:
                i = ((Integer) obj).intValue();
                // After an insert at index i, entries formerly at i and beyond move up by one
                // index, so indexes taken before the insert no longer point at the same entries.
                return this.slideIdList.insertNewSldId(i);
        }
    }
}

/*
 * Turns a guide list into a Function from an Integer index. caseIndex 0 returns the guide stored
 * at that index, and any other value inserts a new guide there and returns it. A null index fails
 * when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;

public final class GuideListAccessor implements Function {
    public final int caseIndex;
    public final CTGeomGuideListImpl guideList;

    public GuideListAccessor(CTGeomGuideListImpl guideList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.guideList = guideList;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                return guideList.getGdArray((int) ((java.lang.Integer) value));
            }
            default: {
                return guideList.insertNewGd((int) ((java.lang.Integer) value));
            }
        }
    }
}

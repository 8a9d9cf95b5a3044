/*
 * Replaces one indexed child of a WordprocessingML smart-tag run element. The kind chosen at
 * construction decides which child list is written: runs, custom XML move-to range ends,
 * insertions, or nested smart tags. Callers pass the position as an Integer and the new element as
 * the second argument, which is cast to that list's element type.
 */
package unnamed;

public final class SmartTagRunArraySetter implements java.util.function.BiConsumer {

    public final int kind;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl smartTagRun;

    public SmartTagRunArraySetter(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.kind = i;
        this.smartTagRun = cTSmartTagRunImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl cTSmartTagRunImpl = this.smartTagRun;
        // A null or non-Integer position, or an element of the wrong type for the selected list,
        // throws a runtime exception before anything is written.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSmartTagRunImpl.setRArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR) obj2);
                break;
            case 1:
                cTSmartTagRunImpl.setCustomXmlMoveToRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) obj2);
                break;
            case 2:
                cTSmartTagRunImpl.setInsArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) obj2);
                break;
            // Selector 3 and every other value outside 0 to 2 reach this branch and write the
            // nested smart-tag list.
            default:
                cTSmartTagRunImpl.setSmartTagArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun) obj2);
                break;
        }
    }
}

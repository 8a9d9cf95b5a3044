/*
 * Turns a bdo content run into a Function from an Integer index to one of its child elements, with
 * the child kind and the operation fixed by the selector given at construction. Some selectors
 * read the child already at that index through a get...Array call, while others insert a new child
 * of that kind at the index and return it. A given index can therefore mean a plain read for one
 * selector and a change to the element for another.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunAccessor implements Function {
    /**
     * Selectors 0 to 28 each pick one operation; every other value, negatives and values above 28
     * included, falls to the default, which inserts a new moveTo.
     */
    public final int kind;
    public final CTBdoContentRunImpl target;

    public BdoContentRunAccessor(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.kind = i;
        this.target = cTBdoContentRunImpl;
    }

    @Override
    public final Object apply(Object i) {
        int i2 = this.kind;
        CTBdoContentRunImpl cTBdoContentRunImpl = this.target;
        // A null or non-Integer argument throws at this unboxing, before the run is touched.
        int i3 = (Integer) i;
        switch (i2) {
            // Selectors 0 and 27 only read; no selector here inserts a permStart or a bdo child.
            case 0:
                return cTBdoContentRunImpl.getPermStartArray(i3);
            case 1:
                return cTBdoContentRunImpl.getCustomXmlMoveFromRangeEndArray(i3);
            // An insert places the new child at the index and shifts later children of that kind
            // up by one; e.g. with three hyperlinks, selector 11 and index 1 return a new
            // hyperlink at 1, and the old one moves to 2.
            case 2:
                return cTBdoContentRunImpl.insertNewCustomXmlMoveFromRangeEnd(i3);
            case 3:
                return cTBdoContentRunImpl.getMoveFromArray(i3);
            case 4:
                return cTBdoContentRunImpl.insertNewMoveFrom(i3);
            case 5:
                return cTBdoContentRunImpl.getCustomXmlInsRangeStartArray(i3);
            case 6:
                return cTBdoContentRunImpl.getProofErrArray(i3);
            case 7:
                return cTBdoContentRunImpl.insertNewProofErr(i3);
            case 8:
                return cTBdoContentRunImpl.getFldSimpleArray(i3);
            case 9:
                return cTBdoContentRunImpl.insertNewFldSimple(i3);
            case 10:
                return cTBdoContentRunImpl.getHyperlinkArray(i3);
            case 11:
                return cTBdoContentRunImpl.insertNewHyperlink(i3);
            case 12:
                return cTBdoContentRunImpl.getOMathParaArray(i3);
            case 13:
                return cTBdoContentRunImpl.insertNewOMathPara(i3);
            // Selector 14 inserts a customXmlInsRangeStart, whose reader is selector 5, so the
            // reader and inserter for one kind are not always adjacent numbers.
            case 14:
                return cTBdoContentRunImpl.insertNewCustomXmlInsRangeStart(i3);
            case 15:
                return cTBdoContentRunImpl.getDirArray(i3);
            case 16:
                return cTBdoContentRunImpl.insertNewDir(i3);
            case 17:
                return cTBdoContentRunImpl.getCustomXmlArray(i3);
            case 18:
                return cTBdoContentRunImpl.insertNewCustomXml(i3);
            case 19:
                return cTBdoContentRunImpl.getInsArray(i3);
            case 20:
                return cTBdoContentRunImpl.insertNewIns(i3);
            case 21:
                return cTBdoContentRunImpl.getBookmarkStartArray(i3);
            case 22:
                return cTBdoContentRunImpl.insertNewBookmarkStart(i3);
            case 23:
                return cTBdoContentRunImpl.getCustomXmlMoveToRangeEndArray(i3);
            case 24:
                return cTBdoContentRunImpl.insertNewCustomXmlMoveToRangeEnd(i3);
            case 25:
                return cTBdoContentRunImpl.getSubDocArray(i3);
            case 26:
                return cTBdoContentRunImpl.insertNewSubDoc(i3);
            case 27:
                return cTBdoContentRunImpl.getBdoArray(i3);
            case 28:
                return cTBdoContentRunImpl.getMoveToArray(i3);
            // The default inserts, not reads, so an unexpected selector changes the run.
            default:
                return cTBdoContentRunImpl.insertNewMoveTo(i3);
        }
    }
}

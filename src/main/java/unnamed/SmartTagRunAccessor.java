/*
 * Turns an indexed read or insert on a word-processing smart-tag run into a Function that takes an
 * int index. Even kinds return the element at that index; odd kinds insert a new element there and
 * return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

// 0: CTSmartTagRunImpl::getRArray
// 1: CTSmartTagRunImpl::insertNewR
// 2: CTSmartTagRunImpl::getCustomXmlMoveToRangeEndArray
// 3: CTSmartTagRunImpl::insertNewCustomXmlMoveToRangeEnd
// 4: CTSmartTagRunImpl::getInsArray
// 5: CTSmartTagRunImpl::insertNewIns
// 6: CTSmartTagRunImpl::getSmartTagArray
// 7: CTSmartTagRunImpl::insertNewSmartTag
public final class SmartTagRunAccessor implements Function {
    public final int kind;
    public final CTSmartTagRunImpl run;

    public SmartTagRunAccessor(CTSmartTagRunImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    } // SmartTagRunAccessor

    @Override
    public final Object apply(Object arg0) {
        // Any kind other than 0 to 6, not just 7, inserts a new smart tag. A non-Integer argument
        // throws ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            default: return this.run.insertNewSmartTag((int) arg0);
            case 0: return this.run.getRArray((int) arg0);
            case 1: return this.run.insertNewR((int) arg0);
            case 2: return this.run.getCustomXmlMoveToRangeEndArray((int) arg0);
            case 3: return this.run.insertNewCustomXmlMoveToRangeEnd((int) arg0);
            case 4: return this.run.getInsArray((int) arg0);
            case 5: return this.run.insertNewIns((int) arg0);
            case 6: return this.run.getSmartTagArray((int) arg0);
        } // switch
    } // apply

} // class

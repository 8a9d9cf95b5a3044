/*
 * Turns an indexed read or insert on a word-processing table cell into a Function that takes an
 * int index, with the element type and operation chosen by kind. Kinds mostly come in pairs: a get
 * of the element at the index, then an insertNew that creates one there and returns it. The pairs
 * cover permission ranges, deletions, comment and bookmark markers, math paragraphs, moves,
 * custom-XML ranges, insertions, paragraphs and structured document tags. Every insert changes the
 * cell fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

// 0: CTTcImpl::getPermStartArray
// 1: CTTcImpl::insertNewPermStart
// 2: CTTcImpl::getDelArray
// 3: CTTcImpl::insertNewDel
// 4: CTTcImpl::getPermEndArray
// 5: CTTcImpl::insertNewPermEnd
// 6: CTTcImpl::getCommentRangeEndArray
// 7: CTTcImpl::insertNewCommentRangeEnd
// 8: CTTcImpl::getBookmarkEndArray
// 9: CTTcImpl::insertNewBookmarkEnd
// 10: CTTcImpl::getOMathParaArray
// 11: CTTcImpl::insertNewOMathPara
// 12: CTTcImpl::getMoveFromArray
// 13: CTTcImpl::getCustomXmlInsRangeEndArray
// 14: CTTcImpl::insertNewCustomXmlInsRangeEnd
// 15: CTTcImpl::getBookmarkStartArray
// 16: CTTcImpl::insertNewBookmarkStart
// 17: CTTcImpl::getInsArray
// 18: CTTcImpl::insertNewIns
// 19: CTTcImpl::getMoveFromRangeStartArray
// 20: CTTcImpl::insertNewMoveFromRangeStart
// 21: CTTcImpl::insertNewMoveFrom
// 22: CTTcImpl::getCustomXmlInsRangeStartArray
// 23: CTTcImpl::insertNewCustomXmlInsRangeStart
// 24: CTTcImpl::getPArray
// 25: CTTcImpl::insertNewP
// 26: CTTcImpl::getCustomXmlMoveToRangeEndArray
// 27: CTTcImpl::insertNewCustomXmlMoveToRangeEnd
// 28: CTTcImpl::getSdtArray
// 29: CTTcImpl::insertNewSdt
public final class TcElementAccessor implements Function {
    /**
     * Selects element type and operation; kind 29 and every value outside 0 to 28 insert a new
     * structured document tag.
     */
    public final int kind;
    public final CTTcImpl cell;

    public TcElementAccessor(CTTcImpl cell, int kind) {
        this.kind = kind;
        this.cell = cell;
    } // TcElementAccessor

    @Override
    public final Object apply(Object arg0) {
        // The index is unboxed from arg0, so null throws NullPointerException. For example, kind
        // 24 with 0 returns the first paragraph, while kind 25 with 0 inserts a paragraph at
        // position 0 and returns it.
        switch (this.kind) {
            default: return this.cell.insertNewSdt((int) arg0);
            case 0: return this.cell.getPermStartArray((int) arg0);
            case 1: return this.cell.insertNewPermStart((int) arg0);
            case 2: return this.cell.getDelArray((int) arg0);
            case 3: return this.cell.insertNewDel((int) arg0);
            case 4: return this.cell.getPermEndArray((int) arg0);
            case 5: return this.cell.insertNewPermEnd((int) arg0);
            case 6: return this.cell.getCommentRangeEndArray((int) arg0);
            case 7: return this.cell.insertNewCommentRangeEnd((int) arg0);
            case 8: return this.cell.getBookmarkEndArray((int) arg0);
            case 9: return this.cell.insertNewBookmarkEnd((int) arg0);
            case 10: return this.cell.getOMathParaArray((int) arg0);
            case 11: return this.cell.insertNewOMathPara((int) arg0);
            // Pairing shifts here: kind 12 reads a move-from element but its insert is kind 21. So
            // from 13 to 20 reads take odd numbers and inserts even ones, and from 22 on reads are
            // even again.
            case 12: return this.cell.getMoveFromArray((int) arg0);
            case 13: return this.cell.getCustomXmlInsRangeEndArray((int) arg0);
            case 14: return this.cell.insertNewCustomXmlInsRangeEnd((int) arg0);
            case 15: return this.cell.getBookmarkStartArray((int) arg0);
            case 16: return this.cell.insertNewBookmarkStart((int) arg0);
            case 17: return this.cell.getInsArray((int) arg0);
            case 18: return this.cell.insertNewIns((int) arg0);
            case 19: return this.cell.getMoveFromRangeStartArray((int) arg0);
            case 20: return this.cell.insertNewMoveFromRangeStart((int) arg0);
            // Insert partner of kind 12, numbered apart from it.
            case 21: return this.cell.insertNewMoveFrom((int) arg0);
            case 22: return this.cell.getCustomXmlInsRangeStartArray((int) arg0);
            case 23: return this.cell.insertNewCustomXmlInsRangeStart((int) arg0);
            case 24: return this.cell.getPArray((int) arg0);
            case 25: return this.cell.insertNewP((int) arg0);
            case 26: return this.cell.getCustomXmlMoveToRangeEndArray((int) arg0);
            case 27: return this.cell.insertNewCustomXmlMoveToRangeEnd((int) arg0);
            case 28: return this.cell.getSdtArray((int) arg0);
        } // switch
    } // apply

} // class

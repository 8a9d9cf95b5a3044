/*
 * Gives index-based access to the child lists of a Word comment element, either reading the entry
 * at an index or inserting a new entry there, depending on kind. The argument must be an Integer:
 * a null fails on unboxing and any other type fails the cast. Most child lists have a read kind
 * next to an insert kind, but permission-start is read at kind 12 and inserted at kind 21.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentAccessor implements Function {
    /**
     * Any value above 28 or below 0 reaches the default branch, so a wrong kind inserts a
     * comment-range-end entry instead of throwing.
     */
    public final int kind;
    public final CTCommentImpl owner;

    public CommentAccessor(CTCommentImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        // Unboxed once before dispatch; every branch uses it as the position in the selected child
        // list.
        int index = (Integer) value;
        switch (kind) {
            case 0 -> {
                return owner.getPArray(index);
            }
            case 1 -> {
                return owner.insertNewP(index);
            }
            case 2 -> {
                return owner.getTblArray(index);
            }
            case 3 -> {
                return owner.insertNewTbl(index);
            }
            case 4 -> {
                return owner.getCustomXmlMoveFromRangeEndArray(index);
            }
            case 5 -> {
                return owner.insertNewCustomXmlMoveFromRangeEnd(index);
            }
            case 6 -> {
                return owner.getCustomXmlInsRangeStartArray(index);
            }
            case 7 -> {
                return owner.insertNewCustomXmlInsRangeStart(index);
            }
            case 8 -> {
                return owner.getDelArray(index);
            }
            case 9 -> {
                return owner.insertNewDel(index);
            }
            case 10 -> {
                return owner.getPermEndArray(index);
            }
            case 11 -> {
                return owner.insertNewPermEnd(index);
            }
            // Kinds 0 to 11 read on even kinds and insert on odd ones; this read breaks that
            // pattern, so kinds 13 to 20 read on odd kinds instead.
            case 12 -> {
                return owner.getPermStartArray(index);
            }
            case 13 -> {
                return owner.getCustomXmlDelRangeEndArray(index);
            }
            case 14 -> {
                return owner.insertNewCustomXmlDelRangeEnd(index);
            }
            case 15 -> {
                return owner.getMoveToRangeEndArray(index);
            }
            case 16 -> {
                return owner.insertNewMoveToRangeEnd(index);
            }
            case 17 -> {
                return owner.getCustomXmlMoveFromRangeStartArray(index);
            }
            case 18 -> {
                return owner.insertNewCustomXmlMoveFromRangeStart(index);
            }
            case 19 -> {
                return owner.getCustomXmlArray(index);
            }
            case 20 -> {
                return owner.insertNewCustomXml(index);
            }
            // This insert pairs with the read at kind 12; from kind 22 on, reads are again on even
            // kinds and inserts on odd ones.
            case 21 -> {
                return owner.insertNewPermStart(index);
            }
            case 22 -> {
                return owner.getMoveFromRangeStartArray(index);
            }
            case 23 -> {
                return owner.insertNewMoveFromRangeStart(index);
            }
            case 24 -> {
                return owner.getCustomXmlMoveToRangeStartArray(index);
            }
            case 25 -> {
                return owner.insertNewCustomXmlMoveToRangeStart(index);
            }
            case 26 -> {
                return owner.getMoveToArray(index);
            }
            case 27 -> {
                return owner.insertNewMoveTo(index);
            }
            case 28 -> {
                return owner.getCommentRangeEndArray(index);
            }
            default -> {
                return owner.insertNewCommentRangeEnd(index);
            }
        }
    }
}

/*
 * Reads or inserts one child element of a wrapped word-processing table at an index, with kind
 * choosing both the element type and whether an existing element is fetched or a new one is
 * created there.
 */
package unnamed;

public final class TableElementAccessor implements java.util.function.Function {
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl table;
    public final int kind;

    @Override
    public final Object apply(Object value) {
        // The argument must be a non-null Integer, since unboxing null throws
        // NullPointerException.
        var index = (int)value;
        var table = this.table;
        // Kinds mostly form adjacent pairs, the lower getting and the higher inserting, e.g. 15
        // gets a row and 16 inserts one; 8 and 17 split the math-paragraph pair, and 24 gets
        // move-from elements while the default, reached by 25 or any unmatched kind, inserts one.
        return switch (this.kind) {
            case 8 -> table.getOMathParaArray(index);
            case 9 -> table.getMoveFromRangeEndArray(index);
            case 10 -> table.insertNewMoveFromRangeEnd(index);
            case 13 -> table.getCustomXmlMoveFromRangeEndArray(index);
            case 14 -> table.insertNewCustomXmlMoveFromRangeEnd(index);
            case 2 -> table.getInsArray(index);
            case 3 -> table.insertNewIns(index);
            case 4 -> table.getOMathArray(index);
            case 5 -> table.insertNewOMath(index);
            case 15 -> table.getTrArray(index);
            case 16 -> table.insertNewTr(index);
            case 17 -> table.insertNewOMathPara(index);
            case 6 -> table.getMoveToRangeEndArray(index);
            case 7 -> table.insertNewMoveToRangeEnd(index);
            case 0 -> table.getPermStartArray(index);
            case 1 -> table.insertNewPermStart(index);
            case 22 -> table.getBookmarkStartArray(index);
            case 23 -> table.insertNewBookmarkStart(index);
            case 18 -> table.getCustomXmlDelRangeStartArray(index);
            case 19 -> table.insertNewCustomXmlDelRangeStart(index);
            case 11 -> table.getSdtArray(index);
            case 12 -> table.insertNewSdt(index);
            case 24 -> table.getMoveFromArray(index);
            default -> table.insertNewMoveFrom(index);
            case 20 -> table.getCustomXmlDelRangeEndArray(index);
            case 21 -> table.insertNewCustomXmlDelRangeEnd(index);
        };
    }
    public TableElementAccessor(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl table, int kind) {
        super();
        this.table = table;
        this.kind = kind;
    }
}

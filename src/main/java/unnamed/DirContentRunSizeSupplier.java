package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

// 返回 CTDirContentRunImpl 各数组的大小 (sizeOf<X>Array), 共 30 个变体;持 kind 区分变体
public final class DirContentRunSizeSupplier implements Supplier {

    /**
     * Selects which list is counted; meaningful values run 0 to 29, and any value outside 0 to 28
     * counts smart tags.
     */
    public final int kind;
    public final CTDirContentRunImpl target;

    public DirContentRunSizeSupplier(CTDirContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int count is boxed to Integer because get returns Object, so callers must cast it
        // back; a run with two r children gives 2 for kind 17.
        return switch (kind) {
            case 0 -> target.sizeOfPermEndArray();
            case 1 -> target.sizeOfCustomXmlArray();
            case 2 -> target.sizeOfMoveFromArray();
            case 3 -> target.sizeOfBdoArray();
            case 4 -> target.sizeOfCustomXmlInsRangeEndArray();
            case 5 -> target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 6 -> target.sizeOfCommentRangeStartArray();
            case 7 -> target.sizeOfDelArray();
            case 8 -> target.sizeOfProofErrArray();
            case 9 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 10 -> target.sizeOfHyperlinkArray();
            case 11 -> target.sizeOfBookmarkStartArray();
            case 12 -> target.sizeOfBookmarkEndArray();
            case 13 -> target.sizeOfMoveToRangeStartArray();
            case 14 -> target.sizeOfPermStartArray();
            case 15 -> target.sizeOfMoveToRangeEndArray();
            case 16 -> target.sizeOfSubDocArray();
            case 17 -> target.sizeOfRArray();
            case 18 -> target.sizeOfFldSimpleArray();
            case 19 -> target.sizeOfSdtArray();
            case 20 -> target.sizeOfMoveFromRangeStartArray();
            case 21 -> target.sizeOfCustomXmlDelRangeStartArray();
            case 22 -> target.sizeOfMoveFromRangeEndArray();
            case 23 -> target.sizeOfCustomXmlInsRangeStartArray();
            case 24 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            case 25 -> target.sizeOfOMathParaArray();
            case 26 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 27 -> target.sizeOfDirArray();
            case 28 -> target.sizeOfMoveToArray();
            default -> target.sizeOfSmartTagArray();
        };
    }
}

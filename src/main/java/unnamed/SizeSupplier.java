/*
 * Supplies, as an Integer, the current count of one kind of child element in a PresentationML time
 * node list, chosen by an int code fixed at construction. Each get call reads the count from the
 * list again, so the result follows later changes to the list.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

/**
 * Raw Supplier, so get returns Object and callers must cast the result to Integer.
 */
public final class SizeSupplier implements Supplier {
    /**
     * Codes 0 to 11 each select one element type; for example, 6 counts par elements.
     */
    public final int kind;
    public final CTTimeNodeListImpl timeNodeList;

    public SizeSupplier(CTTimeNodeListImpl timeNodeList, int kind) {
        this.kind = kind;
        this.timeNodeList = timeNodeList;
    }

    @Override
    public final Object get() {
        int size;
        int kind = this.kind;
        CTTimeNodeListImpl timeNodeList = this.timeNodeList;
        switch (kind) {
            case 0:
                size = timeNodeList.sizeOfAnimMotionArray();
                break;
            case 1:
                size = timeNodeList.sizeOfAnimEffectArray();
                break;
            case 2:
                size = timeNodeList.sizeOfAnimScaleArray();
                break;
            case 3:
                size = timeNodeList.sizeOfAnimRotArray();
                break;
            case 4:
                size = timeNodeList.sizeOfExclArray();
                break;
            case 5:
                size = timeNodeList.sizeOfAnimClrArray();
                break;
            case 6:
                size = timeNodeList.sizeOfParArray();
                break;
            case 7:
                size = timeNodeList.sizeOfSetArray();
                break;
            case 8:
                size = timeNodeList.sizeOfAudioArray();
                break;
            case 9:
                size = timeNodeList.sizeOfVideoArray();
                break;
            case 10:
                size = timeNodeList.sizeOfAnimArray();
                break;
            case 11:
                size = timeNodeList.sizeOfCmdArray();
                break;
            // Reached for 12 and above and for negatives, all of which count seq elements.
            default:
                size = timeNodeList.sizeOfSeqArray();
                break;
        }
        // Boxes the count to fit Supplier's Object return type.
        return Integer.valueOf(size);
    }
}

/*
 * Turns a parsed list of numbers into a flat command list in which each segment's operands are
 * followed by its operator, a CharStringOp built from a small code. The constructor hands the
 * items to a PathBuilderHelper, and the add methods below append segments. The alternating methods
 * flip a boolean after each segment, so successive segments switch between two operand layouts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PathSegmentBuilder extends PathBase {
    public final List<Object> items;
    public final float startOffset;
    public final float endOffset;
    public int segmentCount = 0;

    /**
     * The int offsets widen to float. commands must exist before parse runs, because parsing
     * appends to it.
     */
    public PathSegmentBuilder(PathSource source, String name, String type, List items, int startOffset, int endOffset) {
        super(source, name, type);
        this.items = items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.commands = new ArrayList<>();
        this.segmentCount = 0;
        new PathBuilderHelper(this).parse(items);
    }

    /**
     * Splits items into consecutive views of chunkSize elements and drops any remainder. For
     * example, 7 items with chunkSize 2 give three chunks covering indices 0 to 5, and chunkSize 0
     * throws ArithmeticException.
     */
    public static ArrayList partition(int chunkSize, List items) {

        ArrayList ret = new ArrayList(items.size() / chunkSize);

        for (int i = 0; i < items.size() / chunkSize; i++) {
            ret.add(items.subList(i * chunkSize, (i + 1) * chunkSize));
        }

        return ret;
    }

    /**
     * Operands go first and the operator last, so after each call the command list ends in an
     * operator.
     */
    public final void addSegment(List<Number> list, CharStringOp charStringOp) {
        this.commands.addAll(list);
        this.commands.add(charStringOp);
    }

    public final void addSegments(List<List<Number>> arrays, CharStringOp charStringOp) {
        for (List<Number> segment : arrays) {
            addSegment(segment, charStringOp);
        }
    }

    /**
     * Emits a starting op-13 segment only when nothing has been added yet. With z set, the first
     * value plus endOffset becomes the second operand and that value is dropped: [12, 5] with
     * endOffset 3 emits (0, 15) and returns [5]. Without z, (0, startOffset) is emitted and the
     * list comes back whole.
     */
    public final List ensureStart(ArrayList arrayList, boolean z) {

        if (this.commands.isEmpty()) {
            if (z) {
                addSegment(Arrays.asList(0.0f, Float.valueOf(((Number) arrayList.get(0)).floatValue() + this.endOffset)), new CharStringOp(13));
                return arrayList.subList(1, arrayList.size());
            }
            addSegment(Arrays.asList(0.0f, Float.valueOf(this.startOffset)), new CharStringOp(13));
        }
        return arrayList;
    }

    public final void addClosePath() {

        CharStringOp charStringOp = null;
        // While segmentCount is 0 nothing is fetched, so no close operator is added.
        if (this.segmentCount > 0) {
            charStringOp = (CharStringOp) CryptoHelper.getFromEnd(1, this.commands);
        }
        CharStringOp closePath = new CharStringOp(9);
        // Op 9 is not added when the fetched element already equals it, so repeated calls do not
        // stack close operators.
        if (charStringOp != null && !closePath.equals(charStringOp)) {
            addSegment(Collections.EMPTY_LIST, closePath);
        }
    }

    /**
     * Consumes four values per curve, or five when exactly five remain, and emits six operands
     * with op 8, filling the axis not given with zeros. With z set, [a, b, c, d, e] gives (a, 0,
     * b, c, e, d). Fewer than four leftover values are ignored.
     */
    public final void addCurves(ArrayList arrayList, boolean z) {

        List list = arrayList;
        while (list.size() >= 4) {
            int i = 4;
            boolean z2 = list.size() == 5;
            if (z) {
                addSegment(Arrays.asList((Number) list.get(0), 0, (Number) list.get(1), (Number) list.get(2), z2 ? (Number) list.get(4) : 0, (Number) list.get(3)), new CharStringOp(8));
            } else {
                addSegment(Arrays.asList(0, (Number) list.get(0), (Number) list.get(1), (Number) list.get(2), (Number) list.get(3), z2 ? (Number) list.get(4) : 0), new CharStringOp(8));
            }
            if (z2) {
                i = 5;
            }
            list = list.subList(i, list.size());
            // Flips the layout so that the next curve starts on the other axis.
            z ^= true;
        }
    }

    /**
     * Each value becomes its own one-operand segment, alternating op 6 and op 7 starting from z.
     * With z set, [10, 20, 30] gives 10 op 6, 20 op 7, 30 op 6.
     */
    public final void addLines(ArrayList arrayList, boolean z) {

        List list = arrayList;
        while (!list.isEmpty()) {
            addSegment(list.subList(0, 1), new CharStringOp(z ? 6 : 7));
            list = list.subList(1, list.size());
            z ^= true;
        }
    }

    public final void addSmoothCurves(ArrayList arrayList, boolean z) {

        List list = arrayList;
        while (list.size() >= 4) {
            int i = 4;
            // A size one more than a multiple of four means there is a leading extra value. It
            // becomes the second operand (z set) or the first operand (z clear) of the first
            // curve. After that curve the size is a multiple of four, so later curves take no
            // extra value.
            int i2 = list.size() % 4 == 1 ? 1 : 0;
            if (z) {
                Number number = (Number) list.get(i2);
                Number number2 = i2 != 0 ? (Number) list.get(0) : 0;
                Number number3 = (Number) list.get(i2 != 0 ? 2 : 1);
                Number number4 = (Number) list.get(i2 != 0 ? 3 : 2);
                if (i2 == 0) {
                    i = 3;
                }
                // With z set and no extra value, [a, b, c, d] gives (a, 0, b, c, d, 0). With an
                // extra e in front, [e, a, b, c, d] gives (a, e, b, c, d, 0). Unlike addCurves,
                // this method never flips z between curves.
                addSegment(Arrays.asList(number, number2, number3, number4, (Number) list.get(i), 0), new CharStringOp(8));
            } else {
                addSegment(Arrays.asList(i2 != 0 ? (Number) list.get(0) : 0, (Number) list.get(i2), (Number) list.get(i2 != 0 ? 2 : 1), (Number) list.get(i2 != 0 ? 3 : 2), 0, (Number) list.get(i2 != 0 ? 4 : 3)), new CharStringOp(8));
            }
            list = list.subList(i2 != 0 ? 5 : 4, list.size());
        }
    }
}

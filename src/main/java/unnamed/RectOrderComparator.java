/*
 * Orders items in one of two ways, chosen by kind. Kind 0 sorts OCR results by rectangle top, then
 * left, then bottom. Any other kind sorts direction labels by weight, highest first.
 */
package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {
    public final byte kind;

    public RectOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                OcrResultVO firstResult = (OcrResultVO) first;
                OcrResultVO secondResult = (OcrResultVO) second;
                // Only exactly equal tops fall through to left, so boxes whose tops differ by one
                // pixel are ordered by top alone.
                int compare = Integer.compare(firstResult.getRect().top, secondResult.getRect().top);
                if (compare != 0) {
                    return compare;
                }
                int leftCompare = Integer.compare(firstResult.getRect().left, secondResult.getRect().left);
                return leftCompare == 0 ? Integer.compare(firstResult.getRect().bottom, secondResult.getRect().bottom) : leftCompare;
            default:
                OcrTextRenderer.DirectionLabel directionLabel = (OcrTextRenderer.DirectionLabel) first;
                // The arguments are swapped to give descending order; e.g. weights 0.8 and 0.3 put
                // 0.8 first.
                return Float.compare(((OcrTextRenderer.DirectionLabel) second).weight, directionLabel.weight);
        }
    }
}

package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class ViewRectComparator implements Comparator {
    public final byte kind;

    public ViewRectComparator(byte b) {
        this.kind = b;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                RectHolder first = (RectHolder) o;
                RectHolder second = (RectHolder) o1;
                Rect rect = first != null ? first.bounds : null;
                Rect otherRect = second != null ? second.bounds : null;
                int result;
                if (rect == null && otherRect == null) {
                    result = 0;
                } else if (rect == null) {
                    result = 1;
                } else if (otherRect == null) {
                    result = -1;
                } else {
                    // Rects further apart than half the smaller height are on different rows
                    int halfHeight = Math.min(rect.height(), otherRect.height()) / 2;
                    result = Math.abs(rect.centerY() - otherRect.centerY()) > halfHeight ? Integer.compare(rect.centerY(), otherRect.centerY())
                            : Integer.compare(rect.centerX(), otherRect.centerX());
                }
                return result;
            }
            default:
                return TextComparisons.compareNullable(o != null ? o.toString() : null, o1 != null ? o1.toString() : null);
        }
    }
}

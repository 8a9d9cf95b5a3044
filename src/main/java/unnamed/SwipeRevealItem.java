/*
 * Item contract that reports a width and swipe mode and accepts a revealed width.
 */
package unnamed;

public interface SwipeRevealItem {
    int getIntrinsicWidth();

    int getPrimaryActionSwipeMode();

    void setRevealedWidth(int width);
}

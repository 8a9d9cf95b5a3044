package unnamed;

import java.util.List;

/**
 * One text block of a frame for TileOverlayView: its text, the four corners of the block in frame
 * coordinates (top-left, top-right, bottom-right, bottom-left) and its layout mode (1: the block
 * may be a vertical column).
 */
public final class TextBlock {
    public final String text;
    public final List<DoublePoint> corners;
    public final int layoutMode;

    public TextBlock(String text, List<DoublePoint> corners, int layoutMode) {
        this.text = text;
        this.corners = corners;
        this.layoutMode = layoutMode;
    }
}

/*
 * A mutable holder for text-box styling: four paddings, a font, a size, line spacing and a
 * visibility flag.
 */
package unnamed;

public final class TextStyle {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public FontSpec font;
    public float textSize;
    public float lineSpacing;
    public boolean visible;
}

/*
 * Handles the TJ content-stream operator for the content processor: it walks the array operand,
 * drawing each string through the processor's showText and turning each number into a translation
 * applied to the processor's current text matrix. Font size, horizontal scaling and writing
 * direction are read once from the current text state before the loop, so they hold for the whole
 * array.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Shows an array of strings, moving the text position by the numbers placed between them.
public final class TextArrayShowOperator extends FunctionBase {
    @Override
    public final String operatorName() {
        return "TJ";
    }

    @Override
    public final void execute(PdfOperator operator, List<AttributeValue> operands) throws IOException {
        // Nothing happens when there are no operands, the first operand is not an array, or no
        // text matrix is set.
        if(!operands.isEmpty()) {
            int i = 0;
            AttributeValue base = operands.get(0);
            if(base instanceof PdfArray) {
                ContentProcessor processor = this.engine;
                if(processor.textMatrix != null) {
                    PdfArray array = (PdfArray)base;
                    TextState textState = processor.getGraphicsState().textState;
                    float fontSize = textState.fontSize;
                    // Horizontal scaling is kept as a percentage, so 100 becomes a factor of 1.
                    float horizontalScaling = textState.horizontalScaling / 100.0F;
                    PdfFont font = textState.font;
                    // Without a font the text is treated as horizontal.
                    boolean vertical = font != null ? font.isVertical() : false;
                    ArrayList items = array.items;
                    int size = items.size();
                    while(i < size) {
                        Object item = items.get(i);
                        i++;
                        AttributeValue base2 = (AttributeValue)item;
                        if(base2 instanceof JsonNumber) {
                            // Adjustments are given in thousandths of text space units.
                            float adjustment = ((JsonNumber)base2).floatValue();
                            float tx = 0.0F;
                            float ty;
                            if(vertical) {
                                ty = -adjustment / 1000.0F * fontSize;
                            } else {
                                // Example: adjustment 250, font size 12 and scaling 100 give tx =
                                // -250/1000*12*1 = -3, moving the next glyphs 3 units left;
                                // vertical text puts the same value without scaling into ty.
                                tx = -adjustment / 1000.0F * fontSize * horizontalScaling;
                                ty = 0.0F;
                            }
                            FontMatrix textMatrix = processor.textMatrix;
                            FontMatrix translation = FontMatrix.translate(tx, ty);
                            // The product of the translation and the text matrix is written back
                            // into the text matrix, so successive numbers accumulate.
                            translation.multiply(textMatrix, textMatrix);
                            continue;
                        }
                        if(base2 instanceof PdfString) {
                            processor.showText(((PdfString)base2).bytes);
                            continue;
                        }
                        // Nested arrays and any other operand types change nothing, since the
                        // toString results are discarded.
                        if(base2 instanceof PdfArray) {
                            base2.toString();
                            continue;
                        }
                        base2.toString();
                    }
                }
            }
        }
    }
}

/*
 * Operator handler that copies the first operand's number into the current state's style value,
 * but only when that operand is a JsonNumber.
 */
package unnamed;

import java.util.List;

public final class ValueUpdateFunction extends FunctionBase {
    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final void execute(PdfOperator pdfOperator, List<AttributeValue> list) {
        // An empty operand list, or a first operand that is not a JsonNumber, leaves the state
        // unchanged.
        if (!list.isEmpty()) {
            AttributeValue attributeValue = list.get(0);
            if (attributeValue instanceof JsonNumber) {
                context.currentState().style.value = ((JsonNumber) attributeValue).numberValue();
            }
        }
    }
}

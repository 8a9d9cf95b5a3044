/*
 * Operator that copies a numeric operand into a graphics-state parameter.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class SetValueFunction extends FunctionBase {
    @Override // unnamed.FunctionBase
    public final String getName() {
        return "";
    }

    @Override // unnamed.FunctionBase
    public final void invoke(PdfOperator pdfOperator, List<AttributeValue> list) throws IOException {
        // An empty operand list is rejected with an OperandCountException that carries the
        // operator and the list.
        if (list.isEmpty()) {
            throw new OperandCountException(pdfOperator, list);
        }
        // Only the operand taken from the end of the list is used, and a non-numeric one leaves
        // the state unchanged.
        Object fromEnd = KmsAeadKeyParser.getFromEnd(1, list);
        if (fromEnd instanceof JsonNumber)     {
            JsonNumber pdfNumber = (JsonNumber) fromEnd;
            context.getGraphicsState().params.value = pdfNumber.floatValue();
        }
    }
}

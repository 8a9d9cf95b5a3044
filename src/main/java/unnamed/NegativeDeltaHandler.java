/*
 * Handles the PDF TD operator by setting the text leading to the negated second operand through
 * TL, then running Td with the original operands, as the PDF standard defines TD.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NegativeDeltaHandler extends FunctionBase {
    @Override
    public final String getName() {
        return "TD";
    }

    @Override
    public final void process(PdfOperator pdfOperator, List<AttributeValue> suppliedArgs) throws IOException {
        // Fewer than two operands throws; a non-numeric second operand skips both operators
        // without error.
        if (suppliedArgs.size() < 2) {
            throw new OperandCountException(pdfOperator, suppliedArgs);
        }
        AttributeValue baseObject = suppliedArgs.get(1);
        if (!(baseObject instanceof JsonNumber)) {
            return;
        }
        JsonNumber number = (JsonNumber) baseObject;
        ArrayList args = new ArrayList();
        // Operands 0 -14 produce TL 14, then Td 0 -14.
        args.add(new FloatNumber(-number.floatValue()));
        StreamEngine engine = this.engine;
        PdfOperator intern = PdfOperator.intern("TL");
        engine.processOperator(intern, args);
        engine.processOperator(PdfOperator.intern("Td"), suppliedArgs);
    }
}

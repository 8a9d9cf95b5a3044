/*
 * Reports a PDF operator that received fewer operands than it needs; the message names the
 * operator and lists the operands it got.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class OperandCountException extends IOException {
    public OperandCountException(PdfOperator operator, List<PdfObject> operands) {
        super("Operator " + operator.name + " has too few operands: " + operands);
    }
}

/*
 * Commits the first operand's text to the sink, doing nothing when there are no operands, the
 * first is not a TextValue, or the sink has no connection.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class TextCommitHandler extends FunctionBase {
    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final void dispatch(PdfOperator pdfOperator, List<AttributeValue> list) throws IOException {
        if (list.isEmpty() || !(list.get(0) instanceof TextValue) || this.sink.connection == null) {
            return;
        }
        this.sink.commitText(((TextValue) list.get(0)).text);
    }
}

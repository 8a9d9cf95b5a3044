package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Handles the {@code '} operator by running {@code T*} and then {@code Tj} with the same operands.
 */
public final class QuoteOperator extends FunctionBase {
    @Override
    public final String getName() {
        return "\'";
    }

    @Override
    public final void process(PdfOperator operator, List<AttributeValue> operands) throws IOException {
        // T*
        ContentStreamEngine engine = this.engine;
        PdfOperator tStarOperator = PdfOperator.intern("T*");
        // T* takes no operands, so null is passed. It must run before Tj so the line moves before
        // the text is shown.
        engine.processOperator(tStarOperator, null);

        // Tj
        ContentStreamEngine textEngine = this.engine;
        textEngine.processOperator(PdfOperator.intern("Tj"), operands);
    }

}

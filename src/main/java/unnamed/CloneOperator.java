/*
 * Pushes a clone of the top entry of the engine's state stack, so later changes affect the copy
 * while the original stays beneath it.
 */
package unnamed;

import java.util.List;

public final class CloneOperator extends FunctionBase {
    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final void execute(PdfOperator operator, List<AttributeValue> operands) {
        engine.stateStack.push(((CloneableState)engine.stateStack.peek()).clone());
    }
}

/*
 * Pops the top entry of context.stateStack, throwing GraphicsStackException instead when at most
 * one entry remains, so the bottom state is never removed.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class UndoStackCommand extends FunctionBase {

  @Override
  public final String getName() {
    return "";
  }

  @Override
  public final void undo(PdfOperator pdfOperator, List<AttributeValue> list) throws IOException {
    if (context.stateStack.size() <= 1) {
      throw new GraphicsStackException("Cannot execute restore, the graphics stack is empty");
    }
    context.stateStack.pop();
  }
}

/*
 * Function that ignores its incoming operator and operands. It builds a two-operand list with x at
 * zero and y set to the negated text leading. It then runs that list through
 * context.processOperator with an interned operator.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OffsetTransformer extends FunctionBase
{
	@Override
	public final String getIdentifier()
	{
		return "";
	}

	@Override
	public final void applyOffsets(PdfOperator operator, List<AttributeValue> operands) throws IOException
    {
        // we actually just need to apply the delta to Y
        AttributeValue dx = new FloatValue(0.0F);
        // Worked case: a leading of 12 gives dy of -12, while dx stays 0.
        AttributeValue dy = new FloatValue(-context.getState().textState.leading);

        List<AttributeValue> newOperands = new ArrayList<AttributeValue>(2);
        newOperands.add(dx);
        newOperands.add(dy);

        PdfOperator targetOperator = PdfOperator.intern("");

        context.processOperator(targetOperator, newOperands);
    }
}

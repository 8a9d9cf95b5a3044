/*
 * A Function that applies one fixed accessor of a Visio SectionTypeImpl to an Integer index. Ops 0
 * and 3 read or insert a trigger, ops 1 and 2 read or insert a row, and op 4 and the default read
 * or insert a cell.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

public final class SectionArrayFunction implements Function
{
    public final int op;
    public final SectionTypeImpl target;

    public SectionArrayFunction(SectionTypeImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object object)
    {
        int op = this.op;
        SectionTypeImpl target = this.target;
        // Any op below 0 or above 4 takes the default and inserts a new cell at this index.
        int intValue = ((Integer) object).intValue();
        switch (op) {
            case 0:
                return target.getTriggerArray(intValue);
            case 1:
                return target.getRowArray(intValue);
            case 2:
                return target.insertNewRow(intValue);
            case 3:
                return target.insertNewTrigger(intValue);
            case 4:
                return target.getCellArray(intValue);
            default:
                return target.insertNewCell(intValue);
        }
    }
}

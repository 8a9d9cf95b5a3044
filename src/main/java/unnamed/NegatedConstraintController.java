/*
 * Constraint controller that applies to work whose constraints.d is set, and counts a tracked
 * false value as excluded and true as not.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NegatedConstraintController extends ConstraintController<Boolean> {
    public NegatedConstraintController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.d;
    }

    @Override
    public final boolean isExcluded(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}

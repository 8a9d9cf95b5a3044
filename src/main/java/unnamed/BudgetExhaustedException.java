package unnamed;

/**
 * The self-hosted translation node ran out of its budget for the request (504 or 502 with
 * origin NODE_BUDGET/GATEWAY and class BUDGET_EXHAUSTED); callers report it as a timeout.
 */
public final class BudgetExhaustedException extends RuntimeException {
    public BudgetExhaustedException() {
        super("Self-hosted translation budget exhausted");
    }
}

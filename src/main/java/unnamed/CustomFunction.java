/*
 * Implements a user-defined function for an expression interpreter. Construction captures the
 * name, parameter names, body expressions and defining scope, and each call evaluates the body in
 * a fresh child of that defining scope. Arguments are evaluated in the caller's scope and bound by
 * position. The first ReturnValue produced by a body expression ends the call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomFunction extends BaseFunction {
    public final ArrayList argNames;
    public final ArrayList bodyExprs;
    /**
     * The defining scope, so a call sees the variables visible where the function was created
     * rather than where it is called.
     */
    public final ScopeEnvironment scope;

    @Override
    public final ExprValue copy() {
        return new CustomFunction(this);
    }

    public CustomFunction(String name, ArrayList params, List bodyExprs, ScopeEnvironment scope) {
        super(name);
        this.argNames = new ArrayList();
        this.scope = scope;
        if (!params.isEmpty()) {
            Iterator it = params.iterator();
            while (it.hasNext()) {
                // Each parameter expression is reduced to its string value to get the parameter
                // name.
                this.argNames.add(((ExprValue) it.next()).getStringValue());
            }
        }
        // Copies the body list, so later changes to the caller's list don't alter the function.
        this.bodyExprs = new ArrayList(bodyExprs);
    }

    @Override
    public final ExprValue evaluate(ScopeEnvironment callScope, List runtimeArgs) {
        // A new child scope per call keeps argument bindings from leaking between calls or into
        // the defining scope.
        ScopeEnvironment childScope = this.scope.createChild();
        Interpreter interpreter = (Interpreter) childScope.interpreter;
        // missing arguments are bound as undefined
        for (int i = 0; i < this.argNames.size(); i++) {
            String argName = (String) this.argNames.get(i);
            // Runtime arguments beyond argNames are never evaluated. Example: with two names and
            // three args, the first two are bound; with one arg, the second name gets UNDEFINED.
            if (i < runtimeArgs.size()) {
                ExprValue argExpr = (ExprValue) runtimeArgs.get(i);
                Object obj = callScope.interpreter;
                childScope.declareVariable(argName, ((Interpreter) obj).evaluate(callScope, argExpr));
            } else {
                childScope.declareVariable((String) this.argNames.get(i), ExprValue.UNDEFINED);
            }
        }
        Iterator it = this.bodyExprs.iterator();
        while (it.hasNext()) {
            ExprValue expr = (ExprValue) it.next();
            ExprValue evaluated = interpreter.evaluate(childScope, expr);
            // A PendingValue result causes the same expression to be evaluated once more. The
            // second result is used even if it is also pending.
            if (evaluated instanceof PendingValue) {
                evaluated = interpreter.evaluate(childScope, expr);
            }
            if (evaluated instanceof ReturnValue) {
                return ((ReturnValue) evaluated).value;
            }
        }
        // Running past the last body expression without a ReturnValue gives UNDEFINED.
        return ExprValue.UNDEFINED;
    }

    public CustomFunction(CustomFunction other) {
        super(other.name);
        this.argNames = new ArrayList(other.argNames.size());
        this.argNames.addAll(other.argNames);
        this.bodyExprs = new ArrayList(other.bodyExprs.size());
        this.bodyExprs.addAll(other.bodyExprs);
        // The copy shares the defining scope and the list elements. Only the lists are new, so
        // adding to one copy's lists doesn't affect the other.
        this.scope = other.scope;
    }
}

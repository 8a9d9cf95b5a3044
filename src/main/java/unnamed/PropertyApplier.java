/*
 * Adapts an Applicator call into a variable declaration: applying an expression declares it under
 * the stored key in the stored environment.
 */
package unnamed;

public final class PropertyApplier implements Applicator {
    public final ScopeEnvironment target;
    public final String key;

    public PropertyApplier(ScopeEnvironment environment, String key) {
        this.target = environment;
        this.key = key;
    }

    @Override // unnamed.Applicator
    public final ScopeEnvironment apply(Expression expression) {
        this.target.declareVariable(this.key, expression);
        // Returns the same environment it changed, so the caller continues with the updated scope.
        return this.target;
    }
}

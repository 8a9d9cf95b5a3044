/*
 * Applies a scope binding to a copy of the stored environment. apply defines key as the given
 * value in the copy, marks key true in the copy's flags map, then returns the copy.
 */
package unnamed;

import java.util.HashMap;

public final class SetFlagAction implements ScopeAction {
    public final Object environment;
    public final String key;

    public SetFlagAction(Object environment, String key) {
        this.environment = environment;
        this.key = key;
    }

    @Override // unnamed.ScopeAction
    public ScopeEnvironment apply(ScopeValue value) {
        ScopeEnvironment copy = ((ScopeEnvironment) this.environment).copy();
        String key = this.key;
        copy.define(key, value);
        ((HashMap) copy.flags).put(key, Boolean.TRUE);
        return copy;
    }
}

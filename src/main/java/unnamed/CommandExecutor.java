/*
 * Looks up a command name in a scope and runs it. The name must be non-empty, defined in the scope
 * and bound to a ScriptFunction, which is then invoked with the same scope and argument list.
 */
package unnamed;

import java.util.ArrayList;

public final class CommandExecutor extends CommandHandler {
    @Override
    public final ScriptValue execute(String str, ScopeEnvironment scopeEnvironment, ArrayList arrayList) {
        if (str == null || str.isEmpty()) {
            CompositeKeyHelper.throwIllegalArgument(MiscCallbacks.concatStrings("Command not found: ", str));
            return null;
        } else if (scopeEnvironment.isDefined(str)) {
            ScriptValue value = scopeEnvironment.getVariable(str);
            if (value instanceof ScriptFunction) {
                return ((ScriptFunction) value).invoke(scopeEnvironment, arrayList);
            }
            // A name that is defined but holds a non-function value gets its own error, separate
            // from an unknown name.
            CompositeKeyHelper.throwIllegalArgument(CryptoHelper.concat3("Function ", str, " is not defined"));
            return null;
        } else {
            CompositeKeyHelper.throwIllegalArgument(MiscCallbacks.concatStrings("Command not found: ", str));
            return null;
        }
    }
}

/*
 * Each call builds a new module named "internal.platform" whose members map holds one
 * NamedFunction under "getVersion". The shared INSTANCE keeps no state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformFactory implements Callable {
    public static final PlatformFactory INSTANCE = new PlatformFactory();

    public final Object call() {
        ScriptObject module = new PlatformModule("internal.platform");
        NamedFunction function = new NamedFunction("getVersion");
        module.members.put("getVersion", function);
        return module;
    }
}

/*
 * Script object named internal.logger that exposes log, silent.log and unmonitored.log, all backed
 * by LogFunction with different flag pairs and this object's SettingsHolder. Calling the object
 * itself does nothing and returns undefined.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LoggerObject extends ScriptObject {
    @NotNull
    public final SettingsHolder logger;

    public   LoggerObject(@NotNull SettingsHolder settingsHolder) {
        super("internal.logger");
        this.logger = settingsHolder;
        // The flag pairs are (false, true) for log, (true, true) for silent.log and (false, false)
        // for unmonitored.log.
        this.functions.put("log", new LogFunction(this, false, true));
        this.functions.put("silent", new SilentFunction("silent"));
        ((ScriptObject) this.functions.get("silent")).put("log", new LogFunction(this, true, true));
        this.functions.put("unmonitored", new UnmonitoredFunction("unmonitored"));
        ((ScriptObject) this.functions.get("unmonitored")).put("log", new LogFunction(this, false, false));
    }

    @NotNull
    @Override
    public final ScriptValue execute(@NotNull ScopeEnvironment scopeEnvironment, @NotNull List arguments) {
        return ScriptValue.UNDEFINED;
    }

}

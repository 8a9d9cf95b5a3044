/*
 * Callback that receives each CommandEvent through onCommand.
 */
package unnamed;

public interface CommandListener {
    void onCommand(CommandEvent deviceCmd);
}

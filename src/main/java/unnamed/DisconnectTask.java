/*
 * Runnable that disconnects the held connection client, giving a reason that names the client's
 * runtime class.
 */
package unnamed;

public final class DisconnectTask implements Runnable {
    public final SettingsHolder connectionHolder;

    public DisconnectTask(SettingsHolder connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void run() {
        // Assumes the holder is an ActionTarget; any other type throws ClassCastException.
        ApiDefinition.ConnectionClient client = ((ActionTarget) this.connectionHolder.holder).client;
        String className = client.getClass().getName();
        client.disconnect(className.concat(" disconnecting because it was signed out."));
    }
}

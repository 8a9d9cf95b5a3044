/*
 * Saves a ConfigSnapshot to two files: the settings to the path from cePath under CE_LOCK, then
 * the options to the path from dePath under DE_LOCK. The store's in-memory cachedSettings is
 * updated inside the first lock. StrictMode disk writes are allowed for the duration, and the
 * previous thread policy is restored in finally.
 */
package unnamed;

import android.os.StrictMode;

import java.io.IOException;

public final class CacheCommitFunction implements Transformer {
    public final ConfigFileStore store;

    public CacheCommitFunction(ConfigFileStore store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigFileStore fileStore = store;
        ConfigSnapshot snapshot = (ConfigSnapshot) obj;
        // allowThreadDiskWrites returns the policy in force before, which is the one finally puts
        // back.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        try {
            synchronized (ConfigFileStore.CE_LOCK) {
                ConfigFileStore.writeFile((String) fileStore.cePath.get(), snapshot.getSettings(), "ce-tmp");
                // Set only after the write returns, so a failed write leaves the cached settings
                // as they were.
                fileStore.cachedSettings = snapshot.getSettings();
            }
            synchronized (ConfigFileStore.DE_LOCK) {
                ConfigFileStore.writeFile((String) fileStore.dePath.get(), snapshot.getOptions(), "de-tmp");
                snapshot.getOptions();
            }
            return null;
        } catch (IOException e) {
            // A failure in the first write also skips the second write; the IOException is
            // rethrown wrapped as unchecked.
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }
}

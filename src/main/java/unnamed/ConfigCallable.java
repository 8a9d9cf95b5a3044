/*
 * Callable that reads the owner's config through the shared ConfigReader instance and returns the
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final ConfigOwner owner;

    public ConfigCallable(ConfigOwner configOwner) {
        this.owner = configOwner;
    }


    @Override
    public final Object call()
    {
        return ConfigReader.INSTANCE.read(owner.config);
    }
}

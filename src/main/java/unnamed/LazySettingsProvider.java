/*
 * Lazily yields one shared DefaultSettingsStore typed as MmkvUtils. The first getSettings call
 * copies the holder's instance into the static field.
 */
package unnamed;

import com.mg.base.MmkvUtils;

public final class LazySettingsProvider {

    public static DefaultSettingsStore instance;

    public static final class Holder {

        public static final DefaultSettingsStore INSTANCE = new DefaultSettingsStore();

    }

    public static MmkvUtils getSettings() {
        return instance == null ? (instance = Holder.INSTANCE) : instance;
    }

}

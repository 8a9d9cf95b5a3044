/*
 * Receives configuration changes as a Consumer and passes each one to a fragment manager's
 * h(false, configuration), but only while H() returns true. The value is cast to Configuration, so
 * any other type fails with ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class ConfigurationChangeConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public ConfigurationChangeConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object object) {
        Configuration configuration;
        configuration = (Configuration) object;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.H()) {
            fragmentManager.h(false, configuration);
        }
    }
}

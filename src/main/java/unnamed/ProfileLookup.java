/*
 * Fetches or creates the named profile through the wrapped store's boundary and wraps it in a
 * ProfileBoundaryAdapter.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileLookup implements Function {

    public final ProfileStoreWrapper store;

    public final String profileName;

    public ProfileLookup(ProfileStoreWrapper store, String str) {
        this.store = store;
        this.profileName = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        // The function's argument is ignored: the name fixed at construction decides the profile,
        // and each call builds a new adapter.
        return new ProfileBoundaryAdapter(ListenerAdapters.castTo(ProfileBoundaryInterface.class, this.store.boundary.getOrCreateProfile(this.profileName)));
    }
}

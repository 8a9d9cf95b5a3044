/*
 * Exposes a ProfileBoundaryInterface as a ConnectionHintsProvider. Each of the four calls first
 * checks its AppSettings feature flag. When the feature is unsupported, it throws the exception
 * that AppSettings.unsupportedOperation returns and never touches the boundary. Otherwise it
 * forwards its arguments.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileBoundaryAdapter implements ConnectionHintsProvider {
    public final ProfileBoundaryInterface boundary;

    @Override
    public void addQuicHints(Set<String> hosts) {
        if (!AppSettings.ADD_QUIC_HINTS.isSupported()) {
            throw AppSettings.unsupportedOperation();
        }

        boundary.addQuicHints(hosts);
    }

    public ProfileBoundaryAdapter(ProfileBoundaryInterface invocationHandler) {
        this.boundary = invocationHandler;
    }

    @Override
    @Deprecated
    public void prefetch(String url, Executor executor, PrefetchCallback callback) {
        if (!AppSettings.PREFETCH_URL.isSupported()) {
            throw AppSettings.unsupportedOperation();
        } else {
            // The callback is wrapped twice, first in EncodingTransformer and then in
            // ListenerAdapters.Adapter, before the boundary receives it, and the second
            // prefetchUrl argument is passed as null.
            EncodingTransformer fCallback = new EncodingTransformer(callback);
            ListenerAdapters.Adapter listener = new ListenerAdapters.Adapter(fCallback);
            boundary.prefetchUrl(url, null, executor, listener);
        }
    }

    @Override
    public void preconnect(String url) {
        if (AppSettings.PRECONNECT.isSupported()) {
            boundary.preconnect(url);
        } else {
            throw AppSettings.unsupportedOperation();
        }
    }

    @Override
    public String getName() {
        if (AppSettings.GET_PROFILE_NAME.isSupported()) {
            return boundary.getName();
        } else {
            throw AppSettings.unsupportedOperation();
        }
    }
}

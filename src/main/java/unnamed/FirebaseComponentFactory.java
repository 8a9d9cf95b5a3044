/*
 * A Firebase ComponentFactory that passes component creation to one of ten static registrar
 * helpers, chosen by the mode given at construction, and returns whatever that helper builds from
 * the container. The mode is the only state and it is final, so one instance can serve repeated
 * create calls, each routed to the same helper.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseComponentFactory
implements ComponentFactory {
    public final int mode;

    public FirebaseComponentFactory(int n) {
        this.mode = n;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int n = this.mode;
        // Modes 1 to 9 have explicit cases and 0 falls through to the DefaultUserAgentPublisher
        // helper after the switch. Every other value, for example 10 or -1, reaches
        // TransportRegistrar.a in the default branch.
        switch (n) {
            default: {
                return TransportRegistrar.a(componentContainer);
            }
            case 9: {
                return TransportRegistrar.b(componentContainer);
            }
            case 8: {
                return TransportRegistrar.c(componentContainer);
            }
            case 7: {
                return FirebaseSessionsRegistrar.a(componentContainer);
            }
            case 6: {
                return FirebaseSessionsRegistrar.b(componentContainer);
            }
            case 5: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            // Modes 1 to 4 all use ExecutorsRegistrar, each through a different helper. Mode 5
            // uses the installations registrar, 6 and 7 the sessions registrar, and 8 and 9 the
            // transport registrar.
            case 4: {
                return ExecutorsRegistrar.d(componentContainer);
            }
            case 3: {
                return ExecutorsRegistrar.a(componentContainer);
            }
            case 2: {
                return ExecutorsRegistrar.e(componentContainer);
            }
            case 1: {
                return ExecutorsRegistrar.g(componentContainer);
            }
            case 0: 
        }
        return DefaultUserAgentPublisher.a(componentContainer);
    }
}

/*
 * A Firebase Provider that computes its value when get is called, with nothing cached: type 0
 * passes the stored object as a String to ComponentDiscovery.a, and any other type passes it as a
 * FirebaseApp to FirebaseInstallations.e. The stored object's class must match the type or get
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseProvider implements Provider {
    public final int type;
    public final Object value;

    public FirebaseProvider(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) obj);
            default:
                return FirebaseInstallations.e((FirebaseApp) obj);
        }
    }
}

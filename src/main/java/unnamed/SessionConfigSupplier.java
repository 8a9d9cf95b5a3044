/*
 * Packages one of five static SessionConfigAdapter calls as a Kotlin Function0, so the call can
 * run later with no arguments; the selector chosen at construction decides which call each invoke
 * makes.
 */
package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

import kotlin.jvm.functions.Function0;

public final class SessionConfigSupplier implements Function0 {
    public final int index;
    public final SessionConfigAdapter adapter;

    public SessionConfigSupplier(SessionConfigAdapter sessionConfigAdapter, int i) {
        this.index = i;
        this.adapter = sessionConfigAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 3 call e, c, b and d in that order, and every other value calls a.
        switch (this.index) {
            case 0:
                return SessionConfigAdapter.e(this.adapter);
            case 1:
                return SessionConfigAdapter.c(this.adapter);
            case 2:
                return SessionConfigAdapter.b(this.adapter);
            case 3:
                return SessionConfigAdapter.d(this.adapter);
            default:
                return SessionConfigAdapter.a(this.adapter);
        }
    }
}

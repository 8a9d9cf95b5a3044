/*
 * A Function0 that produces a value from one of two static ThreadConfigModule helpers, called with
 * the captured module and CameraPipeLifetime. The helper is chosen by a selector fixed at
 * construction, and the helper is called again on every invoke.
 */
package unnamed;

import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime;

import kotlin.jvm.functions.Function0;

public final class ThreadConfigSupplier implements Function0 {
    public final CameraPipeLifetime lifetime;
    public final ThreadConfigModule module;
    public final int selector;

    public ThreadConfigSupplier(ThreadConfigModule threadConfigModule, CameraPipeLifetime cameraPipeLifetime, int i) {
        this.selector = i;
        this.module = threadConfigModule;
        this.lifetime = cameraPipeLifetime;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object executor;
        // Selector 0 calls ThreadConfigModule.f. Every other value calls ThreadConfigModule.a,
        // with the same two arguments.
        switch (this.selector) {
            case 0:
                executor = ThreadConfigModule.f(this.module, this.lifetime);
                break;
            default:
                executor = ThreadConfigModule.a(this.module, this.lifetime);
                break;
        }
        return executor;
    }
}

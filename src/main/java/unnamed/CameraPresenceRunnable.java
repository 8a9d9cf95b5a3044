/*
 * Captures a presence provider, a list and an int so that one of two static provider methods can
 * receive them later on whichever thread runs this Runnable.
 */
package unnamed;

public final class CameraPresenceRunnable implements java.lang.Runnable {
    public final androidx.camera.core.impl.CameraPresenceProvider provider;
    public final int kind;
    public final java.util.List items;
    public final int value;

    @Override
    public final void run() {
        var value = this.value;
        var items = this.items;
        var provider = this.provider;
        // Kind 0 calls h and returns early; any other kind leaves the switch and calls j, both
        // with the same three values.
        switch (this.kind) {
        case 0: {
            androidx.camera.core.impl.CameraPresenceProvider.h(provider, items, value);
            return;
        }
        }
        androidx.camera.core.impl.CameraPresenceProvider.j(provider, items, value);
    }
    public CameraPresenceRunnable(androidx.camera.core.impl.CameraPresenceProvider provider, java.util.List items, int value, int kind) {
        super();
        this.kind = kind;
        this.provider = provider;
        this.items = items;
        this.value = value;
    }
}

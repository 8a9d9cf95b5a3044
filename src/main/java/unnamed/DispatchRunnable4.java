/*
 * Runs one of several deferred actions chosen by kind, casting target and payload to match. Kind 0
 * hands a Bitmap to the outer receiver of a BitmapReceiver.Task, kind 2 unbinds a service
 * connection from a Context, and every other kind, 1 included, sets a Drawable as a MaterialButton
 * icon. Whoever builds the runnable must pair each kind with matching object types, or run throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class DispatchRunnable4 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable4(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> ((BitmapReceiver.Task) this.target).outer.onBitmap((Bitmap) this.payload);
            case 2 -> {
                ((Context) this.target).unbindService((f34.b) this.payload);
            }
            default -> {
                MaterialButton outer2 = (MaterialButton) this.target;
                Drawable drawable = (Drawable) this.payload;
                int[] states = MaterialButton.P;
                outer2.setIcon(drawable);
            }
        }
    }
}

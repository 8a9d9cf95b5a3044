package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Surface;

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
        // kind decides what target and payload are cast to, and a mismatched pair throws
        // ClassCastException. Any kind other than 0 to 2 takes the button branch.
        switch (this.kind) {
            case 0 -> ((BitmapReceiver.Task) this.target).outer.onBitmap((Bitmap) this.payload);
            case 1 -> {
                sd2 outer = (sd2) this.target;
                i47 image = (i47) this.payload;
                Surface surface = image.U0(outer.c, new SurfaceReleaser2(outer, image));
                outer.a.g(surface);
                // The surface is stored in h, keyed by its image.
                outer.h.put(image, surface);
            }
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

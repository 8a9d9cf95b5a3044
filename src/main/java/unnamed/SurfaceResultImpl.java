/*
 * A value pairing a result code with a non-null Surface. It compares equal to any
 * SurfaceProvider.SurfaceResult with the same code and an equal surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResultImpl extends SurfaceProvider.SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResultImpl(int resultCode, Surface surface) {
        // The int is narrowed to a byte, so codes outside -128 to 127 wrap; for example, 200 is
        // stored and reported as -56.
        this.resultCode = (byte)resultCode;
        // A null surface is rejected at construction, so equals and hashCode can call surface
        // methods without null checks.
        if (surface != null) {
            this.surface = surface;
        } else {
            MultiTypeHandler.throwNullPointer("Null surface");
            throw null;
        }
    }

    @Override
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + String.valueOf(this.surface) + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SurfaceProvider.SurfaceResult) {
            SurfaceProvider.SurfaceResult result = (SurfaceProvider.SurfaceResult) other;
            if (this.resultCode == result.getResultCode() && this.surface.equals(result.getSurface())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the code and the surface's hash with the 1000003 multiplier, so equal results
        // always hash equally.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }
}

/*
 * Adjusts a requested camera output size for orientation. The sensor orientation and lens facing
 * are captured once from the camera capabilities. computeTargetSize combines them with a config's
 * surface rotation to get a relative rotation in degrees and turns the requested size to match.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class ResolutionAdjuster {
    public final boolean isLandscape;
    public final int lensFacing;
    public final int sensorOrientation;
    public final Rational targetRatio;

    public ResolutionAdjuster(CameraCapabilities cs, Rational rational) {
        this.sensorOrientation = cs.getSensorOrientation();
        this.lensFacing = cs.getLensFacing();
        this.targetRatio = rational;
        // A null ratio counts as landscape, as does a square one such as 1/1; 3/4 does not.
        this.isLandscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public final Size computeTargetSize(HasConfig cs) {
        int i = cs.getTargetRotation(0);
        Size r = cs.getTargetResolution();
        if (r != null) {
            int degrees = RotationMath.surfaceRotationToDegrees(i);
            boolean z = true;
            // Lens facing 1 is passed to relativeRotation as true; any other value is passed as
            // false.
            if (1 != this.lensFacing) {
                z = false;
            }
            int g = RotationMath.relativeRotation(degrees, this.sensorOrientation, z);
            // a quarter turn swaps width and height
            if (g == 90 || g == 270) {
                // For example, 1920x1080 at a relative rotation of 90 becomes 1080x1920.
                return new Size(r.getHeight(), r.getWidth());
            }
        }
        // Otherwise the config's size is returned unchanged, including null when none was set.
        return r;
    }
}

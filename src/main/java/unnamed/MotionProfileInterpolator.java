/*
 * Plans a one-dimensional motion from an initial velocity to a stop after a given distance, then
 * answers time queries against that plan. configure picks one of three velocity profiles and
 * stores segment durations, velocities and distances; getInterpolation integrates the matching
 * segment to get the distance covered at a time, offsets it from origin (mirrored when reversed)
 * and records that time and distance. getProgress and isComplete read the recorded values, so they
 * reflect the latest getInterpolation call.
 */
package unnamed;

public final class MotionProfileInterpolator implements InterpolatorWithState {
    public float accelDistance;
    public float accelTime;
    public float cruiseDistance;
    public float cruiseTime;
    public float decelTime;
    public float endVelocity;
    /**
     * 1: slow to zero only; 2: one segment from startVelocity to peakVelocity, then one down to
     * zero; 3: up to peakVelocity, constant at endVelocity, then down to zero over decelTime.
     */
    public byte phase;
    public float startVelocity;
    public boolean reversed = false;
    public float origin = 0.0f;
    public float lastProgress = 0.0f;
    public float totalDistance = 0.0f;
    public float lastInput = 0.0f;
    public float peakVelocity = 0.0f;

    @Override
    public final float getProgress() {
        float positionAt = positionAt(this.lastInput);
        return this.reversed ? -positionAt : positionAt;
    }

    @Override
    public final boolean isComplete() {
        return getProgress() < 1.0E-5f && Math.abs(this.totalDistance - this.lastProgress) < 1.0E-5f;
    }

    /**
     * Returns velocity, not position, at time f, interpolated linearly inside the current segment,
     * and 0 once the last segment has ended.
     */
    public final float positionAt(float f) {
        float f2 = this.startVelocity;
        float f3 = this.accelTime;
        if (f <= f3) {
            return f2 + (((this.peakVelocity - f2) * f) / f3);
        }
        if (this.phase != 1) {
            float f4 = f - f3;
            float f5 = this.cruiseTime;
            if (f4 < f5) {
                float f6 = this.peakVelocity;
                return f6 + (((this.endVelocity - f6) * f4) / f5);
            }
            if (this.phase != 2) {
                float f7 = f4 - f5;
                float f8 = this.decelTime;
                if (f7 < f8) {
                    float f9 = this.endVelocity;
                    return f9 - ((f7 * f9) / f8);
                }
            }
        }
        return 0.0f;
    }

    /**
     * Parameters in order: initial velocity, distance, acceleration rate, maximum velocity and a
     * time limit; the time limit only decides whether holding the initial velocity is allowed.
     */
    public final void configure(float f, float f2, float f3, float f4, float f5) {
        // A zero initial velocity becomes 0.0001 so the divisions by it below stay finite.
        float f6 = 0.0001f;
        this.totalDistance = f2;
        if (f != 0.0f) {
            f6 = f;
        }
        float f7 = f6 / f3;
        float f8 = (f6 * f7) / 2.0f;
        // A negative initial velocity skips the stop-only and constant-velocity cases and goes
        // straight to the peak-velocity profiles.
        if (f < 0.0f) {
            float sqrt = (float) Math.sqrt((f2 - ((-f) / f3) * (f / 2.0f)) * f3);
            if (sqrt < f4) {
                this.phase = (byte) 2;
                this.startVelocity = f;
                this.peakVelocity = sqrt;
                this.endVelocity = 0.0f;
                this.accelTime = (sqrt - f) / f3;
                this.cruiseTime = sqrt / f3;
                this.accelDistance = ((f + sqrt) * this.accelTime) / 2.0f;
                this.cruiseDistance = f2;
                this.totalDistance = f2;
                return;
            }
            this.phase = (byte) 3;
            this.startVelocity = f;
            this.peakVelocity = f4;
            this.endVelocity = f4;
            this.accelTime = (f4 - f) / f3;
            float f10 = f4 / f3;
            this.decelTime = f10;
            float f11 = (((f + f4) * this.accelTime) / 2.0f) + 0.0f;
            float f12 = f10 * f4;
            this.accelDistance = f11;
            this.cruiseTime = ((f2 - f11) - ((f12 * 0.5f) + 0.0f)) / f4;
            this.cruiseDistance = f2 - ((f4 * f10) / 2.0f);
            this.totalDistance = f2;
            return;
        }
        // Stopping distance v²/(2a) already covers the distance: velocity 4, distance 3 and rate 2
        // give 4 ≥ 3, so it slows linearly to zero over 2·3/4 = 1.5 time units.
        if (f8 >= f2) {
            this.phase = (byte) 1;
            this.startVelocity = f6;
            this.peakVelocity = 0.0f;
            this.accelDistance = f2;
            this.accelTime = (f2 * 2.0f) / f6;
            return;
        }
        float f13 = (f2 - f8) / f6;
        // Holds the initial velocity for (distance − stopping distance)/velocity, then brakes for
        // velocity/rate, if the two together fit within the time limit.
        if (f13 + f7 < f5) {
            this.phase = (byte) 2;
            this.startVelocity = f6;
            this.peakVelocity = f6;
            this.endVelocity = 0.0f;
            this.accelDistance = f2 - f8;
            this.accelTime = f13;
            this.cruiseTime = f7;
            this.cruiseDistance = f2;
            return;
        }
        // Peak of an accelerate-then-brake profile: velocity 2, distance 10 and rate 1 give √12 ≈
        // 3.46, reached after 1.46 and braked over 3.46; with maximum velocity 5 this stays phase
        // 2.
        float sqrt2 = (float) Math.sqrt(((f6 * f6) / 2.0f) + (f3 * f2));
        float f14 = (sqrt2 - f6) / f3;
        float f15 = sqrt2 / f3;
        if (sqrt2 < f4) {
            this.phase = (byte) 2;
            this.startVelocity = f6;
            this.peakVelocity = sqrt2;
            this.endVelocity = 0.0f;
            this.accelTime = f14;
            this.cruiseTime = f15;
            this.accelDistance = 0.0f + (((f6 + sqrt2) * f14) / 2.0f);
            this.cruiseDistance = f2;
            return;
        }
        // Capped at the maximum: velocity ≈0, distance 10, rate 1 and maximum 2 give 2 time units
        // accelerating, 3 at constant speed from distance 2, and braking from distance 8.
        this.phase = (byte) 3;
        this.startVelocity = f6;
        this.peakVelocity = f4;
        this.endVelocity = f4;
        this.accelTime = (f4 - f6) / f3;
        float f16 = f4 / f3;
        this.decelTime = f16;
        float f17 = (((f6 + f4) * this.accelTime) / 2.0f) + 0.0f;
        float f18 = f16 * f4;
        this.accelDistance = f17;
        this.cruiseTime = ((f2 - f17) - ((f18 * 0.5f) + 0.0f)) / f4;
        this.cruiseDistance = f2 - ((f4 * f16) / 2.0f);
        this.totalDistance = f2;
    }

    /**
     * f is elapsed time; each segment adds v·t + (v_end − v)·t²/(2·duration) to the distance at
     * its start, and times past the end return that phase's final distance.
     */
    @Override
    public final float getInterpolation(float f) {
        float f2;
        float f5 = this.accelTime;
        if (f <= f5) {
            float f6 = this.startVelocity;
            f2 = ((((this.peakVelocity - f6) * f) * f) / (f5 * 2.0f)) + (f6 * f);
        } else {
            byte b = this.phase;
            if (b == 1) {
                f2 = this.accelDistance + 0.0f;
            } else {
                float f7 = f - f5;
                float f8 = this.cruiseTime;
                if (f7 < f8) {
                    float f9 = this.accelDistance + 0.0f;
                    float f10 = this.peakVelocity;
                    f2 = ((((this.endVelocity - f10) * f7) * f7) / (f8 * 2.0f)) + ((f10 * f7) + f9);
                } else if (b == 2) {
                    f2 = this.cruiseDistance + 0.0f;
                } else {
                    float f11 = f7 - f8;
                    float f12 = this.decelTime;
                    if (f11 <= f12) {
                        float f13 = this.cruiseDistance + 0.0f;
                        float f14 = this.endVelocity;
                        f2 = f13 + (f14 * f11) + ((((-f14) * f11) * f11) / (f12 * 2.0f));
                    } else {
                        f2 = this.totalDistance;
                    }
                }
            }
        }
        this.lastProgress = f2;
        this.lastInput = f;
        return this.reversed ? this.origin - f2 : this.origin + f2;
    }
}

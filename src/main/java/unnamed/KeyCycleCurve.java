/*
 * Collects keyframe points, each made of a position and three values, and fits a curve through
 * them. addPoint fills the preallocated times and values arrays one point at a time. computeSpline
 * then sorts the points by position, keeps one point per position and builds the curve through
 * CurveFitter. evaluateWave turns a phase into a sample of the waveform chosen by the largest wave
 * type that was added.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;

public abstract class KeyCycleCurve {
    public CurveFitter curve;
    public long timeStamp;
    public String debugName;
    public float[] weights;
    public boolean finished;
    public float lastValue;
    public int pointCount;
    public int[] times;
    public float[][] values;
    public int waveType;

    /**
     * Most cases cycle once per unit of f: type 2 is a triangle that gives 1 at f=0 and 0 at f=1,
     * type 3 is a sawtooth that gives 0 at f=0, type 1 is just the sign of f, and unknown types
     * fall back to sine.
     */
    public final float evaluateWave(float f) {
        switch (this.waveType) {
            case 1:
                return Math.signum(6.2831855f * f);
            case 2:
                return 1.0f - Math.abs(f);
            case 3:
                return (((f * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 5:
                return (float) Math.cos(f * 6.2831855f);
            case 6:
                float abs = 1.0f - Math.abs(((4.0f * f) % 4.0f) - 2.0f);
                return 1.0f - (abs * abs);
            case 4:
                return 1.0f - (((f * 2.0f) + 1.0f) % 2.0f);
            default:
                return (float) Math.sin(6.2831855f * f);
        }
    }

    /**
     * Writes at index pointCount without any bounds check, so times and values must be sized in
     * advance, and each values row needs at least three slots.
     */
    public void addPoint(float f, float f2, float f3, int i, int i2) {
        int[] iArr = this.times;
        int i3 = this.pointCount;
        iArr[i3] = i;
        float[] fArr = this.values[i3];
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        // Because the maximum is kept, one point with a higher wave type sets the waveform for the
        // whole curve.
        this.waveType = Math.max(this.waveType, i2);
        this.pointCount++;
    }

    public void computeSpline(int i) {
        int[] iArr;
        float[][] fArr = this.values;
        int[] iArr2 = this.times;
        int i2 = this.pointCount;
        // With no points nothing is fitted, and curve keeps whatever it held before.
        if (i2 == 0) {
            System.err.println("Error no points added to " + this.debugName);
            return;
        }
        // Iterative quicksort of the points by position, using an explicit range stack
        int[] iArr3 = new int[iArr2.length + 10];
        // The stack holds pairs of bounds with the high index pushed first, and the first pair
        // covers every added point.
        iArr3[0] = i2 - 1;
        iArr3[1] = 0;
        int i4 = 2;
        while (i4 > 0) {
            int i5 = i4 - 1;
            int i6 = iArr3[i5];
            int i7 = i4 - 2;
            int i8 = iArr3[i7];
            if (i6 < i8) {
                // Lomuto partition with the last element as pivot; a time and its value row are
                // always swapped together, so each row stays with its position.
                int i9 = iArr2[i8];
                int i10 = i6;
                int i11 = i10;
                while (i10 < i8) {
                    if (iArr2[i10] <= i9) {
                        int i12 = iArr2[i11];
                        iArr2[i11] = iArr2[i10];
                        iArr2[i10] = i12;
                        float[] fArr2 = fArr[i11];
                        fArr[i11] = fArr[i10];
                        fArr[i10] = fArr2;
                        i11++;
                    }
                    i10++;
                }
                int i13 = iArr2[i11];
                iArr2[i11] = iArr2[i8];
                iArr2[i8] = i13;
                float[] fArr3 = fArr[i11];
                fArr[i11] = fArr[i8];
                fArr[i8] = fArr3;
                // Pushes the left range (low to pivot-1) and the right range (pivot+1 to high) as
                // two new pairs, so each partition adds two stack slots.
                iArr3[i7] = i11 - 1;
                iArr3[i5] = i6;
                int i14 = i4 + 1;
                iArr3[i4] = i8;
                i4 += 2;
                iArr3[i14] = i11 + 1;
            } else {
                i4 = i7;
            }
        }
        // Counts adjacent position changes across the whole times array to size the curve inputs.
        int i16 = 0;
        int i17 = 1;
        while (true) {
            iArr = this.times;
            if (i17 >= iArr.length) {
                break;
            }
            if (iArr[i17] != iArr[i17 - 1]) {
                i16++;
            }
            i17++;
        }
        // Keeps the arrays non-empty even when no changes are counted.
        if (i16 == 0) {
            i16 = 1;
        }
        double[] dArr = new double[i16];
        int[] iArr4 = new int[2];
        iArr4[1] = 3;
        iArr4[0] = i16;
        double[][] dArr2 = (double[][]) Array.newInstance(Double.TYPE, iArr4);
        int i18 = 0;
        for (int i19 = 0; i19 < this.pointCount; i19++) {
            // Only the first point at each position is kept, and positions are scaled by 0.01, so
            // a position of 50 becomes 0.5.
            if (i19 <= 0 || iArr[i19] != iArr[i19 - 1]) {
                dArr[i18] = iArr[i19] * 0.01d;
                double[] dArr3 = dArr2[i18];
                float[] fArr4 = this.values[i19];
                dArr3[0] = fArr4[0];
                dArr3[1] = fArr4[1];
                dArr3[2] = fArr4[2];
                i18++;
            }
        }
        // The caller's int argument is passed straight to CurveFitter.create.
        this.curve = CurveFitter.create(i, dArr, dArr2);
    }

    @Override
    public final String toString() {
        // Starts from debugName and appends each point as its position and its formatted values.
        String str = this.debugName;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            str = CryptoKeyDispatcher.concatBuilder(str, "[").append(this.times[i]).append(" , ").append(decimalFormat.format(this.values[i])).append("] ").toString();
        }
        return str;
    }
}

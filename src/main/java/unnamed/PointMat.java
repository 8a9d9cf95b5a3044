/*
 * OpenCV Mat that stores points as float x,y pairs in a one-column matrix; setPoints writes them
 * and getPoints reads them back.
 */
package unnamed;

import org.opencv.core.Mat;

public final class PointMat extends Mat {
    public PointMat() {
    }
    
    public PointMat(DoublePoint... doublePointArr) {
        setPoints(doublePointArr);
    }
    
    public final void setPoints(DoublePoint... doublePointArr) {
        // A null or empty array returns early and leaves any existing matrix data unchanged.
        if (doublePointArr == null || doublePointArr.length == 0) {
            return;
        }
        int length = doublePointArr.length;
        if (length > 0) {
            super.create(length, 1, MatTypes.makeType(5, 2));
        }
        // Points are flattened pairwise: 3 points give 6 floats, point i at indexes 2i and 2i+1;
        // the double to float cast may lose precision.
        float[] fArr = new float[length * 2];
        for (int i = 0; i < length; i++) {
            DoublePoint doublePoint = doublePointArr[i];
            int i2 = i * 2;
            fArr[i2] = (float) doublePoint.x;
            fArr[i2 + 1] = (float) doublePoint.y;
        }
        put(0, 0, fArr);
    }
    
    public final DoublePoint[] getPoints() {
        int iTotal = (int) total();
        DoublePoint[] doublePointArr = new DoublePoint[iTotal];
        // An empty matrix yields a zero-length array without reading any data.
        if (iTotal != 0) {
            float[] fArr = new float[iTotal * 2];
            get(0, 0, fArr);
            for (int i = 0; i < iTotal; i++) {
                int i2 = i * 2;
                doublePointArr[i] = new DoublePoint(fArr[i2], fArr[i2 + 1]);
            }
        }
        return doublePointArr;
    }
}

/*
 * Keeps one 3x3 projective matrix and maps points and rectangles through it. The matrix is set in
 * one of two ways. calculateHomography fits four source/destination point pairs: it builds an 8x9
 * equation system, forms its 9x9 normal matrix and takes the direction that matrix shrinks least,
 * found by repeated linear solves. estimatePerspectiveFromMotion instead patches the scale,
 * translation and perspective entries from how a rectangle moved. transformPoint and transformRect
 * use whatever matrix the last of calculateHomography, estimatePerspectiveFromMotion or reset left
 * behind.
 */
package com.pelvalix.translate.google.module.ar;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public class HomographyTransform {
    private static final String TAG = "HomographyTransform";

    /**
     * Row-major 3x3 matrix; entry [2][2] is set to 1 by the constructor, reset and
     * calculateHomography, while estimatePerspectiveFromMotion leaves it as it was.
     */
    private float[][] homographyMatrix;

    public HomographyTransform() {
        homographyMatrix = new float[][]{
            {1.0f, 0.0f, 0.0f},
            {0.0f, 1.0f, 0.0f},
            {0.0f, 0.0f, 1.0f}
        };
    }

    // 透视变换算法实现
    private float[][] buildLinearSystem(PointF[] src, PointF[] dst) {
        // Solves for nine unknowns h0..h8 up to scale. Each of the four point pairs gives two
        // rows, so exactly four pairs fill the 8x9 system.
        float[][] A = new float[8][9];

        // Only indices 0 to 3 are read; calculateHomography ensures both arrays hold exactly four
        // points before calling.
        for (int i = 0; i < 4; i++) {
            float x1 = src[i].x;
            float y1 = src[i].y;
            float x2 = dst[i].x;
            float y2 = dst[i].y;

            int baseIndex = 2 * i;

            // 第一行方程
            A[baseIndex][0] = x1;
            A[baseIndex][1] = y1;
            A[baseIndex][2] = 1;
            A[baseIndex][3] = 0;
            A[baseIndex][4] = 0;
            A[baseIndex][5] = 0;
            // This is x2 = (h0*x1 + h1*y1 + h2) / (h6*x1 + h7*y1 + h8) multiplied out. The x2 term
            // on the right is stored in the last column of A.
            A[baseIndex][6] = -x2 * x1;
            A[baseIndex][7] = -x2 * y1;
            A[baseIndex][8] = -x2;

            // 第二行方程
            A[baseIndex + 1][0] = 0;
            A[baseIndex + 1][1] = 0;
            A[baseIndex + 1][2] = 0;
            A[baseIndex + 1][3] = x1;
            A[baseIndex + 1][4] = y1;
            A[baseIndex + 1][5] = 1;
            A[baseIndex + 1][6] = -y2 * x1;
            A[baseIndex + 1][7] = -y2 * y1;
            A[baseIndex + 1][8] = -y2;
        }

        return A;
    }

    // 使用幂迭代法求特征向量（固定迭代 100 次）
    private float[] findMinEigenVector(float[][] A) {
        // This is inverse iteration: each pass solves A·x = b and renormalizes, which scales each
        // eigen-component by 1/eigenvalue, so the eigenvector whose eigenvalue is closest to zero
        // grows fastest. For the symmetric A^T·A that vector minimizes ||Ah|| with ||h|| = 1.
        // Because the start is random, the sign and the last digits of the result can differ
        // between calls.
        int n = A.length;
        float[] b = new float[n];

        // 初始化随机向量
        for (int i = 0; i < n; i++) {
            // Each component starts in [-0.5, 0.5); a random start is almost never orthogonal to
            // the wanted eigenvector.
            b[i] = (float) Math.random() - 0.5f;
        }

        // 迭代找特征向量
        for (int iter = 0; iter < 100; iter++) {
            float[] newB = new float[n];

            // Solve A * newB = b so the smallest eigenvalue dominates
            double[] x = solveLinear(A, b);
            double xMax = 0;
            for (int i = 0; i < n; i++) {
                xMax = Math.max(xMax, Math.abs(x[i]));
            }
            for (int i = 0; i < n; i++) {
                // Dividing by the largest magnitude keeps values in [-1, 1] before the float cast,
                // so strong growth in one pass does not overflow float; the unit-length step below
                // then sets the final scale.
                newB[i] = (float) (xMax > 0 ? x[i] / xMax : x[i]);
            }

            // 归一化
            float norm = 0;
            for (int i = 0; i < n; i++) {
                norm += newB[i] * newB[i];
            }
            norm = (float) Math.sqrt(norm);

            // An all-zero vector is kept as is instead of dividing by zero.
            if (norm > 0) {
                for (int i = 0; i < n; i++) {
                    newB[i] = newB[i] / norm;
                }
            }

            b = newB;
        }

        return b;
    }

    // Solves M * x = rhs by Gaussian elimination with partial pivoting.
    private double[] solveLinear(float[][] M, float[] rhs) {
        int n = rhs.length;
        double[][] a = new double[n][n + 1];
        // scale is the largest absolute entry of M and is used only to size the replacement pivot
        // below.
        double scale = 0;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                a[i][j] = M[i][j];
                scale = Math.max(scale, Math.abs(a[i][j]));
            }
            a[i][n] = rhs[i];
        }
        for (int k = 0; k < n; k++) {
            int p = k;
            for (int i = k + 1; i < n; i++) {
                if (Math.abs(a[i][k]) > Math.abs(a[p][k])) p = i;
            }
            double[] t = a[k]; a[k] = a[p]; a[p] = t;
            // A zero pivot after the swap is replaced by one ulp of scale so elimination
            // continues; this yields very large solution entries instead of a division by zero,
            // and inverse iteration normalizes them away. A 9x9 A^T·A built from only 8 rows is
            // rank-deficient, so this case can occur.
            if (a[k][k] == 0) a[k][k] = Math.ulp(scale);
            for (int i = k + 1; i < n; i++) {
                double f = a[i][k] / a[k][k];
                // j starts at k because earlier columns are already zero, and runs to n so the
                // augmented right-hand side is updated too.
                for (int j = k; j <= n; j++) a[i][j] -= f * a[k][j];
            }
        }
        double[] x = new double[n];
        // Back substitution from the last row upward, using the x values already found for later
        // columns.
        for (int i = n - 1; i >= 0; i--) {
            double s = a[i][n];
            for (int j = i + 1; j < n; j++) s -= a[i][j] * x[j];
            x[i] = s / a[i][i];
        }
        return x;
    }

    // 计算 A^T * A（矩阵转置乘法）
    private float[][] multiplyTranspose(float[][] A) {
        int rows = A.length;
        int cols = A[0].length;
        // For the 8x9 input the result is 9x9 and symmetric.
        float[][] result = new float[cols][cols];

        for (int i = 0; i < cols; i++) {
            for (int j = 0; j < cols; j++) {
                float sum = 0;
                for (int k = 0; k < rows; k++) {
                    // Entry (i, j) is the dot product of columns i and j of A.
                    sum += A[k][i] * A[k][j];
                }
                result[i][j] = sum;
            }
        }

        return result;
    }

    // 求解单应矩阵（最小化 ||Ah||）
    private float[] solveHomography(float[][] A) {
        // A^T * A 的最小特征向量就是解
        try {
            float[][] AtA = multiplyTranspose(A);
            float[] eigenvector = findMinEigenVector(AtA);
            return eigenvector;
        } catch (Exception e) {
            // Any exception during the solve becomes null, which calculateHomography reports as
            // false.
            return null;
        }
    }

    // 计算单应变换矩阵
    public boolean calculateHomography(PointF[] srcPoints, PointF[] dstPoints) {
        // Null arrays throw here, outside the try, rather than returning false.
        if (srcPoints.length != 4 || dstPoints.length != 4) {
            return false;
        }

        try {
            // 构建线性方程组
            float[][] A = buildLinearSystem(srcPoints, dstPoints);

            // 求解单应矩阵
            float[] h = solveHomography(A);

            if (h != null) {
                // 将结果填入3x3矩阵
                float s = h[8];
                homographyMatrix = new float[][]{
                    {h[0] / s, h[1] / s, h[2] / s},
                    {h[3] / s, h[4] / s, h[5] / s},
                    {h[6] / s, h[7] / s, 1.0f}
                };
                return true;
            }
        } catch (Exception e) {
            // 计算失败时返回 false
        }

        return false;
    }

    // 从实时移动估算单应变换
    public void estimatePerspectiveFromMotion(Rect oldRect, Rect newRect, float cameraMotionX, float cameraMotionY) {
        // 计算缩放因子
        float scaleX = (float) newRect.width() / oldRect.width();
        float scaleY = (float) newRect.height() / oldRect.height();

        // 计算位移
        float translateX = (newRect.centerX() - oldRect.centerX()) - cameraMotionX;
        float translateY = (newRect.centerY() - oldRect.centerY()) - cameraMotionY;

        // 更新单应矩阵的缩放和平移分量
        homographyMatrix[0][0] = scaleX;
        homographyMatrix[1][1] = scaleY;
        homographyMatrix[0][2] = translateX;
        homographyMatrix[1][2] = translateY;

        // 透视分量（简化实现）
        homographyMatrix[2][0] = translateX * 0.001f;  // 小幅透视效果
        homographyMatrix[2][1] = translateY * 0.001f;
    }

    // 获取当前单应矩阵
    public String getMatrixString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Homography Matrix:\n");
        for (int i = 0; i < 3; i++) {
            sb.append("[");
            for (int j = 0; j < 3; j++) {
                sb.append(String.format("%.4f", homographyMatrix[i][j]));
                if (j < 2) sb.append(", ");
            }
            sb.append("]\n");
        }
        return sb.toString();
    }

    // 重置为单位矩阵
    public void reset() {
        // Allocates a fresh identity rather than editing in place, so every entry changed by
        // estimatePerspectiveFromMotion is cleared as well.
        homographyMatrix = new float[][]{
            {1.0f, 0.0f, 0.0f},
            {0.0f, 1.0f, 0.0f},
            {0.0f, 0.0f, 1.0f}
        };
    }

    // 变换点坐标
    public PointF transformPoint(PointF point) {
        float x = point.x;
        float y = point.y;

        // 应用Matrix: [x', y', w'] = H * [x, y, 1]
        float w = homographyMatrix[2][0] * x + homographyMatrix[2][1] * y + homographyMatrix[2][2];

        // When w is within 1e-6 of zero the point lies on the matrix's vanishing line; the input
        // coordinates come back unchanged as a new PointF.
        if (Math.abs(w) < 1e-6) {
            return new PointF(point.x, point.y); // 避免除零
        }

        float newX = (homographyMatrix[0][0] * x + homographyMatrix[0][1] * y + homographyMatrix[0][2]) / w;
        float newY = (homographyMatrix[1][0] * x + homographyMatrix[1][1] * y + homographyMatrix[1][2]) / w;

        return new PointF(newX, newY);
    }

    // 变换矩形区域
    public RectF transformRect(RectF rect) {
        // All four corners are mapped because a projective map can turn a rectangle into a general
        // quadrilateral; the result is that quadrilateral's axis-aligned bounding box, which can
        // be larger than the mapped area.
        PointF topLeft = transformPoint(new PointF(rect.left, rect.top));
        PointF topRight = transformPoint(new PointF(rect.right, rect.top));
        PointF bottomLeft = transformPoint(new PointF(rect.left, rect.bottom));
        PointF bottomRight = transformPoint(new PointF(rect.right, rect.bottom));

        float minX = Math.min(Math.min(topLeft.x, topRight.x), Math.min(bottomLeft.x, bottomRight.x));
        float maxX = Math.max(Math.max(topLeft.x, topRight.x), Math.max(bottomLeft.x, bottomRight.x));
        float minY = Math.min(Math.min(topLeft.y, topRight.y), Math.min(bottomLeft.y, bottomRight.y));
        float maxY = Math.max(Math.max(topLeft.y, topRight.y), Math.max(bottomLeft.y, bottomRight.y));

        return new RectF(minX, minY, maxX, maxY);
    }
}

/*
 * Converts a Matrix between a view's local and global coordinates by calling
 * View.transformMatrixToGlobal and transformMatrixToLocal through the nested MatrixApi. A
 * NoSuchMethodError from either call clears that direction's static flag. From then on, every
 * instance skips that direction while the class stays loaded, and the matrix is left unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixHelper extends e28 {
    public static boolean globalAvailable = true;
    public static boolean localAvailable = true;

    public void toGlobal(View view, Matrix matrix) {
        if (globalAvailable) {
            try {
                MatrixApi.transformToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                globalAvailable = false;
            }
        }
    }

    public void toLocal(View view, Matrix matrix) {
        if (localAvailable) {
            try {
                MatrixApi.transformToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                localAvailable = false;
            }
        }
    }

    public static final class MatrixApi {
        public static void transformToGlobal(View view, Matrix matrix) {
            view.transformMatrixToGlobal(matrix);
        }

        public static void transformToLocal(View view, Matrix matrix) {
            view.transformMatrixToLocal(matrix);
        }
    }
}

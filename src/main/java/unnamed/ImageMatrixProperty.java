/*
 * Property over an ImageView's image matrix. get copies the view's current matrix into one reused
 * Matrix, so the next get call overwrites any value returned earlier. set applies the given matrix
 * to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {

   public final Matrix matrix = new Matrix();

   public ImageMatrixProperty() {
      super(Matrix.class, "imageMatrixProperty");
   }

   @Override
   public final Object get(Object view) {
      Matrix imageMatrix = ((ImageView)view).getImageMatrix();
      Matrix m = this.matrix;
      m.set(imageMatrix);
      return m;
   }

   @Override
   public final void set(Object view, Object value) {
       ((ImageView)view).setImageMatrix((Matrix)value);
   }
}

/*
 * Lets a caller set a mask rectangle and register a MaskChangedListener.
 */
package unnamed;

import android.graphics.RectF;

public interface MaskHost {

    void setOnMaskChangedListener(MaskChangedListener maskChangedListener);

    void setMaskRectF(RectF rectF);
}

/*
 * Crop-position listener that only keeps a reference to its DragAreaOwner.
 */
package unnamed;

import com.mg.translation.view.DragAreaScaleView;

public final class ScaleListener implements DragAreaScaleView.CropPositionListener {
    public final DragAreaOwner owner;

    public ScaleListener(DragAreaOwner owner) {
        this.owner = owner;
    }
}

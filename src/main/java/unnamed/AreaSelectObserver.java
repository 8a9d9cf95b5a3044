/*
 * Reacts to changes delivered through an androidx Observer on behalf of an AreaSelectLocationView
 * and ignores the delivered value itself.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.AreaSelectLocationView;

public final class AreaSelectObserver implements Observer {
    public final int caseIndex;
    public final AreaSelectLocationView target;

    public AreaSelectObserver(AreaSelectLocationView areaSelectLocationView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = areaSelectLocationView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Index 0 reloads the crop area. Every other index clears the drag view's selection to an
        // empty rectangle, with all four coordinates 0.
        switch (this.caseIndex) {
            case 0:
                this.target.loadCropArea();
                return;
            default:
                this.target.binding.dragView.setSelectionRect(0, 0, 0, 0);
                return;
        }
    }
}

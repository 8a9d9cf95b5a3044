/*
 * Area drag listener that holds the overlay host and the context it was constructed with.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.view.AreaDragView;

public final class DragAreaListener implements AreaDragView.AreaDragListener {
    public final Context context;
    public final OverlayHost host;

    public DragAreaListener(OverlayHost host, Context context) {
        this.context = context;
        this.host = host;
    }
}

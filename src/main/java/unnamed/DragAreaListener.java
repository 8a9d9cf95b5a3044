package unnamed;

import android.content.Context;

import com.mg.translation.view.AreaDragView;

public final class DragAreaListener implements AreaDragView.AreaDragListener {
    public final Context context;
    public final DragAreaHost host;

    public DragAreaListener(DragAreaHost host, Context context) {
        this.context = context;
        this.host = host;
    }
}

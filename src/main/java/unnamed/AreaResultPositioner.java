package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * What the area result panel keeps about its window: the overlay manager, the window's params,
 * the top of the captured area and the gap kept to it.
 */
public final class AreaResultPositioner {
    public final TranslatorHelper overlayManager;
    public final WindowManager.LayoutParams params;
    public final int areaY;
    public final int space;
    public final Context context;
    public final WindowManager windowManager;

    public AreaResultPositioner(TranslatorHelper overlayManager, WindowManager.LayoutParams params, int areaY, int space,
            Context context, WindowManager windowManager) {
        this.overlayManager = overlayManager;
        this.params = params;
        this.areaY = areaY;
        this.space = space;
        this.context = context;
        this.windowManager = windowManager;
    }
}

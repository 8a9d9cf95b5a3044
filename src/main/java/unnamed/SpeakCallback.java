package unnamed;

import android.view.WindowManager;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.FloatWindowManager;

/**
 * The placement of an ordinary accessibility panel, handed to the panel when it is shown: the
 * height left below the panel's top, the params and WindowManager it was added with, the screen
 * height and the spacing kept from the node.
 */
public final class SpeakCallback implements AccessibilityOrdinaryView.AccessibilityLayoutListen {
    public final FloatWindowManager manager;
    public final int availableHeight;
    public final WindowManager.LayoutParams layoutParams;
    public final int screenHeight;
    public final int spacing;
    public final WindowManager windowManager;

    public SpeakCallback(FloatWindowManager manager, int availableHeight, WindowManager.LayoutParams layoutParams,
                         int screenHeight, int spacing, WindowManager windowManager) {
        this.manager = manager;
        this.availableHeight = availableHeight;
        this.layoutParams = layoutParams;
        this.screenHeight = screenHeight;
        this.spacing = spacing;
        this.windowManager = windowManager;
    }
}

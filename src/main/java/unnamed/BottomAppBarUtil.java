package unnamed;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Utility class for BottomAppBar modifications.
 */
//底部应用栏设置
public final class BottomAppBarUtil {
    /**
     * Sets the outline spot shadow color to transparent.
     */
    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        //设置轮廓阴影颜色
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}

/*
 * Static UI helpers: a progress percentage clamped to 0..100, mm:ss text for a duration, and
 * system UI flags for fullscreen chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewUtils {

    /**
     * Read once when the class loads and reused by setImmersiveMode.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    /**
     * 根据总长度和进度长度计算百分比(小于等于100)
     *
     * @param currentSize 当前长度
     * @param total       总长度
     * @return 百分比
     */
    public static int percentOf(long currentSize, long total) {
        int result = 0;
        if (total > 0) {
            // Computed in double and then truncated, e.g. 1 of 3 gives 33; a total of 0 or less
            // leaves the result 0.
            result = (int) (currentSize * 1.0 / total * 100);
        }
        // The clamp covers progress past the total (150 of 100 gives 100) and negative progress
        // (gives 0).
        result = Math.max(0, result);
        return Math.min(result, 100);
    }


    public static String formatDuration(long durationMillis) {
        StringBuilder builder = new StringBuilder();
        // Minutes are not wrapped at an hour: 3 725 000 ms gives 62 minutes and 5 seconds, so
        // "62:05".
        long minutes = durationMillis / 60000;
        long seconds = (durationMillis % 3600000 % 60000) / 1000;
        // Values under 10 get a leading zero (5 becomes "05"), and zero or negative values become
        // "00", so any negative duration prints "00:00".
        if (minutes >= 10) {
            builder.append(minutes);
        } else if (minutes > 0) {
            builder.append(0).append(minutes);
        } else {
            builder.append("00");
        }
        builder.append(":");
        if (seconds >= 10) {
            builder.append(seconds);
        } else if (seconds > 0) {
            builder.append(0).append(seconds);
        } else {
            builder.append("00");
        }
        return builder.toString();
    }

    public static void setImmersiveMode(View decorView, boolean isPortrait) {
        // A null view is ignored rather than throwing.
        if (decorView == null) return;
        if (isPortrait) {
            // Portrait clears every flag, which brings the status and navigation bars back.
            decorView.setSystemUiVisibility(0);   // 清空全屏标志
        } else {
            // Levels 19 and up also use the layout flags, so content stays laid out as if the
            // hidden bars were gone.
            if (sdkInt >= 19) {
                decorView.setSystemUiVisibility(       // 沉浸式全屏
                        View.SYSTEM_UI_FLAG_FULLSCREEN |   // 隐藏状态栏
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // 隐藏导航栏
                                View.SYSTEM_UI_FLAG_IMMERSIVE |  // 沉浸模式
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                );
            } else if (sdkInt >= 16) {
                // 16 <= API < 19
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE |
                                View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            } else {
                // Below API 16 only low-profile dimming is used, since SYSTEM_UI_FLAG_FULLSCREEN
                // only exists from API 16.
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
                );
            }
        }
    }

}

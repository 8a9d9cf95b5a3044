/*
 * Sizes three caches once, at construction. The array pool gets 2 MB on low-RAM devices and 4 MB
 * otherwise. The app's memory class is cut to 33 or 40 percent to form a budget. The memory cache
 * and the bitmap pool each ask for a multiple of one screen at 4 bytes per pixel. If both targets
 * fit in the budget left after the array pool, they are kept; otherwise that remainder is split
 * between them by their screen counts.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

/** Computes memory cache, bitmap pool and array pool sizes from the device's memory class and screen size. */
public final class MemorySizeCalculator {
    public final int memoryCacheSizeBytes;
    public final int bitmapPoolSizeBytes;
    public final int arrayPoolSizeBytes;

    public MemorySizeCalculator(Builder builder) {
        int i;
        Context context = builder.context;
        ActivityManager activityManager = builder.activityManager;
        this.arrayPoolSizeBytes = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        // Example: a memory class of 256 on a normal device gives 256 * 1048576 * 0.4, which
        // rounds to 107374182 bytes.
        int memoryClass  = Math.round((activityManager.getMemoryClass() * 1048576) * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetricsHolder displayMetricsHolder = builder.displayMetricsHolder;
        DisplayMetrics displayMetrics = displayMetricsHolder.displayMetrics;
        float screenSize = (displayMetrics.widthPixels * displayMetrics.heightPixels * 4);
        // Example: a 1080 x 1920 screen is 8294400 bytes, so the targets are 8294400 for the cache
        // and 16588800 for the pool. Their sum fits under 107374182 - 4194304, so both are kept.
        int targetMemoryCacheSize = Math.round(builder.memoryCacheScreens * screenSize);
        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
        int availableSize = memoryClass - this.arrayPoolSizeBytes;
        if(targetBitmapPoolSize + targetMemoryCacheSize <= availableSize) {
            this.bitmapPoolSizeBytes = targetBitmapPoolSize;
            this.memoryCacheSizeBytes = targetMemoryCacheSize;
        }
        else {
            // Share the available size between both pools in proportion to their screen counts.
            float part = availableSize / (builder.memoryCacheScreens + builder.bitmapPoolScreens);
            // Example: an available size of 9000000 with screen counts 1 and 2 gives a part of
            // 3000000, so the pool gets 6000000 and the cache gets 3000000.
            i = Math.round(part * builder.bitmapPoolScreens);
            this.bitmapPoolSizeBytes = i;
            targetBitmapPoolSize = i;
            i = Math.round(part * builder.memoryCacheScreens);
            this.memoryCacheSizeBytes = i;
            targetMemoryCacheSize = i;
        }
        if(Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, targetBitmapPoolSize);
            Formatter.formatFileSize(context, targetMemoryCacheSize);
            Formatter.formatFileSize(context, this.arrayPoolSizeBytes);
            Formatter.formatFileSize(context, memoryClass);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }

    public static final class DisplayMetricsHolder {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }

    public static final class Builder {
        public float memoryCacheScreens = 1.0f;
        public final DisplayMetricsHolder displayMetricsHolder;
        public float bitmapPoolScreens = 2.0f;
        public final Context context;
        public final ActivityManager activityManager;

        public Builder(Context context) {
            this.context = context;
            this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            this.displayMetricsHolder = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
            // Low-RAM devices get a cache target of zero, so any proportional split gives the
            // whole remainder to the bitmap pool.
            if(this.activityManager.isLowRamDevice()) {
                this.memoryCacheScreens = 0.0f;
            }
        }
    }
}

/*
 * Static helpers that keep no state of their own. readDarkModeSetting returns a value from 0 to 2,
 * and applyNightMode maps it to an AppCompat night mode: 1 to MODE_NIGHT_NO, 2 to MODE_NIGHT_YES
 * and anything else to following the system. The other helpers are pure computations or thin
 * wrappers over Guava and Android calls.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.mg.translation.main.TranslationActivity;
import com.mg.translation.vo.CaptureVO;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Static helpers: night mode, offsets inside a range, memory-based scale, checks.
 */
public class PrimitiveKind {
    /**
     * Comma and semicolon forms across scripts; the ASCII forms carry a trailing space.
     */
    public static final String[] SEPARATORS = {"，", ", ", "、", "،", "；", "; "};

    public static void applyNightMode(int mode) {
        int nightMode;
        if (mode != 1) {
            if (mode != 2) {
                nightMode = -1;
            } else {
                nightMode = 2;
            }
        } else {
            nightMode = 1;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    /**
     * Places an item of the given length inside [start, end], keeping it at least padding from
     * each edge, with padding capped at half the spare room. An item wider than the range is
     * pinned to lower. Example: value 95, length 20, range 0 to 100 and padding 10 give min(10,
     * 40) = 10, and the result is max(10, min(95, 70)) = 70.
     */
    public static int clampOffset(int value, int length, int start, int end, int padding) {
        int lower = Math.max(0, start);
        int upper = Math.max(lower, end);
        int size = Math.max(0, length);
        int range = upper - lower;
        if (size > range) {
            return lower;
        }
        int min = Math.min(Math.max(0, padding), (range - size) / 2);
        return Math.max(lower + min, Math.min(value, (upper - size) - min));
    }

    /**
     * The same reference, including two nulls, gives 0, and null sorts before any non-null value.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * i is the percentage of the maximum heap not in use. Example: max 512 MB with 400 MB used
     * gives 100 - 78 = 22, which is below 30, so the result is 0.1 or 2.0. Values of 60 or more,
     * and a max of 0 (mapped to -1), give 1.0.
     */
    public static float getMemoryScaleFactor(boolean preferSmaller) {
        int i;
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        if (maxMemory == 0) {
            i = -1;
        } else {
            i = 100 - (int) (totalMemory * 100.0f / maxMemory);
        }
        if (i >= 0) {
            if (i < 30) {
                return preferSmaller ? 0.1f : 2.0f;
            }
            if (i < 60) {
                return preferSmaller ? 0.5f : 1.5f;
            }
        }
        return 1.0f;
    }

    /**
     * Stored values outside 0 to 2 fall back to 0, the same as the default.
     */
    public static int readDarkModeSetting(Context context) {
        int i = MmkvUtils.getInstance(context).getInt("dark_mode_setting", 0);
        if (i < 0 || i > 2) {
            return 0;
        }
        return i;
    }

    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static void startTranslationActivity(Context context, CaptureVO captureVO) {
        Intent intent = new Intent(context, TranslationActivity.class);
        // NEW_TASK is required when the context is not an activity, such as a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromService", captureVO);
        context.startActivity(intent);
    }

    /**
     * Guava throws IndexOutOfBoundsException unless 0 <= index < size.
     */
    public static void checkElementIndex(int index, int size) {
        Preconditions.checkElementIndex(index, size);
    }

    /**
     * Guava throws IndexOutOfBoundsException unless 0 <= start <= end <= size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}

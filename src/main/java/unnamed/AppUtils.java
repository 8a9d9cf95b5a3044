/*
 * Maps small integer codes to suffixes, indexes, product ids, byte codes and event names, and pads
 * layouts for system-bar insets. Each code mapper takes a one-based code and throws on unmatched
 * input, except eventTypeName, which returns a fallback string. The insets listener looks for a
 * bottomPanel view, then a bottom_layout view, and pads whichever it finds first. It caches that
 * view's original padding in a view tag so repeated inset passes never stack.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageActivity;

import java.util.HashMap;

/**
 * Static helpers and a window-insets listener. The listener ignores variant.
 */
public final class AppUtils implements OnApplyWindowInsetsListener {
    public final byte variant;

    public AppUtils(byte variant) {
        this.variant = variant;
    }

    /**
     * Maps 1 to "_ac", 2 to "_ai" and 3 to "_ar"; any other value throws a NullPointerException.
     */
    public static String suffixFor(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    throw null;
                }
                return "_ar";
            }
            return "_ai";
        }
        return "_ac";
    }

    /**
     * Shifts codes 1 to 7 down to indexes 0 to 6, maps 8 to -1, and throws a NullPointerException
     * for anything else.
     */
    public static int toIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 4 give the credit pack ids for 500, 3000, 8000 and 25000 credits; other codes
     * throw.
     */
    public static String creditsProductId(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return "credits_25000";
                }
                return "credits_8000";
            }
            return "credits_3000";
        }
        return "credits_500";
    }

    /**
     * Collapses four codes into three bytes: 1 gives 0, 2 and 3 both give 1, 4 gives 2, and other
     * values throw.
     */
    public static byte toByteCode(int i) {
        if (i != 1) {
            if (i != 2 && i != 3) {
                if (i != 4) {
                    throw null;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Writes the value to MMKV storage before returning the event-bus channel for eventKey, so
     * observers attached afterwards run after the value is saved.
     */
    public static Observable savePreferenceAndObserve(Context context, String key, String value, String eventKey,
            Class type) {
        MmkvUtils.getInstance(context).putString(key, value);
        return LiveEventBus.get(eventKey, type);
    }

    public static HashMap singletonHashMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Unlike the other mappers, an unknown code returns the literal text "null" rather than
     * throwing.
     */
    public static String eventTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "REWARD";
            }
            return "IMPRESSION";
        }
        return "CLICK";
    }

    /**
     * Consumes nothing: the same insets object is returned in every branch.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
        View bottomPanel = view.findViewById(R.id.bottomPanel);
        if (bottomPanel != null) {
            // The original bottom padding is kept in the view's tag so insets are not added twice
            Object tag = bottomPanel.getTag(R.id.bottomPanel);
            // On the first pass the current padding is taken as original; for example, padding 16
            // with a 48 bottom inset becomes 64, and a later pass reads 16 back from the tag and
            // yields 64 again rather than 112.
            int intValue;
            if (tag instanceof Integer) {
                intValue = (Integer) tag;
            } else {
                intValue = bottomPanel.getPaddingBottom();
            }
            bottomPanel.setTag(R.id.bottomPanel, Integer.valueOf(intValue));
            bottomPanel.setPadding(bottomPanel.getPaddingLeft(), bottomPanel.getPaddingTop(),
                    bottomPanel.getPaddingRight(), intValue + insets.bottom);
            // The root takes the side and top insets but zero bottom, because the panel's padding
            // already covers the bottom bar.
            view.setPadding(insets.left, insets.top, insets.right, 0);
            return compat;
        }
        View bottomLayout = view.findViewById(R.id.bottom_layout);
        if (bottomLayout != null) {
            // Original right and bottom padding, stored in the view's tag
            Object tag = bottomLayout.getTag(R.id.bottom_layout);
            int[] original;
            if (tag instanceof int[]) {
                original = (int[]) tag;
            } else {
                // Index 0 holds the original right padding and index 1 the original bottom
                // padding.
                original = new int[]{bottomLayout.getPaddingRight(), bottomLayout.getPaddingBottom()};
            }
            bottomLayout.setTag(R.id.bottom_layout, original);
            bottomLayout.setPadding(bottomLayout.getPaddingLeft(), bottomLayout.getPaddingTop(),
                    original[0] + insets.right, original[1] + insets.bottom);
            // Here the bottom layout absorbs both the right and bottom insets, so the root only
            // pads left and top.
            view.setPadding(insets.left, insets.top, 0, 0);
            return compat;
        }
        // Without either marked view, the root itself takes all four system-bar insets.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return compat;
    }
}

/*
 * Static helpers for image-region capture and analytics. computeBorderPadding picks per-side
 * margins around a box that stay clear of obstacle rectangles. computeClipBounds then widens the
 * box by those margins plus an extra band, giving a crop rectangle capped at 240000 pixels; both
 * methods use the side order left, top, right, bottom. logEvent forwards allow-listed events to
 * ClientEventReporter, then adds app, signature and user fields to the bundle and sends it to
 * Firebase Analytics; the two shorter logging methods build that bundle for it. The remaining
 * methods map rectangles between rotated frames and convert dp to pixels.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.ocr.lib.NativeLib;
import com.mg.base.vo.PhoneUser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers for event logging, image-region geometry and screen sizes.
 */
public final class EventLogger3 {
    /**
     * Hex digest of the native signature, set by the first successful hash in logEvent and reused
     * after that; volatile so other threads see it once it is written. The "error" and "na"
     * results are not stored, so those attempts repeat on every call.
     */
    public static volatile String cachedSignature = null;

    /**
     * Returns margins in the order left, top, right, bottom. Each starts as a fraction of the
     * box's shorter side clamped to 4..32, is cut to the room left before a 2-pixel inset of the
     * width-by-height area, then shrinks one pixel at a time while its strip touches any obstacle.
     * Obstacles are int arrays {left, top, right, bottom}. Example: a 100x40 box gives size 40 and
     * starting margins 10, 6, 20, 14.
     */
    public static int[] computeBorderPadding(int left, int top, int right, int bottom, ArrayList obstacles, int width, int height) {
        int size = Math.min(right - left, bottom - top);
        // A degenerate or inverted box still gets the 4-pixel minimum margins.
        if (size < 1) {
            size = 1;
        }
        int[] padding = {Math.max(4, Math.min(32, Math.round(size * 0.25f))), Math.max(4, Math.min(32, Math.round(size * 0.15f))), Math.max(4, Math.min(32, Math.round(size * 0.5f))), Math.max(4, Math.min(32, Math.round(size * 0.35f)))};
        // Room on each side up to a 2-pixel inset from the area edge; a negative value clamps that
        // margin to 0 below.
        int[] available = {left - 2, top - 2, (width - 2) - right, (height - 2) - bottom};
        for (int side = 0; side < 4; side++) {
            int pad = Math.max(0, Math.min(padding[side], available[side]));
            // Shrink the margin on this side until its strip no longer overlaps any obstacle rectangle.
            probe:
            while (pad > 0) {
                int stripLeft;
                int stripTop;
                int stripRight;
                int stripBottom;
                // The strip is the pad-wide band just outside the box on the current side,
                // spanning the box's own extent along that side.
                if (side == 0) {
                    stripLeft = left - pad;
                    stripRight = left;
                    stripTop = top;
                    stripBottom = bottom;
                } else if (side == 1) {
                    stripBottom = top;
                    stripRight = right;
                    stripTop = top - pad;
                    stripLeft = left;
                } else if (side == 2) {
                    stripTop = top;
                    stripBottom = bottom;
                    stripRight = right + pad;
                    stripLeft = right;
                } else {
                    stripRight = right;
                    stripTop = bottom;
                    stripBottom = bottom + pad;
                    stripLeft = left;
                }
                for (Object obstacle : obstacles) {
                    int[] rect = (int[]) obstacle;
                    // Strict comparisons, so a strip that only shares an edge with an obstacle is
                    // not an overlap. After a hit the margin shrinks and the obstacles are checked
                    // again from the first.
                    if (stripLeft < rect[2] && rect[0] < stripRight && stripTop < rect[3] && rect[1] < stripBottom) {
                        pad--;
                        continue probe;
                    }
                }
                // No obstacle overlaps, so this margin is kept; a margin that reaches 0 leaves
                // through the loop condition instead.
                break;
            }
            padding[side] = pad;
        }
        return padding;
    }

    /**
     * Returns {left, top, right, bottom} of a crop around the box, or null when the box is not
     * inside the width-by-height area or the crop would exceed 240000 pixels. padding must hold
     * four values in computeBorderPadding's order.
     */
    public static int[] computeClipBounds(int left, int top, int right, int bottom, int width, int height, int[] padding) {
        if (width <= 0 || height <= 0 || left >= right || top >= bottom || left < 0 || top < 0 || right > width || bottom > height) {
            return null;
        }
        int paddedLeft = left - padding[0];
        int paddedTop = top - padding[1];
        int paddedRight = right + padding[2];
        int paddedBottom = bottom + padding[3];
        // The band is 36 pixels, or 6 when the padded box grown by 36 on every side would already
        // exceed 240000 pixels. Example: box (200,200)-(300,300) with padding 25, 15, 32, 35 pads
        // to 157x150; 229x222 = 50838, so the band stays 36 and the crop is (139,149)-(368,371).
        int margin = ((long) (paddedRight - paddedLeft + 72) * (paddedBottom - paddedTop + 72) > 240000L) ? 6 : 36;
        int max = Math.max(0, paddedLeft - margin);
        int max2 = Math.max(0, paddedTop - margin);
        int min = Math.min(width, paddedRight + margin);
        int min2 = Math.min(height, paddedBottom + margin);
        // Even with the narrow band the crop can stay over the cap after clamping to the area, and
        // then null is returned.
        if (max >= min || max2 >= min2 || (long) (min - max) * (min2 - max2) > 240000L) {
            return null;
        }
        return new int[]{max, max2, min, min2};
    }

    /**
     * The given bundle is read and then filled in place, so it must not be null. A stored
     * ANALYTICS_DISABLED flag skips all logging, Firebase included.
     */
    public static void logEvent(Context context, Bundle bundle, String eventName) {
        if (context != null && MmkvUtils.getInstance(context.getApplicationContext()).getBoolean("ANALYTICS_DISABLED", false)) {
            return;
        }
        if (context != null && eventName != null) {
            // Only names in ClientEventReporter.EVENT_NAMES are also recorded by
            // ClientEventReporter; other events go to Firebase alone.
            if (ClientEventReporter.EVENT_NAMES.contains(eventName)) {
                HashMap<String, Object> params = new HashMap<>();
                for (String paramKey : bundle.keySet()) {
                    params.put(paramKey, bundle.get(paramKey));
                }
                ClientEventReporter clientEventReporter = ClientEventReporter.getInstance(context);
                JsonObject jsonObject = new JsonObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // At most 10 parameters are kept; when there are more, HashMap iteration order
                    // decides which ones.
                    if (jsonObject.size() >= 10) {
                        break;
                    }
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (!(key == null || value == null)) {
                        // Keys in PARAM_KEYS are left out of the JSON. Numbers and booleans keep
                        // their type; any other value is stored as its string, dropped when empty
                        // and cut to 100 characters.
                        if (!ClientEventReporter.PARAM_KEYS.contains(key)) {
                            if (value instanceof Number) {
                                jsonObject.addProperty(key, (Number) value);
                            } else if (value instanceof Boolean) {
                                jsonObject.addProperty(key, (Boolean) value);
                            } else {
                                String text = String.valueOf(value);
                                if (!text.isEmpty()) {
                                    if (text.length() > 100) {
                                        text = text.substring(0, 100);
                                    }
                                    jsonObject.addProperty(key, text);
                                }
                            }
                        }
                    }
                }
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is taken here, so it records when the event was logged rather than
                // when the executor runs the task.
                clientEventReporter.executor.execute(new RecordEventRunnable(clientEventReporter, eventName, currentTimeMillis, jsonObject));
            }
        }
        // These fields are added after the JSON copy above, so ClientEventReporter does not
        // receive them.
        bundle.putString("channel", BaseUtils.getUmengChannel(context));
        bundle.putString("version", BaseUtils.getVersionName(context));
        bundle.putString("sign", BaseUtils.getSignatureHash(context));
        // Stays "na" when the native signature is empty or hashing throws; "error" marks a native
        // library that failed to load.
        String signatureHash = "na";
        if (cachedSignature != null) {
            signatureHash = cachedSignature;
        } else if (!NativeLib.getInstance().isLoadSuccess()) {
            signatureHash = "error";
        } else {
            try {
                String signature = NativeLib.getInstance().getSignature(context);
                if (!TextUtils.isEmpty(signature)) {
                    // Only the first 8 digest bytes are kept, giving 16 lowercase hex characters;
                    // Locale.US keeps the formatting independent of the device locale.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.getBytes(StandardCharsets.UTF_8));
                    StringBuilder sb = new StringBuilder(16);
                    for (int index = 0; index < 8; index++) {
                        sb.append(String.format(Locale.US, "%02x", Integer.valueOf(digest[index] & 255)));
                    }
                    signatureHash = sb.toString();
                    cachedSignature = signatureHash;
                }
            } catch (Exception ignored) {
                // the "na" placeholder is reported when hashing fails
            }
        }
        bundle.putString("signNative", signatureHash);
        BaseApp instance = BaseApp.instance;
        PhoneUser user;
        String userId;
        // A missing app instance or signed-out user is reported as an empty userId.
        if (instance != null && (user = instance.getCurrentUser()) != null) {
            userId = String.valueOf(user.getId());
        } else {
            userId = "";
        }
        bundle.putString("userId", userId);
        bundle.putString("package", context.getPackageName());
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    public static void logSimpleEvent(Context context, String eventName) {
        logEventWithMessage(context, eventName, "");
    }

    /**
     * A null or empty message adds no message key, so logEvent may receive an empty bundle.
     */
    public static void logEventWithMessage(Context context, String eventName, String message) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("message", message);
        }
        logEvent(context, bundle, eventName);
    }

    /**
     * Returns the box's four corners as eight floats, clockwise from top-left, mapped into a
     * targetWidth-by-targetHeight frame: rotate about the origin, shift the rotated bounds to
     * start at (0,0), then scale. Example: rotation 90 on 640x480 gives bounds x -480..0, y
     * 0..640; source (0,0) shifts to (480,0), then scales by targetWidth/480 and targetHeight/640.
     */
    public static float[] mapRectPoints(Rect rect, int sourceWidth, int sourceHeight, int rotation, int targetWidth, int targetHeight) {
        float[] points = {rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
        Matrix matrix = new Matrix();
        matrix.setRotate((float) rotation);
        RectF rectF = new RectF(0.0f, 0.0f, (float) sourceWidth, (float) sourceHeight);
        matrix.mapRect(rectF);
        matrix.postTranslate(-rectF.left, -rectF.top);
        matrix.postScale(((float) targetWidth) / rectF.width(), ((float) targetHeight) / rectF.height());
        matrix.mapPoints(points);
        return points;
    }

    /**
     * Java bytes are signed, so UTF-8 continuation bytes 0x80..0xBF are -128..-65. Anything above
     * -65 is ASCII or starts a character.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    public static int dpToPx(Activity activity, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input, e.g.
        // density 2.75 and 10 dp gives 27.5 + 0.5 = 28.
        return (int) ((activity.getResources().getDisplayMetrics().density * ((float) dp)) + 0.5f);
    }

    public static int getScreenHeightPx(Activity activity) {
        // Uses the configuration's dp size, so the value follows the current configuration,
        // orientation included.
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    public static int getScreenWidthPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenWidthDp);
    }
}

/*
 * Finds speech-bubble rectangles in a bitmap by running an ONNX detection model and mapping its
 * output rows back to source-image pixels. detect builds the session, input name and output names
 * once under lock and records a failed build in initFailed, so later calls return an empty list
 * without retrying. It then takes the shared inference semaphore and calls runDetection while
 * holding lock. runDetection letterboxes the image, converts it to a float tensor, picks an output
 * array, parses rows, keeps scores of at least 0.40, applies non-max suppression and scales the
 * survivors back. release closes the session; release leaves initFailed alone, so the next detect
 * builds a new session.
 */
package com.mg.translation.ocr.bubble;

import ai.onnxruntime.NodeInfo;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.mg.translation.onnx.OnnxRuntimeGate;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs the comic-text-detector ONNX model on-device via ONNX Runtime to find speech bubbles.
 * <p>
 * <ul>
 *   <li>lazy {@code OrtSession} with synchronized double-check init; a failed init is not retried</li>
 *   <li>the source bitmap is letterboxed into a 1024×1024 bitmap before conversion to an NCHW tensor</li>
 *   <li>output decoded as either {@code float[1][N][K]} or {@code float[N][K]}</li>
 *   <li>YOLO-style post-processing (objectness × class max, center-to-corner, IoU NMS)</li>
 *   <li>any failure falls back to "no boxes" instead of crashing</li>
 *   <li>inference is gated by {@link OnnxRuntimeGate}, shared with other ONNX engines</li>
 * </ul>
 * <p>
 * Rows are read either as {@code (cx, cy, w, h, obj, cls...)} or, when 6 wide, as
 * {@code (x1, y1, x2, y2, confidence, class_id)}, with coordinates in the letterboxed space.
 */
public class OnnxBubbleDetector implements BubbleDetector {

    /**
     * Side of the square model input; every letterbox bitmap, and so every input tensor, is this
     * size.
     */
    private static final int TARGET_SIZE = 1024;

    public final Context appContext;
    /**
     * Guards session creation, every runDetection call and release, so the session is never closed
     * while inference is using it.
     */
    public final Object lock = new Object();

    public volatile OrtEnvironment environment;
    public volatile OrtSession session;
    public volatile String inputName;
    public volatile Set<String> outputNames;
    /**
     * Set once when building the session throws; detect reads it without the lock as a fast path
     * and again inside the lock.
     */
    public volatile boolean initFailed;

    public OnnxBubbleDetector(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final List<BubbleBox> detect(Bitmap source) {
        ArrayList<BubbleBox> empty = new ArrayList<>();
        if (source.isRecycled()) {
            return empty;
        }
        // Double-checked lazy init: the unlocked null check skips the lock once a session exists,
        // and the second check inside the lock stops two threads from both building it.
        if (session == null) {
            if (initFailed) {
                return empty;
            }
            synchronized (lock) {
                if (session == null) {
                    if (initFailed) {
                        return empty;
                    }
                    try {
                        BubbleModelManager m = BubbleModelManager.getInstance(appContext);
                        // A missing model returns empty without setting initFailed, so a later
                        // call can still load the model once it has been downloaded.
                        if (!m.isModelDownloaded()) {
                            return empty;
                        }
                        File modelDir = new File(m.context.getFilesDir(), "bubble_models");
                        String modelPath = new File(modelDir, "comic-text-detector.onnx").getAbsolutePath();
                        if (modelPath == null) {
                            return empty;
                        }
                        OrtEnvironment env = OrtEnvironment.getEnvironment();
                        OrtSession.SessionOptions options = new OrtSession.SessionOptions();
                        // One inter-op thread and two intra-op threads keep a single inference
                        // from taking every core.
                        options.setInterOpNumThreads(1);
                        options.setIntraOpNumThreads(2);
                        options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                        OrtSession s;
                        try {
                            s = env.createSession(modelPath, options);
                        } finally {
                            options.close();
                        }
                        // Only the first input name is used; the model is fed a single image
                        // tensor.
                        String inName = s.getInputNames().iterator().hasNext()
                                ? s.getInputNames().iterator().next() : null;
                        if (inName == null) {
                            // The session is closed before throwing, so a model that has no usable
                            // input or output is not kept open after initFailed is set.
                            s.close();
                            throw new IllegalStateException("Model has no input");
                        }
                        Set<String> outs = findDetectionOutputs(s);
                        if (outs.isEmpty()) {
                            s.close();
                            throw new IllegalStateException("Model has no compatible detection output");
                        }
                        // Fields are assigned only after every check passes, so the unlocked
                        // session check never sees a session whose inputName or outputNames are
                        // missing.
                        this.environment = env;
                        this.session = s;
                        this.inputName = inName;
                        this.outputNames = outs;
                    } catch (Throwable t) {
                        this.initFailed = true;
                        return empty;
                    }
                }
            }
        }
        boolean acquired = false;
        try {
            // The semaphore is shared with other ONNX engines; waiting at most 8 seconds bounds
            // how long a caller can block. On timeout or interrupt the call returns empty, and the
            // interrupt flag is restored for the caller.
            acquired = OnnxRuntimeGate.inferenceSemaphore.tryAcquire(8, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!acquired) {
            return empty;
        }
        // The release in finally is reached only after a successful acquire, so a permit is never
        // returned that was not taken.
        try {
            synchronized (lock) {
                return runDetection(source, empty);
            }
        } finally {
            OnnxRuntimeGate.inferenceSemaphore.release();
        }
    }

    public final List<BubbleBox> runDetection(Bitmap source, ArrayList<BubbleBox> empty) {
        // The fields are read once into locals; release may have run between init and taking the
        // lock, and the null check then returns empty instead of failing.
        OrtSession s = session;
        String inName = inputName;
        Set<String> outNames = outputNames;
        if (s == null || inName == null || outNames == null || outNames.isEmpty()) {
            return empty;
        }
        LetterboxInfo letterbox = null;
        OnnxTensor input = null;
        OrtSession.Result result = null;
        try {
            letterbox = letterbox(source);
            Bitmap b = letterbox.bitmap;
            int w = b.getWidth();
            int h = b.getHeight();
            int plane = w * h;
            int[] argb = new int[plane];
            b.getPixels(argb, 0, w, 0, 0, w, h);
            // NCHW float32 in [0..1].
            float[] chw = new float[3 * plane];
            // The low byte of an ARGB int is blue, so the shifts fill the planes in red, green,
            // blue order, as the model expects.
            for (int i = 0; i < plane; i++) {
                int c = argb[i];
                chw[i] = ((c >> 16) & 0xff) / 255.0f;
                chw[plane + i] = ((c >> 8) & 0xff) / 255.0f;
                chw[2 * plane + i] = ((c) & 0xff) / 255.0f;
            }
            input = OnnxTensor.createTensor(environment, FloatBuffer.wrap(chw),
                    new long[]{1, 3, h, w});
            Map<String, OnnxTensor> feeds = new HashMap<>();
            feeds.put(inName, input);
            // Only the names chosen by findDetectionOutputs are requested, so the result normally
            // holds a single output.
            result = s.run(feeds, outNames);
            Object out = selectOutputTensor(result);
            if (out == null) {
                return empty;
            }
            int srcW = source.getWidth();
            int srcH = source.getHeight();
            List<RawDetection> raw = parseDetections(out);
            ArrayList<RawDetection> filtered = new ArrayList<>(raw.size());
            for (RawDetection d : raw) {
                // Scores of 0.40 or more are kept before NMS, so low-confidence rows never
                // suppress better ones.
                if (d.score >= 0.40f) {
                    filtered.add(d);
                }
            }
            // When more than 4096 rows pass, only the 4096 highest scores are kept, which bounds
            // the quadratic NMS loop.
            if (filtered.size() > 4096) {
                Collections.sort(filtered,
                        (a, c) -> Float.compare(c.score, a.score));
                filtered = new ArrayList<>(filtered.subList(0, 4096));
            }
            // NMS must run before mapping, because it fills the corner fields of center-format
            // rows that mapDetectionToRect reads.
            ArrayList<RawDetection> nms = nonMaxSuppression(filtered);
            ArrayList<BubbleBox> boxes = new ArrayList<>(nms.size());
            for (RawDetection d : nms) {
                Rect r = mapDetectionToRect(d, letterbox, srcW, srcH);
                if (r != null) {
                    // Boxes narrower or shorter than 8 source pixels are dropped after mapping, so
                    // the limit is in original-image pixels.
                    if (r.width() >= 8 && r.height() >= 8) {
                        boxes.add(new BubbleBox(r, d.score));
                    }
                }
            }
            return boxes;
        } catch (Throwable t) {
            return empty;
        } finally {
            if (result != null) {
                try {
                    result.close();
                } catch (Throwable ignore) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignore) {
                }
            }
            // The letterbox bitmap is a temporary 1024×1024 copy, so it is recycled here to free
            // its pixel memory on success and on failure alike.
            if (letterbox != null && letterbox.bitmap != null
                    && !letterbox.bitmap.isRecycled()
                    && letterbox.bitmap != source) {
                letterbox.bitmap.recycle();
            }
        }
    }

    @Override
    public final void release() {
        // Taking the lock waits for any running detection to finish before the session is closed.
        synchronized (lock) {
            if (session != null) {
                try {
                    session.close();
                } catch (Throwable ignore) {
                }
            }
            session = null;
            inputName = null;
            outputNames = null;
        }
    }

    /**
     * scale converts source pixels to letterbox pixels; scaledWidth and scaledHeight bound the
     * image area, and everything right of or below it is black padding.
     */
    public static class LetterboxInfo {
        public Bitmap bitmap;
        public float scale;
        public int scaledWidth;
        public int scaledHeight;
    }

    /**
     * Scales the source to fit 1024×1024 with its aspect ratio kept and draws it at the top-left
     * corner, so no offset is needed when mapping back. Example: 2048×1536 gives scale min(0.5,
     * 0.667) = 0.5 and a 1024×768 image; 500×250 is enlarged with scale 2.048 to 1024×512.
     */
    public static LetterboxInfo letterbox(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        float scale = Math.min(
                (float) TARGET_SIZE / (float) w,
                (float) TARGET_SIZE / (float) h);
        int sw = Math.round(w * scale);
        int sh = Math.round(h * scale);
        Bitmap t = Bitmap.createBitmap(TARGET_SIZE, TARGET_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(t);
        // The unused area is filled opaque black instead of being left transparent.
        canvas.drawColor(0xFF000000);
        Paint p = new Paint();
        p.setFilterBitmap(true);
        canvas.drawBitmap(src, null, new Rect(0, 0, sw, sh), p);
        LetterboxInfo info = new LetterboxInfo();
        info.bitmap = t;
        info.scale = scale;
        info.scaledWidth = sw;
        info.scaledHeight = sh;
        return info;
    }

    /**
     * Returns the first float output whose row width is 5 to 256, read from its first row only; if
     * none fits, it returns the first 2D or 3D float array seen, and null when there is neither.
     */
    public static Object selectOutputTensor(OrtSession.Result result) {
        Object fallback = null;
        for (int i = 0; i < result.size(); i++) {
            Object o;
            try {
                // An output whose value cannot be read is skipped instead of failing the whole
                // selection.
                o = result.get(i).getValue();
            } catch (Throwable ignore) {
                continue;
            }
            if (o instanceof float[][][]) {
                float[][][] t = (float[][][]) o;
                if (t.length > 0 && t[0].length > 0 && t[0][0] != null) {
                    int c = t[0][0].length;
                    if (c >= 5 && c <= 256) {
                        return o;
                    }
                }
                if (fallback == null) {
                    fallback = o;
                }
            } else if (o instanceof float[][]) {
                float[][] t = (float[][]) o;
                if (t.length > 0 && t[0] != null) {
                    int c = t[0].length;
                    if (c >= 5 && c <= 256) {
                        return o;
                    }
                }
                if (fallback == null) {
                    fallback = o;
                }
            }
        }
        return fallback;
    }

    /**
     * cornersReady tells whether left, top, right and bottom hold valid values; center-format rows
     * carry only the center fields until nonMaxSuppression converts them.
     */
    public static class RawDetection {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float centerX;
        public float centerY;
        public float boxWidth;
        public float boxHeight;
        public float score;
        public boolean cornersReady;
    }

    /**
     * YOLO decode: 6-wide rows as corners plus {@code confidence} and {@code class}, otherwise
     * center format {@code cx, cy, w, h, objectness, class_scores[K]}.
     */
    public static ArrayList<RawDetection> parseDetections(Object out) {
        // Only the first batch item of a 3D output is read, and the row width comes from the first
        // row alone, so shorter later rows would throw and runDetection would return empty.
        ArrayList<RawDetection> result = new ArrayList<>();
        float[][][] t3 = null;
        float[][] t2 = null;
        if (out instanceof float[][][]) {
            t3 = (float[][][]) out;
        } else if (out instanceof float[][]) {
            t2 = (float[][]) out;
        } else {
            return result;
        }
        if (t3 != null) {
            if (t3.length == 0) {
                return result;
            }
            t2 = t3[0];
        }
        if (t2 == null || t2.length == 0) {
            return result;
        }
        int cols = t2[0].length;
        if (cols < 5) {
            return result;
        }
        int n = t2.length;
        boolean sixth = cols == 6;
        for (int i = 0; i < n; i++) {
            float[] r = t2[i];
            if (r == null) {
                continue;
            }
            RawDetection d = new RawDetection();
            if (sixth) {
                d.left = r[0];
                d.top = r[1];
                d.right = r[2];
                d.bottom = r[3];
                d.score = r[4];
                d.cornersReady = true;
            } else {
                d.centerX = r[0];
                d.centerY = r[1];
                d.boxWidth = r[2];
                d.boxHeight = r[3];
                float obj = r[4];
                // With exactly 5 columns there are no class scores and mx stays 1, so the score is
                // the objectness. With class columns mx starts at 0, so for objectness 0.8 and
                // class maximum 0.6 the score is 0.48, which passes the 0.40 filter.
                float mx = cols > 5 ? 0f : 1f;
                for (int c = 5; c < cols; c++) {
                    if (r[c] > mx) {
                        mx = r[c];
                    }
                }
                d.score = obj * mx;
                d.cornersReady = false;
            }
            result.add(d);
        }
        return result;
    }

    /**
     * Clamps the box to the scaled image area so padding is not included, then divides by scale.
     * Example: with scale 0.5, the letterbox box (100, 200, 300, 400) becomes (200, 400, 600,
     * 800), clipped to the source size. Returns null when the box is empty before or after
     * scaling.
     */
    public static Rect mapDetectionToRect(RawDetection d, LetterboxInfo info,
                                          int srcW, int srcH) {
        float l = d.left;
        float t = d.top;
        float rr = d.right;
        float b = d.bottom;
        l = Math.max(l, 0f);
        t = Math.max(t, 0f);
        rr = Math.min(rr, info.scaledWidth);
        b = Math.min(b, info.scaledHeight);
        if (rr <= l || b <= t) {
            return null;
        }
        float inv = 1f / info.scale;
        int x1 = Math.max(0, Math.round((l - 0f) * inv));
        int y1 = Math.max(0, Math.round((t - 0f) * inv));
        int x2 = Math.min(srcW, Math.round((rr - 0f) * inv));
        int y2 = Math.min(srcH, Math.round((b - 0f) * inv));
        if (x2 <= x1 || y2 <= y1) {
            return null;
        }
        return new Rect(x1, y1, x2, y2);
    }

    /**
     * Works on a copy of the list, but corner conversion changes the RawDetection objects
     * themselves, which the caller reads afterwards.
     */
    public static ArrayList<RawDetection> nonMaxSuppression(List<RawDetection> in) {
        ArrayList<RawDetection> list = new ArrayList<>(in);
        int n = list.size();
        for (int i = 0; i < n; i++) {
            RawDetection d = list.get(i);
            if (!d.cornersReady) {
                d.left = d.centerX - d.boxWidth / 2f;
                d.top = d.centerY - d.boxHeight / 2f;
                d.right = d.centerX + d.boxWidth / 2f;
                d.bottom = d.centerY + d.boxHeight / 2f;
                d.cornersReady = true;
            }
        }
        // Sort by score, highest first.
        Collections.sort(list, (a, c) -> Float.compare(c.score, a.score));
        ArrayList<RawDetection> kept = new ArrayList<>();
        boolean[] removed = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (removed[i]) {
                continue;
            }
            RawDetection d = list.get(i);
            kept.add(d);
            // At most 64 boxes are kept; the loop stops as soon as the 64th is added.
            if (kept.size() >= 64) {
                break;
            }
            for (int j = i + 1; j < list.size(); j++) {
                if (removed[j]) {
                    continue;
                }
                // Lower-scored boxes overlapping a kept box by more than 0.35 IoU are removed.
                // Example: (0,0,10,10) and (5,0,15,10) share 50 of 150 units, giving IoU 0.333, so
                // both stay.
                if (iou(d, list.get(j)) > 0.35f) {
                    removed[j] = true;
                }
            }
        }
        return kept;
    }

    private static float iou(RawDetection a, RawDetection b) {
        float l = Math.max(a.left, b.left);
        float t = Math.max(a.top, b.top);
        float r = Math.min(a.right, b.right);
        float b2 = Math.min(a.bottom, b.bottom);
        float w = Math.max(0f, r - l);
        float h = Math.max(0f, b2 - t);
        float inter = w * h;
        float areaA = Math.max(0f, a.right - a.left) * Math.max(0f, a.bottom - a.top);
        float areaB = Math.max(0f, b.right - b.left) * Math.max(0f, b.bottom - b.top);
        float union = areaA + areaB - inter;
        // Degenerate boxes with zero or negative area give a union of zero or less, which is
        // treated as no overlap instead of dividing by zero.
        if (union <= 0f) {
            return 0f;
        }
        return inter / union;
    }

    /**
     * Among rank-2 and rank-3 tensor outputs, picks the one with the smallest last dimension. A
     * static last dimension outside 5 to 256, or a static row count of zero, rules an output out.
     * If none qualifies, it falls back to the first name containing box, det or pred, then to the
     * first output in the map's order.
     */
    public static Set<String> findDetectionOutputs(OrtSession session) throws OrtException {
        Map<String, NodeInfo> info = session.getOutputInfo();
        if (info == null || info.isEmpty()) {
            return Collections.emptySet();
        }
        String pick = null;
        long smallestCols = Long.MAX_VALUE;
        String firstName = null;
        String boxNamed = null;
        for (Map.Entry<String, NodeInfo> e : info.entrySet()) {
            String name = e.getKey();
            if (firstName == null) {
                firstName = name;
            }
            if (boxNamed == null && name != null) {
                String lower = name.toLowerCase();
                if (lower.contains("bbox") || lower.contains("box") || lower.contains("det")
                        || lower.contains("pred")) {
                    boxNamed = name;
                }
            }
            NodeInfo nodeInfo = e.getValue();
            if (nodeInfo == null || !(nodeInfo.getInfo() instanceof ai.onnxruntime.TensorInfo)) {
                continue;
            }
            ai.onnxruntime.TensorInfo ti = (ai.onnxruntime.TensorInfo) nodeInfo.getInfo();
            long[] shape = ti.getShape();
            if (shape == null) {
                continue;
            }
            for (int i = 0; i < shape.length; i++) {
            }
            if (shape.length >= 2 && shape.length <= 3) {
                long last = shape[shape.length - 1];
                // Dimension checks apply only when the last dimension is static.
                if (last >= 0) {
                    if (last < 5 || last > 256) {
                        continue;
                    }
                    long second = shape.length == 3 ? shape[1] : shape[0];
                    if (second >= 0 && second < 1) {
                        continue;
                    }
                }
                long cols = shape[shape.length - 1];
                if (cols < 0) {
                    // A dynamic last dimension is ranked just below Long.MAX_VALUE, so it is
                    // chosen only when no eligible output has a static width.
                    cols = Long.MAX_VALUE - 1;
                }
                if (cols < smallestCols) {
                    smallestCols = cols;
                    pick = name;
                }
            }
        }
        if (pick == null) {
            pick = boxNamed != null ? boxNamed : firstName;
        }
        if (pick == null) {
            return Collections.emptySet();
        }
        // A single name is returned, so only one output is computed per run.
        return Collections.singleton(pick);
    }
}

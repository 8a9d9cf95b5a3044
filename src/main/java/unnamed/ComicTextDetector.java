package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Comic Text Detector backed by an ONNX model.
 *
 * <p>Uses the model stored by {@link BubbleModelDownloader}. Models with an
 * {@code orig_target_sizes} input and labels/boxes/scores outputs get a 640×640
 * input; other models get a 1024×1024 letterboxed input. Detected boxes are
 * mapped back to the original image coordinate space.
 *
 * <p>Session lifecycle is driven by a {@link java.util.concurrent.locks.ReentrantLock}:
 * the session is opened on the first {@link #detect} call (the constructor only
 * captures the application context) and closed when {@link #release()} is invoked.
 * Inference is serialized through {@link MemoryLimiter#memorySemaphore}.
 */
public final class ComicTextDetector implements RegionDetector {

    private static final String MODEL_FILENAME = "comic-text-detector.onnx";

    // 1024×1024 letterbox path (used when the model has no orig_target_sizes input)
    private static final int INPUT_SIZE = 1024;
    private static final float SCORE_THRESHOLD = 0.40f;
    private static final float NMS_IOU_THRESHOLD = 0.35f;
    private static final int MAX_CANDIDATES_BEFORE_NMS = 4096;
    private static final int MAX_OUTPUTS = 64;

    // End-to-end path (640x640 resize, labels/boxes/scores outputs, original
    // size passed in orig_target_sizes).
    private static final int INPUT_SIZE_NEW = 640;
    private static final String INPUT_SIZE_NAME = "orig_target_sizes";

    /** Tells us how a source bitmap was scaled/pad to fit INPUT_SIZE. */
    public static final class ResizeResult {
        public Bitmap bitmap;
        public float scale;   // source -> resized multiplier
        public int resizedWidth;
        public int resizedHeight;
    }

    /** Single raw detection in model-input float space. */
    public static final class Detection {
        public float centerX;
        public float centerY;
        public float width;
        public float height;
        public float score;         // class-adjusted confidence

        // Corner form [left, top, right, bottom], filled by parsing or by nonMaxSuppress.
        public float left, top, right, bottom;
        public boolean hasCorners; // whether top-left/bottom-right were computed
    }

    // Lifecycle (load / release) uses the dedicated lock for thread hand-off.
    // 'volatile' ensures visibility between the lock's write and the reader's read.
    public volatile ai.onnxruntime.OrtEnvironment environment;
    public volatile ai.onnxruntime.OrtSession session;
    public volatile String inputName;
    public volatile java.util.Set<String> outputNames;
    public volatile boolean initFailed;
    public volatile boolean released;
    public volatile boolean hasSizeInput;
    public final Context context;
    public final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();

    public ComicTextDetector(Context context) {
        // The application context is kept so the detector does not hold a shorter-lived context
        // alive.
        this.context = context.getApplicationContext();
        this.released = false;
    }

    @Override
    public final List<ViewBounds> detect(Bitmap bitmap) {
        // Every failure path returns this same new list, so each call gets its own mutable result.
        ArrayList<ViewBounds> empty = new ArrayList<>();
        if (bitmap == null || bitmap.isRecycled()) return empty;

        // ---- Lazy lifetime-safe init --------------------------------------
        if (session == null || released) {
            // Fast path without the lock. The volatile flags let a failed or released detector
            // return at once.
            if (initFailed || released) return empty;
            // Synchronized init — only one thread loads the model.
            lock.lock();
            try {
                // Checked again under the lock, since another thread may have loaded, failed or
                // released while this one waited.
                if (session != null && !released) {
                    // Another thread loaded it while we waited for the lock.
                } else if (initFailed) {
                    return empty;
                } else if (released) {
                    // released while we were waiting
                    return empty;
                } else {
                    try {
                        BubbleModelDownloader dl = BubbleModelDownloader.getInstance(context);
                        if (!dl.isModelDownloaded()) {
                            return empty;
                        }
                        File file = new File(new File(dl.context.getFilesDir(), "bubble_models"), MODEL_FILENAME);
                        String path = file.getAbsolutePath();
                        if (path == null) return empty;

                        ai.onnxruntime.OrtEnvironment env = ai.onnxruntime.OrtEnvironment.getEnvironment();
                        ai.onnxruntime.OrtSession.SessionOptions opts =
                                new ai.onnxruntime.OrtSession.SessionOptions();
                        // One inter-op thread and two intra-op threads keep inference from
                        // spreading over all cores.
                        opts.setInterOpNumThreads(1);
                        opts.setIntraOpNumThreads(2);
                        opts.setOptimizationLevel(ai.onnxruntime.OrtSession.SessionOptions.OptLevel.ALL_OPT);

                        ai.onnxruntime.OrtSession sess = env.createSession(path, opts);

                        // Discover I/O nodes so a stale export with different
                        // node names won't silently crash on every run().
                        java.util.Set<String> inputs = sess.getInputNames();
                        java.util.Set<String> outs = sess.getOutputNames();
                        boolean hasSize = inputs.contains(INPUT_SIZE_NAME);
                        // End-to-end mode needs the size input and all three named outputs. A
                        // model with only the size input uses the letterbox path.
                        boolean canUseEndToEnd = hasSize
                                && outs.contains("labels") && outs.contains("boxes")
                                && outs.contains("scores");
                        String iname = null;
                        java.util.Set<String> oname;

                        if (canUseEndToEnd) {
                            // The image input is the first input not named orig_target_sizes.
                            for (String n : inputs) {
                                if (!INPUT_SIZE_NAME.equals(n)) {
                                    iname = n;
                                    break;
                                }
                            }
                            oname = new java.util.LinkedHashSet<>();
                            oname.add("labels");
                            oname.add("boxes");
                            oname.add("scores");
                        } else {
                            for (String n : inputs) {
                                iname = n;
                                break;
                            }
                            oname = selectOutputNames(sess);
                        }
                        // The session is closed before throwing so that a rejected model does not
                        // leak native memory. The catch below then marks init as failed.
                        if (iname == null) {
                            sess.close();
                            throw new IllegalStateException("Model has no input");
                        }
                        if (oname.isEmpty()) {
                            sess.close();
                            throw new IllegalStateException(
                                    "Model has no compatible detection output");
                        }

                        environment = env;
                        session = sess;
                        inputName = iname;
                        outputNames = oname;
                        hasSizeInput = canUseEndToEnd;
                    } catch (Throwable t) {
                        // Any load failure disables the detector for good, and later calls return
                        // empty at the fast check. A missing model does not set this, so it is
                        // retried on the next call.
                        initFailed = true;
                        return empty;
                    }
                }
            } finally {
                lock.unlock();
            }
        }

        // ---- Serialized inference (gate ensures one at a time) ------------
        boolean acquired = false;
        try {
            // Waits at most 8 s for the shared gate. On timeout or interrupt the call returns
            // empty, and the interrupt flag is restored.
            acquired = MemoryLimiter.memorySemaphore.tryAcquire(8000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        if (!acquired) return empty;
        try {
            lock.lock();
            try {
                // Recheck after waiting on gate
                if (released) return empty;
                return runSession(bitmap, empty);
            } finally {
                // release() only sets the flag when it cannot take the lock, so a call that was
                // running inference must close the session itself before it unlocks. Otherwise a
                // released detector keeps its native session open.
                if (released) unloadSession();
                lock.unlock();
            }
        } finally {
            MemoryLimiter.memorySemaphore.release();
        }
    }

    /**
     * Runs the model on one bitmap, reading the fields populated under lock.
     * Returns {@code empty} on any failure.
     */
    public final List runSession(Bitmap bitmap, ArrayList empty) {
        // Fields are copied to locals once so the whole run uses a consistent set.
        ai.onnxruntime.OrtSession sess = session;
        String iname = inputName;
        java.util.Set<String> oname = outputNames;

        if (sess == null || iname == null || oname == null || oname.isEmpty()) return empty;

        if (hasSizeInput) {
            // End-to-end model: feed a 640×640 resize plus the original size
            // in `orig_target_sizes`; boxes come back in original coordinates.
            final int origW = bitmap.getWidth();
            final int origH = bitmap.getHeight();
            Bitmap feed = null;
            ai.onnxruntime.OnnxTensor imageTensor = null;
            ai.onnxruntime.OnnxTensor sizeTensor = null;
            ai.onnxruntime.OrtSession.Result results = null;
            try {
                feed = Bitmap.createScaledBitmap(bitmap, INPUT_SIZE_NEW, INPUT_SIZE_NEW, true);
                int w = feed.getWidth(), h = feed.getHeight();
                int[] px = new int[w * h];
                feed.getPixels(px, 0, w, 0, 0, w, h);
                float[] ch = new float[3 * w * h];
                int plane = w * h;
                for (int i = 0; i < plane; i++) {
                    int p = px[i];
                    // Planes are red, green, blue, each scaled to 0..1, in NCHW layout. Red of
                    // pixel i is at i, green at plane + i, blue at 2 * plane + i.
                    ch[i] = ((p >> 16) & 0xFF) / 255f;
                    ch[plane + i] = ((p >> 8) & 0xFF) / 255f;
                    ch[plane * 2 + i] = (p & 0xFF) / 255f;
                }
                imageTensor = ai.onnxruntime.OnnxTensor.createTensor(environment,
                        java.nio.FloatBuffer.wrap(ch), new long[]{1, 3, INPUT_SIZE_NEW, INPUT_SIZE_NEW});
                // Holds the original size as int64 {width, height} with shape [1, 2], so the model
                // returns boxes in original image pixels.
                sizeTensor = ai.onnxruntime.OnnxTensor.createTensor(environment,
                        java.nio.LongBuffer.wrap(new long[]{origW, origH}), new long[]{1, 2});
                java.util.Map<String, ai.onnxruntime.OnnxTensor> feeds = new java.util.HashMap<>(2);
                feeds.put(iname, imageTensor);
                feeds.put(INPUT_SIZE_NAME, sizeTensor);

                results = sess.run(feeds, oname);

                long[] lss = null;
                float[][] bxs = null;
                float[] scs = null;
                for (Map.Entry<String, ai.onnxruntime.OnnxValue> ov : results) {
                    Object tv = ov.getValue().getValue();
                    if ("labels".equals(ov.getKey()) && tv instanceof long[][]) {
                        // Only batch entry 0 is read.
                        lss = ((long[][]) tv)[0];
                    } else if ("boxes".equals(ov.getKey()) && tv instanceof float[][][]) {
                        bxs = ((float[][][]) tv)[0];
                    } else if ("scores".equals(ov.getKey()) && tv instanceof float[][]) {
                        scs = ((float[][]) tv)[0];
                    }
                }
                if (lss == null || bxs == null || scs == null) return empty;

                // Uses only the rows present in all three outputs.
                int lim = Math.min(lss.length, Math.min(bxs.length, scs.length));
                // Label 0 are bubble boxes, labels 1 and 2 are text regions.
                ArrayList<Detection> bcls = new ArrayList<>();
                ArrayList<Detection> fcls = new ArrayList<>();
                for (int i = 0; i < lim; i++) {
                    // Label 0 goes to the box list; labels 1 and 2 go to the text list. Any other
                    // label is dropped.
                    boolean isBox = lss[i] == 0;
                    if (!isBox && lss[i] != 1 && lss[i] != 2) continue;
                    if (scs[i] < SCORE_THRESHOLD) continue;
                    Detection dt = new Detection();
                    // Boxes are already in original pixels, so they are only clamped to the image
                    // bounds.
                    dt.left = Math.max(0f, Math.min(origW, bxs[i][0]));
                    dt.top = Math.max(0f, Math.min(origH, bxs[i][1]));
                    dt.right = Math.max(0f, Math.min(origW, bxs[i][2]));
                    dt.bottom = Math.max(0f, Math.min(origH, bxs[i][3]));
                    dt.score = scs[i];
                    dt.hasCorners = true;
                    // Boxes narrower or shorter than 1 px after clamping are dropped before NMS.
                    if (dt.right - dt.left < 1f || dt.bottom - dt.top < 1f) continue;
                    (isBox ? bcls : fcls).add(dt);
                }
                ArrayList<Detection> sfcls = nonMaxSuppress(fcls);
                ArrayList<Detection> sbcls = nonMaxSuppress(bcls);

                ArrayList<ViewBounds> out = new ArrayList<>(sfcls.size());
                for (Detection c : sfcls) {
                    Rect or = new Rect(Math.round(c.left), Math.round(c.top),
                            Math.round(c.right), Math.round(c.bottom));
                    // Text regions under 8 px on either side are dropped. Bubble boxes are not
                    // size-filtered beyond the 1 px check.
                    if (or.width() < 8 || or.height() < 8) continue;
                    out.add(new ViewBounds(or, c.score, null));
                }
                matchBoxes(out, sbcls);
                return out;
            } catch (Throwable ignored) {
                return empty;
            } finally {
                if (results != null) try { results.close(); } catch (Throwable ignored2) {}
                if (imageTensor != null) try { imageTensor.close(); } catch (Throwable ignored2) {}
                if (sizeTensor != null) try { sizeTensor.close(); } catch (Throwable ignored2) {}
                // createScaledBitmap can return the source itself when no scaling is needed, so
                // the caller's bitmap is never recycled here.
                if (feed != null && !feed.isRecycled() && feed != bitmap) feed.recycle();
            }
        }

        // Letterbox path for models without a size input.
        Bitmap resized = null;
        ai.onnxruntime.OnnxTensor tensor = null;
        ai.onnxruntime.OrtSession.Result results = null;
        try {
            ResizeResult rz = letterbox(bitmap);
            resized = rz.bitmap;
            final int bw = resized.getWidth();
            final int bh = resized.getHeight();
            int nPx = bw * bh;
            int[] pixels = new int[nPx];
            resized.getPixels(pixels, 0, bw, 0, 0, bw, bh);
            float[] input = new float[3 * nPx];
            for (int i = 0; i < nPx; i++) {
                int p = pixels[i];
                // This path writes the planes red, green, blue (the low byte of an ARGB int is
                // blue), the same as the end-to-end path.
                input[i] = ((p >> 16) & 0xFF) / 255f;
                input[nPx + i] = ((p >> 8) & 0xFF) / 255f;
                input[nPx * 2 + i] = ((p) & 0xFF) / 255f;
            }
            long[] shape = {1, 3, INPUT_SIZE, INPUT_SIZE};
            tensor = ai.onnxruntime.OnnxTensor.createTensor(
                    environment, java.nio.FloatBuffer.wrap(input), shape);
            java.util.Map<String, ai.onnxruntime.OnnxTensor> feeds = new java.util.HashMap<>();
            feeds.put(iname, tensor);
            results = sess.run(feeds, oname);
            Object boxes = findOutputTensor(results);
            if (boxes == null) {
                return empty;
            }
            if (boxes instanceof float[][][]) {
                final int o = ((float[][][]) boxes).length > 0 && ((float[][][]) boxes)[0] != null
                        ? ((float[][][]) boxes)[0].length : 0;
                if (o > 0) {
                    final int v = ((float[][][]) boxes)[0][0] != null ? ((float[][][]) boxes)[0][0].length : 0;
                }
            } else if (boxes instanceof float[][]) {
                final int o = ((float[][]) boxes).length > 0 && ((float[][]) boxes)[0] != null
                        ? ((float[][]) boxes)[0].length : 0;
                if (o > 0) {
                    final int v = ((float[][]) boxes)[0] != null
                            ? ((float[][]) boxes)[0].length : 0;
                }
            }
            final int origW = bitmap.getWidth();
            final int origH = bitmap.getHeight();
            ArrayList<Detection> preNms = parseDetections(boxes);
            ArrayList<Detection> filtNms = new ArrayList<>(preNms.size());
            for (Detection d : preNms) {
                if (d.score >= SCORE_THRESHOLD) {
                    filtNms.add(d);
                }
            }
            List working = filtNms;
            // Only the first 4096 candidates after sorting go to NMS. This caps the pairwise loop
            // at roughly 16.8 million IoU checks.
            if (filtNms.size() > MAX_CANDIDATES_BEFORE_NMS) {
                Collections.sort(filtNms, new DescendingScoreComparator());
                working = filtNms.subList(0, MAX_CANDIDATES_BEFORE_NMS);
            }
            ArrayList<Detection> nmsDetections = nonMaxSuppress(working);
            ArrayList<ViewBounds> results2 = new ArrayList<>(nmsDetections.size());
            for (Detection det : nmsDetections) {
                Rect orig = toOriginalRect(det, rz, origW, origH);
                if (orig != null && orig.width() >= 8 && orig.height() >= 8) {
                    results2.add(new ViewBounds(orig, det.score, null));
                }
            }
            return results2;
        } catch (Throwable t) {
            return empty;
        } finally {
            if (results != null) try { results.close(); } catch (Throwable ignored) {}
            if (tensor != null) try { tensor.close(); } catch (Throwable ignored) {}
            if (resized != null && !resized.isRecycled() && resized != bitmap) resized.recycle();
        }
    }

    /**
     * Finds the output whose innermost dimension is between 5 and 256.
     * Falls back to the first float-array output.
     */
    public static Object findOutputTensor(ai.onnxruntime.OrtSession.Result results) {
        Object hit = null;
        for (int i = 0; i < results.size(); i++) {
            Object v;
            try {
                v = results.get(i).getValue();
            } catch (Throwable t) {
                continue;
            }
            boolean yolo = false;
            if (v instanceof float[][][]) {
                float[][][] b = (float[][][]) v;
                if (b.length > 0 && b[0].length > 0 && b[0][0] != null) {
                    int dim = b[0][0].length;
                    // The first output with a 5..256 last dimension wins. Otherwise the first
                    // float output found is used.
                    yolo = dim >= 5 && dim <= 256;
                }
            } else if (v instanceof float[][]) {
                float[][] b = (float[][]) v;
                if (b.length > 0 && b[0] != null) {
                    int dim = b[0].length;
                    yolo = dim >= 5 && dim <= 256;
                }
            }
            if (yolo) return v;
            if (hit == null && (v instanceof float[][][] || v instanceof float[][])) {
                hit = v;
            }
        }
        return hit;
    }

    // ===== Pure functions below: no lock, no model state ====================

    /**
     * Picks the detection output: the rank-2/3 output with the smallest
     * channel-like last dimension, otherwise one whose name suggests boxes,
     * finally the first declared output.
     */
    public static java.util.Set<String> selectOutputNames(
            ai.onnxruntime.OrtSession session) throws Exception {
        Map<String, ai.onnxruntime.NodeInfo> infos = session.getOutputInfo();
        if (infos == null || infos.isEmpty()) return Collections.emptySet();

        String bestName = null;
        long bestPrimary = Long.MAX_VALUE;   // prefer the SMALLEST channel count
        String heuristicName = null;         // name contains bbox/det etc
        String firstName = null;

        for (Map.Entry<String, ai.onnxruntime.NodeInfo> entry : infos.entrySet()) {
            String name = entry.getKey();
            if (firstName == null) firstName = name;
            if (heuristicName == null && name != null) {
                String lower = name.toLowerCase();
                if (lower.contains("bbox") || lower.contains("box")
                        || lower.contains("det") || lower.contains("pred")) {
                    heuristicName = name;
                }
            }
            ai.onnxruntime.NodeInfo info = entry.getValue();
            if (info == null || !(info.getInfo() instanceof ai.onnxruntime.TensorInfo)) continue;
            ai.onnxruntime.TensorInfo ti = (ai.onnxruntime.TensorInfo) info.getInfo();
            long[] shape = ti.getShape();
            if (shape == null) {
                continue;
            }
            int rank = shape.length;
            // Accept [N, A, C] and [A, C] where C is the channel axis
            if (rank >= 2 && rank <= 3) {
                long last = shape[shape.length - 1];
                if (last >= 0) {
                    // A known channel axis must hold 5..256 values and the
                    // prediction axis must not be known to be empty.
                    if (last < 5 || last > 256) continue;
                    long mid = rank == 3 ? shape[1] : shape[0];
                    // A prediction axis known to have size 0 is skipped. Dynamic sizes are
                    // allowed.
                    if (mid >= 0 && mid < 1) continue;
                }
                // A dynamic (negative) channel size ranks as Long.MAX_VALUE - 1. It still beats
                // the starting Long.MAX_VALUE, but any output with a known 5..256 channel count
                // wins over it.
                long channels = last >= 0 ? last : Long.MAX_VALUE - 1;
                if (channels < bestPrimary) {
                    bestPrimary = channels;
                    bestName = name;
                }
            }
        }

        // Prefer shape-matched; otherwise heuristic name; otherwise first.
        String out = bestName != null ? bestName
                : (heuristicName != null ? heuristicName : firstName);
        return out == null ? Collections.emptySet() : Collections.singleton(out);
    }

    /**
     * Scales the source bitmap to fit INPUT_SIZE x INPUT_SIZE with aspect-ratio
     * preservation (top-left pinned, remaining pixels black).
     */
    public static ResizeResult letterbox(Bitmap src) {
        final int w = src.getWidth();
        final int h = src.getHeight();
        // Uniform scale that fits the longer side to 1024. For example, 800×1200 gives min(1.28,
        // 0.853) = 0.853, so the content is 683×1024 with padding on the right.
        final float scale = Math.min(
                (float) INPUT_SIZE / w,
                (float) INPUT_SIZE / h);
        final int rw = Math.round(w * scale);
        final int rh = Math.round(h * scale);

        Bitmap canvas = Bitmap.createBitmap(INPUT_SIZE, INPUT_SIZE, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas cv = new android.graphics.Canvas(canvas);
        cv.drawColor(android.graphics.Color.BLACK);
        android.graphics.Paint p = new android.graphics.Paint();
        p.setFilterBitmap(true);
        // The image is drawn at (0,0), and the rest of the canvas stays black.
        android.graphics.Rect src_rect = new android.graphics.Rect(0, 0, rw, rh);
        cv.drawBitmap(src, null, src_rect, p);

        ResizeResult r = new ResizeResult();
        r.bitmap = canvas;
        r.scale = scale;
        r.resizedWidth = rw;
        r.resizedHeight = rh;
        return r;
    }

    /** Clamps a detection's raw rect from resized-space back to original-image pixels. */
    public static Rect toOriginalRect(Detection det, ResizeResult rz, int origW, int origH) {
        float left   = Math.max(det.left, 0f);
        float top    = Math.max(det.top, 0f);
        // Clamping to the scaled content size cuts off the black padding. Anything starting beyond
        // it becomes empty and returns null.
        float right  = Math.min(det.right, rz.resizedWidth);
        float bottom = Math.min(det.bottom, rz.resizedHeight);
        if (right <= left || bottom <= top) return null;
        float scale = 1f / rz.scale;
        // Offsets are zero because letterbox() draws the image at the top-left corner. Changing
        // where it is drawn requires changing these.
        float dx = 0f; // letterbox pinned to top-left
        float dy = 0f;
        int ol = Math.max(0, Math.round((left - dx) * scale));
        int ot = Math.max(0, Math.round((top - dy) * scale));
        int or = Math.min(origW, Math.round((right - dx) * scale));
        // Rounding can overshoot the original size by a pixel, so the right and bottom edges are
        // clamped to origW and origH.
        int ob = Math.min(origH, Math.round((bottom - dy) * scale));
        if (or <= ol || ob <= ot) return null;
        return new Rect(ol, ot, or, ob);
    }

    /**
     * Converts raw detection centre/size to corner form + applies NMS. Returns
     * at most MAX_OUTPUTS Detections with corner coords already filled
     * (left, top, right, bottom are valid).
     */
    public static ArrayList<Detection> nonMaxSuppress(List<Detection> raw) {
        // Works on a copy, so a subList view passed in is never reordered.
        ArrayList<Detection> sorted = new ArrayList<>(raw);
        for (Detection d : sorted) {
            // Converts centre-form rows to corners in place, so the caller's Detection objects are
            // changed too. Corner-form rows are left as they are.
            if (!d.hasCorners) {
                d.left = d.centerX - d.width / 2f;
                d.top = d.centerY - d.height / 2f;
                d.right = d.centerX + d.width / 2f;
                d.bottom = d.centerY + d.height / 2f;
                d.hasCorners = true;
            }
        }
        Collections.sort(sorted, new ConfidenceOrder());

        ArrayList<Detection> chosen = new ArrayList<>();
        boolean[] suppressed = new boolean[sorted.size()];
        for (int i = 0; i < sorted.size(); i++) {
            if (suppressed[i]) continue;
            Detection a = sorted.get(i);
            chosen.add(a);
            // Stops once 64 are kept, and the rest are not examined.
            if (chosen.size() >= MAX_OUTPUTS) break;
            for (int j = i + 1; j < sorted.size(); j++) {
                if (suppressed[j]) continue;
                Detection b = sorted.get(j);
                float iou = iou(a, b);
                // Suppression needs IoU strictly above 0.35, so an overlap of exactly 0.35 keeps
                // both boxes.
                if (iou > NMS_IOU_THRESHOLD) suppressed[j] = true;
            }
        }
        return chosen;
    }

    private static float iou(Detection a, Detection b) {
        float ix1 = Math.max(a.left, b.left);
        float iy1 = Math.max(a.top, b.top);
        float ix2 = Math.min(a.right, b.right);
        float iy2 = Math.min(a.bottom, b.bottom);
        float iw = Math.max(0f, ix2 - ix1);
        float ih = Math.max(0f, iy2 - iy1);
        float inter = iw * ih;
        float aw = Math.max(0f, a.right - a.left), ah = Math.max(0f, a.bottom - a.top);
        float bw = Math.max(0f, b.right - b.left), bh = Math.max(0f, b.bottom - b.top);
        float union = aw * ah + bw * bh - inter;
        // Degenerate boxes with zero union give 0 rather than NaN.
        return union <= 0f ? 0f : inter / union;
    }

    /**
     * Parses an output tensor ({@code float[1][A][C]} or {@code float[A][C]})
     * into raw Detections. Rows of six values hold corner coordinates and a
     * score; other rows hold centre x, centre y, width, height, objectness and
     * class scores.
     */
    public static ArrayList<Detection> parseDetections(Object raw) {
        ArrayList<Detection> detections = new ArrayList<>();

        float[][][] b = null;
        float[][] t = null;
        if (raw instanceof float[][][]) {
            b = (float[][][]) raw;
            if (b.length == 0) return detections;
            t = b[0];
        } else if (raw instanceof float[][]) {
            t = (float[][]) raw;
        } else {
            return detections;
        }

        if (t == null || t.length == 0) return detections;
        int rowLength = t[0].length;
        if (rowLength < 5) return detections;
        // A row length of exactly 6 means corner form plus score. Any other length of 5 or more is
        // read as centre form with class scores.
        boolean cornerRows = rowLength == 6;

        for (float[] pred : t) {
            if (pred == null) continue;
            Detection d = new Detection();
            if (cornerRows) {
                d.left = pred[0];
                d.top = pred[1];
                d.right = pred[2];
                d.bottom = pred[3];
                d.score = pred[4];
                d.hasCorners = true;
            } else {
                d.centerX = pred[0];
                d.centerY = pred[1];
                d.width = pred[2];
                d.height = pred[3];
                float conf = pred[4];
                float best = rowLength > 5 ? 0f : 1f;
                for (int c = 5; c < rowLength; c++) {
                    if (pred[c] > best) best = pred[c];
                }
                // The score is objectness times the best class score. For example, 0.8 × 0.6 =
                // 0.48 passes the 0.40 threshold, but 0.8 × 0.45 = 0.36 does not.
                d.score = conf * best;
                d.hasCorners = false;
            }
            detections.add(d);
        }
        return detections;
    }

    /**
     * Gives each region the smallest box that covers at least 85% of it and is
     * at most 30 times its area; a box claimed by several regions is not used.
     * The matched box is stored as the third rect of the region's bounds.
     */
    public static void matchBoxes(ArrayList<ViewBounds> vbounds, ArrayList<Detection> rects) {
        if (vbounds.isEmpty() || rects.isEmpty()) return;
        int n = vbounds.size();
        int r = rects.size();
        int[][] vr = new int[n][];
        for (int i = 0; i < vbounds.size(); i++) {
            Rect v = vbounds.get(i).insetRect;
            vr[i] = new int[]{v.left, v.top, v.right, v.bottom};
        }
        int[][] rr = new int[r][];
        for (int j = 0; j < rects.size(); j++) {
            Detection d = rects.get(j);
            rr[j] = new int[]{Math.round(d.left), Math.round(d.top), Math.round(d.right), Math.round(d.bottom)};
        }
        int[] mpth = new int[n];
        int[] merges = new int[r];
        for (int i = 0; i < n; i++) {
            mpth[i] = -1;
            // Areas are computed in long so that large rect products cannot overflow int.
            long vA = (long) Math.max(0, vr[i][2] - vr[i][0]) * Math.max(0, vr[i][3] - vr[i][1]);
            if (vA <= 0) continue;
            long best = Long.MAX_VALUE;
            for (int j = 0; j < r; j++) {
                long rA = (long) Math.max(0, rr[j][2] - rr[j][0]) * Math.max(0, rr[j][3] - rr[j][1]);
                // The box must be at least as large as the region and at most 30 times its area.
                // For a 100×50 region (5000 px²), boxes of 5000..150000 px² qualify.
                if (rA < vA || (float) rA > 30f * (float) vA) continue;
                int ix1 = Math.max(vr[i][0], rr[j][0]);
                int iy1 = Math.max(vr[i][1], rr[j][1]);
                int ix2 = Math.min(vr[i][2], rr[j][2]);
                int iy2 = Math.min(vr[i][3], rr[j][3]);
                int iw = Math.max(0, ix2 - ix1);
                int ih = Math.max(0, iy2 - iy1);
                long inter = (long) iw * ih;
                // At least 85% of the region must lie inside the box. For the 5000 px² region that
                // means an overlap of at least 4250 px².
                if ((float) inter < 0.85f * (float) vA) continue;
                if (rA < best) { best = rA; mpth[i] = j; }
            }
            // Count how many regions picked each box, so shared boxes can be dropped below.
            if (mpth[i] >= 0) merges[mpth[i]]++;
        }
        for (int i = 0; i < n; i++) {
            // A box chosen by more than one region is given to none of them. Those regions keep a
            // null third rect.
            if (mpth[i] >= 0 && merges[mpth[i]] > 1) mpth[i] = -1;
        }
        for (int i = 0; i < n; i++) {
            if (mpth[i] < 0) continue;
            int[] r2 = rr[mpth[i]];
            ViewBounds vb = vbounds.get(i);
            Rect merged = new Rect(r2[0], r2[1], r2[2], r2[3]);
            // Keeps the region rect and the second value unchanged and adds the matched box as the
            // third rect.
            vbounds.set(i, new ViewBounds(vb.insetRect, vb.scale, merged));
        }
    }

    /**
     * Closes the ONNX session and clears the discovered I/O names.
     * Called with the lifecycle lock held.
     */
    public final void unloadSession() {
        if (session != null) {
            try { session.close(); } catch (Throwable ignored) {}
            session = null;
        }
        inputName = null;
        outputNames = null;
    }

    /**
     * Public API. Marks the detector released and closes the ONNX session.
     */
    @Override
    public final void release() {
        // Set the flag before trying the lock so that a detect() holding the lock sees it in its
        // finally block. Whichever side holds the lock does the unload.
        released = true;
        // Try to close now if nothing is currently holding the session.
        if (lock.tryLock()) {
            try {
                unloadSession();
            } finally {
                lock.unlock();
            }
        }
        // If a session is currently running, it is closed by
        // the finally block inside detect().
    }

}

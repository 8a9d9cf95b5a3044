/*
 * Erases boxes from a bitmap by running an ONNX inpainting model on padded crops of each box and
 * blending the model output back over the original pixels. erase clamps and pads each box, checks
 * the pixel cap and hands each region to inpaintRegion, which builds 512×512 image and mask
 * tensors, runs the session, decodes the output with toChannelPlanes and writes a feathered blend
 * into the output bitmap. The session and the resolved input and output names are created lazily
 * by ensureSession under lock and shared through volatile fields. A failed initialization sets
 * initFailed, after which every erase call with a non-empty box list returns null. A region that
 * is too large or that throws is handed to fillRectFallback instead.
 */
package com.mg.translation.erasure;

import ai.onnxruntime.NodeInfo;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;
import ai.onnxruntime.TensorInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.mg.translation.onnx.OnnxRuntimeGate;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;


/**
 * Erasure engine based on a local ONNX inpainting model.
 *
 * <p>Each bbox is enlarged by 15% (at least 8 px) to give the model context,
 * the padded patch is resized to 512×512 and a hole mask is built by Otsu
 * binarization restricted to the bbox (or the whole bbox for flat patches).
 * After inference the result is scaled back and alpha-blended with the original
 * pixels using a mask feathered by three 3×3 box-blur passes, and the padded
 * region is written into the output image.
 *
 * <p>Model I/O: image input (named img, image, input or x) float[1,3,512,512]
 * in [0,1], mask input (named mask, m or hole) float[1,1,512,512] in {0,1}
 * (1 = hole to inpaint). Outputs in NCHW or NHWC layout are accepted, and
 * outputs in [-1,1] are rescaled to [0,1]. Oversized or failing regions fall
 * back to a solid fill via {@link SolidFillErasure}.
 */
public final class OnnxInpaintErasure implements ErasureEngine {

    /**
     * Engine label stored in every ErasureResult this class returns.
     */
    private static final String TAG = "OnnxInpaint";
    /**
     * Side of the square model input; every per-channel buffer below holds MODEL_SIZE * MODEL_SIZE
     * = 262144 floats.
     */
    private static final int MODEL_SIZE = 512;
    /**
     * Padding added on each side as a fraction of the box size. For example, a 100 px wide box
     * gets round(15) = 15 px, while a 40 px box gets max(8, round(6)) = 8 px.
     */
    private static final float PADDING_FRACTION = 0.15f;
    /**
     * Used as the number of 3×3 blur passes, so the soft edge reaches about this many pixels
     * outside the binary mask.
     */
    private static final int BLEND_FEATHER_PX = 3;
    /** Safety cap: never run inference on more than this many pixels at once. */
    private static final int MAX_BBOX_PIXELS = 1024 * 1024; // 1 megapixel equivalent
    /** Per-region duration (ms) above which a region counts as slow. */
    private static final long INFERENCE_BUDGET_MS = 800;
    /** How long to wait for the shared ONNX inference slot. */
    private static final long SHARED_SESSION_WAIT_MS = 8000;
    /** Variance (luma) below which the input crop is treated as a flat fill. */
    private static final int FLAT_FILL_VARIANCE = 32;

    /**
     * Application context, used to reach InpaintModelManager and the files directory that holds
     * the model.
     */
    public final Context appContext;
    /**
     * Guards session creation in ensureSession and every session.run in inpaintRegion, so runs on
     * one instance are serialized even when the shared semaphore would admit more.
     */
    public final Object lock = new Object();
    /**
     * The session fields are volatile so the lock-free fast path in ensureSession, and the reads
     * in inpaintRegion, see values that were published inside the lock.
     */
    public volatile OrtEnvironment environment;
    public volatile OrtSession session;
    public volatile String imageInputName;
    public volatile String maskInputName;
    public volatile String outputName;
    /**
     * Sticky flag: once set, ensureSession returns false at once, and this class never clears it.
     */
    public volatile boolean initFailed;

    /**
     * Only stores the application context; the model is not loaded until the first erase call with
     * a non-empty box list.
     */
    public OnnxInpaintErasure(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Processes boxes in list order, and each region is inpainted or filled on its own. A failure
     * in one box does not stop the boxes after it.
     */
    @Override
    public final ErasureResult erase(Bitmap source, List<Rect> boxes) {
        long started = System.nanoTime();
        // An empty list returns before any session setup, so it succeeds with zero elapsed time
        // even when the model is unavailable.
        if (boxes.isEmpty()) {
            return new ErasureResult(source, 0, TAG);
        }

        // Null tells the caller that the model could not be loaded.
        if (!ensureSession()) {
            return null;
        }

        // A mutable source is edited in place, so the caller's bitmap changes. An immutable one is
        // copied to ARGB_8888, and that copy may be null.
        Bitmap output = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (output == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        for (Rect rawBox : boxes) {
            if (rawBox == null) continue;
            // Clamps to the image bounds. For example, (-5,10,120,40) on a 100 px wide image
            // becomes (0,10,100,40). Null entries are skipped.
            Rect box = new Rect(
                    Math.max(0, rawBox.left),
                    Math.max(0, rawBox.top),
                    Math.min(width, rawBox.right),
                    Math.min(height, rawBox.bottom));
            // Skips boxes that lie fully outside the image or have zero area after clamping.
            if (box.isEmpty()) continue;

            // Example: a 200×30 box gets padX = 30 and padY = max(8, round(4.5) = 5) = 8. The
            // padded rect is clamped to the image again.
            int padX = Math.max(8, Math.round(box.width() * PADDING_FRACTION));
            int padY = Math.max(8, Math.round(box.height() * PADDING_FRACTION));
            Rect padded = new Rect(
                    Math.max(0, box.left - padX),
                    Math.max(0, box.top - padY),
                    Math.min(width, box.right + padX),
                    Math.min(height, box.bottom + padY));
            if (padded.isEmpty()) continue;

            // Patches above the pixel cap fall back to a flat fill.

            if ((long) padded.width() * padded.height() > MAX_BBOX_PIXELS) {
                // The long product avoids int overflow. A padded patch above 1,048,576 px, such as
                // 1100×1000, is filled using the unpadded box.
                fillRectFallback(output, source, box);
                continue;
            }

            long regionStarted = System.nanoTime();
            // Any Throwable from inpaintRegion, including an inference-gate timeout or an
            // out-of-memory error, sends that box to the solid fill. inpaintRegion writes to
            // output only as its last step.
            try {
                inpaintRegion(source, output, padded, box);
                long durationMs = (System.nanoTime() - regionStarted) / 1_000_000L;
                if (durationMs > INFERENCE_BUDGET_MS) {
                    box.toString();
                }
            } catch (Throwable t) {
                box.toString();
                fillRectFallback(output, source, box);
            }
        }

        // Elapsed time includes session initialization and every region.
        long elapsedMs = (System.nanoTime() - started) / 1_000_000L;
        boxes.size();
        return new ErasureResult(output, elapsedMs, TAG);
    }

    /**
     * Double-checked lazy initialization. It returns true only when a session exists and both
     * input names were resolved.
     */
    private boolean ensureSession() {
        if (session != null) return true;
        if (initFailed) return false;
        synchronized (lock) {
            if (session != null) return true;
            if (initFailed) return false;
            try {
                // A model that is not ready marks the engine as failed for its whole lifetime,
                // with no later retry.
                InpaintModelManager manager = InpaintModelManager.getInstance(appContext);
                if (!manager.isModelReady()) {
                    initFailed = true;
                    return false;
                }
                File modelFile = new File(new File(
                        appContext.getFilesDir(),
                        "inpaint_models"), "comic-inpaint.onnx");
                if (!modelFile.exists()) {
                    initFailed = true;
                    return false;
                }

                environment = OrtEnvironment.getEnvironment();
                // Uses half the cores, with a minimum of 2. For example, 8 cores gives 4 threads
                // and 2 cores gives 2.
                int threads = Math.max(2, Runtime.getRuntime().availableProcessors() / 2);

                OrtSession.SessionOptions options = new OrtSession.SessionOptions();
                options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                options.setIntraOpNumThreads(threads);

                // Records whether XNNPACK was added, so that a session-creation failure can retry
                // with default providers. If adding it throws, XNNPACK is simply not used.
                boolean xnnpack = false;
                try {
                java.util.HashMap<String, String> providerOptions = new java.util.HashMap<>();
                providerOptions.put("intra_op_num_threads", String.valueOf(threads));
                options.addXnnpack(providerOptions);
                    options.addConfigEntry("session.intra_op.allow_spinning", "0");
                    xnnpack = true;
                } catch (Throwable xe) {
                    xe.getMessage();
                }

                // When XNNPACK was added and creation fails, the options are rebuilt without it
                // and creation is tried once more. A second failure propagates to the outer catch.
                try {
                    session = environment.createSession(modelFile.getAbsolutePath(), options);
                } catch (Throwable ce) {
                    if (xnnpack) {
                        ce.getMessage();
                        options.close();
                        options = new OrtSession.SessionOptions();
                        options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                        options.setIntraOpNumThreads(threads);
                        session = environment.createSession(modelFile.getAbsolutePath(), options);
                    } else {
                        throw ce;
                    }
                } finally {
                    // Closes whichever options object is current; on the retry path, the first one
                    // was already closed before being replaced.
                    options.close();
                }

                // Names are matched case-insensitively, with the preference order deciding ties.
                Set<String> inputs = session.getInputNames();
                imageInputName = findInputName(inputs, "img", "image", "input", "x");
                maskInputName = findInputName(inputs, "mask", "m", "hole");
                Set<String> outputs = session.getOutputNames();
                // The first output name is taken. A model with no outputs throws here and is
                // handled by the outer catch.
                outputName = outputs.iterator().next();

                // Without both inputs the model cannot be fed, so the session is closed and the
                // engine is marked as failed for good.
                if (imageInputName == null || maskInputName == null) {
                    Objects.toString(inputs);
                    initFailed = true;
                    try { session.close(); } catch (Exception ignored) {}
                    session = null;
                    return false;
                }

                // Only reads shape metadata; that helper swallows its own errors.
                logTensorShape(session.getInputInfo().get(imageInputName));
                logTensorShape(session.getInputInfo().get(maskInputName));
                logTensorShape(session.getOutputInfo().get(outputName));
                modelFile.length();
                return true;
            } catch (Throwable t) {
                initFailed = true;
                if (session != null) {
                    try { session.close(); } catch (Exception ignored) {}
                    session = null;
                }
                imageInputName = maskInputName = outputName = null;
                t.getMessage();
                return false;
            }
        }
    }

    /**
     * The preference list is the outer loop, so preference order wins over set order. For example,
     * inputs {"X","Image"} with preferences img, image, input, x return "Image". Null names are
     * skipped, and no match returns null.
     */
    public static String findInputName(Set<String> inputs, String... preferred) {
        if (inputs == null) return null;
        for (String pref : preferred) {
            for (String name : inputs) {
                if (name != null && name.equalsIgnoreCase(pref)) return name;
            }
        }
        return null;
    }

    /**
     * Requires padded to lie inside source and box to lie inside padded, as erase guarantees.
     * Exceptions propagate to erase, which then falls back.
     */
    public final void inpaintRegion(Bitmap source, Bitmap output, Rect padded, Rect box) throws OrtException {
        Bitmap patch = Bitmap.createBitmap(source, padded.left, padded.top, padded.width(), padded.height());
        Bitmap scaled = Bitmap.createScaledBitmap(patch, MODEL_SIZE, MODEL_SIZE, true);
        // The crop is recycled only when it is a separate object from both the scaled copy and the
        // source, since these Android calls may return their input unchanged.
        if (scaled != patch && patch != source) {
            patch.recycle();
        }

        OnnxTensor imageTensor = null;
        OnnxTensor maskTensor = null;
        Bitmap resultPatch = null;
        float[] mask512;
        try {
            // Reads the shared fields once, so the null check and the tensor creation use the same
            // values.
            OrtEnvironment env = environment;
            String localImageInput = imageInputName;
            String localMaskInput = maskInputName;
            if (env == null || localImageInput == null || localMaskInput == null) {
                throw new IllegalStateException("ONNX session released before tensor creation");
            }

            FloatBuffer imageBuffer = FloatBuffer.allocate(3 * MODEL_SIZE * MODEL_SIZE);
            FloatBuffer maskBuffer = FloatBuffer.allocate(MODEL_SIZE * MODEL_SIZE);

            // Maschera: Otsu sul crop 512×512, limitata alla regione del bbox.
            float sx = (float) MODEL_SIZE / padded.width();
            float sy = (float) MODEL_SIZE / padded.height();
            // Maps the box into 512 px model space. For example, with padded left 85, width 230
            // and box left 100: sx = 512/230 ≈ 2.226, so holeLeft = round(15 × 2.226) = 33.
            int holeLeft = Math.max(0, Math.round((box.left - padded.left) * sx));
            int holeTop = Math.max(0, Math.round((box.top - padded.top) * sy));
            int holeRight = Math.min(MODEL_SIZE, Math.round((box.right - padded.left) * sx));
            int holeBottom = Math.min(MODEL_SIZE, Math.round((box.bottom - padded.top) * sy));

            // Pixel del crop: input RGB in [0,1] e controllo di patch piatta per la maschera.
            int[] scaledRaw = new int[MODEL_SIZE * MODEL_SIZE];
            scaled.getPixels(scaledRaw, 0, MODEL_SIZE, 0, 0, MODEL_SIZE, MODEL_SIZE);

            // Integer luma uses weights 77/150/29, which sum to 256, followed by >>8. The scan
            // stops early once the max − min range reaches 32, because the patch then counts as
            // textured.
            int minV = 255, maxV = 0;
            for (int i = 0; i < scaledRaw.length; i++) {
                int p = scaledRaw[i];
                int l = (((p >> 16) & 0xFF) * 77 + ((p >> 8) & 0xFF) * 150 + (p & 0xFF) * 29) >> 8;
                if (l < minV) minV = l;
                if (l > maxV) maxV = l;
                if (maxV - minV >= FLAT_FILL_VARIANCE) break;
            }
            // A flat patch gets a solid hole covering the whole mapped box.
            if (maxV - minV < FLAT_FILL_VARIANCE) {
                mask512 = new float[MODEL_SIZE * MODEL_SIZE];
                for (int y = holeTop; y < holeBottom; y++) {
                    int rowOff = y * MODEL_SIZE;
                    for (int x = holeLeft; x < holeRight; x++) {
                        mask512[rowOff + x] = 1f;
                    }
                }
            } else {
                // The Otsu result is indexed as a 512×512 plane and then cleared to 0 outside the
                // mapped box.
                mask512 = OtsuMask.otsuMask(scaledRaw);
                // Limita la maschera al bbox.
                int mL = Math.max(0, holeLeft), mT = Math.max(0, holeTop);
                int mR = Math.min(MODEL_SIZE, holeRight), mB = Math.min(MODEL_SIZE, holeBottom);
                for (int y = 0; y < MODEL_SIZE; y++) {
                    int rowOff = y * MODEL_SIZE;
                    boolean inRow = y >= mT && y < mB;
                    for (int x = 0; x < MODEL_SIZE; x++) {
                        if (!inRow || x < mL || x >= mR) mask512[rowOff + x] = 0f;
                    }
                }
            }

            // Splits pixels into planes scaled to [0,1]. Writing r, then g, then b gives the
            // channel-first order that the [1,3,512,512] shape expects.
            float[] r = new float[MODEL_SIZE * MODEL_SIZE];
            float[] g = new float[MODEL_SIZE * MODEL_SIZE];
            float[] b = new float[MODEL_SIZE * MODEL_SIZE];
            for (int i = 0; i < r.length; i++) {
                int pixel = scaledRaw[i];
                r[i] = ((pixel >> 16) & 0xFF) / 255f;
                g[i] = ((pixel >> 8) & 0xFF) / 255f;
                b[i] = (pixel & 0xFF) / 255f;
            }
            imageBuffer.put(r).put(g).put(b);
            // After the puts, the position sits at the end; rewinding lets the tensor read from
            // index 0.
            imageBuffer.rewind();

            maskBuffer.put(mask512);
            maskBuffer.rewind();

            imageTensor = OnnxTensor.createTensor(env, imageBuffer, new long[]{1, 3, MODEL_SIZE, MODEL_SIZE});
            maskTensor = OnnxTensor.createTensor(env, maskBuffer, new long[]{1, 1, MODEL_SIZE, MODEL_SIZE});

            Map<String, OnnxTensor> inputs = new HashMap<>(2);
            inputs.put(localImageInput, imageTensor);
            inputs.put(localMaskInput, maskTensor);

            // Two gates apply: a process-wide semaphore shared through OnnxRuntimeGate, then this
            // instance's lock. An interrupt restores the flag and is handled as a timeout. The
            // slot is released only if it was acquired.
            boolean inferenceSlotAcquired = false;
            try {
                try {
                    inferenceSlotAcquired = OnnxRuntimeGate.inferenceSemaphore
                            .tryAcquire(SHARED_SESSION_WAIT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
                if (!inferenceSlotAcquired) {
                    throw new IllegalStateException("ONNX inference gate timeout");
                }
                // The session is re-read under lock, so inference never uses a reference that was
                // cleared after the earlier check.
                synchronized (lock) {
                    OrtSession runningSession = session;
                    String runningOutputName = outputName;
                    if (runningSession == null || runningOutputName == null) {
                        throw new IllegalStateException("ONNX session released before inference");
                    }
                    try (OrtSession.Result result =
                                 runningSession.run(inputs, java.util.Collections.singleton(runningOutputName))) {
                        // The result is closed by try-with-resources, so its values are copied
                        // into a bitmap before leaving this block.
                        float[][] channels = toChannelPlanes(result.get(0).getValue());
                        float[] outR = channels[0];
                        float[] outG = channels[1];
                        float[] outB = channels[2];

                        int[] argb = new int[MODEL_SIZE * MODEL_SIZE];
                        for (int i = 0; i < argb.length; i++) {
                            // Values are truncated and clamped. For example, 0.999 × 255 = 254.7
                            // becomes 254, and 1.2 becomes 255.
                            int rInt = clampToByte((int) (outR[i] * 255f));
                            int gInt = clampToByte((int) (outG[i] * 255f));
                            int bInt = clampToByte((int) (outB[i] * 255f));
                            argb[i] = 0xFF000000 | (rInt << 16) | (gInt << 8) | bInt;
                        }
                        resultPatch = Bitmap.createBitmap(MODEL_SIZE, MODEL_SIZE, Bitmap.Config.ARGB_8888);
                        resultPatch.setPixels(argb, 0, MODEL_SIZE, 0, 0, MODEL_SIZE, MODEL_SIZE);
                    }
                }
            } finally {
                if (inferenceSlotAcquired) {
                    OnnxRuntimeGate.inferenceSemaphore.release();
                }
            }
        } finally {
            if (imageTensor != null) {
                try { imageTensor.close(); } catch (Throwable ignored) {}
            }
            if (maskTensor != null) {
                try { maskTensor.close(); } catch (Throwable ignored) {}
            }
            // The scaled input is recycled here on both the success and the failure path, unless
            // it is the source itself.
            if (scaled != source && !scaled.isRecycled()) {
                scaled.recycle();
            }
        }

        // Scales the 512×512 output back to the padded size before blending.
        Bitmap restored = Bitmap.createScaledBitmap(resultPatch, padded.width(), padded.height(), true);
        resultPatch.recycle();

        try {
            // Maschera di hole riportata alla dimensione del patch (bilineare), poi binarizzata a 0.5.
            int widthInPadded = padded.width();
            int heightInPadded = padded.height();
            // Bilinear resampling uses corner-aligned mapping. For example, with width 230, fx =
            // 511/229 ≈ 2.231, so column 229 samples column 511 exactly.
            int alphaArea = widthInPadded * heightInPadded;
            float[] alpha = new float[alphaArea];
            if (widthInPadded > 0 && heightInPadded > 0) {
                float srcMaxX = MODEL_SIZE - 1f;
                float srcMaxY = MODEL_SIZE - 1f;
                // A dimension of one pixel uses factor 0 and samples row or column 0.
                float fx = widthInPadded > 1 ? srcMaxX / (widthInPadded - 1) : 0f;
                float fy = heightInPadded > 1 ? srcMaxY / (heightInPadded - 1) : 0f;
                for (int dy = 0; dy < heightInPadded; dy++) {
                    float sf = dy * fy;
                    int sy0 = (int) sf;
                    int sy1 = Math.min(MODEL_SIZE - 1, sy0 + 1);
                    float dfy = sf - sy0;
                    int dst = dy * widthInPadded;
                    int row0 = sy0 * MODEL_SIZE;
                    int row1 = sy1 * MODEL_SIZE;
                    for (int dx = 0; dx < widthInPadded; dx++) {
                        float shf = dx * fx;
                        int sx0 = (int) shf;
                        int sx1 = Math.min(MODEL_SIZE - 1, sx0 + 1);
                        float dfx = shf - sx0;
                        float v00 = mask512[row0 + sx0];
                        float v10 = mask512[row0 + sx1];
                        float v01 = mask512[row1 + sx0];
                        float v11 = mask512[row1 + sx1];
                        float top = v00 * (1f - dfx) + v10 * dfx;
                        float bot = v01 * (1f - dfx) + v11 * dfx;
                        alpha[dst + dx] = top * (1f - dfy) + bot * dfy;
                    }
                }
            }

            // Re-binarizes at 0.5, so interpolation only moves the mask edge and never softens it.
            float[] feathered = new float[alphaArea];
            for (int i = 0; i < alphaArea; i++) {
                feathered[i] = alpha[i] >= 0.5f ? 1f : 0f;
            }

            // Sfumatura: passate di box blur 3×3; l'interno della maschera resta a 1.
            if (widthInPadded > 0 && heightInPadded > 0) {
                // Ping-pongs between scratch and next for each pass. At borders only in-bounds
                // neighbours are averaged, so a corner pixel divides by 4 instead of 9.
                int radius = BLEND_FEATHER_PX;
                float[] scratch = feathered.clone();
                float[] next = new float[alphaArea];
                for (int pass = 0; pass < radius; pass++) {
                    for (int y = 0; y < heightInPadded; y++) {
                        int y0 = Math.max(0, y - 1);
                        int y1 = Math.min(heightInPadded - 1, y + 1);
                        int row = y * widthInPadded;
                        for (int x = 0; x < widthInPadded; x++) {
                            int x0 = Math.max(0, x - 1);
                            int x1 = Math.min(widthInPadded - 1, x + 1);
                            float s = 0;
                            int c = 0;
                            for (int yy = y0; yy <= y1; yy++) {
                                int yRow = yy * widthInPadded;
                                for (int xx = x0; xx <= x1; xx++) {
                                    s += scratch[yRow + xx];
                                    c++;
                                }
                            }
                            next[row + x] = s / c;
                        }
                    }
                    float[] swap = scratch;
                    scratch = next;
                    next = swap;
                }
                // Mask pixels stay at 1, and only outside pixels take the blurred value, so the
                // ramp extends outward. After one pass, a pixel next to a straight edge gets 3/9 ≈
                // 0.33.
                for (int i = 0; i < alphaArea; i++) {
                    feathered[i] = feathered[i] >= 0.5f ? 1f : scratch[i];
                }
            }

            int[] originalPixels = new int[alphaArea];
            int[] inpaintedPixels = new int[alphaArea];
            // Original pixels for the padded area are read from source, and the model pixels from
            // the rescaled result.
            source.getPixels(originalPixels, 0, widthInPadded, padded.left, padded.top, widthInPadded, heightInPadded);
            restored.getPixels(inpaintedPixels, 0, widthInPadded, 0, 0, widthInPadded, heightInPadded);

            // Blend: out = alpha * inpainted + (1 - alpha) * original sull'area padded.
            int[] blended = new int[alphaArea];
            for (int i = 0; i < alphaArea; i++) {
                float a = feathered[i];
                // Near-0 and near-1 weights copy a pixel directly. Otherwise each channel is
                // mixed, and adding 0.5 before truncation rounds it.
                if (a <= 0.001f) {
                    blended[i] = originalPixels[i];
                } else if (a >= 0.999f) {
                    blended[i] = inpaintedPixels[i];
                } else {
                    int orig = originalPixels[i];
                    int inp = inpaintedPixels[i];
                    int r = clampToByte((int) ((((inp >> 16) & 0xFF) * a) + (((orig >> 16) & 0xFF) * (1f - a)) + 0.5f));
                    int g = clampToByte((int) ((((inp >> 8) & 0xFF) * a) + (((orig >> 8) & 0xFF) * (1f - a)) + 0.5f));
                    int bv = clampToByte((int) (((inp & 0xFF) * a) + ((orig & 0xFF) * (1f - a)) + 0.5f));
                    blended[i] = 0xFF000000 | (r << 16) | (g << 8) | bv;
                }
            }

            // From erase, output is always mutable, so pixels are written straight into the padded
            // area. The other branch draws through a temporary bitmap.
            if (output.isMutable()) {
                output.setPixels(blended, 0, widthInPadded, padded.left, padded.top, widthInPadded, heightInPadded);
            } else {
                Bitmap mutable = Bitmap.createBitmap(widthInPadded, heightInPadded, Bitmap.Config.ARGB_8888);
                mutable.setPixels(blended, 0, widthInPadded, 0, 0, widthInPadded, heightInPadded);
                new Canvas(output).drawBitmap(mutable, padded.left, padded.top, null);
                mutable.recycle();
            }
        } finally {
            if (!restored.isRecycled()) {
                restored.recycle();
            }
        }
    }

    /**
     * Accepts [1,3,H,W] (NCHW) or [1,H,W,3] (NHWC) outputs, and the same layouts
     * without the batch dimension. The {@code value} returned by ONNX is a
     * [][][][] array for 4D and a [][][] array for 3D.
     */
    public static float[][] toChannelPlanes(Object value) {
        final int totalSize = MODEL_SIZE * MODEL_SIZE;
        float[] r;
        float[] g;
        float[] b;
        // NCHW is tested first. For [1,512,512,3], imageBuffer.length is 512 but
        // imageBuffer[0][0].length is 3, not 512, so the NHWC branch runs. Channels beyond the
        // third are ignored.
        if (value instanceof float[][][][]) {
            float[][][][] buffer = (float[][][][]) value;
            if (buffer.length == 0) {
                throw new IllegalStateException("empty batch in 4D output");
            }
            float[][][] imageBuffer = buffer[0];
            if (imageBuffer.length >= 3 && imageBuffer[0].length == MODEL_SIZE
                    && imageBuffer[0][0].length == MODEL_SIZE) {
                // [1,3,H,W]
                r = flatten(imageBuffer[0], MODEL_SIZE * MODEL_SIZE);
                g = flatten(imageBuffer[1], MODEL_SIZE * MODEL_SIZE);
                b = flatten(imageBuffer[2], MODEL_SIZE * MODEL_SIZE);
            } else if (imageBuffer.length == MODEL_SIZE
                    && imageBuffer[0].length == MODEL_SIZE
                    && imageBuffer[0][0].length >= 3) {
                // [1,H,W,3] — NHWC, transpose a CHW
                r = new float[MODEL_SIZE * MODEL_SIZE];
                g = new float[MODEL_SIZE * MODEL_SIZE];
                b = new float[MODEL_SIZE * MODEL_SIZE];
                for (int y = 0; y < MODEL_SIZE; y++) {
                    int rowOffset = y * MODEL_SIZE;
                    for (int x = 0; x < MODEL_SIZE; x++) {
                        int idx = rowOffset + x;
                        r[idx] = imageBuffer[y][x][0];
                        g[idx] = imageBuffer[y][x][1];
                        b[idx] = imageBuffer[y][x][2];
                    }
                }
            } else {
                throw new IllegalStateException("unsupported 4D shape: "
                        + imageBuffer.length + "x" + imageBuffer[0].length + "x" + imageBuffer[0][0].length);
            }
        } else if (value instanceof float[][][]) {
            float[][][] buffer = (float[][][]) value;
            if (buffer.length >= 3 && buffer[0].length == MODEL_SIZE
                    && buffer[0][0].length == MODEL_SIZE) {
                r = flatten(buffer[0], MODEL_SIZE * MODEL_SIZE);
                g = flatten(buffer[1], MODEL_SIZE * MODEL_SIZE);
                b = flatten(buffer[2], MODEL_SIZE * MODEL_SIZE);
            } else if (buffer.length == MODEL_SIZE
                    && buffer[0].length == MODEL_SIZE
                    && buffer[0][0].length >= 3) {
                r = new float[MODEL_SIZE * MODEL_SIZE];
                g = new float[MODEL_SIZE * MODEL_SIZE];
                b = new float[MODEL_SIZE * MODEL_SIZE];
                for (int y = 0; y < MODEL_SIZE; y++) {
                    int rowOffset = y * MODEL_SIZE;
                    for (int x = 0; x < MODEL_SIZE; x++) {
                        int idx = rowOffset + x;
                        r[idx] = buffer[y][x][0];
                        g[idx] = buffer[y][x][1];
                        b[idx] = buffer[y][x][2];
                    }
                }
            } else {
                throw new IllegalStateException("unsupported 3D shape: "
                        + buffer.length + "x" + buffer[0].length + "x" + buffer[0][0].length);
            }
        } else {
            throw new IllegalStateException(
                    "Unexpected output type: " + (value == null ? "null" : value.getClass().getName()));
        }

        // Auto-detection of range: outputs in [-1,1] are mapped to [0,1].
        float min = r[0], max = r[0];
        // Scans all three planes for a single global min and max.
        for (int i = 0; i < totalSize; i++) {
            if (r[i] < min) min = r[i];
            if (r[i] > max) max = r[i];
            if (g[i] < min) min = g[i];
            if (g[i] > max) max = g[i];
            if (b[i] < min) min = b[i];
            if (b[i] > max) max = b[i];
        }
        // Output is remapped only when min < -0.1 and max ≤ 1.1, mapping -1 to 0, 0 to 0.5 and 1
        // to 1. Ranges such as [0,1] or [0,255] are left unchanged.
        if (min < -0.1f && max <= 1.1f) {
            for (int i = 0; i < totalSize; i++) {
                r[i] = (r[i] + 1f) * 0.5f;
                g[i] = (g[i] + 1f) * 0.5f;
                b[i] = (b[i] + 1f) * 0.5f;
            }
        }
        return new float[][]{r, g, b};
    }

    /**
     * Copies rows back to back using the width of the first row. For example, 512 rows of 512 fill
     * exactly 262144 slots. Rows are assumed equal in width, with h*w ≤ size.
     */
    public static float[] flatten(float[][] plane, int size) {
        float[] out = new float[size];
        int h = plane.length;
        int w = plane[0].length;
        for (int y = 0; y < h; y++) {
            System.arraycopy(plane[y], 0, out, y * w, w);
        }
        return out;
    }

    /**
     * Passes rect to SolidFillErasure on source. When output is a separate bitmap, it also paints
     * rect on output with the source colour at the rect centre, clamped into bounds; for example,
     * (10,20,50,60) samples (30,40).
     */
    public static void fillRectFallback(Bitmap output, Bitmap source, Rect rect) {
        new SolidFillErasure(0).erase(source, Collections.singletonList(rect));
        if (output != source) {
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            int centerX = (rect.left + rect.right) / 2;
            int centerY = (rect.top + rect.bottom) / 2;
            int cx = Math.max(0, Math.min(source.getWidth() - 1, centerX));
            int cy = Math.max(0, Math.min(source.getHeight() - 1, centerY));
            int color = source.getPixel(cx, cy);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * Limits a channel value to 0..255.
     */
    public static int clampToByte(int value) {
        if (value < 0) return 0;
        if (value > 255) return 255;
        return value;
    }

    /**
     * Walks the shape of a tensor node. Every Throwable is swallowed, so metadata problems can
     * never abort ensureSession.
     */
    public static void logTensorShape(NodeInfo info) {
        try {
            if (info == null) return;
            if (info.getInfo() instanceof TensorInfo) {
                TensorInfo ti = (TensorInfo) info.getInfo();
                long[] shape = ti.getShape();
                if (shape != null && shape.length != 0) {
                    for (int i = 0; i < shape.length; i++) {
                        long v = shape[i];

                    }
                }
            }
        } catch (Throwable t) {

        }
    }
}

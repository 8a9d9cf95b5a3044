/*
 * Removes rectangular regions from a bitmap and fills them in. For each region it runs an ONNX
 * inpainting model on a padded square crop and blends the result back. Regions that are too small,
 * too large or that fail go to a direct fill instead. inpaintInPlace clips and sorts the regions,
 * fills the small and oversized ones on a mutable copy, then hands the rest as RegionTask jobs to
 * a one-thread executor; each job calls inpaintRegion and uses the filler if it throws.
 * ensureSession builds the shared OrtSession lazily under the write lock of sessionLock, while
 * inpaintRegion runs the model under the read lock, so release() cannot close the session mid-run.
 * A failed load sets modelUnavailable, and later calls that have regions return null at once until
 * release() clears it.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import ai.onnxruntime.NodeInfo;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;
import ai.onnxruntime.TensorInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ONNX-based region inpainter.
 */
public final class OnnxInpainter {

    /**
     * Base side of the square model input; inpaintRegion clamps its square side between this value
     * and 1.5 times it, that is 256 to 384.
     */
    private static final int MODEL_RESOLUTION = 256;
    /**
     * A clipped region whose longer side is below this skips the model and goes straight to the
     * filler.
     */
    private static final int STRICT_MAX_SMALL_SIDE = 64;
    /**
     * Upper bound on the padded crop's pixel count (1024 x 1024); a crop above it sends its region
     * to the filler instead of the model.
     */
    private static final int STRICT_MAX_LARGE_PIXELS = 1_048_576;
    /**
     * Fraction of each region dimension added as context on every side, never less than
     * MIN_CONTEXT_PADDING pixels.
     */
    private static final float STRICT_CONTEXT_PADDING = 0.15f;
    private static final int MIN_CONTEXT_PADDING = 8;
    /**
     * Caps the executor's thread count; with the value 1, model regions run one after another in
     * submission order.
     */
    private static final int MAX_CONCURRENT_INFERENCE = 1;
    /**
     * Number of 3x3 box-blur passes over the resized mask, which sets how far the soft edge
     * reaches outside the binary mask.
     */
    private static final int MASK_BLUR_PASSES = 3;

    public final Context context;
    /**
     * These volatile fields are written under the write lock and read without it by
     * ensureSession's fast path and by inpaintRegion's snapshots, so each reader sees fully
     * published values.
     */
    public volatile OrtEnvironment environment;
    public volatile OrtSession session;
    public volatile String imageInputName;
    public volatile String maskInputName;
    public volatile String outputName;
    /**
     * Sticky failure flag: once set, ensureSession returns false without trying to load again
     * until release() resets it.
     */
    public volatile boolean modelUnavailable;
    /**
     * The write side guards creating and closing the session; inpaintRegion holds the read side
     * while the model runs.
     */
    public final ReentrantReadWriteLock sessionLock = new ReentrantReadWriteLock();

    public OnnxInpainter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns an InpaintResult with an edited ARGB_8888 copy of targetBitmap and the elapsed
     * milliseconds, and only reads targetBitmap itself. An empty list returns the unedited bitmap
     * with time 0 before any session is needed. A null return means the session could not be made
     * or the copy failed. Every region is clipped and sorted into the small, oversized or model
     * path before any pixel work starts.
     */
    public final InpaintResult inpaintInPlace(
            Bitmap targetBitmap,
            ArrayList<Rect> regions
    ) {
        long start = System.nanoTime();

        if (regions.isEmpty()) {
            return new InpaintResult(targetBitmap, 0, "OnnxInpaint");
        }

        if (!ensureSession()) {
            return null;
        }

        // The copy is mutable, so inpaintRegion later takes its direct setPixels path, while model
        // crops are still cut from the unedited original.
        Bitmap output = targetBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (output == null) {
            return null;
        }

        int width = targetBitmap.getWidth();
        int height = targetBitmap.getHeight();

        ArrayList<Rect> smallRegions = new ArrayList<>();
        ArrayList<Rect> largeRegions = new ArrayList<>();
        ArrayList<RegionPair> modelRegions = new ArrayList<>(regions.size());
        AtomicInteger totalAIRegions = new AtomicInteger();
        AtomicInteger totalSmallRegions = new AtomicInteger();
        AtomicInteger totalLargeFallbackRegions = new AtomicInteger();
        AtomicInteger totalFallbackRegions = new AtomicInteger();

        for (Rect raw : regions) {
            if (raw == null) {
                continue;
            }
            // Clips to the bitmap bounds; a rect lying wholly outside ends up with left >= right
            // or top >= bottom and is dropped by the isEmpty check.
            Rect region = new Rect(
                    Math.max(0, raw.left),
                    Math.max(0, raw.top),
                    Math.min(width, raw.right),
                    Math.min(height, raw.bottom)
            );
            if (region.isEmpty()) {
                continue;
            }

            int regionSide = Math.max(region.width(), region.height());
            if (regionSide < STRICT_MAX_SMALL_SIDE) {
                smallRegions.add(region);
                continue;
            }

            int regionW = region.width();
            int regionH = region.height();
            // Example: a 100 x 80 region at (50, 50) gets paddingX = max(8, 15) = 15 and paddingY
            // = max(8, 12) = 12, so the crop is (35, 38, 165, 142), 130 x 104 pixels, clipped to
            // the bitmap.
            int paddingX = Math.max(
                    MIN_CONTEXT_PADDING,
                    Math.round(regionW * STRICT_CONTEXT_PADDING)
            );
            int paddingY = Math.max(
                    MIN_CONTEXT_PADDING,
                    Math.round(regionH * STRICT_CONTEXT_PADDING)
            );
            int cropLeft = Math.max(0, region.left - paddingX);
            int cropTop = Math.max(0, region.top - paddingY);
            int cropRight = Math.min(width, region.right + paddingX);
            int cropBottom = Math.min(height, region.bottom + paddingY);
            Rect cropRect = new Rect(cropLeft, cropTop, cropRight, cropBottom);
            if (cropRect.isEmpty()) {
                continue;
            }

            // Computed as long so large crops cannot overflow; a crop of exactly 1024 x 1024 still
            // goes to the model.
            long pixels = (long) cropRect.width() * cropRect.height();
            if (pixels > STRICT_MAX_LARGE_PIXELS) {
                largeRegions.add(region);
            } else {
                modelRegions.add(new RegionPair(region, cropRect));
            }
        }

        // Small and oversized regions are filled one at a time with RegionFiller(0) on the copy,
        // before any model task is submitted.
        for (Rect region : smallRegions) {
            List<Rect> single = Collections.singletonList(region);
            new RegionFiller(0).fill(output, single);
            totalSmallRegions.incrementAndGet();
        }
        for (Rect region : largeRegions) {
            List<Rect> single = Collections.singletonList(region);
            new RegionFiller(0).fill(output, single);
            totalLargeFallbackRegions.incrementAndGet();
        }

        if (!modelRegions.isEmpty()) {
            // Pool size is min(MAX_CONCURRENT_INFERENCE, number of model regions), and at least 1.
            ExecutorService executor = Executors.newFixedThreadPool(
                    Math.max(1, Math.min(MAX_CONCURRENT_INFERENCE, modelRegions.size()))
            );
            ArrayList<Future<?>> futures = new ArrayList<>(modelRegions.size());
            try {
                for (RegionPair pair : modelRegions) {
                    // targetBitmap is passed as the model source, so each crop is cut from
                    // unedited pixels, while the blended result is written into output.
                    futures.add(executor.submit(new RegionTask(
                            targetBitmap,
                            output,
                            pair,
                            totalAIRegions,
                            totalFallbackRegions,
                            targetBitmap
                    )));
                }

                // Waiting on every future makes sure all writes to output are finished before
                // output is returned; RegionTask already handles its own failures, so exceptions
                // here are dropped.
                for (Future<?> future : futures) {
                    try {
                        future.get();
                    } catch (Throwable ignored) {
                    }
                }
            } finally {
                // Runs after all futures have completed, so the worker thread can exit; being in
                // finally, it also covers the case where submit throws.
                executor.shutdown();
            }
        }

        // Converts nanoseconds to milliseconds; the time covers the whole call, session creation
        // included.
        long elapsed = (System.nanoTime() - start) / 1_000_000L;
        int totalRegions = regions.size();
        int aiCount = totalAIRegions.get();
        int smallCount = totalSmallRegions.get();
        int largeCount = totalLargeFallbackRegions.get();
        int fallbackTotal = totalFallbackRegions.get();
        return new InpaintResult(output, elapsed, "OnnxInpaint");
    }

    /**
     * Takes the write lock, so it waits for any inpaintRegion still holding the read lock before
     * closing the session. Resetting modelUnavailable lets the next ensureSession try to load the
     * model again.
     */
    public final void release() {
        sessionLock.writeLock().lock();
        try {
            if (session != null) {
                try {
                    session.close();
                } catch (Exception ignored) {
                }
            }
            session = null;
            environment = null;
            modelUnavailable = false;
        } finally {
            sessionLock.writeLock().unlock();
        }
    }

    /**
     * Returns true when a usable session with resolved input and output names exists, loading it
     * on first use. The unlocked checks are a fast path on the volatile fields; the same checks
     * are repeated under the write lock because another thread may have finished or failed the
     * load while this one waited.
     */
    private boolean ensureSession() {
        if (session != null) {
            return true;
        }
        if (modelUnavailable) {
            return false;
        }

        sessionLock.writeLock().lock();
        try {
            if (session != null) {
                return true;
            }
            if (modelUnavailable) {
                return false;
            }

            InpaintModelManager manager = InpaintModelManager.getInstance(context);
            if (!manager.isModelReady()) {
                modelUnavailable = true;
                return false;
            }

            // The model is looked for at inpaint_models/comic-inpaint.onnx under the manager's app
            // files directory; if the file is missing, the failure is sticky just like a not-ready
            // manager.
            File modelFile = new File(new File(manager.appContext.getFilesDir(), "inpaint_models"),
                    "comic-inpaint.onnx");
            if (!modelFile.exists()) {
                modelUnavailable = true;
                return false;
            }

            environment = OrtEnvironment.getEnvironment();
            // Example: 8 cores give 4 intra-op threads, and 2 or 3 cores give 2, because of the
            // floor of 2.
            int intraThreads = Math.max(2, Runtime.getRuntime().availableProcessors() / 2);
            OrtSession.SessionOptions options = new OrtSession.SessionOptions();
            options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
            options.setIntraOpNumThreads(intraThreads);
            boolean xnnpackEnabled = true;
            // Registering XNNPACK is optional: if either call throws, the flag is cleared and the
            // options are used as they stand.
            try {
                HashMap<String, String> xnnpackOptions = new HashMap<>();
                xnnpackOptions.put("intra_op_num_threads", String.valueOf(intraThreads));
                options.addXnnpack(xnnpackOptions);
                options.addConfigEntry("session.intra_op.allow_spinning", "0");
            } catch (Throwable ignored) {
                xnnpackEnabled = false;
            }

            try {
                session = environment.createSession(modelFile.getAbsolutePath(), options);
            } catch (Throwable createError) {
                // If creation fails without XNNPACK, the error goes to the outer catch, which
                // marks the model unavailable. If creation fails with XNNPACK, it retries once
                // with fresh options that set only the optimization level and thread count.
                if (!xnnpackEnabled) {
                    throw createError;
                }
                // Retry without the XNNPACK provider
                OrtSession.SessionOptions fallback = new OrtSession.SessionOptions();
                try {
                    fallback.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                    fallback.setIntraOpNumThreads(intraThreads);
                    session = environment.createSession(modelFile.getAbsolutePath(), fallback);
                } finally {
                    fallback.close();
                }
            } finally {
                // Both option objects are closed in finally blocks whether creation returned or
                // threw.
                options.close();
            }

            // findNameIgnoreCase tries the choices in the order given, so for example "img" wins
            // over "input" when both exist. The output used is the first name the session reports.
            Set<String> inputs = session.getInputNames();
            imageInputName = findNameIgnoreCase(inputs, "img", "image", "input", "x");
            maskInputName = findNameIgnoreCase(inputs, "mask", "m", "hole");
            outputName = session.getOutputNames().iterator().next();

            // Without both an image input and a mask input the model cannot be fed, so the session
            // is closed and the failure is made sticky.
            if (imageInputName == null || maskInputName == null) {
                Objects.toString(inputs);
                modelUnavailable = true;
                try {
                    session.close();
                } catch (Exception ignored) {
                }
                session = null;
                return false;
            }

            // The info lookups in validateModelShapes can throw OrtException, which the catch
            // below turns into a sticky failure.
            validateModelShapes();
            long modelSize = modelFile.length();
            return true;
        } catch (Throwable error) {
            modelUnavailable = true;
            if (session != null) {
                try {
                    session.close();
                } catch (Exception ignored) {
                }
                session = null;
            }
            imageInputName = null;
            maskInputName = null;
            outputName = null;
            return false;
        } finally {
            sessionLock.writeLock().unlock();
        }
    }

    /**
     * Fetches the metadata for the three resolved names and passes each to checkTensorShape; only
     * the session info calls here can throw.
     */
    private void validateModelShapes() throws OrtException {
        NodeInfo imageInfo = session.getInputInfo().get(imageInputName);
        NodeInfo maskInfo = session.getInputInfo().get(maskInputName);
        NodeInfo outputInfo = session.getOutputInfo().get(outputName);
        checkTensorShape(imageInfo);
        checkTensorShape(maskInfo);
        checkTensorShape(outputInfo);
    }

    /**
     * Returns early for null info, non-tensor nodes or empty shapes, and catches every Throwable,
     * so a caller never gets an exception from it.
     */
    public static void checkTensorShape(NodeInfo nodeInfo) {
        try {
            if (nodeInfo == null || !(nodeInfo.getInfo() instanceof TensorInfo)) {
                return;
            }
            TensorInfo info = (TensorInfo) nodeInfo.getInfo();
            long[] shape = info.getShape();
            if (shape == null || shape.length == 0) {
                return;
            }
            for (long axis : shape) {
                long size = axis;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Cuts inpaintRect out of source and stretches it to a square. The model runs with a mask
     * limited to userRect, and its output is scaled back and feathered into the same rect of
     * target. Every failure is thrown to the caller, such as a released session, a gate timeout,
     * an unsupported output layout or an ORT error; RegionTask turns that into a filler fallback.
     * inpaintInPlace always passes a userRect that lies inside inpaintRect.
     */
    public final void inpaintRegion(
            Bitmap source,
            Bitmap target,
            Rect inpaintRect,
            Rect userRect
    ) throws Exception {
        int sourceWidth = inpaintRect.width();
        int sourceHeight = inpaintRect.height();
        int side = Math.max(sourceWidth, sourceHeight);
        // Rounds the longer side up to a multiple of 32, then clamps it to 256..384. For example,
        // side 130 gives 160, clamped to 256; side 300 gives 320; side 500 gives 512, clamped to
        // 384.
        int rawSide = Math.max(
                MODEL_RESOLUTION,
                Math.min(Math.max(MODEL_RESOLUTION, MODEL_RESOLUTION * 3 / 2), ((side + 31) / 32) * 32)
        );

        Bitmap crop = Bitmap.createBitmap(source, inpaintRect.left, inpaintRect.top,
                inpaintRect.width(), inpaintRect.height());
        // Scales both axes to rawSide, so a non-square crop is stretched; the scaling back at the
        // end undoes this.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(crop, rawSide, rawSide, true);
        // The intermediate crop is recycled only when it is a separate bitmap from both the scaled
        // input and source.
        if (inputBitmap != crop && crop != source) {
            crop.recycle();
        }

        OnnxTensor imageTensor = null;
        OnnxTensor maskTensor = null;
        int rgbLength = rawSide * 3 * rawSide;
        int maskLength = rawSide * rawSide;
        int[] rgbOut = new int[rawSide * rawSide];
        float[] mask;
        try {
            // Takes the volatile fields into locals once, so a concurrent release() cannot change
            // them halfway through building the tensors.
            OrtEnvironment env = environment;
            String input = imageInputName;
            String maskInput = maskInputName;
            if (env == null || input == null || maskInput == null) {
                throw new IllegalStateException("ONNX session released before tensor creation");
            }

            FloatBuffer image = FloatBuffer.allocate(rgbLength);
            FloatBuffer maskBuffer = FloatBuffer.allocate(maskLength);

            // Maps userRect into model coordinates. Example: a 130-wide crop at rawSide 256 gives
            // scaleX ≈ 1.969, so a user left edge 15 px into the crop maps to round(29.5) = 30,
            // and a right edge at 115 maps to 226.
            float scaleX = (float) rawSide / (float) inpaintRect.width();
            float scaleY = (float) rawSide / (float) inpaintRect.height();
            int left = Math.max(0, Math.round((userRect.left - inpaintRect.left) * scaleX));
            int top = Math.max(0, Math.round((userRect.top - inpaintRect.top) * scaleY));
            int right = Math.min(rawSide, Math.round((userRect.right - inpaintRect.left) * scaleX));
            int bottom = Math.min(rawSide, Math.round((userRect.bottom - inpaintRect.top) * scaleY));

            int[] pixels = new int[rawSide * rawSide];
            inputBitmap.getPixels(pixels, 0, rawSide, 0, 0, rawSide, rawSide);

            // Approximates luma as (77R + 150G + 29B) >> 8, whose weights sum to 256, giving
            // 0..255. The scan stops as soon as the spread between darkest and brightest reaches
            // 32; a crop that never gets there counts as flat.
            boolean seemsEmpty = true;
            if (pixels.length > 0) {
                int min = 255, max = 0;
                for (int px : pixels) {
                    int v = (((px >> 16) & 0xFF) * 77 + ((px >> 8) & 0xFF) * 150 + (px & 0xFF) * 29) >> 8;
                    if (v < min) min = v;
                    if (v > max) max = v;
                    if (max - min >= 32) {
                        seemsEmpty = false;
                        break;
                    }
                }
            }
            if (seemsEmpty) {
                // Low-contrast crop: mark the user region as the inpaint mask.
                mask = new float[rawSide * rawSide];
                // A flat crop gives nothing to detect, so the whole user rect is marked as mask.
                for (int y = top; y < bottom; y++) {
                    int row = y * rawSide;
                    for (int x = left; x < right; x++) {
                        mask[row + x] = 1.0f;
                    }
                }
            } else {
                // The MaskBuilder result is then limited to the user rect: every mask value
                // outside it is set to 0.
                mask = MaskBuilder.build(rawSide, rawSide, pixels);
                int xStart = Math.max(0, left);
                int yStart = Math.max(0, top);
                int xEnd = Math.min(rawSide, right);
                int yEnd = Math.min(rawSide, bottom);
                for (int y = 0; y < rawSide; y++) {
                    int row = y * rawSide;
                    boolean inYBand = y >= yStart && y < yEnd;
                    for (int x = 0; x < rawSide; x++) {
                        if (!inYBand || x < xStart || x >= xEnd) {
                            mask[row + x] = 0.0f;
                        }
                    }
                }
            }

            float[] tensorR = new float[rawSide * rawSide];
            float[] tensorG = new float[rawSide * rawSide];
            float[] tensorB = new float[rawSide * rawSide];

            // Normalizes each channel from 0..255 to -1..1 (0 becomes -1 and 255 becomes 1).
            // Pixels with a mask value of at least 0.5 are set to 0 on all three channels.
            for (int i = 0; i < rawSide * rawSide; i++) {
                int color = pixels[i];
                float r = ((color >> 16) & 0xFF) / 255f;
                float g = ((color >> 8) & 0xFF) / 255f;
                float b = (color & 0xFF) / 255f;
                float mv = mask[i];
                float r2, g2, b2;
                if (mv >= 0.5f) {
                    r2 = 0f;
                    g2 = 0f;
                    b2 = 0f;
                } else {
                    r2 = (r * 2f) - 1f;
                    g2 = (g * 2f) - 1f;
                    b2 = (b * 2f) - 1f;
                }
                tensorR[i] = r2;
                tensorG[i] = g2;
                tensorB[i] = b2;
            }

            // Writes all R values, then all G, then all B, to match the planar [1, 3, S, S] shape.
            // rewind() returns the position to 0 so createTensor reads from the start.
            image.put(tensorR).put(tensorG).put(tensorB);
            image.rewind();
            maskBuffer.put(mask);
            maskBuffer.rewind();
            long modelDim = (long) rawSide;

            imageTensor = OnnxTensor.createTensor(env, image, new long[]{1, 3, modelDim, modelDim});
            maskTensor = OnnxTensor.createTensor(env, maskBuffer, new long[]{1, 1, modelDim, modelDim});

            Map<String, OnnxTensor> feeds = new HashMap<>(2);
            feeds.put(input, imageTensor);
            feeds.put(maskInput, maskTensor);

            boolean gateAcquired;
            try {
                // Waits up to 8 seconds for the shared gate; an interrupt restores the thread's
                // flag and is treated like a timeout, which throws.
                gateAcquired = MemoryLimiter.memorySemaphore.tryAcquire(8_000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                gateAcquired = false;
            }
            if (!gateAcquired) {
                throw new IllegalStateException("ONNX inference gate timeout");
            }

            // The gate is taken before the read lock and released after it, in nested finally
            // blocks, so neither leaks on any path.
            try {
                sessionLock.readLock().lock();
                try {
                    // Checked again under the read lock, because release() may have run between
                    // tensor creation and this point.
                    OrtSession s = session;
                    String out = outputName;
                    if (s == null || out == null) {
                        throw new IllegalStateException("ONNX session released before inference");
                    }

                    // try-with-resources closes the ORT result after its values have been copied
                    // into rgbOut.
                    try (OrtSession.Result resultBuf = s.run(feeds, Collections.singleton(out))) {
                        OnnxValue first = resultBuf.get(0);
                        // Returns three row-major planes of rawSide x rawSide, already remapped to
                        // 0..1 when the output looked like -1..1.
                        float[][] channels = extractPlanes(rawSide, rawSide, first.getValue());
                        float[] rOut = channels[0];
                        float[] gOut = channels[1];
                        float[] bOut = channels[2];

                        for (int y = 0; y < rawSide; y++) {
                            int row = y * rawSide;
                            for (int x = 0; x < rawSide; x++) {
                                int i = row + x;
                                // Maps 0 to 0 and 1 to 255. Anything outside that range is
                                // clamped.
                                int rr = clampToByte((int) (rOut[i] * 255f + 0.5f));
                                int gg = clampToByte((int) (gOut[i] * 255f + 0.5f));
                                int bb = clampToByte((int) (bOut[i] * 255f + 0.5f));
                                // Packs the bytes as opaque ARGB; the model output has no alpha.
                                rgbOut[i] = 0xFF000000 | (rr << 16) | (gg << 8) | bb;
                            }
                        }
                    }
                } finally {
                    sessionLock.readLock().unlock();
                }
            } finally {
                MemoryLimiter.memorySemaphore.release();
            }
        } finally {
            // Frees the tensors and the scaled input on every path, success or failure, and never
            // recycles source itself.
            if (imageTensor != null) {
                try {
                    imageTensor.close();
                } catch (Throwable ignored) {
                }
            }
            if (maskTensor != null) {
                try {
                    maskTensor.close();
                } catch (Throwable ignored) {
                }
            }
            if (inputBitmap != source && !inputBitmap.isRecycled()) {
                inputBitmap.recycle();
            }
        }

        // The square output is scaled back to inpaintRect's size, which undoes the earlier stretch
        // before blending.
        Bitmap modelOut = Bitmap.createBitmap(rawSide, rawSide, Bitmap.Config.ARGB_8888);
        modelOut.setPixels(rgbOut, 0, rawSide, 0, 0, rawSide, rawSide);

        int targetWidth = inpaintRect.width();
        int targetHeight = inpaintRect.height();
        Bitmap inpainted = Bitmap.createScaledBitmap(modelOut, targetWidth, targetHeight, true);
        modelOut.recycle();

        try {
            int fill = targetWidth * targetHeight;
            float[] scaledMask = new float[fill];
            if (targetWidth > 0 && targetHeight > 0) {
                // Corner-aligned bilinear resampling of the mask. Example: width 130 at rawSide
                // 256 gives sx = 255 / 129 ≈ 1.977, so x = 129 lands exactly on column 255. A
                // target side of 1 gives scale 0 and samples only the first row or column.
                float sx = targetWidth > 1 ? (float) (rawSide - 1) / (targetWidth - 1) : 0f;
                float sy = targetHeight > 1 ? (float) (rawSide - 1) / (targetHeight - 1) : 0f;
                for (int y = 0; y < targetHeight; y++) {
                    float fy = y * sy;
                    int y0 = (int) fy;
                    int y1 = Math.min(rawSide - 1, y0 + 1);
                    float wy = fy - y0;
                    int outRow = y * targetWidth;
                    int mr0 = y0 * rawSide;
                    int mr1 = y1 * rawSide;
                    for (int x = 0; x < targetWidth; x++) {
                        float fx = x * sx;
                        int x0 = (int) fx;
                        int x1 = Math.min(rawSide - 1, x0 + 1);
                        float wx = fx - x0;
                        float a = mask[mr0 + x0];
                        float b = mask[mr0 + x1];
                        float c = mask[mr1 + x0];
                        float d = mask[mr1 + x1];
                        float m0 = a * (1f - wx) * (1f - wy);
                        float m1 = b * wx * (1f - wy);
                        float m2 = c * (1f - wx) * wy;
                        float m3 = d * wx * wy;
                        scaledMask[outRow + x] = m0 + m1 + m2 + m3;
                    }
                }
            }
            // Threshold the scaled mask into binary 0/1.
            float[] binaryMask = new float[fill];
            for (int i = 0; i < fill; i++) {
                binaryMask[i] = scaledMask[i] >= 0.5f ? 1f : 0f;
            }

            // Blur the mask for soft edge blending, swapping two buffers between passes.
            float[] maskBlur = fill > 0 ? binaryMask.clone() : binaryMask;
            float[] tmpBlur = fill > 0 ? new float[fill] : new float[0];
            for (int pass = 0; pass < MASK_BLUR_PASSES; pass++) {
                for (int y = 0; y < targetHeight; y++) {
                    int y0 = y > 0 ? y - 1 : 0;
                    int y2 = y < targetHeight - 1 ? y + 1 : targetHeight - 1;
                    int row = y * targetWidth;
                    for (int x = 0; x < targetWidth; x++) {
                        int x0 = x > 0 ? x - 1 : 0;
                        int x2 = x < targetWidth - 1 ? x + 1 : targetWidth - 1;
                        float sum = 0f;
                        int count = 0;
                        for (int ky = y0; ky <= y2; ky++) {
                            int ik = ky * targetWidth;
                            for (int kx = x0; kx <= x2; kx++) {
                                sum += maskBlur[ik + kx];
                                count++;
                            }
                        }
                        tmpBlur[row + x] = sum / count;
                    }
                }
                // Swapping after every pass leaves the latest result in maskBlur and reuses the
                // other array as scratch.
                float[] swap = maskBlur; maskBlur = tmpBlur; tmpBlur = swap;
            }

            // Full inpaint where the binary mask is set, blurred mask elsewhere.
            float[] finalMask = new float[fill];
            // Inside the binary mask the weight stays exactly 1, so feathering only softens pixels
            // just outside the edge, and the inpainted area is never partly mixed with the
            // original.
            for (int i = 0; i < fill; i++) {
                finalMask[i] = binaryMask[i] >= 0.5f ? 1f : maskBlur[i];
            }

            int[] pureInpaintPixels = new int[fill];
            int[] ogPixels = new int[fill];
            int[] inpaintedPixels = new int[fill];
            // Original pixels come from target's current content, so earlier results inside the
            // crop are kept. The whole inpaintRect in target is rewritten, so where the mask is
            // zero the current target pixels are written back.
            target.getPixels(ogPixels, 0, targetWidth, inpaintRect.left, inpaintRect.top, targetWidth, targetHeight);
            inpainted.getPixels(inpaintedPixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            // Weights of 0.001 or less keep the current pixel, and 0.999 or more take the model
            // pixel; anything between blends linearly. Example: weight 0.25, current red 200,
            // model red 40 gives 200 × 0.75 + 40 × 0.25 + 0.5 = 160.5, stored as 160.
            for (int i = 0; i < fill; i++) {
                float mv = finalMask[i];
                if (mv <= 0.001f) {
                    pureInpaintPixels[i] = ogPixels[i];
                    continue;
                }
                if (mv >= 0.999f) {
                    pureInpaintPixels[i] = inpaintedPixels[i];
                    continue;
                }
                int orig = ogPixels[i];
                int inp = inpaintedPixels[i];
                float inv = 1f - mv;
                int cr = clampToByte((int) (((orig >> 16) & 0xFF) * inv + ((inp >> 16) & 0xFF) * mv + 0.5f));
                int cg = clampToByte((int) (((orig >> 8) & 0xFF) * inv + ((inp >> 8) & 0xFF) * mv + 0.5f));
                int cb = clampToByte((int) ((orig & 0xFF) * inv + (inp & 0xFF) * mv + 0.5f));
                pureInpaintPixels[i] = 0xFF000000 | (cr << 16) | (cg << 8) | cb;
            }
            // Locking on target keeps writes from tasks that share the same output bitmap from
            // overlapping.
            synchronized (target) {
                // A mutable bitmap is written directly; otherwise the pixels go into a temporary
                // bitmap that is drawn through a Canvas at the rect's origin.
                if (target.isMutable()) {
                    target.setPixels(pureInpaintPixels, 0, targetWidth, inpaintRect.left, inpaintRect.top,
                            targetWidth, targetHeight);
                } else {
                    Bitmap overlay = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    overlay.setPixels(pureInpaintPixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);
                    Canvas canvas = new Canvas(target);
                    canvas.drawBitmap(overlay, inpaintRect.left, inpaintRect.top, null);
                    overlay.recycle();
                }
            }
        } finally {
            // The scaled model output is freed whether blending succeeded or threw.
            if (!inpainted.isRecycled()) {
                inpainted.recycle();
            }
        }
    }

    /**
     * Clamps a channel value to 0..255; for example 300 becomes 255 and -4 becomes 0.
     */
    public static int clampToByte(int value) {
        if (value < 0) {
            return 0;
        }
        if (value > 255) {
            return 255;
        }
        return value;
    }

    /**
     * Copies the rows of src back to back into a new array of length expectedSize, row y starting
     * at y × width, with width taken from the first row. It throws if the copied rows need more
     * room than expectedSize.
     */
    public static float[] flatten(float[][] src, int expectedSize) {
        float[] out = new float[expectedSize];
        int height = src.length;
        int width = src[0].length;
        for (int y = 0; y < height; y++) {
            System.arraycopy(src[y], 0, out, y * width, width);
        }
        return out;
    }

    /**
     * Turns the model output into three row-major float planes of height × width. It accepts 4D
     * [batch][C][H][W] or [batch][H][W][C], using only batch 0, and 3D [C][H][W] or [H][W][C].
     * Extra channels beyond the first three are ignored, and any other type or layout throws
     * IllegalStateException.
     */
    public static float[][] extractPlanes(int height, int width, Object rawOutput) {
        int plane = height * width;
        float[] outR;
        float[] outG;
        float[] outB;

        if (rawOutput instanceof float[][][][]) {
            float[][][][] output4d = (float[][][][]) rawOutput;
            if (output4d.length == 0) {
                CryptoHelper.throwIllegal("empty batch in 4D output");
                return null;
            }
            float[][][] channels = output4d[0];
            // The channels-first layout is tried before the channels-last one; at the sizes
            // inpaintRegion passes (256 or more per side) the two checks cannot both match.
            if (channels.length >= 3
                    && channels[0].length == height
                    && channels[0][0].length == width) {
                outR = flatten(channels[0], plane);
                outG = flatten(channels[1], plane);
                outB = flatten(channels[2], plane);
            } else if (channels.length == height
                    && channels[0].length == width
                    && channels[0][0].length >= 3) {
                outR = new float[plane];
                outG = new float[plane];
                outB = new float[plane];
                for (int y = 0; y < height; y++) {
                    int idx = y * width;
                    for (int x = 0; x < width; x++) {
                        float[] pixel = channels[y][x];
                        outR[idx + x] = pixel[0];
                        outG[idx + x] = pixel[1];
                        outB[idx + x] = pixel[2];
                    }
                }
            } else {
                throw new IllegalStateException(
                        "unsupported 4D shape: "
                                + channels.length
                                + "x"
                                + channels[0].length
                                + "x"
                                + channels[0][0].length
                );
            }
        } else if (rawOutput instanceof float[][][]) {
            float[][][] output3d = (float[][][]) rawOutput;
            if (output3d.length >= 3
                    && output3d[0].length == height
                    && output3d[0][0].length == width) {
                outR = flatten(output3d[0], plane);
                outG = flatten(output3d[1], plane);
                outB = flatten(output3d[2], plane);
            } else if (output3d.length == height
                    && output3d[0].length == width
                    && output3d[0][0].length >= 3) {
                outR = new float[plane];
                outG = new float[plane];
                outB = new float[plane];
                for (int y = 0; y < height; y++) {
                    int idx = y * width;
                    for (int x = 0; x < width; x++) {
                        float[] pixel = output3d[y][x];
                        outR[idx + x] = pixel[0];
                        outG[idx + x] = pixel[1];
                        outB[idx + x] = pixel[2];
                    }
                }
            } else {
                throw new IllegalStateException(
                        "unsupported 3D shape: "
                                + output3d.length
                                + "x"
                                + output3d[0].length
                                + "x"
                                + output3d[0][0].length
                );
            }
        } else {
            throw new IllegalStateException(
                    "Unexpected output type: "
                            + (rawOutput == null ? "null" : rawOutput.getClass().getName())
            );
        }

        // Outputs in [-1, 1] are remapped to [0, 1].
        float minValue = outR[0];
        float maxValue = minValue;
        for (int i = 0; i < plane; i++) {
            float r = outR[i];
            if (r < minValue) minValue = r;
            if (r > maxValue) maxValue = r;
            float g = outG[i];
            if (g < minValue) minValue = g;
            if (g > maxValue) maxValue = g;
            float b = outB[i];
            if (b < minValue) minValue = b;
            if (b > maxValue) maxValue = b;
        }
        // A minimum below -0.1 together with a maximum no higher than 1.1 is taken as a -1..1
        // output and mapped by (v + 1) / 2, so -1 becomes 0, 0 becomes 0.5 and 1 becomes 1. Output
        // already within roughly 0..1 is left unchanged.
        if (minValue < -0.1f && maxValue <= 1.1f) {
            for (int i = 0; i < plane; i++) {
                outR[i] = (outR[i] + 1f) * 0.5f;
                outG[i] = (outG[i] + 1f) * 0.5f;
                outB[i] = (outB[i] + 1f) * 0.5f;
            }
        }

        return new float[][]{outR, outG, outB};
    }

    /**
     * Returns the name as the set spells it, matched without regard to case; earlier choices win
     * whatever the set's iteration order. Example: {"Image", "mask"} with choices img, image gives
     * "Image". Returns null for a null set or when nothing matches.
     */
    public static String findNameIgnoreCase(Set<String> names, String... choices) {
        if (names == null) {
            return null;
        }
        for (String choice : choices) {
            for (String name : names) {
                if (name != null && name.equalsIgnoreCase(choice)) {
                    return name;
                }
            }
        }
        return null;
    }

    /**
     * Pairs a clipped region that is to be erased with the padded crop that gives the model its
     * context; inpaintRegion receives these as userRect and inpaintRect.
     */
    public static final class RegionPair {
        public final Rect region;
        public final Rect crop;

        public RegionPair(Rect region, Rect crop) {
            this.region = region;
            this.crop = crop;
        }
    }

    /**
     * One model job on the executor. Whether inpainting succeeds or throws, the region gets filled
     * and exactly one of the two shared counters is incremented.
     */
    private final class RegionTask implements Runnable {
        private final Bitmap sourceBitmap;
        private final Bitmap outputBitmap;
        private final RegionPair pair;
        private final AtomicInteger totalAIRegions;
        private final AtomicInteger totalFallbackRegions;
        private final Bitmap originalBitmap;

        RegionTask(
                Bitmap sourceBitmap,
                Bitmap outputBitmap,
                RegionPair pair,
                AtomicInteger totalAIRegions,
                AtomicInteger totalFallbackRegions,
                Bitmap originalBitmap
        ) {
            this.sourceBitmap = sourceBitmap;
            this.outputBitmap = outputBitmap;
            this.pair = pair;
            this.totalAIRegions = totalAIRegions;
            this.totalFallbackRegions = totalFallbackRegions;
            this.originalBitmap = originalBitmap;
        }

        @Override
        public void run() {
            try {
                // The unedited source supplies the model input, and the blend is written into the
                // shared output copy.
                inpaintRegion(sourceBitmap, outputBitmap, pair.crop, pair.region);
                totalAIRegions.incrementAndGet();
            } catch (Throwable ignored) {
                List<Rect> fallback = Collections.singletonList(pair.region);
                new RegionFiller(0).fill(outputBitmap, fallback);
                totalFallbackRegions.incrementAndGet();
            }
        }
    }
}

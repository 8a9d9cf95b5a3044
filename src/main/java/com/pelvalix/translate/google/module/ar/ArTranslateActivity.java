/*
 * Runs a camera screen that lays translated text over the live picture. initView reads the saved
 * source and target languages and builds the views, OCR and translator in setupViews. It then
 * either asks for camera permission or, if permission is already granted, waits on the camera
 * provider future; the permission result does the same on grant and closes the screen on denial.
 * startCamera binds a preview and a 960x540 analysis stream whose frames go to FrameAnalyzer on
 * one worker thread. That analysis path calls the frame-change test, text painting and colour
 * helpers here, and onDestroy releases OCR, the worker, the camera and the bitmaps.
 */
package com.pelvalix.translate.google.module.ar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.GoogleLocalOcr;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;
import com.pelvalix.translate.google.databinding.ActivityArTranslateBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ArTranslateClickListener;
import unnamed.SwitchRunnable;

public class ArTranslateActivity extends BaseActivity<ActivityArTranslateBinding> {

    public static final int ZERO = 0;
    private static final int CAMERA_PERMISSION_REQUEST = 1001;

    public ActivityArTranslateBinding binding;
    public GoogleLocalOcr ocr;
    public MangoAnalyzerTranslator translator;

    public ProcessCameraProvider cameraProvider;
    public ExecutorService analysisExecutor;

    /**
     * Grey values of the 8x8 sample grid from the last frame judged changed; null until the first
     * frame, which always counts as changed.
     */
    public int[] lastFrameHash;
    public Bitmap sourceBitmap;

    public Bitmap outputBitmap;
    public ArrayList pendingRegions;
    /**
     * FrameAnalyzer closes every frame unexamined while this is false.
     */
    public boolean ready = false;
    /**
     * Set on the analysis thread when a frame goes to OCR and cleared on the exit paths of the OCR
     * callback, which may run on another thread; volatile makes that clear visible, and while it
     * is true every new frame is dropped.
     */
    public volatile boolean analyzing = false;

    /**
     * Stored language codes; a source of "auto" shows the auto-detect label and is passed as is to
     * OCR and the translator.
     */
    public String sourceLang = "auto";
    public String targetLang = "en";

    /**
     * Time in ms of the last frame that passed the ready and busy checks; frames within 200 ms of
     * it are dropped.
     */
    public long lastAnalyzeTime = 0;
    /**
     * Sorted, trimmed OCR texts of the last processed frame, each followed by "|", used to skip
     * frames that show the same fully translated text.
     */
    public String lastSourceText = "";

    /**
     * Maps trimmed source text to its translation; translation callbacks store only non-empty
     * results.
     */
    public final ConcurrentHashMap<String, String> translationCache = new ConcurrentHashMap<>();
    /**
     * Trimmed texts whose translation is in flight; add returning false stops a later frame from
     * requesting the same text again.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> pendingRequests = ConcurrentHashMap.newKeySet();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ar_translate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GoogleLocalOcr googleLocalOcr = this.ocr;
        if (googleLocalOcr != null) {
            googleLocalOcr.close();
        }
        // The worker is shut down and given up to two seconds to finish a running analyze call
        // before it is forced, so the bitmaps below are recycled after analysis on that thread has
        // stopped where possible.
        ExecutorService executorService = this.analysisExecutor;
        if (executorService != null) {
            executorService.shutdown();
            try {
                if (!this.analysisExecutor.awaitTermination(2L, TimeUnit.SECONDS)) {
                    this.analysisExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching InterruptedException cleared.
                this.analysisExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        ProcessCameraProvider processCameraProvider = this.cameraProvider;
        if (processCameraProvider != null) {
            // unbindAll stops the preview and analysis streams so no new frames arrive.
            processCameraProvider.unbindAll();
        }
        recycleBitmap(this.sourceBitmap);
        recycleBitmap(this.outputBitmap);
        this.sourceBitmap = null;
        this.outputBitmap = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled; an empty grantResults, as when the request is
        // cancelled, counts as denial and closes the screen.
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ListenableFuture<ProcessCameraProvider> future =
                        ProcessCameraProvider.getInstance(this);
                // The SwitchRunnable runs on the main thread once the provider future completes,
                // as in initView.
                future.addListener(new SwitchRunnable(this, future, null, (byte) 8), ContextCompat.getMainExecutor(this));
            } else {
                showToast(R.string.camera_permission_required);
                finish();
            }
        }
    }

    @Override
    public final void initView() {
        // setupViews must come first: updateLanguageLabels reads binding and translator, and
        // setupViews assigns both.
        setupViews();
        // Missing keys fall back to an auto-detect source and an English target.
        this.sourceLang = MmkvUtils.getInstance(this).getString("ar_source_country_language", "auto");
        this.targetLang = MmkvUtils.getInstance(this).getString("ar_translate_country_language", "en");
        updateLanguageLabels();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ListenableFuture<ProcessCameraProvider> future =
                    ProcessCameraProvider.getInstance(this);
            future.addListener(new SwitchRunnable(this, future, null, (byte) 8), ContextCompat.getMainExecutor(this));
            return;
        }
        // Without permission, the camera waits for onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
    }

    public final void setupViews() {
        this.binding = mViewDataBinding;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.ocr = new GoogleLocalOcr(getApplicationContext());
        this.translator = MangoAnalyzerTranslator.getInstance(getApplicationContext());
        this.binding.previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        this.binding.backButton.setOnClickListener(new ArTranslateClickListener(this, 0));
        this.binding.swapLanguageButton.setOnClickListener(new ArTranslateClickListener(this, 2));
        this.binding.translateBtn.setOnClickListener(new ArTranslateClickListener(this, 1));
        this.binding.sourceLanguageText.setOnClickListener(new ArTranslateClickListener(this, 3));
        this.binding.targetLanguageText.setOnClickListener(new ArTranslateClickListener(this, 4));
        // A single thread serialises every analyze call, so FrameAnalyzer's checks on shared
        // fields never run at the same time as each other.
        this.analysisExecutor = Executors.newSingleThreadExecutor();
        // Fill and outline share bold type so the outline, drawn first, lines up with the fill
        // drawn over it; round joins and caps soften the outline's corners.
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void updateLanguageLabels() {
        if ("auto".equalsIgnoreCase(this.sourceLang)) {
            this.binding.sourceLanguageText.setText(R.string.auto_detect);
        } else {
            this.binding.sourceLanguageText.setText(findLang(this.sourceLang));
        }
        this.binding.targetLanguageText.setText(findLang(this.targetLang));
    }

    /**
     * Returns the found language's code, or the input unchanged when the translator is missing,
     * the lookup gives null or the code is empty.
     */
    private String findLang(String lang) {
        LanguageVO languageVO;
        MangoAnalyzerTranslator mangoAnalyzerTranslator = this.translator;
        return (mangoAnalyzerTranslator == null || (languageVO = mangoAnalyzerTranslator.translateControl.findLanguage(lang, false)) == null || TextUtils.isEmpty(languageVO.code)) ? lang : languageVO.code;
    }

    public final void startCamera() {
        ProcessCameraProvider processCameraProvider = this.cameraProvider;
        // Does nothing until cameraProvider is set; calling unbindAll first lets the method run
        // again without binding the use cases twice.
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
            Preview preview = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build();
            preview.setSurfaceProvider(this.binding.previewView.getSurfaceProvider());
            // Analysis asks for 960x540 and keeps only the latest frame, so frames that arrive
            // while the worker is busy replace each other instead of queueing.
            ImageAnalysis analysis = new ImageAnalysis.Builder().setTargetResolution(new Size(960, 540)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
            analysis.setAnalyzer(this.analysisExecutor, new FrameAnalyzer(this));
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                // A binding failure is only logged, which leaves the screen without a preview.
                this.cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis);
            } catch (Exception e) {
                Log.e("ArTranslateActivity", "Camera binding failed", e);
            }
        }
    }

    // Compares an 8x8 grid of brightness samples with the previous frame
    public final boolean hasFrameChanged(Bitmap bitmap) {
        int[] samples = new int[64];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int column = ZERO; column < 8; column++) {
            for (int row = ZERO; row < 8; row++) {
                // Each sample sits at the centre of one cell of the grid: for width 960, column 0
                // is x=60 and column 7 is x=900; Math.min keeps samples inside very small bitmaps.
                int pixel = bitmap.getPixel(Math.min(((column * 2) + 1) * width / 16, width - 1), Math.min(((row * 2) + 1) * height / 16, height - 1));
                samples[(column * 8) + row] = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
            }
        }
        if (this.lastFrameHash == null) {
            this.lastFrameHash = samples;
            return true;
        }
        double totalDiff = 0.0d;
        for (int index = ZERO; index < 64; index++) {
            totalDiff += Math.abs(samples[index] - this.lastFrameHash[index]);
        }
        // A mean absolute difference of 20 grey levels or less counts as unchanged; if every
        // sample is 25 levels brighter, the mean is 25 and the frame counts as changed. The
        // reference moves only on a change, so slow drift is measured against the last accepted
        // frame and eventually triggers.
        if (totalDiff / 64.0d <= 20.0d) {
            return false;
        }
        this.lastFrameHash = samples;
        return true;
    }

    /**
     * Draws each region's translation centred in its bounds on bitmap, which must be mutable;
     * regions with no translation, or with bounds under 5 px in either direction, are skipped.
     */
    public final void drawTextRegions(Bitmap bitmap, ArrayList<TextRegion> textRegions) {
        Canvas canvas = new Canvas(bitmap);
        Iterator<TextRegion> it = textRegions.iterator();
        while (it.hasNext()) {
            TextRegion region = it.next();
            if (!TextUtils.isEmpty(region.translatedText)) {
                Rect rect = region.bounds;
                int width = rect.width();
                int height = rect.height();
                if (width >= 5 && height >= 5) {
                    String text = region.translatedText;
                    // The text must fit in 90% of the box; the search ceiling is 80 px or 81% of
                    // the box height, whichever is smaller.
                    float maxWidth = width * 0.9f;
                    float maxHeight = height * 0.9f;
                    float upper = Math.min(80.0f, maxHeight * 0.9f);
                    float textSize = 8.0f;
                    Paint paint = this.fillPaint;
                    // If the ceiling is under 8, the text stays at 8 px even when it overflows.
                    // Example: a 200x40 box gives limits of 180 by 36 and a ceiling of 32.4; the
                    // first try is 20.2, and after ten halvings the size is within about 0.03 px
                    // of the largest fit.
                    if (upper >= 8.0f) {
                        // Binary search for the largest text size that fits the box
                        for (int i = ZERO; i < 10; i++) {
                            float mid = (textSize + upper) / 2.0f;
                            paint.setTextSize(mid);
                            float measureText = paint.measureText(text);
                            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                            if (measureText <= maxWidth && (fontMetrics.descent - fontMetrics.ascent) <= maxHeight) {
                                textSize = mid;
                            } else {
                                upper = mid;
                            }
                        }
                    }
                    paint.setTextSize(textSize);
                    Paint outline = this.strokePaint;
                    outline.setTextSize(textSize);
                    // The outline width is 8% of the text size, clamped to 1.5..4 px: size 30
                    // gives 2.4, size 10 gives 1.5 and size 80 gives 4.
                    outline.setStrokeWidth(Math.max(1.5f, Math.min(4.0f, 0.08f * textSize)));
                    int background = averageColor(bitmap, rect);
                    // Relative luminance of the border colour with Rec. 709 weights: mid grey 128
                    // maps to about 0.216, which is below 0.4, so it gets white text; greys from
                    // roughly 170 up get the dark text.
                    float luminance = (toLinear(((float) Color.red(background)) / 255.0f) * 0.2126f) + (toLinear(((float) Color.green(background)) / 255.0f) * 0.7152f) + (toLinear(((float) Color.blue(background)) / 255.0f) * 0.0722f);
                    // Dark text on light backgrounds, white text otherwise
                    int textColor = Color.rgb(30, 30, 30);
                    if (luminance <= 0.4f) {
                        textColor = -1;
                    }
                    // The outline contrasts with the text colour: dark text (brightness 30) gets a
                    // light 240 outline and white text gets a near-black 20 one, both at alpha
                    // 150.
                    float brightness = (((float) Color.red(textColor)) * 0.299f) + (((float) Color.green(textColor)) * 0.587f) + (((float) Color.blue(textColor)) * 0.114f);
                    int outlineColor = Color.rgb(brightness > 128.0f ? 20 : 240, brightness > 128.0f ? 20 : 240, brightness > 128.0f ? 20 : 240);
                    paint.setColor(textColor);
                    outline.setColor(outlineColor);
                    outline.setAlpha(150);
                    float textWidth = paint.measureText(region.translatedText);
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    float descent = fontMetrics.descent;
                    float ascent = fontMetrics.ascent;
                    // x centres the measured width; y places the baseline so the span from ascent
                    // to descent is centred, subtracting ascent because ascent is negative.
                    float x = ((width - textWidth) / 2.0f) + rect.left;
                    float y = (((height - (descent - ascent)) / 2.0f) + rect.top) - ascent;
                    // The outline is drawn first and the fill on top of it.
                    canvas.drawText(region.translatedText, x, y, outline);
                    canvas.drawText(region.translatedText, x, y, paint);
                }
            }
        }
    }

    // Converts an sRGB component to linear light
    public static float toLinear(float f) {
        // Below 0.04045 the sRGB curve is a plain division by 12.92; above it, a 2.4 power is
        // used, so 1.0 stays 1.0 and 0.5 gives about 0.214.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    // Average colour of the border around rect, sampled every third pixel
    public static int averageColor(Bitmap bitmap, Rect rect) {
        if (bitmap == null || bitmap.isRecycled()) {
            // -1 is opaque white, returned when there is no usable bitmap or the widened box
            // collapses.
            return -1;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The box is widened by 4 px on each side and clamped to the bitmap, so the samples fall
        // just outside the text.
        int left = Math.max(0, rect.left - 4);
        int top = Math.max(0, rect.top - 4);
        int right = Math.min(width - 1, rect.right + 4);
        int bottom = Math.min(height - 1, rect.bottom + 4);
        if (left >= right || top >= bottom) {
            return -1;
        }
        long blueSum = 0;
        long greenSum = 0;
        long redSum = 0;
        int count = 0;
        // The top and bottom edges are sampled every third x, then the left and right edges every
        // third y, so corners are counted more than once; the sums are long so large boxes cannot
        // overflow them.
        for (int x = left; x <= right; x += 3) {
            int pixel = bitmap.getPixel(x, top);
            redSum += Color.red(pixel);
            greenSum += Color.green(pixel);
            blueSum += Color.blue(pixel);
            count++;
            int pixel2 = bitmap.getPixel(x, bottom);
            redSum += Color.red(pixel2);
            greenSum += Color.green(pixel2);
            blueSum += Color.blue(pixel2);
            count++;
        }
        while (top <= bottom) {
            int pixel3 = bitmap.getPixel(left, top);
            redSum += Color.red(pixel3);
            greenSum += Color.green(pixel3);
            blueSum += Color.blue(pixel3);
            count++;
            int pixel4 = bitmap.getPixel(right, top);
            redSum += Color.red(pixel4);
            greenSum += Color.green(pixel4);
            blueSum += Color.blue(pixel4);
            count++;
            top += 3;
        }
        if (count == 0) {
            return -1;
        }
        // Each channel is the integer mean of its samples.
        return Color.rgb((int) (redSum / count), (int) (greenSum / count), (int) (blueSum / count));
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Accepts null and already recycled bitmaps, so callers can pass any of their bitmaps on
        // every exit path.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        bitmap.recycle();
    }

    /**
     * One OCR hit: bounds are used as coordinates in the frame bitmap, sourceText is the text as
     * recognised, and translatedText comes from the cache or is null.
     */
    public static class TextRegion {
        public String sourceText;
        public String translatedText;
        public Rect bounds;
    }
}

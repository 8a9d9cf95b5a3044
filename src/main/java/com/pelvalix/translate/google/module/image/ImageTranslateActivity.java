/*
 * Lets the user translate text in an image from Chinese to English and shows the result image next
 * to the original. onCreate binds the views, gets the shared ImageTranslationService and starts
 * loading OpenCV. setImageBitmap supplies the source image and enables the button, and a button
 * click runs startTranslation. That method hands the bitmap to the service and updates the
 * progress views, result image and button from the callback methods on the UI thread. onDestroy
 * releases the service.
 */
package com.pelvalix.translate.google.module.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;
import com.pelvalix.translate.google.databinding.ActivityImageTranslateBinding;
import com.pelvalix.translate.google.utils.ImageTranslationService;

import java.util.List;

public class ImageTranslateActivity extends BaseActivity<ActivityImageTranslateBinding> {



    // UI组件
    private ImageView ivOriginal;
    ImageView ivResult;
    Button btnTranslate;
    ProgressBar progressBar;
    TextView tvProgress;
    
    // 数据
    private Bitmap originalBitmap;

    /**
     * Set only in initService, so it stays null if onCreate never reaches that call, which is why
     * onDestroy checks it.
     */
    private ImageTranslationService translationService;


    private void initService() {
        // 初始化翻译服务
        translationService = ImageTranslationService.getInstance(this);
    }


    /**
     * All view fields are assigned here, and setImageBitmap, showProgress and the callbacks use
     * them without null checks, so this must run before any of those.
     */
    private void initViews() {
        ivOriginal = findViewById(R.id.iv_original);
        ivResult = findViewById(R.id.iv_result);
        btnTranslate = findViewById(R.id.btn_translate);
        progressBar = findViewById(R.id.progress_bar);
        tvProgress = findViewById(R.id.tv_progress);
        
        // 设置按钮监听
        btnTranslate.setOnClickListener(v -> startTranslation());
        
        // 隐藏进度相关组件
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_translate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the service is obtained, so the view fields are set before
        // anything can use them.
        initViews();
        initService();

        // 在后台预加载OpenCV
        com.pelvalix.translate.google.module.file.utils.OpenCVInpaintUtils.preloadOpenCVInBackground();
    }

    /**
     * 显示/隐藏进度
     */
    final void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        tvProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        
        // Hiding also resets the bar to 0 and clears the text, so the next run does not briefly
        // show the old progress.
        if (!show) {
            // 隐藏时重置进度
            progressBar.setProgress(0);
            tvProgress.setText("");
        }
    }
    
    /**
     * 显示翻译信息
     */
    final void showTranslationInfo(List<OcrResultVO> ocrResults, List<String> translations) {
        StringBuilder info = new StringBuilder();

        // The loop stops at the shorter list, so 3 OCR results with 2 translations give only 2
        // source and target pairs.
        for (int i = 0; i < ocrResults.size() && i < translations.size(); i++) {
            OcrResultVO result = ocrResults.get(i);
            String translation = translations.get(i);

            info.append(String.format("原文: %s\n", result.getSourceStr()));
            info.append(String.format("译文: %s\n", translation));
        }
    }
    
    private void startCustomStyleTranslation() {
        // With no image this returns without any message, unlike startTranslation, which shows a
        // toast.
        if (originalBitmap == null) {
            return;
        }
        
        // 创建自定义样式配置
        ImageTranslationService.createCustomStyle(
            Color.WHITE,
            Color.BLACK,
            28f
        );
        
        // The progress views are shown and the button is disabled before the request, and every
        // callback path brings them back.
        showProgress(true);

        btnTranslate.setEnabled(false);
        
        translationService.translateImageText(
            originalBitmap,
            "zh", // 源语言为中文
            "en", // 目标语言为英文
            new ImageTranslationService.ImageTranslationCallback() {
                @Override
                public void onSuccess(Bitmap resultBitmap, List<OcrResultVO> ocrResults, List<String> translations) {
                    // Views may only be changed on the UI thread, so each callback moves its work
                    // there with runOnUiThread.
                    runOnUiThread(() -> {
                        ivResult.setImageBitmap(resultBitmap);
                        showProgress(false);
                        btnTranslate.setEnabled(true);
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        showProgress(false);
                        btnTranslate.setEnabled(true);
                        Toast.makeText(ImageTranslateActivity.this, error, Toast.LENGTH_LONG).show();
                    });
                }
                
                @Override
                public void onProgress(String message, int progress) {
                    runOnUiThread(() -> {
                        tvProgress.setText(message);
                        progressBar.setProgress(progress);
                    });
                }
            }
        );
    }

    /**
     * 开始翻译处理
     */
    private void startTranslation() {
        // Without a source image the user gets a toast and the service is never called, so the
        // progress views and button stay unchanged.
        if (originalBitmap == null) {
            Toast.makeText(this, R.string.error_please_select_image, Toast.LENGTH_SHORT).show();
            return;
        }

        // 显示进度
        showProgress(true);
        // Disabling the button stops a second request from starting while this one runs; both
        // onSuccess and onError enable it again.
        btnTranslate.setEnabled(false);

        // 使用默认配置进行翻译
        translationService.translateImageText(
                originalBitmap,
                "zh", // 源语言为中文
                "en", // 目标语言为英文
                new ImageTranslationService.ImageTranslationCallback() {
                    @Override
                    public void onSuccess(final Bitmap resultBitmap, final List<OcrResultVO> ocrResults, final List<String> translations) {
                        runOnUiThread(() -> {
                            ivResult.setImageBitmap(resultBitmap);
                            showProgress(false);
                            btnTranslate.setEnabled(true);

                            // 显示翻译信息
                            showTranslationInfo(ocrResults, translations);

                            // 显示成功提示
                            Toast.makeText(ImageTranslateActivity.this,
                                    "翻译完成！识别到 " + ocrResults.size() + " 个文字区域",
                                    Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onError(final String error) {
                        runOnUiThread(() -> {
                            showProgress(false);
                            btnTranslate.setEnabled(true);
                            Toast.makeText(ImageTranslateActivity.this,
                                    "处理失败: " + error, Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onProgress(final String message, final int progress) {
                        runOnUiThread(() -> {
                            tvProgress.setText(message);
                            // The progress value is passed straight to the bar, so its meaning
                            // depends on the bar's maximum, which is 100 unless the layout sets
                            // another value.
                            progressBar.setProgress(progress);

                        });
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理资源
        if (translationService != null) {
            // The service is released when the activity is destroyed.
            translationService.destroy();
        }
    }
    
    /**
     * 设置图片
     */
    public void setImageBitmap(Bitmap bitmap) {
        originalBitmap = bitmap;
        ivOriginal.setImageBitmap(bitmap);
        // A null bitmap clears the original view and disables the button, so a click cannot start
        // a translation with no image.
        btnTranslate.setEnabled(bitmap != null);
    }
}

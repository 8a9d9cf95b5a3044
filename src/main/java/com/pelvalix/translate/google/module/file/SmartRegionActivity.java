/*
 * Shows one source image with its text regions so the user can pick regions to translate. onCreate
 * finds the views and calls initView, which loads the first bitmap from FileBitmapUtils and any
 * serialized OCR results from the intent. It then either passes those results to
 * SmartRegionManager.detectRegions, or shows the progress panel and posts a SmartRegionTask one
 * second later. The manager reports back through the OnRegionProcessListener callbacks, each of
 * which passes its view work to runOnUiThread to refresh the selector view, the statistics, the
 * clear button and the translate button. multiSelectMode and translating are shared state read by
 * the selection listener and by updateTranslateButton.
 */
package com.pelvalix.translate.google.module.file;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.intelligent.SmartRegionManager;
import com.mg.translation.intelligent.SmartRegionPerformanceMonitor;
import com.mg.translation.intelligent.SmartRegionSelectorView;
import com.mg.translation.intelligent.SmartTextRegion;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;

import unnamed.MultiActionRunnable;
import unnamed.PerformanceDebugLongClickListener;
import unnamed.SmartRegionClickListener;
import unnamed.SmartRegionTask;
import unnamed.ValueHelpers;

public class SmartRegionActivity extends BaseActivity implements SmartRegionManager.OnRegionProcessListener {
    
    // UI组件
    public SmartRegionSelectorView regionSelectorView;
    public TextView statsText;
    public TextView helpText;
    public Button recommendedButton;
    public Button multiSelectButton;
    public Button translateButton;
    public ImageButton backButton;
    public ImageButton settingsButton;
    public ImageButton clearButton;

    public ProgressBar progressBar;
    public TextView progressText;
    public View progressContainer;
    
    // 数据
    public SmartRegionManager regionManager;
    public Bitmap bitmap;
    /**
     * Raw list from the "ocr_results" extra; it stays null when the extra is absent or is not an
     * ArrayList, and null or empty sends onCreate down the OCR progress path.
     */
    public ArrayList ocrResults;
    public SmartRegionPerformanceMonitor performanceMonitor;
    
    // 状态
    public boolean multiSelectMode = false;
    /**
     * While true the translate button stays disabled. showError clears it, and so does
     * onSelectionChanged once every selected region is locked.
     */
    public boolean translating = false;
    public static final int defaultRegionIndex = 0;


    /** 添加点击效果 */
    public static void pulseView(View view) {
        // Both axes run 1.0 to 0.95 to 1.0 together, so the view shrinks evenly and ends at its
        // normal size, leaving no leftover scale when pulses repeat.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(150);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }




    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_region;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 初始化性能监控
        performanceMonitor = SmartRegionPerformanceMonitor.getInstance();
        // Paired with the endMetric call at the end of onCreate under the same key, so the metric
        // covers view lookup, initView and the start of detection but not the delayed task.
        performanceMonitor.startMetric(SmartRegionPerformanceMonitor.MetricType.UI_RENDERING, "activity_create");
        // 初始化UI组件
        regionSelectorView = findViewById(R.id.region_selector_view);
        statsText = findViewById(R.id.stats_text);
        helpText = findViewById(R.id.help_text);
        recommendedButton = findViewById(R.id.btn_recommended);
        multiSelectButton = findViewById(R.id.btn_multi_select);
        translateButton = findViewById(R.id.btn_translate);
        backButton = findViewById(R.id.btn_back);
        settingsButton = findViewById(R.id.btn_settings);
        clearButton = findViewById(R.id.fab_clear);

        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_text);
        progressContainer = findViewById(R.id.progress_container);
        // The progress panel and clear button start hidden; updateStatsText shows the clear button
        // only once a selection exists.
        progressContainer.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        // 初始化数据
        initView();
        
        // 设置监听器
        regionSelectorView.setOnRegionSelectionListener(new SmartRegionSelectorView.OnRegionSelectionListener() {
            @Override
            public void onRegionSelected(SmartTextRegion region) {
                // The flag and the list entry are set together, and notifySelectionChanged runs
                // only after both hold the tapped region.
                if (!multiSelectMode) {
                    // 单选模式，清除其他选择
                    regionManager.reset();
                    region.selected = true;
                    regionManager.selectedRegions.add(region);
                    regionManager.notifySelectionChanged();
                } else {
                    // 多选模式，切换选择状态
                    regionManager.toggleSelection(region);
                }
            }
            
            @Override
            public void onRegionDeselected(SmartTextRegion region) {
                // Deselection always toggles, in either mode.
                regionManager.toggleSelection(region);
            }
            
            @Override
            public void onRegionFocused(SmartTextRegion region) {
                // 显示区域详情提示
                String info = String.format("文本: %s\n置信度: %.1f%%\n语言: %s",
                    region.text, region.confidence * 100, region.language);
                // Confidence is scaled to a percent, so 0.873 shows as "87.3%".
                showToast(info);
            }
        });
        
        // 按钮事件
        recommendedButton.setOnClickListener(new SmartRegionClickListener(this,0));
        multiSelectButton.setOnClickListener(new SmartRegionClickListener(this,1));

        translateButton.setOnClickListener(new SmartRegionClickListener(this,2));
        backButton.setOnClickListener(new SmartRegionClickListener(this,3));
        settingsButton.setOnClickListener(new SmartRegionClickListener(this,4));
        // A long press on settings gets a separate listener alongside the click listener.
        settingsButton.setOnLongClickListener(new PerformanceDebugLongClickListener(this,1));

        // FAB clear selection click listener
        clearButton.setOnClickListener(new ClearSelectionClickListener(this));

        // 检查数据
        if (bitmap == null) {
            // finish() does not return from onCreate, so endMetric at the bottom still runs for an
            // activity with no image.
            showToast("没有可处理的图片");
            finish();
        } else {
            // 设置背景图片
            regionSelectorView.setBackgroundBitmap(bitmap);

            // 检查OCR结果
            if (ocrResults != null && !ocrResults.isEmpty()) {
                // 有OCR结果，直接处理
                ocrResults.size();
                // With OCR results already present, regions are detected at once and the progress
                // panel is never shown.
                regionManager.detectRegions(bitmap, ocrResults);
            } else {
                // 没有OCR结果，需要进行OCR识别
                progressContainer.setVisibility(View.VISIBLE);
                // Progress restarts at 0. The panel is hidden again by onRegionsUpdated or
                // showError.
                progressBar.setProgress(0);
                progressText.setText(R.string.smart_region_recognizing_text);
                // 使用保存的OCR配置进行识别
                try {
                    // 获取保存的OCR类型和语言设置
                    MmkvUtils.getInstance(this).getInt("ocr_type", 2);
                    // The source language falls back to "Auto" when no file language was saved.
                    String savedLanguage=MmkvUtils.getInstance(this).getString("file_source_country_language","Auto");

                    // 创建OCR请求
                    BaseOcrVO baseOcrVO = new BaseOcrVO();
                    baseOcrVO.setBitmap(bitmap);
                    baseOcrVO.setSourceCountry(savedLanguage);

                    // 延迟1秒后继续处理
                    new Handler(Looper.getMainLooper()).postDelayed(new SmartRegionTask(this,0), 1000);
                } catch (Exception e) {
                    e.getMessage();
                    // Failures while preparing OCR are shown on the UI thread, as onError shows
                    // detection errors.
                    runOnUiThread(() -> showError(e.getMessage()));
                }
            }
        }
        // Closes the metric opened at the top of onCreate; both branches above reach this line.
        performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.UI_RENDERING, "activity_create");
    }

    /**
     * Short toast on this activity; region details and errors are shown through it.
     */
    public final void showToast(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    public final void showLabeledToast(String label, String number) {
        // The number goes first, so ("regions", "3") shows "3 regions".
        Toast.makeText(this,number+" "+label,Toast.LENGTH_SHORT).show();
    }

    public final void updateTranslateButton() {
        // The button is enabled only with at least one selected region and no translation running;
        // e.g. two selected while translating stays disabled.
        boolean hasSelection = !regionManager.selectedRegions.isEmpty();
        translateButton.setEnabled(hasSelection && !translating);

        if (translating) {
            translateButton.setText(R.string.smart_region_translating);
        } else {
            translateButton.setText(R.string.smart_region_start_translate);
        }
    }

    public final void updateStatsText() {
        // With 12 regions, 3 recommended and 1 selected this gives "总计: 12个, 推荐: 3个, 已选: 1个".
        String statsTemplate = "总计: %d个, 推荐: %d个, 已选: %d个";
        String finalText = String.format(statsTemplate, regionManager.regions.size(), regionManager.topRegions.size(),regionManager.selectedRegions.size());
        statsText.setText(finalText);
        updateTranslateButton();
        // 显示FAB清除按钮
        boolean hasSelection = !regionManager.selectedRegions.isEmpty();
        boolean isFabVisible = clearButton.getVisibility() == View.VISIBLE;

        // The clear button animates in only on the change from hidden to having a selection.
        // Starting from scale 0 and alpha 0 lets the bounce grow it into place.
        if (hasSelection && !isFabVisible) {
            // 显示FAB清除按钮动画
            clearButton.setVisibility(View.VISIBLE);
            clearButton.setScaleX(0f);
            clearButton.setScaleY(0f);
            clearButton.setAlpha(0f);

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(clearButton, "scaleX", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(clearButton, "scaleY", 0f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(clearButton, "alpha", 0f, 1f);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(scaleX, scaleY, alpha);
            set.setDuration(300);
            set.setInterpolator(new BounceInterpolator());
            set.start();
        } else if (!hasSelection && isFabVisible) {
            // Hiding takes effect at once, with no animation.
            clearButton.setVisibility(View.GONE);
        }
        
        // 更新帮助文本
        
        String helpTemplate;

        
        int selectedCount = regionManager.selectedRegions.size();
        int recommendedCount = regionManager.topRegions.size();
        
        // The help text follows a fixed priority: selection count first, then the
        // recommended-region hint, and otherwise the analysing message.
        if (selectedCount > 0) {
            helpTemplate = "已选择 "+selectedCount+" 个区域，点击翻译按钮开始处理";
        } else if (recommendedCount > 0) {
            helpTemplate = "点击区域进行选择，推荐区域会有闪烁提示";
        } else {
            helpTemplate = "正在分析图片中的文字区域...";
        }
        
        helpText.setText(helpTemplate);
    }
    
    // ========== OnRegionProcessListener 实现 ==========
    
    @Override
    public void onRegionsDetected(ArrayList regions) {
        // Unlike onRegionsUpdated, this sets neither the recommended regions nor hides the
        // progress panel.
        regions.size();
        runOnUiThread(() -> {
            regionSelectorView.setRegions(regions);
            updateStatsText();
        });
    }
    
    @Override
    public void onRegionsUpdated(ArrayList regions, ArrayList topRegions) {
        regions.size();
        topRegions.size();
        runOnUiThread(() -> {
            // Hiding the panel here ends the recognition progress shown by onCreate.
            progressContainer.setVisibility(View.GONE);
            regionSelectorView.setRegions(regions);
            regionSelectorView.setRecommendedRegions(topRegions);
            updateStatsText();
        });
    }
    
    @Override
    public void onSelectionChanged() {
       // A translation ends once every selected region holds its translation (RegionTranslateTask
       // locks each one it translates), so the button takes a new selection again.
       if (translating) {
           // done starts true, so an empty selection counts as finished; with 3 selected and 2
           // locked, translating stays true.
           boolean done = true;
           for (SmartTextRegion region : regionManager.selectedRegions) done &= region.locked;
           translating = !done;
       }
       // The UI refresh runs as SmartRegionTask code 1 on the UI thread, after translating has
       // been recomputed.
       runOnUiThread(new SmartRegionTask(this,1));
    }

    @Override
    public void onSizeChanged(int baseWidth, int baseHeight) {
        // The new base size is passed on as MultiActionRunnable action 1.
        runOnUiThread(new MultiActionRunnable(baseWidth,baseHeight,1,this));
    }
    
    @Override
    public void onError(String error) {
        runOnUiThread(() -> showError(error));
    }

    /** Hides the OCR progress, ends a running translation and shows the message. */
    public final void showError(String message) {
        progressContainer.setVisibility(View.GONE);
        // translating is cleared before updateTranslateButton, so the button is enabled again
        // whenever a selection remains.
        translating = false;
        updateTranslateButton();
        showToast(message);
    }

    // ========== 生命周期 ==========
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the selection and both region lists, and removes this activity as listener so the
        // manager stops calling back into a destroyed activity.
        if (regionManager != null) {
            regionManager.reset();
            regionManager.regions.clear();
            regionManager.topRegions.clear();
            regionManager.setOnRegionProcessListener(null);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initView() {
        // 初始化智能区域管理器
        regionManager = new SmartRegionManager(this);
        // The listener is registered here, before onCreate calls detectRegions, so the detection
        // callbacks reach this activity.
        regionManager.setOnRegionProcessListener(this);

        // 解析Intent获取图片和OCR结果
        Intent intent = getIntent();
        // With no intent, bitmap and ocrResults stay null and onCreate finishes the activity.
        if (intent != null) {
            // 获取图片
            ArrayList<Bitmap> bitmaps = FileBitmapUtils.getInstance().getSourceBitmaps();
            // Only the first source bitmap is used; an empty list leaves bitmap null.
            if (!bitmaps.isEmpty()) {
                bitmap = bitmaps.get(0);
            }

            // 获取OCR结果
            if (intent.hasExtra("ocr_results")) {
                Object obj;
                // On API 33 and later the extra is read with its class. Older versions use
                // getSerializableExtra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    obj = intent.getSerializableExtra("ocr_results", ArrayList.class);
                } else {
                    obj = intent.getSerializableExtra("ocr_results");
                }
                // Any other extra type is ignored, leaving ocrResults null so OCR runs instead.
                if (obj instanceof ArrayList) {
                    this.ocrResults = (ArrayList) obj;
                    this.ocrResults.size();
                }
            }
        }
    }
    
    
    
    /**
     * 创建示例OCR结果
     */
    public final ArrayList<OcrResultVO> createSampleOcrResults() {
        // Builds six blocks in three rows of two, each min(width / 3, 300) wide and 50 high. It
        // returns an empty list when there is no bitmap.
        ArrayList<OcrResultVO> results = new ArrayList<>();
        
        if (bitmap == null) {
            return results;
        }
        
        // 创建一些示例文本块
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        
        // 创建6个示例文本块
        for (int i = 0; i < 6; i++) {
            OcrResultVO result = new OcrResultVO();
            
            // 设置位置（分布在图片不同位置）
            int x = ValueHelpers.scaledOffset(width, 2, i % 2, 50);
            // The row index i / 2 spaces rows by a third of the height; for a height of 900 the
            // rows start at y = 100, 400 and 700.
            int y = 100 + (i / 2) * (height / 3);
            int w = Math.min(width / 3, 300);
            int h = 50;
            
            result.setRect(new Rect(x, y, x + w, y + h));
            result.setSourceStr("示例文本 " + (i + 1));
            
            results.add(result);
        }
        
        results.size();
        return results;
    }

    /**
     * When a hide animation ends, this listener removes the button and restores scale and alpha to
     * 1, so the button shows at full size if it is later made visible without animation.
     */
    static class ClearButtonHideListener extends AnimatorListenerAdapter {
        public final ImageButton button;

        public ClearButtonHideListener(ImageButton button) {
            this.button = button;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            this.button.setVisibility(View.GONE);
            this.button.setScaleX(1.0F);
            this.button.setScaleY(1.0F);
            this.button.setAlpha(1.0F);
        }
    }
}

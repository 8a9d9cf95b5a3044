package com.mg.translation.intelligent;

import android.graphics.Bitmap;

import com.mg.base.AppExecutors;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.base.BaseActivity;

import java.util.ArrayList;

/**
 * Smart Region Manager
 * 智能区域管理器 - 负责智能区域的检测、决议和生命周期管理
 * 
 * Features:
 * - Smart region detection from OCR results
 * - Intelligent region prioritization
 * - Region selection and state management
 */
public class SmartRegionManager {
    
    /**
     * These public fields have no initializer. regions must be set before reset, and
     * selectedRegions before toggleSelection or reset.
     */
    public ArrayList<SmartTextRegion> regions;
    public ArrayList<SmartTextRegion> topRegions;        // 优先级最高的区域（用于快速显示）
    public ArrayList<SmartTextRegion> selectedRegions;   // 用户选中的区域
    
    public SmartRegionDetector detector;
    public OnRegionProcessListener listener;
    
    /**
     * Listener interface for region processing events
     */
    public interface OnRegionProcessListener {
        void onRegionsUpdated(ArrayList<SmartTextRegion> allRegions, ArrayList<SmartTextRegion> topRegions);
        void onRegionsDetected(ArrayList<SmartTextRegion> regions);
        void onSelectionChanged();
        void onError(String error);
        void onSizeChanged(int width, int height);
    }
    
    /**
     * Starts with empty region lists and a detector on the screen's saved settings.
     */
    public SmartRegionManager(BaseActivity activity) {
        regions = new ArrayList<>();
        topRegions = new ArrayList<>();
        selectedRegions = new ArrayList<>();
        detector = new SmartRegionDetector();
        detector.settings = new SmartRegionSettings(activity);
        detector.performanceMonitor = SmartRegionPerformanceMonitor.getInstance();
    }

    /**
     * Set the listener for region processing events
     */
    public void setOnRegionProcessListener(OnRegionProcessListener listener) {
        this.listener = listener;
    }

    
    /**
     * Detect smart text regions from OCR results
     * 
     * Implements the core detection algorithm:
     * 1. Filter and validate OCR results
     * 2. Group related regions (same line, similar alignment)
     * 3. Merge grouped regions with margin consideration
     * 4. Apply padding and boundary adjustments
     * 5. Sort by priority (position, size, importance)
     * 
     * @param sourceBitmap Original source image
     * @param ocrResults OCR detection results
     */
    public void detectRegions(Bitmap sourceBitmap, ArrayList<OcrResultVO> ocrResults) {
        
        // Invalid input is reported asynchronously on the main thread. regions and topRegions keep
        // their previous values.
        if (sourceBitmap == null || ocrResults == null || ocrResults.isEmpty()) {
            reportError("输入参数无效");
            return;
        }
        

        
        try {
            // 使用智能区域检测算法
            regions = detector.detect(sourceBitmap, ocrResults);
            if (regions.isEmpty()) {
                topRegions = new ArrayList<>();
            } else {
                // 根据灵敏度调整显示的区域数量
                int baseMaxRegions = 5;
                float sensitivity = detector.settings.getSensitivity();
                // Example: a sensitivity of 1.0 gives (int)(5 × 1.2) = 6, and 2.5 gives (int)7.5 =
                // 7. The result is capped at regions.size().
                int adjustedMaxRegions = Math.min((int)(baseMaxRegions * (1.0f + sensitivity * 0.2f)), regions.size());
                // The subList view is copied into a new list, so topRegions is a separate list
                // that shares its elements with regions.
                topRegions = new ArrayList<>(regions.subList(0, adjustedMaxRegions));
            }


            
            // 通知UI更新
            if (listener != null) {
                // Unlike onError, this callback runs on the calling thread.
                listener.onRegionsUpdated(regions, topRegions);
            }
            
        } catch (Exception e) {
            reportError("智能区域检测失败: " + e.getMessage());
        }
    }
    
    /**
     * Toggle region selection state
     */
    public void toggleSelection(SmartTextRegion region) {
        // The region's selected flag and membership in selectedRegions must change together.
        if (region.selected) {
            region.selected = false;
            selectedRegions.remove(region);
        } else {
            region.selected = true;
            if (!selectedRegions.contains(region)) {
                selectedRegions.add(region);
            }
        }
        
        notifySelectionChanged();
    }
    
    /**
     * Reset all selections
     */
    public void reset() {
        // 清除所有区域的选中状态
        for (SmartTextRegion region : regions) {
            region.selected = false;
        }
        selectedRegions.clear();
        
        notifySelectionChanged();
    }
    

    
    /**
     * Report error to listener
     */
    public void reportError(String error) {
        if (listener != null) {
            // 确保在主线程中调用监听器
            AppExecutors.getInstance().mainThreadExecutor.execute(() -> {
                listener.onError(error);
            });
        }
    }

    
    /**
     * Notify selection changed
     */
    public void notifySelectionChanged() {
        if (listener != null) {
            // 选中区域的副本（不传给监听器）
            ArrayList<SmartTextRegion> selectedCopy = new ArrayList<>(selectedRegions);
            listener.onSelectionChanged();
        }
    }
}

/*
 * Keeps one process-wide instance that compares today's local date with the date last stored in
 * MMKV and, when they differ, stores the new date and then writes a reset of the usage count.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * AI OCR 使用次數管理器
 */
public class AiOcrUsageManager {
    private static final String KEY_AI_OCR_USAGE_COUNT = "ai_ocr_usage_count";
    private static final String KEY_AI_OCR_USAGE_DATE = "ai_ocr_usage_date";
    
    public final Context context;
    
    public AiOcrUsageManager(Context context) {
        // Only the application context is kept, so the long-lived singleton holds no reference to
        // the caller's own context.
        this.context = context.getApplicationContext();
    }
    
    public static AiOcrUsageManager instance;
    
    /**
     * The first caller's context builds the instance, and later calls ignore their argument.
     */
    public static synchronized AiOcrUsageManager getInstance(Context context) {
        if (instance == null) {
            instance = new AiOcrUsageManager(context);
        }
        return instance;
    }

    /**
     * 重置每日使用次數（如果日期已變更）
     */
    public final void resetDailyUsageIfNeeded() {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        // The date is formatted in the default time zone, so the day rolls over at local midnight,
        // and a missing stored date also counts as a change.
        String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String lastUsageDate = mmkvUtils.getString(KEY_AI_OCR_USAGE_DATE, "");
        if (!currentDate.equals(lastUsageDate)) {
            // 日期已變更，重置計數
            mmkvUtils.putString(KEY_AI_OCR_USAGE_DATE, currentDate);
            mmkvUtils.putInt(0, KEY_AI_OCR_USAGE_COUNT);
        }
    }
}

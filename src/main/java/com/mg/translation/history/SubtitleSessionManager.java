/*
 * Buffers subtitle translation entries in one shared instance and writes them out as a history
 * record per part. Each save serializes entries to a JSON array and passes it to the app's
 * saveTranslationRecord, with a title built from startTime and partIndex. flushSession saves and
 * then always clears, advances partIndex and resets lastFlushTime. flushIfPending saves only when
 * pendingFlush was set and clears without touching partIndex. All state is in public fields, and
 * only flushIfPending holds the object lock, so the other methods touch entries without it.
 */
package com.mg.translation.history;

import android.content.Context;

import com.mg.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 字幕翻译会话管理器 - 收集翻译结果，保存时合并为单个 History 记录。
 */
public class SubtitleSessionManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public static volatile SubtitleSessionManager instance;

    public final ArrayList<SubtitleEntry> entries = new ArrayList<>();
    /**
     * Passed first to saveTranslationRecord; it stays 0 until the first flushSession, which then
     * sets it to the time of each save.
     */
    public long lastFlushTime = 0;
    public long startTime = 0;
    public String sourceName;
    public String sourceUrl;
    public boolean pendingFlush = false;

    /**
     * Starts at 0; flushSession lifts it to 1 before naming the first part and adds one after each
     * save, giving parts 1, 2, 3.
     */
    public int partIndex;

    public static SubtitleSessionManager getInstance() {
        if (instance == null) {
            synchronized (SubtitleSessionManager.class) {
                if (instance == null) {
                    instance = new SubtitleSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 若有待保存标记，则保存当前会话并清空条目
     */
    public final synchronized void flushIfPending(Context context) {
        if (!pendingFlush) {
            return;
        }
        // The flag is consumed even when there is nothing to save, so a later call does nothing
        // until it is set again.
        pendingFlush = false;

        if (entries.isEmpty()) {
            return;
        }

        saveSession(context);
        // Cleared after saveSession returns, even if the save failed silently inside it.
        entries.clear();
    }

    /**
     * 保存当前部分，然后清空条目并进入下一部分
     */
    public final void flushSession() {
        if (entries.isEmpty()) {
            return;
        }

        Context context = BaseApplication.instance.getApplicationContext();
        // Without a context the entries are discarded, but the counters still advance so later
        // part numbers keep counting.
        if (context == null) {
            entries.clear();
            lastFlushTime = System.currentTimeMillis();
            partIndex++;
            return;
        }

        try {
            if (!entries.isEmpty()) {
                String title;
                if (partIndex < 1) {
                    partIndex = 1;
                }
                // Both branches give the same text when partIndex is 1, so the first part here is
                // titled "(第1部分)", unlike saveSession, which omits the suffix.
                if (partIndex > 1) {
                    title = "字幕翻译_" + formatTime(startTime) + " (第" + partIndex + "部分)";
                } else {
                    title = "字幕翻译_" + formatTime(startTime) + " (第1部分)";
                }
                String contentJson = toJson();
                BaseApplication.instance.getModularizeImpl().saveTranslationRecord(lastFlushTime, context, title, contentJson, sourceName, sourceUrl);
            }
        } catch (Exception e) {
            // 保存失败时忽略，照常重置
        }

        // 清空并重置，准备下一部分
        entries.clear();
        // Runs even after a swallowed save exception, so a failed part is skipped rather than
        // retried.
        partIndex++;
        lastFlushTime = System.currentTimeMillis();
    }

    public final void saveSession(Context context) {
        if (context == null || entries.isEmpty()) {
            return;
        }

        try {
            String title;
            // With partIndex 0 or 1 the title carries no part suffix.
            if (partIndex > 1) {
                title = "字幕翻译_" + formatTime(startTime) + " (第" + partIndex + "部分)";
            } else {
                title = "字幕翻译_" + formatTime(startTime);
            }
            String contentJson = toJson();

            // saveSession never clears entries itself; flushIfPending does that after it returns.
            BaseApplication.instance.getModularizeImpl().saveTranslationRecord(lastFlushTime, context, title, contentJson, sourceName, sourceUrl);
        } catch (Exception e) {
            // 保存失败时忽略
        }
    }

    /**
     * 将当前字幕条目转为 JSON 字符串
     * 格式：[{"timestamp":1234567890,"original":"...","translated":"..."}, ...]
     */
    public final String toJson() {
        try {
            JSONArray array = new JSONArray();
            for (SubtitleEntry entry : entries) {
                JSONObject obj = new JSONObject();
                obj.put("timestamp", entry.timestamp);
                // org.json's put drops the key when the value is null, so an entry with a null
                // original has no "original" field.
                obj.put("original", entry.original);
                obj.put("translated", entry.translated);
                array.put(obj);
            }
            return array.toString();
        } catch (Exception e) {
            // Any failure discards the whole array instead of returning the entries built so far.
            return "[]";
        }
    }

    public static String formatTime(long ms) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the pattern has no
        // year and uses the default time zone.
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        return df.format(new Date(ms));
    }

    /**
     * 单条字幕条目
     */
    public static class SubtitleEntry {
        public long timestamp;
        public String original;
        public String translated;
    }
}

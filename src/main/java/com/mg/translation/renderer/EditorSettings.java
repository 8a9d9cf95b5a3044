/*
 * Holds the text rendering options (size, color, font, stroke, text background) that are stored
 * under MMKV keys prefixed COMIC_. Static getters and setters read or write one key directly,
 * using the same defaults and clamps as load, so callers can check one option without an instance.
 * An instance is filled by load, which also resolves the Typeface and converts sp sizes to pixels,
 * and is written back by save. Until load runs, the fields keep their initializer values and the
 * px fields stay 0.
 */
package com.mg.translation.renderer;

import android.content.Context;
import android.graphics.Typeface;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;

/**
 * 编辑器设置 - 文字颜色、字体、描边、背景等
 */
public class EditorSettings {

    /** 文字颜色模式 */
    public enum TextColorMode {
        AUTO,    // 自动
        WHITE,   // 固定白色
        BLACK,   // 固定黑色
        CUSTOM   // 自定义颜色
    }

    /** 文字背景颜色模式 */
    public enum TextBgMode {
        NONE,    // 无背景
        AUTO,    // 自动
        WHITE,   // 固定白色背景
        BLACK,   // 固定黑色背景
        CUSTOM   // 自定义背景颜色
    }

    /** 自动调整原文字大小 */
    public boolean autoTextSize = true;
    /** 最小文字大小 sp */
    public int minTextSize = 12;
    /** 默认文字大小 sp */
    public int defaultTextSize = 12;

    /** 转换为 px（在 load 中计算） */
    public float minTextSizePx = 0;
    public float defaultTextSizePx = 0;

    // ==================== 字体颜色 ====================
    /** 文字颜色模式 */
    public TextColorMode textColorMode = TextColorMode.AUTO;
    /** 自定义文字颜色 */
    public int customTextColor = 0xFFFFFFFF;

    // ==================== 字体 ====================
    /** 字体类型索引 */
    public int fontType = 0;
    /** 对应的 Typeface */
    public Typeface typeface = Typeface.DEFAULT;

    // ==================== 字体描边 ====================
    /** 描边开关 */
    public boolean strokeEnabled = true;



    // ==================== 文字背景颜色 ====================
    /** 文字背景模式 */
    public TextBgMode textBgMode = TextBgMode.NONE;
    /** 自定义背景颜色 */
    public int customTextBgColor = 0xFFFFFFFF;
    /** 背景透明度 0~1 */
    public float textBgAlpha = 0.6f;

    public static boolean isAutoTextSize(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("COMIC_AUTO_TEXT_SIZE", true);
    }

    public static int getMinTextSize(Context context) {
        // Stored values below 2 are raised to 2, e.g. a stored 0 reads as 2; a missing key gives
        // 12.
        return Math.max(2, MmkvUtils.getInstance(context).getInt("COMIC_MIN_TEXT_SIZE", 12));
    }

    public static int getDefaultTextSize(Context context) {
        return Math.max(2, MmkvUtils.getInstance(context).getInt("COMIC_DEFAULT_TEXT_SIZE", 12));
    }

    public static boolean isAutoTextColor(Context context) {
        // Only the exact string AUTO counts as automatic; a missing key defaults to CUSTOM, so
        // with nothing saved this returns false.
        return "AUTO".equals(MmkvUtils.getInstance(context).getString("COMIC_TEXT_COLOR_MODE", "CUSTOM"));
    }

    public static int getCustomTextColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("COMIC_CUSTOM_TEXT_COLOR", 0xFFFFFFFF);
    }

    public static int getFontType(Context context) {
        return MmkvUtils.getInstance(context).getInt("COMIC_FONT_TYPE", 0);
    }

    public static boolean isTextBgEnabled(Context context) {
        // Background counts as enabled unless the stored mode is exactly NONE; a missing key
        // defaults to CUSTOM, so with nothing saved this returns true.
        return !"NONE".equals(MmkvUtils.getInstance(context).getString("COMIC_TEXT_BG_MODE", "CUSTOM"));
    }

    public static int getCustomTextBgColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("COMIC_CUSTOM_TEXT_BG_COLOR", 0xFF000000);
    }

    public static float getTextBgAlpha(Context context) {
        float v = MmkvUtils.getInstance(context).getFloat("COMIC_TEXT_BG_ALPHA", 0.7f);
        // Clamped to 0..1, e.g. a stored 1.4 gives 1.0 and -0.2 gives 0.0.
        return Math.max(0f, Math.min(1f, v));
    }

    public static void setDefaultTextSize(Context context, int sp) {
        // MmkvUtils.putInt takes the value before the key, unlike putString and putBoolean; sizes
        // below 2 are stored as 2.
        MmkvUtils.getInstance(context).putInt(Math.max(2, sp), "COMIC_DEFAULT_TEXT_SIZE");
    }

    public static void setMinTextSize(Context context, int sp) {
        MmkvUtils.getInstance(context).putInt(Math.max(2, sp), "COMIC_MIN_TEXT_SIZE");
    }

    public static void setAutoTextColor(Context context, boolean auto) {
        // Writes only AUTO or CUSTOM, the two values that load tells apart.
        MmkvUtils.getInstance(context).putString("COMIC_TEXT_COLOR_MODE", auto ? "AUTO" : "CUSTOM");
    }

    /**
     * 从 MMKV 加载所有设置
     */
    public void load(Context ctx) {
        MmkvUtils mmkv = MmkvUtils.getInstance(ctx);

        autoTextSize = mmkv.getBoolean("COMIC_AUTO_TEXT_SIZE", true);
        minTextSize = Math.max(2, mmkv.getInt("COMIC_MIN_TEXT_SIZE", 12));
        defaultTextSize = Math.max(2, mmkv.getInt("COMIC_DEFAULT_TEXT_SIZE", 12));

        // Any stored value other than AUTO, including WHITE or BLACK written by save, loads as
        // CUSTOM.
        String textColorMode = mmkv.getString("COMIC_TEXT_COLOR_MODE", "CUSTOM");
        if ("AUTO".equals(textColorMode)) {
            this.textColorMode = TextColorMode.AUTO;
        } else { // CUSTOM
            this.textColorMode = TextColorMode.CUSTOM;
        }
        customTextColor = mmkv.getInt("COMIC_CUSTOM_TEXT_COLOR", 0xFFFFFFFF);

        fontType = mmkv.getInt("COMIC_FONT_TYPE", 0);
        // The typeface field is set only here, so changing fontType alone leaves typeface
        // unchanged until load runs again.
        typeface = BaseUtils.getTypeface(fontType);

        // Stroke is set off on every load whatever COMIC_STROKE_ENABLED holds.
        strokeEnabled = false;


        String textBgMode = mmkv.getString("COMIC_TEXT_BG_MODE", "CUSTOM");
        // Only NONE turns the background off; AUTO, WHITE, BLACK or CUSTOM all load as CUSTOM.
        if ("NONE".equals(textBgMode)) {
            this.textBgMode = TextBgMode.NONE;
        }else {
            this.textBgMode = TextBgMode.CUSTOM;
        }
        customTextBgColor = mmkv.getInt("COMIC_CUSTOM_TEXT_BG_COLOR", 0xFF000000);
        textBgAlpha = Math.max(0f, Math.min(1f, mmkv.getFloat("COMIC_TEXT_BG_ALPHA", 0.7f)));

        // Pixel sizes are computed from the already clamped sp values using this context, so they
        // follow the at-least-2 rule.
        minTextSizePx = ScreenUtil.spToPx(ctx, minTextSize);
        defaultTextSizePx = ScreenUtil.spToPx(ctx, defaultTextSize);
    }

    /**
     * 保存所有设置到 MMKV
     */
    public void save(Context ctx) {
        MmkvUtils mmkv = MmkvUtils.getInstance(ctx);
        mmkv.putBoolean("COMIC_AUTO_TEXT_SIZE", autoTextSize);
        // Sizes are written as held, without the setters' clamp; the next load clamps them again.
        mmkv.putInt(minTextSize, "COMIC_MIN_TEXT_SIZE");
        mmkv.putInt(defaultTextSize, "COMIC_DEFAULT_TEXT_SIZE");

        // The enum name is written, so WHITE or BLACK can be stored here even though load reads
        // them back as CUSTOM.
        mmkv.putString("COMIC_TEXT_COLOR_MODE", textColorMode.name());
        mmkv.putInt(customTextColor, "COMIC_CUSTOM_TEXT_COLOR");
        mmkv.putInt(fontType, "COMIC_FONT_TYPE");
        mmkv.putBoolean("COMIC_STROKE_ENABLED", strokeEnabled);
        mmkv.putString("COMIC_TEXT_BG_MODE", textBgMode.name());
        mmkv.putInt(customTextBgColor, "COMIC_CUSTOM_TEXT_BG_COLOR");
        mmkv.putFloat( "COMIC_TEXT_BG_ALPHA", textBgAlpha);
    }
}

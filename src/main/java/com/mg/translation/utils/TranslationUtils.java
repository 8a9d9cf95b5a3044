/*
 * Static helpers for the translation screens, with no instance state. Text helpers decode numeric
 * and named HTML entities, and replace matches of the regex list in sensitiveWords with "***"
 * unless TranslateUtils reports the filter disabled. getCropArea turns stored screen fractions
 * into a pixel crop rectangle, clamps it to the screen and writes corrected fractions back to
 * MMKV, so the next call reads the repaired values. Other helpers map the running package name to
 * activity class names, check for an OCR traineddata file, and open an external translator app by
 * intent, falling back once and then showing a toast.
 */
package com.mg.translation.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleTranslate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ClosingMathUtils;
import unnamed.SdkUtils;
import unnamed.ValueHelpers;

public class TranslationUtils {
    /**
     * Matches decimal references such as "&#65;"; hex ones use their own pattern because the "x"
     * prefix and radix differ.
     */
    public static final Pattern decimalEntityPattern = Pattern.compile("&#(\\d+);");
    /**
     * CASE_INSENSITIVE lets the "x" match in either case, so "&#X41;" is decoded the same as
     * "&#x41;".
     */
    public static final Pattern hexEntityPattern = Pattern.compile("&#x([0-9a-fA-F]+);", Pattern.CASE_INSENSITIVE);
    /**
     * Regex strings, filled once in the static block and read by the three masking methods. They
     * are applied in list order, and each replacement changes the text that later patterns see.
     */
    public static final ArrayList sensitiveWords = new ArrayList<>();

    static {
        // 需要屏蔽的词（正则）
        ValueHelpers.addFourStrings(sensitiveWords, "习近平", "习近", "(?i)Xi Jinping", "(?i)xijinping");
        ValueHelpers.addFourStrings(sensitiveWords, "(?i)xi是", "习是", "习 is ", "(?i)Xi is");
    }

    /**
     * Decodes decimal references, then hex references, then five named entities; for example
     * "&#72;&#x69;&amp;" becomes "Hi&".
     */
    public static String decodeHtmlEntities(String originalText) {
        // A string without "&" cannot hold an entity, so it is returned untouched; null also comes
        // back as null.
        if (TextUtils.isEmpty(originalText) || !(originalText.contains("&"))) {
            return originalText;
        }

        String decodedText = originalText;

        // Decode decimal entities
        Matcher matcher = decimalEntityPattern.matcher(decodedText);
        // Matcher.appendReplacement is used here with a StringBuffer, which collects the rebuilt
        // text.
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            try {
                // A number too large for int throws NumberFormatException, and a code point above
                // 0x10FFFF makes Character.toChars throw. The catch skips appendReplacement, so
                // the next append copies the bad entity unchanged.
                int code = Integer.parseInt(matcher.group(1));
                // quoteReplacement is needed because a decoded '$' or '\' (for example from
                // "&#36;") would otherwise be read as a group reference or an escape.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(code))));
            } catch (Exception ignored) {
                // Ignore invalid entities
            }
        }
        // Copies the text after the last replacement, including any skipped entities.
        matcher.appendTail(sb);
        decodedText = sb.toString();

        // Decode hexadecimal entities
        matcher = hexEntityPattern.matcher(decodedText);
        // A new buffer is used because the previous one's content is already in decodedText.
        sb = new StringBuffer();
        while (matcher.find()) {
            try {
                // Radix 16, so "&#x41;" gives 65, which is 'A'.
                int code = Integer.parseInt(matcher.group(1), 16);
                matcher.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(code))));
            } catch (Exception ignored) {
                // Ignore invalid entities
            }
        }
        matcher.appendTail(sb);
        // Numeric decoding is done before the named replacements below, so "&amp;#65;" ends as the
        // literal "&#65;" and not "A".
        decodedText = sb.toString();

        // Decode standard named entities
        decodedText = decodedText
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&apos;", "'")
                .replace("&amp;", "&");

        // "&amp;" is replaced last, so "&amp;lt;" comes out as "&lt;" and is not decoded a second
        // time into "<".
        return decodedText;
    }

    /**
     * Works the same way as maskSensitiveWords. Each pattern is applied with replaceAll, and every
     * match becomes exactly "***" whatever its length.
     */
    public static String maskSensitiveText(String text) {
        // Empty or null text, or a disabled filter, returns the input as it is.
        if (TextUtils.isEmpty(text) || TranslateUtils.isSensitiveFilterDisabled()) {
            return text;
        }
        for (Object o : sensitiveWords) {
            // Each entry is a regex, so a "(?i)" prefix makes that pattern case-insensitive.
            text = text.replaceAll((String) o, "***");
        }
        return text;
    }

    /**
     * Picks a fully qualified activity class name by exact match on the running package name.
     * Packages not listed get the final default.
     */
    public static String getAdActivityClassName(Context context) {
        if (context.getPackageName().equals("com.pelvalix.translate.google")) {
            return "com.pelvalix.translate.google.module.ad.module.ad.AdActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.ad.module.ad.AdActivity";
        } else if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.ad.AdActivity";
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.userinfo.task.TaskActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.ad.module.ad.AdActivity";
        } else if (context.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.module.ad.AdActivity";
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return "com.mg.subtitle.google.module.userinfo.ad.AdActivity";
        } else if (context.getPackageName().equals("com.subtitle.voice")) {
            return "com.subtitle.voice.google.module.userinfo.UserActivity";
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return "com.subtitle.google.module.ad.AdActivity";
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.module.ad.AdActivity";
        }
        // Default for any package not matched above.
        return "com.pelvalix.translate.google.module.userinfo.task.TaskActivity";
    }

    /**
     * Same exact-match scheme as getAdActivityClassName, for the purchase screen. The default is
     * the same value as the first branch.
     */
    public static String getBuyActivityClassName(Context context) {
        if (context.getPackageName().equals("com.pelvalix.translate.google")) {
            return "com.pelvalix.translate.google.module.userinfo.vip.VipActivity";
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return "com.subtitle.google.module.userinfo.vip.VipActivity";
        } else if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.module.buy.BuyActivity";
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.userinfo.vip.VipActivity";
        } else if (context.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.buy.BuyActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.userinfo.vip.VipActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.userinfo.vip.VipActivity";
        } else if (context.getPackageName().equals("com.subtitle.voice")) {
            return "com.subtitle.voice.google.module.userinfo.UserActivity";
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.buy.BuyActivity";
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return "com.mg.subtitle.google.module.userinfo.vip.VipActivity";
        }
        return "com.pelvalix.translate.google.module.userinfo.vip.VipActivity";
    }

    /**
     * Converts stored fractions into pixels against the full screen size, then clamps: height
     * first, then y, then width, then x. Example on a 1080x2400 screen with the defaults, and
     * taking 300 px as the resource height: x=108, y=2040, w=864, h=300. No clamp fires, so the
     * result is (108, 2040, 864, 300).
     */
    public static CropVO getCropArea(Context context) {
        // 裁剪区域的顶点位置宽高百分比
        float xPositionValue = MmkvUtils.getInstance(context).getFloat("FH_NEW_CROP_X_POSITION", 0.10F);
        float yPositionValue = MmkvUtils.getInstance(context).getFloat("FH_NEW_CROP_Y_POSITION", 0.85f);
        float widthValue = MmkvUtils.getInstance(context).getFloat("FH_NEW_CROP_WIDTH", 0.8f);
        // A stored height of 0 means "not set" and is replaced below by the dimension resource.
        float heightValue = MmkvUtils.getInstance(context).getFloat("FH_NEW_CROP_HEIGHT", 0.0f);
        int defaultHeight = context.getResources().getDimensionPixelOffset(R.dimen.default_crop_height);
        // 读取屏幕宽、高
        int nWidthReal;
        int nHeightReal;
        // From API 30 (R) on, the size comes from getMaximumWindowMetrics, the largest bounds a
        // window can take. Older versions go through ClosingMathUtils.getRealSize on the default
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getMaximumWindowMetrics().getBounds();
            nWidthReal = bounds.width();
            nHeightReal = bounds.height();
        } else {
            Point point = ClosingMathUtils.getRealSize(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
            nWidthReal = point.x;
            nHeightReal = point.y;
        }
        // 百分比换算为像素
        int xValue = (int) (xPositionValue * nWidthReal);
        int yValue = (int) (yPositionValue * nHeightReal);
        int wValue = (int) (widthValue * nWidthReal);
        int hValue = (int) (heightValue * nHeightReal);
        int anchorMaxX = nWidthReal;
        int anchorMaxY = nHeightReal;
        // A width that rounds to 0 px is reset to 80% of the screen, and 0.8 is saved.
        if (wValue == 0) {
            wValue = (int) (anchorMaxX * 0.8F);
            MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_WIDTH", 0.8f);
        }
        // Unlike width, the resource height is not saved, so the stored 0 stays and this default
        // is applied on every call.
        if (hValue == 0) {
            hValue = defaultHeight;
        }
        // 高度不小于屏幕高度时，改为屏幕高度的60%
        if (anchorMaxY - hValue <= 0) {
            hValue = (int) (anchorMaxY * 0.6F);
            MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_HEIGHT", 0.6f);
        }
        //裁剪区域越界处理
        if (yValue > anchorMaxY - hValue) {
            yValue = anchorMaxY - hValue;
            MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_Y_POSITION", yValue * 1.0F / anchorMaxY);
        }
        // Width is settled before x is clamped, so x+w stays within the screen width.
        if (anchorMaxX - wValue <= 0) {
            wValue = (int) (anchorMaxX * 0.8F);
            MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_WIDTH", 0.8f);
        }
        // This check uses >= where the y check uses >, so at equality x keeps the same value but
        // the fraction is written again.
        if (xValue >= anchorMaxX - wValue) {
            xValue = anchorMaxX - wValue;
            MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_X_POSITION", xValue * 1.0F / anchorMaxX);
        }
        return new CropVO(xValue, yValue, wValue, hValue);
    }

    /**
     * Unlike the ad and buy lookups, this returns null for packages not listed, so callers must
     * handle null.
     */
    public static String getMainActivityClassName(Context context) {
        if (context.getPackageName().equals("com.pelvalix.translate.google")) {
            return "com.pelvalix.translate.google.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return "com.mg.subtitle.google.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return "com.mg.subtitle.module.main.MainActivity";
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.module.main.MainActivity";
        }
        return null;
    }

    /**
     * Covers fewer packages than getMainActivityClassName and returns null for any other.
     */
    public static String getImageActivityClassName(Context context) {
        if (context.getPackageName().equals("com.pelvalix.translate.google")) {
            return "com.pelvalix.translate.google.module.image.ImageActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.image.ImageActivity";
        } else if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.module.image.ImageActivity";
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.image.ImageActivity";
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.image.ImageActivity";
        } else if (context.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.module.image.ImageActivity";
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.module.image.ImageActivity";
        }
        return null;
    }

    /**
     * 检查是否存在语言的训练数据
     */
    public static boolean hasTrainedData(Context context, LanguageVO languageVO) {
        // Looks for <external files>/best/tessdata/<language file>. getExternalFilesDir returns
        // null when external storage is unavailable, and the method then returns false.
        File externalFileDir = context.getExternalFilesDir("best");
        if (externalFileDir == null) {
            return false;
        }
        if (!externalFileDir.exists()) {
            // The folders are created as a side effect. The mkdirs results are not checked; if
            // creation fails, the final exists() check simply returns false.
            externalFileDir.mkdirs();
        }
        File tessDir = new File(externalFileDir, "tessdata");
        if (!tessDir.exists()) {
            tessDir.mkdirs();
        }
        // The file name is built from languageVO.code and the ".traineddata" suffix.
        return new File(tessDir, SdkUtils.joinTwo(languageVO.code, ".traineddata")).exists();
    }

    /**
     * Same masking as maskSensitiveText: an empty input or a disabled filter returns the input,
     * otherwise every pattern match becomes "***".
     */
    public static String maskSensitiveWords(String text) {
        if (TextUtils.isEmpty(text) || TranslateUtils.isSensitiveFilterDisabled()) {
            return text;
        }
        for (Object o : sensitiveWords) {
            text = text.replaceAll((String) o, "***");
        }
        return text;
    }

    /**
     * Masks only each result's destination text, changing the OcrResultVO objects in place, and
     * returns the same list. Entries with empty destination text are left alone.
     */
    public static List maskOcrResults(List srcOcrStrs) {
        if (srcOcrStrs == null || srcOcrStrs.size() == 0 || TranslateUtils.isSensitiveFilterDisabled()) {
            return srcOcrStrs;
        }
        // This unchecked cast needs every element to be an OcrResultVO; any other type throws
        // ClassCastException here.
        for (OcrResultVO vo : (List<OcrResultVO>) srcOcrStrs) {
            String text = vo.getDestStr();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            for (Object o : sensitiveWords) {
                text = text.replaceAll((String) o, "***");
            }
            vo.setDestStr(text);
        }
        return srcOcrStrs;
    }

    /**
     * 使用 DeepL 翻译文本
     */
    public static void translateWithDeepl(Context context, String text) {
        // 打开DeepL进行翻译
        Intent deeplIntent = new Intent();
        // ACTION_PROCESS_TEXT with EXTRA_PROCESS_TEXT passes the text to the app.
        // FLAG_ACTIVITY_NEW_TASK is needed because starting an activity from a non-Activity
        // context without it throws.
        deeplIntent.setAction(Intent.ACTION_PROCESS_TEXT);
        deeplIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        deeplIntent.setType("text/plain");
        deeplIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 尝试指定精确的组件
        try {
            // Tries the explicit activity first. If that app or activity is missing, startActivity
            // throws and the catch retries.
            deeplIntent.setComponent(new ComponentName(
                    "com.deepl.mobiletranslator",
                    "com.deepl.mobiletranslator.MiniTranslatorActivity"));
            context.startActivity(deeplIntent);
        } catch (Exception e) {
            // Retries with the package also set; if this start fails too, a not-found toast is
            // shown.
            deeplIntent.setPackage("com.deepl.mobiletranslator");
            try {
                context.startActivity(deeplIntent);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.translate_deepl_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 使用Google 翻译文本
     */
    public static void translateWithGoogleApp(Context context, String origin, String dest, String text) {
        // 打开Google进行翻译
        Intent googleIntent = new Intent();
        // origin and dest are used only on the fallback path, where they are looked up and added
        // as language extras.
        googleIntent.setAction(Intent.ACTION_PROCESS_TEXT);
        googleIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        googleIntent.setType("text/plain");
        googleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 尝试指定精确的组件
        try {
            googleIntent.setComponent(new ComponentName(
                    "com.google.android.apps.translate",
                    "com.google.android.apps.translate.copydrop.gm3.TapToTranslateActivity"));
            context.startActivity(googleIntent);
        } catch (Exception e) {
            googleIntent.setPackage("com.google.android.apps.translate");
            // Created only when the direct launch fails; it is used only to turn origin and dest
            // into LanguageVO codes.
            GoogleTranslate appTranslate = new GoogleTranslate(context);
            LanguageVO from = appTranslate.findLanguage(origin, false);
            LanguageVO to = appTranslate.findLanguage(dest, false);
            googleIntent.putExtra("key_text_input", text);
            googleIntent.putExtra("key_text_output", "");
            googleIntent.putExtra("key_suggest_translation", "");
            // A language that cannot be found simply leaves out its extra, and the launch still
            // goes ahead.
            if (from != null) {
                googleIntent.putExtra("key_from_language", from.code);
            }
            if (to != null) {
                googleIntent.putExtra("key_to_language", to.code);
            }
            try {
                context.startActivity(googleIntent);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.translate_google_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 使用微软
     */
    public static void translateWithMicrosoft(Context context, String text) {
        // 打开Microsoft进行翻译
        Intent deeplIntent = new Intent();
        // Same two-step launch as translateWithDeepl, aimed at a different package and activity,
        // with its own not-found message.
        deeplIntent.setAction(Intent.ACTION_PROCESS_TEXT);
        deeplIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        deeplIntent.setType("text/plain");
        deeplIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 尝试指定精确的组件
        try {
            deeplIntent.setComponent(new ComponentName(
                    "com.microsoft.translator",
                    "com.microsoft.translator.activity.translate.InAppTranslationActivity"));
            context.startActivity(deeplIntent);
        } catch (Exception e) {
            deeplIntent.setPackage("com.microsoft.translator");
            try {
                context.startActivity(deeplIntent);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.translate_microsoft_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 使用Naver Papago 翻译文本
     */
    public static void translateWithNaverPapago(Context context, String text) {
        // 打开Naver Papago进行翻译
        Intent deeplIntent = new Intent();
        // This target receives ACTION_SEND with EXTRA_TEXT instead of ACTION_PROCESS_TEXT, and
        // otherwise follows the same launch, retry and toast steps.
        deeplIntent.setAction(Intent.ACTION_SEND);
        deeplIntent.setType("text/plain");
        deeplIntent.putExtra(Intent.EXTRA_TEXT, text);
        deeplIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 尝试指定精确的组件
        try {
            deeplIntent.setComponent(new ComponentName(
                    "com.naver.labs.translator",
                    "com.naver.labs.translator.ui.mini.control.ServiceStartActivity"));
            context.startActivity(deeplIntent);
        } catch (Exception e) {
            deeplIntent.setPackage("com.naver.labs.translator");
            try {
                context.startActivity(deeplIntent);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.translate_naver_papago_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 使用Yandex 翻译文本
     */
    public static void translateWithYandex(Context context, String text) {
        // 打开Yandex进行翻译
        Intent deeplIntent = new Intent();
        // Same ACTION_PROCESS_TEXT launch, package retry and toast steps as the other translator
        // helpers.
        deeplIntent.setAction(Intent.ACTION_PROCESS_TEXT);
        deeplIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        deeplIntent.setType("text/plain");
        deeplIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 尝试指定精确的组件
        try {
            deeplIntent.setComponent(new ComponentName(
                    "ru.yandex.translate",
                    "ru.yandex.translate.ui.activities.QuickTrActivity"));
            context.startActivity(deeplIntent);
        } catch (Exception e) {
            deeplIntent.setPackage("ru.yandex.translate");
            try {
                context.startActivity(deeplIntent);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.translate_yandex_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

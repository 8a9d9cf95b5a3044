/*
 * enableAutoSize shares one StaticLayoutBuilderConfigurer among all views, attaches an
 * AutoSizeLayoutListener to each, and posts the configurer once. findBestTextSize lays the text
 * out off-screen with StaticLayout at each candidate size, reusing the view's paint and line-break
 * settings. isAutoSizeLetter judges each character pair at a break. setAutoSizeTextSize applies a
 * size only when it changes the pixel size.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

// 文本框字号自适应：逐步缩小字号，直到没有一处换行把一个单词从两个字母之间断开。
public final class TextAutoSize {

    /**
     * Applies a text size in sp only if it differs noticeably from the current size.
     */
    public static void setAutoSizeTextSize(TextView view, float textSizeSp) {
        float densityScaling = view.getResources().getDisplayMetrics().scaledDensity;
        // Compares in pixels. With scaledDensity 2 and a 14sp target (28px), a view at 28.4px is
        // left alone while one at 29px is updated.
        if (Math.abs(view.getTextSize() - densityScaling * textSizeSp) > 0.5f) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }

    /**
     * 启用自适应：为每个 TextView 添加布局监听，并 post 一次。
     */
    public static void enableAutoSize(final float minimumTextSize, TextView... textViews) {
        final StaticLayoutBuilderConfigurer runnable = new StaticLayoutBuilderConfigurer(minimumTextSize, textViews);
        for (final TextView textView : textViews) {
            textView.addOnLayoutChangeListener(new AutoSizeLayoutListener(textView, runnable));
        }
        // At least one view is required, because the first run is posted on textViews[0]; an empty
        // call throws ArrayIndexOutOfBoundsException.
        textViews[0].post(runnable);
    }

    /**
     * Finds the largest text size, stepping down by 1sp from the maximum, at which no line
     * break falls between two letters of a word.
     *
     * @return resolved textSizeSp, the minimum if none fits, or -1 when the view has no width or text
     */
    public static float findBestTextSize(TextView textView, float maximumTextSize, float minimumTextSize) {
        // Total padding includes compound drawables, so this is the width actually left for text.
        int availableWidth = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        CharSequence text = textView.getText();
        if (availableWidth <= 0 || text == null || text.length() == 0) return -1f;
        float densityScaling = textView.getResources().getDisplayMetrics().scaledDensity;
        // Steps down by 1 while the size stays above minimum − 0.01, a tolerance that keeps the
        // minimum itself in range despite float error. With max 20 and min 12 it tries 20 down to
        // 12. With min 12.5 it stops after 13 and returns 12.5 untested.
        for (float autoSizeTextSize = maximumTextSize; autoSizeTextSize >= minimumTextSize - 0.01f; ) {
            // A fresh TextPaint per try leaves the view's own paint unchanged.
            TextPaint paint = new TextPaint(textView.getPaint());
            paint.setTextSize(autoSizeTextSize * densityScaling);
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, availableWidth)
                    .setBreakStrategy(textView.getBreakStrategy())
                    .setHyphenationFrequency(textView.getHyphenationFrequency())
                    .setIncludePad(textView.getIncludeFontPadding());
            // Line-break style settings exist only from API 33; older devices lay out without
            // them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                builder.setLineBreakConfig(new LineBreakConfig.Builder()
                        .setLineBreakStyle(textView.getLineBreakStyle())
                        .setLineBreakWordStyle(textView.getLineBreakWordStyle())
                        .build());
            }
            StaticLayout layout = builder.build();
            boolean isDisplayedWell = true;
            // The last line ends the text and is never checked; every earlier line is tested at
            // its break position.
            for (int lastLineIndex = 0; lastLineIndex < layout.getLineCount() - 1; lastLineIndex++) {
                int visibleEnd = layout.getLineEnd(lastLineIndex);
                // A break at position 0 or at the text end cannot split a word.
                if (visibleEnd <= 0 || visibleEnd >= text.length()) continue;
                char lastVisible = text.charAt(visibleEnd - 1), firstHidden = text.charAt(visibleEnd);
                // For example, "hello" broken as "hel|lo" fails, while a break after a space or
                // hyphen passes because those are not letters.
                if (isAutoSizeLetter(lastVisible) && isAutoSizeLetter(firstHidden)) {
                    isDisplayedWell = false;
                    break;
                }
            }
            if (isDisplayedWell) return autoSizeTextSize;
            autoSizeTextSize -= 1f;
        }
        return minimumTextSize;
    }

    // ── 脚本判定 ────

    // 只把拉丁/西里尔/希腊/片假名字母视为不可从中断开的字母；其他脚本和非字母字符返回 false。
    public static boolean isAutoSizeLetter(char c) {
        if (c == 'ー') return true; // 片假名长音符号，显式纳入
        // Digits, punctuation and spaces are rejected here, before the script lookup.
        if (!Character.isLetter(c)) return false;
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        return script == Character.UnicodeScript.LATIN
            || script == Character.UnicodeScript.CYRILLIC
            || script == Character.UnicodeScript.GREEK
            || script == Character.UnicodeScript.KATAKANA;
    }
}

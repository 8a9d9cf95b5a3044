/*
 * Turns a plain-text list into spanned text where every line starting with a bullet or numbered
 * marker gets a leading-margin span as wide as that marker, measured with the given paint, so
 * wrapped text aligns after it.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

public final class BulletListFormatter {
    // Indents wrapped lines of each bullet or numbered item by the width of its marker.
    public static CharSequence formatBulletList(String listContent, TextPaint textPaint) {
        // Null input yields an empty string rather than a spannable.
        if (listContent == null) {
            return "";
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(listContent);
        String content = listContent.toString();
        int start = 0;
        int end;
        while (true) {
            if (start > content.length()) {
                break;
            }
            end = content.indexOf('\n', start);
            if (end < 0) {
                end = content.length();
            }
            String paragraph = content.substring(start, end);
            String bulletSymbol = null;
            if (paragraph.startsWith("• ")) {
                bulletSymbol = "• ";
            } else {
                int pos = 0;
                while (pos < paragraph.length() && Character.isDigit(paragraph.charAt(pos))) {
                    pos++;
                }
                // Numbered marker: digits, then '.' or '、', then a space; for "12. Apples" pos
                // stops at 2 and the marker is "12. ".
                if (pos > 0 && pos + 1 < paragraph.length() && (paragraph.charAt(pos) == '.' || paragraph.charAt(pos) == '、') && paragraph.charAt(pos + 1) == ' ') {
                    bulletSymbol = paragraph.substring(0, pos + 2);
                }
            }
            if (bulletSymbol != null) {
                // The first line keeps margin 0; later wrapped lines start at the marker width,
                // rounded up to whole pixels.
                spannable.setSpan(new LeadingMarginSpan.Standard(0, (int) Math.ceil(textPaint.measureText(bulletSymbol))), start, end, 33);
            }
            start = end + 1;
        }
        return spannable;
    }
}

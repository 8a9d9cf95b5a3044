/*
 * Turns PDF content into plain text and renders plain text into a new PDF. extractTextFromUri
 * initialises PDFBox resources, loads the document from a content URI and passes it to
 * extractText, which strips text page by page. reflowText rejoins hard-wrapped lines into
 * paragraphs. At each join it uses isCjk, isLatin and isRtl on the neighbouring characters to
 * decide on a space, and calls shouldSplitParagraph to break after a short first line. writePdf
 * lays text out with an Android StaticLayout and cuts it into fixed-size pages.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts text from PDF files, reflows it into paragraphs and writes text
 * into new PDF files.
 */
public final class PdfTextHelper {

    /**
     * Takes the page count from the catalog's Pages dictionary and runs a new PDFTextStripper
     * limited to one page for each index from 1 to that count. If Pages is absent,
     * CompositeKeyHelper.throwIllegalArgument is called, and null is returned only if that call
     * comes back.
     */
    public static String extractText(PDDocument document) {
    COSDictionary tree = (COSDictionary) document.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.PAGES);
    new HashSet();
    if (tree == null) {
      CompositeKeyHelper.throwIllegalArgument("page tree root cannot be null");
      return null;
    }
    // A single page as root: wrap it in a page tree holding that one page
    if (COSName.PAGE.equals(tree.getCOSName(COSName.TYPE))) {
      COSArray arr = new COSArray();
      arr.add(tree);
            COSDictionary dict = new COSDictionary();
      dict.setItem(COSName.KIDS, arr);
      dict.setInt(COSName.COUNT, 1);
      tree = dict;
    }
    // A missing COUNT gives 0, so no page is read and the result is the empty string. Example:
    // COUNT 3 with page 2 blank yields page 1 text, a blank line, then page 3 text.
    int total = tree.getInt(COSName.COUNT, null, 0);
        StringBuilder sb = new StringBuilder();
    for (int i = 1; i <= total; ++i) {
      String pageText;
      try {
                PDFTextStripper ext = new PDFTextStripper();
        ext.setStartPage(i);
        ext.setEndPage(i);
        pageText = ext.getText(document);
      } catch (OutOfMemoryError e) {
        System.gc();
        continue;
      } catch (Exception e) {
        e.toString();
        continue;
      }
      // Blank pages are dropped before a separator is written, and the separator goes only between
      // kept pages, never before the first.
      if (pageText == null || pageText.trim().isEmpty()) continue;
      if (sb.length() > 0) {
        sb.append("\n\n");
      }
      sb.append(pageText);
    }
    sb.length();
    return sb.toString();
  }

    /**
     * Loading uses PDFBox's mixed memory mode with the app cache directory as the temp folder, so
     * a large file can spill to temporary files there. The document is closed by the inner try
     * before the stream is closed by the outer one.
     */
    public static String extractTextFromUri(Context context, Uri uri) throws IOException {
        context = context.getApplicationContext();
        PDFBoxResourceLoader.init(context.getApplicationContext());

        MemoryUsageSetting opts = MemoryUsageSetting.setupMixed(0x2000000L);
        opts.setTempDir(context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A provider that yields no stream gives an empty string, as does a password-protected
            // file below; other IOExceptions propagate.
            if (in == null) return "";
            try (PDDocument document = PDDocument.load(in, opts)) {
                return extractText(document);
            }
        } catch (InvalidPasswordException e) {
            return "";
        }
    }
    
    /**
     * Tests only the first code point: CJK ideographs, kana and Hangul syllables. Null or empty
     * gives false.
     */
    public static boolean isCjk(String text) {
        if (text == null || text.isEmpty()) return false;
        // codePointAt reads a surrogate pair as one value, which is what lets the range starting
        // at 0x20000 match.
        int c = text.codePointAt(0);
        return (c >= 0x4E00 && c <= 0x9FFF) || (c >= 0x3400 && c <= 0x4DBF) ||
               (c >= 0x20000 && c <= 0x2A6DF) || (c >= 0x3040 && c <= 0x309F) || 
               (c >= 0x30A0 && c <= 0x30FF) || (c >= 0xAC00 && c <= 0xD7AF);
    }
    
    /**
     * Checks only the first UTF-16 char: A to Z, a to z, and the ranges U+00C0 to U+024F and
     * U+1E00 to U+1EFF. Null or empty gives false.
     */
    public static boolean isLatin(String text) {
        if (text == null || text.isEmpty()) return false;
        char c = text.charAt(0);
        return (c >= 0x0041 && c <= 0x005A) || (c >= 0x0061 && c <= 0x007A) ||
               (c >= 0x00C0 && c <= 0x024F) || (c >= 0x1E00 && c <= 0x1EFF);
    }
    
    /**
     * Checks only the first UTF-16 char against the Arabic, Arabic Supplement and Hebrew blocks
     * and the Arabic presentation-form ranges. Null or empty gives false.
     */
    public static boolean isRtl(String text) {
        if (text == null || text.isEmpty()) return false;
        char c = text.charAt(0);
        return (c >= 0x0600 && c <= 0x06FF) || (c >= 0x0750 && c <= 0x077F) ||
               (c >= 0x0590 && c <= 0x05FF) || (c >= 0xFB50 && c <= 0xFDFF) ||
               (c >= 0xFE70 && c <= 0xFEFF);
    }

    /**
     * Returns the paragraphs separated by one blank line. A paragraph closes at a blank line,
     * before a line matching headingPattern, after text ending in a mark from chineseSentenceEnd,
     * or when shouldSplitParagraph approves the second line. Null or empty input gives the empty
     * string.
     */
    public static String reflowText(String rawText) {
                if (TextUtils.isEmpty(rawText)) {
            return "";
        }

        // The order matters. Runs of spaces and tabs collapse first, so the next step can strip
        // spaces around each newline. Lines holding only digits then become empty, which later
        // acts as a paragraph break.
        rawText = rawText.replaceAll("\\r", "");
        rawText = rawText.replaceAll("[ \\t]+", " ");
        rawText = rawText.replaceAll(" *\\n *", "\n");
        rawText = rawText.replaceAll("(?m)^\\s*\\d+\\s*$", "");

                String[] lines = rawText.split("\n");
                ArrayList<String> paragraphs = new ArrayList<>();
        StringBuilder currentParagraph = new StringBuilder();
        
                // Matched against the whole paragraph so far. It is anchored at the end and allows
                // trailing whitespace, with a class of ASCII and non-ASCII punctuation marks.
                Pattern chineseSentenceEnd = Pattern.compile("[.!?;:\u3002\uff01\uff1f\uff1b\uff1a\u3002\uff01\uff1f\uff1b\uff1a\uff0e\uff01\uff1f\uff1b\uff1a\u06d4\u061f\u061d\u00a1\u00bf\u2039\u203a\u00ab\u00bb\u00ab\u00bb\u201e\u201c\u201e\u201c\u201a\u2018\u2026\u2030\u2032\u2033\u2034\u2035\u2036\u2037]\\s*$");
        // Used with find() and a leading ^, so only a prefix of the trimmed line has to match.
        // Examples: '3. Results' matches the digits-then-dot branch, 'Chapter 5 Methods' matches
        // the Chapter branch, and 'NOTE: see below' matches the capitals-then-colon branch.
        Pattern headingPattern = Pattern.compile(
            "^\\s*(" +
            // 常见编号格式
            "[0-9]+[\u3001\\.\\)\\-]|" +
            "[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341]+[\u3001\\.\\)]|" +
            "\u7b2c[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\\d]+[\u7ae0\u8282\u6761\u6b3e]|" +
            "[A-Z][A-Z\\s]*:|" +
            "[IVX]+\\.|" +
            "\u3010.*?\u3011|" +
            
            // 阿拉伯地区格式
            "[\u0660-\u0669]+[\\.|\\)]|" +
            
            // 日本格式
            "[\u3072\u3068\u3075\u307f\u3088\u3044\u3080\u306a\u3084\u3053\u3053\u306e\u3068]+[\\.|\\)]|" +
            
            // 韩国格式
            "[\ud558\ub098\ub458\uc14b\ub137\ub2e4\uc12f\uc5ec\uc12f\uc77c\uacf1\uc5ec\ub35f\uc544\ud649\uc5f4]+[\\.|\\)]|" +
            
            // 希腊字母
            "[\\u03B1\\u03B2\\u03B3\\u03B4\\u03B5\\u03B6\\u03B7\\u03B8\\u03B9\\u03BA\\u03BB\\u03BC\\u03BD\\u03BE\\u03BF\\u03C0\\u03C1\\u03C3\\u03C4\\u03C5\\u03C6\\u03C7\\u03C8\\u03C9]+[\\.|\\)]|" +
            
            // 符号标记
            "[\\u2022\\u25AA\\u25AB\\u25B8\\u25B9\\u25B4\\u25B5\\u25BE\\u25BF\\u25C2\\u25C3\\u25C4\\u25BA\\u25E6\\u25C7\\u25C8\\u25C9\\u25CA\\u25CB\\u25CF\\u25D0\\u25D1\\u25D2\\u25D3\\u25D4\\u25D5\\u25D6\\u25D7\\u25D8\\u25D9\\u25DA\\u25DB\\u25DC\\u25DD\\u25DE\\u25DF\\u25E0\\u25E1\\u25E2\\u25E3\\u25E4\\u25E5\\u25E6\\u25E7\\u25E8\\u25E9\\u25EA\\u25EB\\u25EC\\u25ED\\u25EE\\u25EF\\u25F0\\u25F1\\u25F2\\u25F3\\u25F4\\u25F5\\u25F6\\u25F7\\u25F8\\u25F9\\u25FA\\u25FB\\u25FC\\u25FD\\u25FE\\u25FF]|" +
            
            // 特殊标题格式
            "CHAPTER\\s+\\d+|" +
            "Chapter\\s+\\d+|" +
            "\u7b2c\\d+\u7ae0|" +
            "SECTION\\s+\\d+|" +
            "Section\\s+\\d+|" +
            "\u7b2c\\d+\u8282" +
            ")"
        );
        
        // Lines in the current paragraph. It is 1 right after a paragraph starts, so
        // shouldSplitParagraph is consulted only when the incoming line would be the paragraph's
        // second line.
        int previousLineNum = 0;
        for (int i = 0; i < lines.length; i++) {
            String currentLine = lines[i].trim();
            // A blank line flushes the paragraph; further blank lines in a row add nothing.
            if (TextUtils.isEmpty(currentLine)) {
                if (currentParagraph.length() > 0) {
                    String paragraphText = currentParagraph.toString().trim();
                    paragraphs.add(paragraphText);
                    currentParagraph.setLength(0);
                }
                continue;
            }
            
            boolean currentIsHeading = headingPattern.matcher(currentLine).find();
            
            boolean startNewParagraph = false;
            // An empty buffer counts as a new start; nothing is flushed, but the line count below
            // resets to 1.
            if (currentParagraph.length() == 0) {
                startNewParagraph = true;
            } else {
                // A heading is never merged into the text before it. The line after a heading
                // still joins it unless the heading ends in punctuation or shouldSplitParagraph
                // splits.
                if (currentIsHeading) {
                    startNewParagraph = true;
                } else {
                    String currentParaText = currentParagraph.toString();
                    
                    Matcher sentenceEndMatcher = chineseSentenceEnd.matcher(currentParaText);
                    boolean endsWithPunctuation = sentenceEndMatcher.find();
                    
                    if (endsWithPunctuation) {
                        startNewParagraph = true;
                    } else {
                        boolean shouldSplit = false;
                        if (previousLineNum == 1 && currentLine != null) {
                            shouldSplit = shouldSplitParagraph(currentParaText, currentLine);
                        }
                        startNewParagraph = shouldSplit;
                    }
                }
            }
            
            if (startNewParagraph && currentParagraph.length() > 0) {
                String paragraphText = currentParagraph.toString().trim();
                paragraphs.add(paragraphText);
                currentParagraph.setLength(0);
            }
            
            if (currentLine != null && !currentLine.isEmpty()) {
                if (currentParagraph.length() == 0) {
                    currentParagraph.append(currentLine);
                } else {
                    // Compares the buffer's last code point with the new line's first, using
                    // offsetByCodePoints so surrogate pairs stay whole.
                    String lastChar = currentParagraph.substring(currentParagraph.offsetByCodePoints(currentParagraph.length(), -1));
                    String firstChar = currentLine.substring(0, currentLine.offsetByCodePoints(0, 1));
                    
                    boolean shouldAddSpace = true;
                    boolean lastIsCjk = isCjk(lastChar);
                    boolean firstIsCjk = isCjk(firstChar);
                    
                    // CJK next to CJK, RTL next to RTL, and CJK next to Latin in either order join
                    // with no space. Latin next to Latin gets a space. Any other pair gets one
                    // only if the new line starts with a Latin letter. Example: 'end,' then 'next'
                    // gives 'end, next', because ',' is not Latin but 'n' is.
                    if (lastIsCjk && firstIsCjk) {
                        shouldAddSpace = false;
                    } else {
                        boolean lastIsLatin = isLatin(lastChar);
                        boolean firstIsLatin = isLatin(firstChar);
                        
                        if (lastIsLatin && firstIsLatin) {
                            shouldAddSpace = true;
                        } else {
                            boolean lastIsRtl = isRtl(lastChar);
                            boolean firstIsRtl = isRtl(firstChar);
                            
                            if (lastIsRtl && firstIsRtl) {
                                shouldAddSpace = false;
                            } else if (lastIsCjk && firstIsLatin) {
                                shouldAddSpace = false;
                            } else if (lastIsLatin && firstIsCjk) {
                                shouldAddSpace = false;
                            } else {
                                shouldAddSpace = firstIsLatin;
                            }
                        }
                    }
                    
                    if (shouldAddSpace && !currentParagraph.toString().endsWith(" ")) {
                        currentParagraph.append(" ");
                    }
                    
                    currentParagraph.append(currentLine);
                }
            }
            
            // Counts the lines in the current paragraph
            if (startNewParagraph) {
                previousLineNum = 1;
            } else {
                previousLineNum++;
            }
        }
        
        // Flushes the last paragraph, which has no trailing blank line to close it.
        if (currentParagraph.length() > 0) {
            String paragraphText = currentParagraph.toString().trim();
            paragraphs.add(paragraphText);
        }
        
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < paragraphs.size(); i++) {
            String paragraph = paragraphs.get(i);
            // Skipped empty entries can leave stray separators; the collapse of three or more
            // newlines and the final trim remove them.
            if (!TextUtils.isEmpty(paragraph)) {
                result.append(paragraph);
                if (i < paragraphs.size() - 1) {
                    result.append("\n\n");
                }
            }
        }
        
        String finalResult = result.toString();
        finalResult = finalResult.replaceAll("\n{3,}", "\n\n");
        
        return finalResult.trim();
    }
    
    /**
     * Splits only when the paragraph so far is short: at most 30 code points if any code point
     * passes CjkScriptPredicate, else 60. It must also not end in a comma, semicolon, colon, dash
     * or similar mark, and the next line must be at least 1.5 times its length in chars. Example:
     * 'Introduction' (12 chars) followed by a 40-char line splits, since 40 >= 18; a 15-char line
     * would join.
     */
    private static boolean shouldSplitParagraph(String currentPara, String nextLine) {
        if (currentPara == null || nextLine == null) {
            return false;
        }
        
        String cleanPara = currentPara.trim();
        String cleanNextLine = nextLine.trim();
        
        if (cleanPara.isEmpty() || cleanNextLine.isEmpty()) {
            return false;
        }
        
        boolean containsCjk = cleanPara.codePoints().anyMatch(new CjkScriptPredicate());
        
        int maxSingleLineChars = containsCjk ? 30 : 60;
        
        int currentParaLength = cleanPara.codePointCount(0, cleanPara.length());
        
        if (currentParaLength > maxSingleLineChars) {
            return false;
        }
        
        final String incompleteIndicators = ",;:-\u2010\u2013\uff0c\uff1b\uff1a\u3001";
        char lastChar = cleanPara.charAt(cleanPara.length() - 1);
        if (incompleteIndicators.indexOf(lastChar) >= 0) {
            return false;
        }
        
        int nextLineLength = cleanNextLine.length();
        if (nextLineLength < cleanPara.length() * 1.5) {
            return false;
        }
        return true;
    }


    /**
     * Lays the whole text out once at the writable width, then cuts the layout into page-high
     * bands of whole lines and draws each band on its own page. Null text is treated as empty.
     */
    public static void writePdf(File pdfFile, String text) throws IOException {
        if (text == null)
            text = "";
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        try {
            // With these values the text area is 499 by 746 units inside a 48-unit margin on every
            // side.
            final int pageWidth = 595;
            final int pageHeight = 842;
            final int pageMargin = 48;
            final int writableWidth = pageWidth - 2 * pageMargin;
            final int writableHeight = pageHeight - 2 * pageMargin;

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(0xFF000000);
            textPaint.setTextSize(11f);
            StaticLayout layout = StaticLayout.Builder
                    .obtain(text, 0, text.length(), textPaint, writableWidth)
                    .setLineSpacing(0f, 1.3f)
                    .setIncludePad(false)
                    .build();

            int lineCount = layout.getLineCount();
            int start = 0;
            int pageIndex = 1;
            // Each pass takes lines from start while the bottom of line end stays within
            // writableHeight of the top of line start.
            while (start < lineCount) {
                int pageTop = layout.getLineTop(start);
                int end = start;

                while (end < lineCount
                        && (layout.getLineBottom(end) - pageTop) <= writableHeight) {
                    end++;
                }
                // A single line taller than the writable height would leave end equal to start and
                // the loop would never advance, so it is placed alone on a page and clipped.
                if (end == start) {
                    end = start + 1;
                }

                // For end equal to lineCount this is the layout's bottom edge.
                int pageBottom = layout.getLineTop(end);

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                        pageWidth, pageHeight, pageIndex++).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                canvas.save();
                // Shifting up by pageTop puts line start at the top margin. The clip is in layout
                // coordinates because it is applied after the translate, and it hides lines from
                // other bands that draw() would also paint.
                canvas.translate(pageMargin, pageMargin - pageTop);
                canvas.clipRect(0, pageTop, writableWidth, pageBottom);
                layout.draw(canvas);
                canvas.restore();
                // PdfDocument allows one open page at a time, so each page is finished before the
                // next startPage.
                document.finishPage(page);

                start = end;
            }

            // The file is written only after every page is finished, and the finally block closes
            // the document even if writing throws.
            try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
                document.writeTo(fos);
            }
        } finally {
            document.close();
        }
    }
}

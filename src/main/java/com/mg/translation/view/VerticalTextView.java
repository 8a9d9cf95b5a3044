/*
 * Draws translated OCR text in vertical columns inside the OCR result's rectangle. The constructor
 * takes the text size and the translated string, and reads whether the stored target language is
 * CJK. Each onDraw resets the size, then shrinks it in 10% steps until the columns times the
 * characters per column cover the string. Non-CJK text is drawn on a canvas rotated 90 degrees,
 * one run per column. CJK text is stacked character by character, column after column. Drawing
 * stops once 16 ms have passed since onDraw began.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

/**
 * 竖排文字显示 UI 控件
 */
public class VerticalTextView extends AppCompatTextView {

    /**
     * All drawing in onDraw uses this paint, and onDraw sets its size again on each pass.
     */
    public final Paint paint;
    public final String destStr;
    public final OcrResultVO ocrResult;       // 翻译内容
    /**
     * Picks the layout: true stacks single characters per column, false draws rotated runs. It is
     * read only in the constructor, so changing the language setting needs a new view.
     */
    public final boolean isCjkLanguage;
    /**
     * Working size that onDraw resets from the OCR result before shrinking, so a smaller size from
     * one draw does not carry into the next.
     */
    public float textSize = 20;

    public VerticalTextView(Context context, OcrResultVO ocrResult, int fontColor) {
        super(context);
        this.ocrResult = ocrResult;
        // 文字大小和默认需要显示的内容
        textSize = ocrResult.getTextSize();
        destStr = ocrResult.getDestStr();
        isCjkLanguage = TranslateUtils.isCjkLanguage(
                MmkvUtils.getInstance(context).getString("translate_country_language", null));
        // 初始化画笔
        this.paint = new Paint();
        this.paint.setColor(fontColor);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(textSize);
        this.paint.clearShadowLayer();
        this.setTypeface(Typeface.SERIF);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置开始时间
        long startTime = System.currentTimeMillis();
        if (ocrResult == null || destStr == null || destStr.isEmpty()) {
            return;
        }

        Rect rect = ocrResult.getRect();
        if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }

        int lines = ocrResult.getLines();
        // The OCR line count serves as the number of columns. The CJK path divides the rectangle
        // width by it.
        if (lines <= 0) lines = 1; // 防止除零

        // 文本框的宽度
        final float rectWidth = rect.width();
        final float rectHeight = rect.height();
        // 文字大小
        textSize = ocrResult.getTextSize();
        paint.setTextSize(textSize);

        final int length = destStr.length();
        final float textWidth = paint.measureText(destStr);
        final Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        // 调整字体大小,尽量让所有内容显示
        float singleWidth = textWidth / length;
        final int realLength = destStr.length();

        // 检查是否显示得下,如果显示不下,就需要调整字体大小
        if (!isCjkLanguage) {
            // Columns needed is the ceiling of total text width over column height. For example,
            // width 250 over height 100 gives 2 + 1 = 3.
            int realLines = (int) (textWidth / rectHeight) + (textWidth % rectHeight > 0 ? 1 : 0);
            // 每列可容纳的字数
            int rows = (int) (rectHeight / singleWidth);
            // 如果目前的行数显示不下
            if (realLines > lines) {
                int count = 0;
                // Each pass cuts the size by 10% (20, 18, 16.2 ...). It then recomputes the
                // characters per column and how many font-height columns fit across the width. It
                // stops when they hold the whole string, after 50 passes, or once the size is 8 or
                // less.
                while (textSize > 8 && count < 50) {
                    count++;
                    float oldTextSize = textSize;
                    textSize -= textSize * 0.1f;
                    if (Math.abs(oldTextSize - textSize) < 0.1) {
                        textSize = 8;
                    }
                    paint.setTextSize(textSize);
                    Paint.FontMetrics fm2 = paint.getFontMetrics();
                    fontHeight = fm2.descent - fm2.ascent;
                    singleWidth = paint.measureText(destStr) / length;
                    rows = (int) (rectHeight / singleWidth);
                    realLines = (int) (rectWidth / fontHeight);
                    if (rows * realLines >= length) {
                        break;
                    }
                }
            }
            // 重新算一下每列的间距
            float lineSpace = rectWidth / realLines;
            // 列内居中的偏移量
            float fontSpace = (lineSpace - singleWidth) / 2;
            // 旋转画布（让文本垂直显示）
            canvas.rotate(90);
            int y = 0;
            int index = 0;
            for (int i = 0; i < realLines; i++) {
                // 如果已经超时了
                if (System.currentTimeMillis() - startTime > 16) {
                    break;
                }
                // y is the end index of this column's segment and index its start. The last column
                // takes everything left. A middle column whose end passes the string is skipped
                // without drawing.
                y += rows;
                String line;
                if (i + 1 == realLines) {
                    line = destStr.substring(index, realLength);
                    index = realLength;
                } else if (y > realLength) {
                    continue;
                } else {
                    line = destStr.substring(index, y);
                    // 如果最后的字符,绘制标记显示不下,且内容还很多,就调整
                    float lineWidth = paint.measureText(line);
                    // The column length was estimated from the average width, so characters are
                    // dropped from the end until the run fits the height. This stops after at most
                    // 100 steps or the segment length, and always keeps at least one character.
                    // Dropped characters begin the next column.
                    if (lineWidth > rectHeight) {
                        int maxLoop = Math.min(y - index, 100);
                        int loopCount = 0;
                        while (lineWidth > rectHeight && y > index && loopCount < maxLoop) {
                            loopCount++;
                            y--;
                            if (y <= index) {
                                // 安全退出
                                y = index + 1;
                                break;
                            }
                            line = destStr.substring(index, y);
                            lineWidth = paint.measureText(line);
                        }
                    }
                    index = y;
                }

                // index stays 0 only when a column consumed nothing, for example when rows is 0.
                // Drawing stops there.
                if (index <= 0) {
                    break;
                }
                // 计算文字位置
                float yline = -fontSpace - (realLines - i - 1) * lineSpace;
                canvas.drawText(line, 0, yline, paint);
            }
            // The rotation is undone before returning so later drawing on this canvas is not
            // turned.
            canvas.rotate(-90);
            return;
        }

        // 每列可容纳的字数
        int rows = (int) (rectHeight / fontHeight);
        // 如果目前的行数显示不下
        if (rows * lines < realLength) {
            int count = 0;
            while (textSize > 8 && count < 50) {
                count++;
                float oldTextSize = textSize;
                textSize -= textSize * 0.1f;
                if (Math.abs(oldTextSize - textSize) < 0.1) {
                    textSize = 8;
                }
                paint.setTextSize(textSize);
                Paint.FontMetrics fm2 = paint.getFontMetrics();
                fontHeight = fm2.descent - fm2.ascent;
                singleWidth = paint.measureText(destStr) / length;
                rows = (int) (rectHeight / fontHeight);
                lines = (int) (rectWidth / singleWidth);
                if (rows * lines >= realLength) {
                    break;
                }
            }
        } else if (rows >= realLength) {
            lines = 1;
        }

        // 重新算一下每列的间距
        float lineSpace = rectWidth / lines;
        // 列内居中的偏移量
        float fontSpace = (lineSpace - singleWidth) / 2;
        int y = 0;
        int index = 0;
        for (int i = 0; i < lines; i++) {
            // 如果已经超时了
            if (System.currentTimeMillis() - startTime > 16) {
                break;
            }
            y += rows;
            String line;
            if (i + 1 == lines) {
                line = destStr.substring(index, realLength);
                index = realLength;
            } else if (y > realLength) {
                continue;
            } else if (index >= y) {
                continue;
            } else {
                line = destStr.substring(index, y);
                // 如果最后的字符,绘制标记显示不下,且内容还很多,就调整
                float lineWidth = paint.measureText(line);
                if (lineWidth > rectHeight) {
                    int maxLoop = Math.min(y - index, 100);
                    int loopCount = 0;
                    while (lineWidth > rectHeight && y > index && loopCount < maxLoop) {
                        loopCount++;
                        y--;
                        if (y <= index) {
                            // 安全退出
                            y = index + 1;
                            break;
                        }
                        line = destStr.substring(index, y);
                        lineWidth = paint.measureText(line);
                    }
                }
                index = y;
            }
            if (index <= 0) {
                return;
            }
            {
                float linetextHeight = 0;
                // 计算文字位置
                for (int j = 0, lineLength = line.length(); j < lineLength; j++) {
                    char charAt = line.charAt(j);
                    linetextHeight += fontHeight;
                    canvas.drawText(String.valueOf(charAt), fontSpace + (i * lineSpace), linetextHeight, paint);
                }
            }
        }
    }

}

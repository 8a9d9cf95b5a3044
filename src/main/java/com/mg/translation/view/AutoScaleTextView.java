package com.mg.translation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvalix.translate.google.R;


public class AutoScaleTextView extends AppCompatTextView {
    // Minimum text size for this text view
    public float minTextSize;

    // Preferred text size for this text view when there is enough room
    public float preferredTextSize;

    // Paint used to measure text
    public final Paint measurePaint;

    // 按 TextView 的可用宽高调整字号
    public final void fitTextToBounds(int availableWidth, int availableHeight, String text) {
        // A width of 0, as before the first layout, returns before measurePaint is used.
        if (availableWidth <= 0 || text == null || text.length() == 0)
            return;
        // 首选字号判断使用扣除内边距后的宽度
        int contentWidth = availableWidth - getPaddingLeft() - getPaddingRight();
        // 适配尽可能大的字号，但不能小于 minTextSize
        TextPaint paint = getPaint();
        // Copies the view's paint, so typeface and style match, without changing the paint used to
        // draw.
        measurePaint.set(paint);
        measurePaint.setTextSize(preferredTextSize);

        Paint.FontMetrics fontMetrics = measurePaint.getFontMetrics();
        // Line height is descent minus top: top -20 and descent 5 give 25 px.
        double preferredHeight = fontMetrics.descent - fontMetrics.top;

        if (measurePaint.measureText(text) <= contentWidth && preferredHeight < availableHeight) {
            // 首选字号足够装下，直接使用
            setTextSize(TypedValue.COMPLEX_UNIT_PX, preferredTextSize);
        } else {
            // 逐步减小字号，直到估算能放下全部文字或到达最小字号
            float minSize = minTextSize;
            float maxSize = preferredTextSize;
            int textLen = text.length();
            float textSize = maxSize;
            // Shrinks 1 px per step from preferredTextSize toward minTextSize and stops at the
            // first size whose estimate holds the whole text. For example, width 300 at 15 px per
            // character gives 20 per line, and height 100 at 25 px per line gives 4 lines. 80 >=
            // 70 characters, so it fits.
            while (textSize - minSize > 0) {
                textSize -= 1;
                measurePaint.setTextSize(textSize);
                fontMetrics = measurePaint.getFontMetrics();
                double textHeight = fontMetrics.descent - fontMetrics.top;
                // 估算每行能放下的字符数，和放多少行
                float avarageTextSize = measurePaint.measureText(text) / textLen;
                int smallWidth = (int) (contentWidth / avarageTextSize);
                int smallHeight = (int) (availableHeight / textHeight);
                int maxShowSize = smallWidth * smallHeight;
                if (maxShowSize >= textLen) {
                    break;
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // TextView 宽度改变时才重新计算字号
        if (w != oldw) {
            fitTextToBounds(w, h, getText().toString());
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // 文本变化时按当前宽高重新适配
        fitTextToBounds(getWidth(), getHeight(), text.toString());
    }

    public AutoScaleTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.autoScaleTextViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        measurePaint = new Paint();
        if (attributeSet == null) {
            // If attributeSet is null, minTextSize defaults to 3dp in pixels
            this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        } else {
            // If attributeSet is not null, minTextSize is set to the given value or default to
            // 3dp in pixels
            final TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.AutoScaleTextView, defStyle, 0);

            // Index 0 is the first entry of R.styleable.AutoScaleTextView. The array must be recycled
            // once read.
            this.minTextSize = ta.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
            ta.recycle();
        }
        // Cache the preferred text size
        preferredTextSize = getTextSize();
    }

    public void setMinTextSize(final float minTextSize) {
        this.minTextSize = minTextSize;
    }

    /**
     * Only affects the next fit. Nothing is recomputed until the size or the text changes.
     */
    public void setPreferredTextSize(float preferredTextSize) {
        this.preferredTextSize = preferredTextSize;
    }
}

/*
 * Overrides the settings load of FullTranslationView, reading all text styling from
 * EditorSettings. It always keeps a transparent, visible background and turns uppercase off.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.mg.base.BaseUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.renderer.EditorSettings;

public class ComicFullTranslationView extends FullTranslationView {
    public ComicFullTranslationView(Context context) {
        super(context);
    }

    public ComicFullTranslationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ComicFullTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void loadSettings() {
        Context context = this.getContext();
        boolean autoColor = EditorSettings.isAutoTextColor(context);
        boolean hasCustomBg = EditorSettings.isTextBgEnabled(context);

        this.hideBackground = false;
        this.binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        this.autoTextBackgroundAndColor = autoColor;
        boolean autoTextSize = EditorSettings.isAutoTextSize(context);
        this.autoSize = autoTextSize;
        if (autoTextSize) {
            // With auto size on, the minimum size is the starting size; otherwise the fixed
            // default size is used; both are converted from sp to pixels.
            this.textSize = ScreenUtil.spToPx(context, EditorSettings.getMinTextSize(context));
        } else {
            this.textSize = ScreenUtil.spToPx(context, EditorSettings.getDefaultTextSize(context));
        }
        this.textColor = EditorSettings.getCustomTextColor(context);
        // 0 means no custom background colour when the background option is off.
        this.textBackgroundColor = hasCustomBg ? EditorSettings.getCustomTextBgColor(context) : 0;
        // The stored alpha fraction is multiplied by 255 and truncated, so 0.5 gives 127.
        this.textBackgroundAlpha = (int) (EditorSettings.getTextBgAlpha(context) * 255.0f);
        this.typeface = BaseUtils.getTypeface(EditorSettings.getFontType(context));
        this.uppercaseState = false;
    }




}

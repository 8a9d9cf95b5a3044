/*
 * Shows translated OCR text as a layer of tappable text views over a captured screen image, with
 * sizes, colours and the background read from stored settings. requestRender lets one render run
 * at a time on the app's networkIO executor and keeps only the newest waiting request in
 * pendingRender; startNextRender hands over to that request or clears the rendering flag. For each
 * result, layoutOcrResults picks a text size and grows the result's box into free space reported
 * by rectExpander. buildViewConfigs then works out screen position and colours, and createTextView
 * turns each config into a view. release ends the cycle: it drops pending work, bumps the request
 * counter and clears the views, text builders, bitmap and listener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;
import com.mg.base.SpUtil;
import com.mg.translation.R;
import com.mg.translation.databinding.FullTranslationViewBinding;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.BackgroundColorDetector;
import com.mg.translation.utils.OcrResultTopAndLeftComparator;
import com.mg.translation.utils.OcrResultTopAndRightComparator;
import com.mg.translation.utils.RectExpansionEngine;
import com.mg.translation.view.VerticalTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Overlay root; init inflates the data-bound layout into this view, and results are added as
 * children of binding.rootLayout.
 */
public class FullTranslationView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public Context context;
    public FullTranslationViewBinding binding;
    /**
     * Screen size is read once in init and also passed to rectExpander, so the expansion limits
     * follow the screen at creation time.
     */
    public int screenWidth = 0, screenHeight = 0;
    public Paint paint;
    public TextPaint textPaint;
    public RectExpansionEngine rectExpander;
    /**
     * Collect the translated and source text of each shown result, one per line; release sets both
     * to null, which is why the getters check for null.
     */
    public StringBuilder resultStr = new StringBuilder(), sourceStrBuilder = new StringBuilder();
    /**
     * offsetX and offsetY are added to every result rect in buildViewConfigs to place its view;
     * loadSettings replaces textSize with a pixel value converted from sp.
     */
    public int offsetX, offsetY, textSize = 25, textColor = Color.WHITE, textBackgroundColor = Color.TRANSPARENT;
    /**
     * Used only when colours are not detected from the image; loadSettings overwrites this
     * default.
     */
    public int textBackgroundAlpha = 128;
    public TranslationViewListen listener;
    public boolean hideBackground, autoTextBackgroundAndColor, verticalTextEnabled, autoSize, uppercaseState, rightToLeft;
    public Bitmap bitmap;
    /**
     * Holds at most one waiting request: a newer call to requestRender while a render runs
     * overwrites it, so requests in between are dropped.
     */
    public volatile RenderRequest pendingRender;
    /**
     * Set first in release; requestRender and startNextRender check it so that no new render
     * starts once the overlay is released.
     */
    public volatile boolean destroyed;
    /**
     * True from the moment a render is claimed until startNextRender finds nothing pending or
     * release runs; the compareAndSet in requestRender lets only one caller start a render.
     */
    public final AtomicBoolean rendering = new AtomicBoolean(false);
    /**
     * Incremented for every new request and again by release, so each request gets an id above all
     * earlier ones.
     */
    public final AtomicInteger requestId = new AtomicInteger(0);
    /**
     * Guards the check of destroyed together with the handoff of pendingRender between
     * requestRender, startNextRender and release.
     */
    public final Object renderLock = new Object();

    public Typeface typeface;

    public FullTranslationView(Context context) {
        super(context);
        init(context);
    }

    public FullTranslationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FullTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FullTranslationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent e) {
        // Only the key-down of BACK or SETTINGS asks the listener to close, so the matching key-up
        // does not call onDestroy a second time; the event still goes to super either way.
        if ((e.getKeyCode() == KeyEvent.KEYCODE_BACK || e.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && e.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) listener.onDestroy();
        }
        return super.dispatchKeyEvent(e);
    }

    /**
     * Callbacks to the owner: onDestroy asks for the overlay to close, onResultSelected passes on
     * a tapped result, and complete and onError report the end of a render.
     */
    public interface TranslationViewListen {
        void onDestroy();
        void complete();
        void onResultSelected(OcrResultVO o);
        /** A render failed while its data was prepared; the overlay is already released. */
        default void onError() {
        }
    }

    /** Comic captures can be zoomed; while zoomed a tap does not close the overlay. */
    public boolean comicLayout, comicZoomed;
    /** Set when nothing else can close the overlay, so a tap closes it whatever the setting. */
    public boolean closeOnTapFallback;

    public void setComicLayout(boolean comicLayout) {
        this.comicLayout = comicLayout;
    }

    public void setComicZoomed(boolean comicZoomed) {
        this.comicZoomed = comicZoomed;
    }

    public void setCloseOnTapFallback(boolean closeOnTapFallback) {
        this.closeOnTapFallback = closeOnTapFallback;
    }

    /** True once a render has put its results on screen and the overlay is not released. */
    public boolean isReady() {
        // All three must hold: not released, no render running or queued, and at least one result
        // view already attached.
        return !destroyed && !rendering.get() && binding.rootLayout.getChildCount() > 0;
    }

    /** The view that zooming scales and pans: the layer holding the results. */
    public View getComicZoomTarget() {
        return binding.rootLayout;
    }

    /** Tells the listener a render failed, after releasing the overlay. */
    public final void onRenderFailed() {
        // The listener is read before release because release sets the field to null; otherwise
        // onError could never be delivered.
        TranslationViewListen l = listener;
        release();
        if (l != null) l.onError();
    }

    public String getSourceStr() {
        // Null after release, so this returns an empty string rather than throwing.
        if (sourceStrBuilder == null) return "";
        return sourceStrBuilder.toString();
    }

    public String getResultStr() {
        if (resultStr == null) return "";
        return resultStr.toString();
    }

    public void setTranslationListen(TranslationViewListen l) {
        this.listener = l;
    }

    /**
     * Order matters: the binding must exist before loadSettings sets the rootLayout background,
     * and the screen size must be known before the RectExpansionEngine is built.
     */
    public final void init(Context c) {
        this.context = c;
        LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout to this LinearLayout as its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.full_translation_view, this, true);
        int[] screenSize = ScreenUtil.getScreenSize(c);
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rectExpander = new RectExpansionEngine(screenWidth, screenHeight);
        loadSettings();
    }

    /**
     * Reads display settings from the SharedPreferences and MMKV stores; the overall background
     * alpha defaults to 165 when unset.
     */
    public void loadSettings() {
        hideBackground = SpUtil.getInstance(getContext()).sp.getBoolean("key_hide_background_mode", false);
        int alpha = MmkvUtils.getInstance(context).getInt("setting_background_alpha_mode", 165);
        int bg = BaseUtils.getSettingResultBackgroundColor(context);
        if (hideBackground) {
            binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.rootLayout.setBackgroundColor(bg);
        }
        // setBackgroundColor has just installed a colour drawable, so the alpha can be applied
        // without a null check; with hide-background on it is applied to a transparent colour and
        // shows nothing.
        binding.rootLayout.getBackground().setAlpha(alpha);
        autoTextBackgroundAndColor = MmkvUtils.getInstance(context).getBoolean("setting_auto_text_background_and_color_state", false);
        autoSize = BaseUtils.isAutoTextSize(context);
        // Pixel size: the auto-size key defaults to 12 sp and the fixed key to 11 sp;
        // computeTextSize never returns less than this value.
        textSize = autoSize
                ? ScreenUtil.spToPx(context, MmkvUtils.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12))
                : ScreenUtil.spToPx(context, MmkvUtils.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11));
        textColor = BaseUtils.getTextColor(context);
        // Transparent stands for "no text background": createTextView skips setting a background
        // on that exact value.
        textBackgroundColor = BaseUtils.isTextBackgroundEnabled(context) ? BaseUtils.getTextBackgroundColor(context) : Color.TRANSPARENT;

        int fontId = BaseUtils.getTypefaceType(context);
        typeface = BaseUtils.getTypeface(fontId);

        textBackgroundAlpha = BaseUtils.getTextBackgroundAlpha(context);
        uppercaseState = MmkvUtils.getInstance(context).getBoolean("setting_uppercase_state", false);
    }

    /**
     * 更新整体背景；transparent 为 true 时直接设为透明
     */
    public final void updateBackground(boolean transparent) {
        // Same steps as the background part of loadSettings, but it also tolerates a missing
        // binding or background; the transparent shortcut returns before any setting is read, so
        // the stored alpha is not applied in that case.
        if (binding != null) {
            if (transparent) {
                binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
            hideBackground = SpUtil.getInstance(getContext()).sp.getBoolean("key_hide_background_mode", false);
            int alpha = MmkvUtils.getInstance(context).getInt("setting_background_alpha_mode", 165);
            int bg = BaseUtils.getSettingResultBackgroundColor(context);
            if (hideBackground) {
                binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
            } else {
                binding.rootLayout.setBackgroundColor(bg);
            }
            if (binding.rootLayout.getBackground() != null) {
                binding.rootLayout.getBackground().setAlpha(alpha);
            }
        }
    }

    public final void requestRender(List ocrResults, int offsetX, int offsetY, Bitmap b, String sourceStr, boolean rightToLeft) {
        // With nothing to show, an unusable bitmap or a released view, the overlay is released on
        // the view's thread, because release removes child views; the listener is cleared there
        // without onError being called.
        if (ocrResults == null || ocrResults.isEmpty() || context == null || b == null || b.isRecycled() || destroyed) {
            post(this::release);
            return;
        }
        // The id is taken even when the request ends up waiting, so a waiting request that is
        // later overwritten still used up its number.
        RenderRequest request = new RenderRequest(
                requestId.incrementAndGet(),
                OcrResultVO.copyList(ocrResults),
                offsetX,
                offsetY,
                b,
                sourceStr,
                rightToLeft
        );
        boolean shouldStartRender = false;
        // The destroyed check and the claim of the rendering flag happen under the lock, so they
        // cannot interleave with startNextRender handing the flag to a pending request.
        synchronized (renderLock) {
            if (destroyed) {
                return;
            }
            // Example: three requests arriving during one render leave only the third in
            // pendingRender; the first two are never run.
            if (rendering.compareAndSet(false, true)) {
                shouldStartRender = true;
            } else {
                pendingRender = request;
            }
        }
        if (shouldStartRender) {
            // Runs outside the lock; only the caller that won the compareAndSet reaches this, so
            // at most one DispatchRunnable is started per free slot.
            BaseApplication.getInstance().getAppExecutors().networkIO.execute(new DispatchRunnable(this, request, 2));
        }
    }

    public final void onResultClick(OcrResultVO ocrResultVO) {
        // When this stored mode is on, a tap passes the result to the listener and never closes
        // the overlay.
        boolean translate = SpUtil.getInstance(context).sp.getBoolean("key_translate_fangda_mode", false);
        if (translate){
            if (listener != null) listener.onResultSelected(ocrResultVO);
        }else {
            // Click-to-close defaults to true; closeOnTapFallback forces closing, but while a
            // comic capture is zoomed a tap never closes.
            boolean cs = MmkvUtils.getInstance(context).getBoolean("setting_click_close_state", true);
            if ((cs || closeOnTapFallback) && !comicZoomed) {//点击关闭
                if (listener != null) listener.onDestroy();
            }
        }
    }

    public final void release() {
        // destroyed is set before the lock is taken, so a concurrent startNextRender or
        // requestRender that acquires the lock next sees it and starts nothing.
        destroyed = true;
        synchronized (renderLock) {
            pendingRender = null;
        }
        // Bumping the counter makes every earlier request id differ from the current one.
        requestId.incrementAndGet();
        // Cleared outside the lock; a later requestRender still returns early because destroyed
        // stays set.
        rendering.set(false);
        // Removes all result views; this touches the view tree, so it must run on the view's
        // thread.
        binding.rootLayout.removeAllViews();
        resultStr = null;
        sourceStrBuilder = null;
        bitmap = null;
        // After this the overlay sends no more callbacks, including the onDestroy from key presses
        // and taps.
        listener = null;
    }

    /**
     * Called when a render ends: a pending request takes over the rendering flag, which stays true
     * across the handoff so no second render can start; with nothing pending the flag is cleared.
     */
    public final void startNextRender() {
        RenderRequest nextRequest = null;
        synchronized (renderLock) {
            // A released overlay drops any pending request and frees the flag instead of starting
            // more work.
            if (destroyed) {
                pendingRender = null;
                rendering.set(false);
                return;
            }
            if (pendingRender != null) {
                nextRequest = pendingRender;
                pendingRender = null;
            } else {
                rendering.set(false);
            }
        }
        if (nextRequest != null) {
            BaseApplication.getInstance().getAppExecutors().networkIO.execute(new DispatchRunnable(this, nextRequest, 2));
        }
    }

    /**
     * Paint.reset clears anti-aliasing and the typeface as well, so both are set again before any
     * text is measured.
     */
    public final void resetPaints() {
        paint.reset();
        paint.setAntiAlias(true);
        if (typeface != null) paint.setTypeface(typeface);
        textPaint.reset();
        textPaint.setAntiAlias(true);
        if (typeface != null) textPaint.setTypeface(typeface);
    }

    /**
     * Works on a sorted copy of the list but changes the shared OcrResultVO objects (canShow,
     * textSize, expandedRect); free space around a box is always measured against the full
     * original details list.
     */
    public final void layoutOcrResults(List details) {
        if (details == null || details.isEmpty()) return;

        List<OcrResultVO> list = new ArrayList<>(details);
        resetPaints();
        Paint localPaint = paint;
        TextPaint localTextPaint = textPaint;
        // Right-to-left text is ordered top then right, other text top then left; the order
        // decides which boxes are laid out first.
        if (rightToLeft) {
            list.sort(new OcrResultTopAndRightComparator());
        } else {
            list.sort(new OcrResultTopAndLeftComparator());
        }

        for (OcrResultVO ocrResultVO : list) {
            Rect rect = ocrResultVO.getRect();
            String destStr = ocrResultVO.getDestStr();
            // Results without text or a rect are skipped and keep whatever canShow value they
            // already had.
            if (TextUtils.isEmpty(destStr) || rect == null) continue;
            // Reset to false; each branch below sets it to true only once the text is known to
            // fit.
            ocrResultVO.setCanShow(false);

            int rectWidth = rect.width();
            int rectHeight = rect.height();

            int textLength = destStr.length();
            int specifyRow = ocrResultVO.getLines();
            // A line count of zero or less is treated as one line, which also keeps the divisions
            // below from dividing by zero.
            specifyRow = specifyRow > 0 ? specifyRow : 1;

            if (!ocrResultVO.isVerticalState()) {
                // Horizontal text: the size is chosen from the box height and line count, then the
                // text is laid out at the box width to see whether it overflows.
                float textSize = computeTextSize(destStr, specifyRow, rectWidth, rectHeight, false, ocrResultVO.getOcrFlag(), localPaint, textLength);
                localPaint.setTextSize(textSize);
                localTextPaint.setTextSize(textSize);
                Paint.FontMetrics fontMetrics = localPaint.getFontMetrics();
                float fontHeight = fontMetrics.descent - fontMetrics.ascent;
                StaticLayout layout = buildLayout(destStr, textLength, localTextPaint, rectWidth, rightToLeft);
                float fHeight = layout.getHeight();
                if (rightToLeft) {
                    // Right-to-left layouts get an extra third of the font height; the same
                    // allowance is added at every later height check so that all the comparisons
                    // agree.
                    fHeight += fontHeight * 0.33333334f;
                }
                ocrResultVO.setTextSize(textSize);
                float curHeight = fHeight;
                // Overflow flags: one for height, one for any laid-out line wider than the box.
                int highNum = curHeight > rectHeight ? 1 : 0;
                int wideNum = 0;
                // 判断是否有超出宽度的行（自动换行时不应该出现）
                for (int s = 0; s < layout.getLineCount(); s++) {
                    if (layout.getLineWidth(s) > rectWidth) {
                        wideNum = 1;
                        break;
                    }
                }

                if (highNum != 0 || wideNum != 0) {
                    //高度不够的情况下先从框高度的底部或者顶部进行尝试扩大
                    //宽度不够的情况下先从框宽度的左边或者右边进行尝试扩大
                    boolean canMargin = rightToLeft;
                    float totalWidth = localTextPaint.measureText(destStr);
                    // Width per OCR line if the text were split evenly. Example: text 300 px wide
                    // over 2 lines in a 120 px box gives 150, so widthMargin is 30.
                    float averageWidth = (totalWidth / specifyRow);
                    int viewWidth = rect.width();
                    Rect groupRect = new Rect(rect);
                    if (averageWidth > viewWidth) {//宽度不够,先尝试往宽度去合并,再看高度
                        int widthMargin = (int) Math.ceil(averageWidth - viewWidth);
                        if (canMargin) {//从左侧合并
                            // Free space to the left from computeSafeDistances (argument 5); if 30
                            // px are free the box grows by 30, otherwise by all the free space
                            // there is.
                            int leftMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).left;
                            //本次能够合并成功
                            if (widthMargin <= leftMargin) {
                                int dl = Math.min(widthMargin, leftMargin);
                                groupRect.left = groupRect.left - dl;
                            } else {
                                groupRect.left = groupRect.left - leftMargin;
                            }
                        } else {
                            int rightMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).right;
                            if (widthMargin <= rightMargin) {
                                int dr = Math.min(widthMargin, rightMargin);
                                groupRect.right = groupRect.right + dr;
                            } else {
                                groupRect.right = groupRect.right + rightMargin;
                            }
                        }

                        // Lays the text out again at the widened box to see whether the height now
                        // fits.
                        StaticLayout mayLayout = buildLayout(destStr, textLength, localTextPaint, groupRect.width(), canMargin);
                        float mayHeight = mayLayout.getHeight();
                        if (canMargin) {
                            mayHeight += fontHeight * 0.33333334f;
                        }

                        //验证加上后高度是否够了
                        if (mayHeight <= groupRect.height()) {//本次能够合并成功
                            ocrResultVO.setCanShow(true);
                        } else  {// 高度也不满足，尝试往高度上合并
                            // Missing height is taken from below first and the rest from above.
                            // Example: 20 px needed with 12 free below grows the bottom by 12,
                            // then the top must allow 8.
                            int heightMargin = (int) Math.ceil(mayHeight - groupRect.height());
                            int downMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).bottom;
                            //本次优先从底部合并成功
                            if (heightMargin <= downMargin) {
                                groupRect.bottom = groupRect.bottom + heightMargin;
                                ocrResultVO.setCanShow(true);
                            } else {
                                // The bottom keeps its partial growth even when the top cannot
                                // cover the rest; the top is left as it was and the final check
                                // below decides.
                                groupRect.bottom = groupRect.bottom + downMargin;
                                int upMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).top;
                                //本次优先从顶部合并成功
                                if (heightMargin - downMargin <= upMargin) {
                                    groupRect.top = groupRect.top - (heightMargin - downMargin);
                                    ocrResultVO.setCanShow(true);
                                }
                            }
                        }

                    } else {//宽度够，需要尝试从高度上合并到合适位置
                        // The width is enough, so only height can be short; a fit here needs no
                        // expansion at all.
                        if (curHeight <= groupRect.height()) {
                            ocrResultVO.setCanShow(true);
                        } else {
                            // A box with exactly one OCR line is never grown upward.
                            boolean isSingleLine = ocrResultVO.getLines() == 1;
                            int heightMargin = (int) Math.ceil(curHeight - groupRect.height());
                            int downMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).bottom;
                            if (heightMargin <= downMargin) {
                                groupRect.bottom = groupRect.bottom + heightMargin;
                                ocrResultVO.setCanShow(true);
                            } else {
                                groupRect.bottom = groupRect.bottom + downMargin;
                                //原本只有一行的框不再向上合并
                                if (!isSingleLine) {
                                    int upMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).top;
                                    if (heightMargin - downMargin <= upMargin) {
                                        groupRect.top = groupRect.top - (heightMargin - downMargin);
                                        ocrResultVO.setCanShow(true);
                                    } else {
                                        //上下都不够时，按当前行数估算每行宽度，再尝试横向扩大
                                        float lineWidth = totalWidth / buildLayout(destStr, textLength, localTextPaint, groupRect.width(), canMargin).getLineCount();
                                        float groupWidth = groupRect.width();
                                        if (!(lineWidth <= groupWidth)) {
                                            int widthMargin = (int) Math.ceil(lineWidth - groupWidth);
                                            if (canMargin) {
                                                int leftMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).left;
                                                if (widthMargin <= leftMargin) {
                                                    groupRect.left = groupRect.left - widthMargin;
                                                    ocrResultVO.setCanShow(true);
                                                } else {
                                                    groupRect.left = groupRect.left - leftMargin;
                                                }
                                            } else {
                                                int rightMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).right;
                                                if (widthMargin <= rightMargin) {
                                                    groupRect.right = groupRect.right + widthMargin;
                                                    ocrResultVO.setCanShow(true);
                                                } else {
                                                    groupRect.right = groupRect.right + rightMargin;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The grown box is stored even when the text still does not fit, and
                    // buildViewConfigs uses it in place of the original rect.
                    ocrResultVO.setExpandedRect(new Rect(groupRect));
                    StaticLayout mayLayout = buildLayout(destStr, textLength, localTextPaint, groupRect.width(), rightToLeft);
                    float mayHeight = mayLayout.getHeight();
                    if (rightToLeft) {
                        mayHeight += fontHeight * 0.33333334f;
                    }
                    // If the text still overflows, the loop moves on without changing canShow, so
                    // a true already set by a branch above stays in place.
                    if (mayHeight > groupRect.height()) continue;
                    ocrResultVO.setCanShow(true);
                } else {//不用调整大小，直接设置文字初始大小就行
                    ocrResultVO.setCanShow(true);
                }
            } else {
                // Text detected as vertical: with verticalText set, computeTextSize sizes it by
                // box width.
                float textSize = computeTextSize(destStr, specifyRow, rectWidth, rectHeight, true, ocrResultVO.getOcrFlag(), localPaint, textLength);
                localPaint.setTextSize(textSize);
                localTextPaint.setTextSize(textSize);
                float totalWidth = localPaint.measureText(destStr);
                Paint.FontMetrics fontMetrics = localPaint.getFontMetrics();
                float fontHeight = fontMetrics.descent - fontMetrics.ascent;
                // Width per character and the total height of the characters stacked in one
                // column.
                float averageWidth = totalWidth / textLength;
                float totalHeight = textLength * fontHeight;
                ocrResultVO.setTextSize(textSize);
                // Draw as vertical columns; specifyRow is taken as the number of columns.
                if (verticalTextEnabled) {
                    float horizontalNum;
                    if (totalHeight / specifyRow > rectHeight) {
                        //尝试合并
                        int topMargin = (int) (totalHeight / specifyRow - rectHeight);
                        rect = rectExpander.expand(
                                rect, 0, topMargin, details, ocrResultVO, rightToLeft
                        );
                        ocrResultVO.setExpandedRect(new Rect(rect));
                        if (totalHeight / specifyRow <= rect.height()) {
                            ocrResultVO.setCanShow(true);
                            // Total width of the columns plus a gap of 20% of a character width
                            // between them. Example: 20 px characters in 2 columns give 4 + 40 =
                            // 44 px.
                            horizontalNum = (float) (averageWidth * 0.2 * (specifyRow - 1) + averageWidth * specifyRow);
                        } else {
                            // Columns needed at the expanded height. Example: 10 chars, height 90,
                            // font 20 gives 4 chars per column and so 3 columns; at least one char
                            // per column and one column are assumed.
                            int miniRow = Math.max(1, (int) Math.ceil((double) textLength / Math.max(1, (int) (rect.height() / fontHeight))));
                            horizontalNum = (float) (averageWidth * 0.2 * (miniRow - 1) + averageWidth * miniRow);
                        }
                    } else {
                        ocrResultVO.setCanShow(true);
                        horizontalNum = (float) (averageWidth * 0.2 * (specifyRow - 1) + averageWidth * specifyRow);
                    }

                    // If the columns are wider than the original box, it is grown sideways by the
                    // shortfall and shown only when the grown width covers them.
                    if (rectWidth < horizontalNum) {
                        //尝试合并
                        Rect groupRect = rectExpander.expand(rect, (int) (horizontalNum - rectWidth), 0, details, ocrResultVO, rightToLeft);
                        ocrResultVO.setExpandedRect(new Rect(groupRect));
                        if (groupRect.width() >= horizontalNum) {
                            ocrResultVO.setCanShow(true);
                        }
                    } else {
                        ocrResultVO.setCanShow(true);
                    }
                } else {
                    // Vertical OCR text shown horizontally: laid out at the box width, then grown
                    // if too tall.
                    StaticLayout layout = buildLayout(destStr, textLength, localTextPaint, rectWidth, rightToLeft);
                    if (layout.getHeight() > rectHeight) {
                        boolean canMarginLeft = rightToLeft;
                        int row = ocrResultVO.getLines();
                        Rect groupRect = new Rect(rect);
                        // The box width is grown in steps of width divided by line count, up to 20
                        // steps, until the text fits the unchanged box height.
                        int widthSeed = rect.width() / Math.max(row, 1);
                        int widthMargin = 0;
                        while (layout.getHeight() > groupRect.height()) {
                            widthMargin++;
                            layout = buildLayout(destStr, textLength, localTextPaint, groupRect.width() + widthMargin * widthSeed, canMarginLeft);
                            if (widthMargin >= 20) {
                                break;
                            }
                        }

                        // Steps to pixels. Example: 3 steps with a 30 px seed need 90 px of extra
                        // width.
                        widthMargin *= widthSeed;
                        int leftMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).left;
                        int rightMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).right;
                        //本次能够合并成功
                        if (widthMargin <= leftMargin + rightMargin) {
                            int centerMargin = widthMargin / 2;
                            int lm = 0;
                            int rm = 0;
                            if (rightMargin < centerMargin) {
                                rm = rightMargin;
                                lm = Math.min(widthMargin - rightMargin, leftMargin);
                            } else {
                                lm = centerMargin;
                                rm = lm;
                            }
                            if (leftMargin < centerMargin) {
                                lm = leftMargin;
                                rm = Math.min(widthMargin - leftMargin, rightMargin);
                            }
                            groupRect.left -= lm;
                            groupRect.right += rm;
                            ocrResultVO.setCanShow(true);
                        } else {//需要往高里面去了
                            // Sideways space is not enough, so all of it is used and the remaining
                            // overflow is taken in height, bottom first and then top.
                            groupRect.left -= leftMargin;
                            groupRect.right += rightMargin;

                            StaticLayout mayLayout = buildLayout(destStr, textLength, localTextPaint, groupRect.width(), canMarginLeft);
                            float mayHeight = mayLayout.getHeight();
                            if (canMarginLeft) {
                                mayHeight += fontHeight * 0.33333334f;
                            }

                            int heightMargin = (int) Math.ceil(mayHeight - groupRect.height());
                            int downMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).bottom;
                            //本次优先从底部合并成功
                            if (heightMargin <= downMargin) {
                                groupRect.bottom = groupRect.bottom + heightMargin;
                                ocrResultVO.setCanShow(true);
                            } else {
                                groupRect.bottom = groupRect.bottom + downMargin;
                                int upMargin = rectExpander.computeSafeDistances(groupRect, details, 5, ocrResultVO).top;
                                //本次优先从顶部合并成功
                                if (heightMargin - downMargin <= upMargin) {
                                    groupRect.top = groupRect.top - (heightMargin - downMargin);
                                    ocrResultVO.setCanShow(true);
                                }else{
                                    // The top takes all the space it has even though that is not
                                    // enough; canShow stays false, so createTextView auto-sizes
                                    // this text.
                                    groupRect.top = groupRect.top - upMargin;
                                }
                            }
                        }
                        ocrResultVO.setExpandedRect(new Rect(groupRect));
                    } else {
                        ocrResultVO.setCanShow(true);
                    }
                }
            }

        }

    }

    /**
     * 构建文本布局
     *
     * @param content    文本内容
     * @param len        文本的长度
     * @param textPaint  文本画笔
     * @param lineWith   行宽
     * @param alignRight 是否按从右到左方向右对齐
     * @return 文本布局
     */
    public static StaticLayout buildLayout(String content, int len, TextPaint textPaint,
                                           int lineWith, boolean alignRight) {
        // Inputs are brought into range first: empty text becomes a single space, a bad length
        // becomes the whole text, and the width is at least 1 px.
        if (TextUtils.isEmpty(content)) content = " ";
        if (len <= 0 || len > content.length()) len = content.length();
        if (lineWith <= 0) lineWith = 1;
        if (textPaint == null) textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        try {
            StaticLayout build;
            // Right-to-left text is laid out with the RTL direction and opposite alignment; both
            // paths include font padding, so the heights compared by callers contain it.
            if (alignRight) {
                build = StaticLayout.Builder.obtain(content, 0, len, textPaint, lineWith)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(0.0f, 1.0f)
                        .setIncludePad(true)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                build = StaticLayout.Builder.obtain(content, 0, len, textPaint, lineWith)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(0.0f, 1.0f)
                        .setIncludePad(true)
                        .build();
            }
            return build;
        } catch (Exception e) {
        }
        // If building fails, a one-space layout is returned, whose height is a single line;
        // callers then see the text as fitting.
        StaticLayout fallbackLayout = StaticLayout.Builder.obtain(" ", 0, 1, textPaint, Math.max(lineWith, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build();
        return fallbackLayout;
    }


    /**
     * Turns each laid-out result into a ViewConfig and appends its texts to the given builders;
     * results without text or a rect are skipped and add no line.
     */
    public final ArrayList buildViewConfigs(List details, boolean autoTextColorAndBackground, StringBuilder resultStrBuilder, StringBuilder sourceStrBuilder) {
        ArrayList configs = new ArrayList<>(details.size());
        // Colours are read from the image when any of the three modes asks for it; otherwise the
        // configured text colours and alpha are used.
        boolean needDetectBackground = autoTextBackgroundAndColor || autoTextColorAndBackground || hideBackground;

        for (Object detailObj : details) {
            OcrResultVO ocrResultVO = (OcrResultVO) detailObj;
            // The box grown by layoutOcrResults wins over the OCR rect; colour sampling still uses
            // the original rect.
            Rect rect = ocrResultVO.getExpandedRect();
            if (rect == null) rect = ocrResultVO.getRect();
            Rect originalRect = ocrResultVO.getRect();
            if (TextUtils.isEmpty(ocrResultVO.getDestStr()) || rect == null) continue;
            // With uppercase on, the result's own text is replaced, so the text appended below and
            // later shown are uppercase.
            if (uppercaseState && ocrResultVO.getDestStr() != null)
                ocrResultVO.setDestStr(ocrResultVO.getDestStr().toUpperCase());

            resultStrBuilder.append(ocrResultVO.getDestStr()).append("\n");
            sourceStrBuilder.append(ocrResultVO.getSourceStr()).append("\n");

            int viewWidth = rect.width();
            int viewHeight = rect.height();
            // With a fixed text size, multi-line or longer than 15-character texts get 2 px more
            // height.
            if (!autoSize && ocrResultVO.getDestStr() != null && (ocrResultVO.getDestStr().contains("\n") || ocrResultVO.getDestStr().length() > 15)) {
                viewHeight += 2;
            }

            int viewLeft = offsetX + rect.left;
            // viewRight holds offsetY plus the rect top, a vertical position, and is passed to
            // ViewConfig in that slot.
            int viewRight = offsetY + rect.top;
            int backgroundColor = 0;
            int alpha = 255;
            int textColor = 0;
            if (needDetectBackground) {
                // Samples the pixel 2 px left of the original box at its vertical middle, or 2 px
                // right of the box when that falls off the left edge; reads the bitmap field,
                // which must hold the capture when detection is on.
                int sampleX = originalRect.left - 2;
                int sampleY = originalRect.top + originalRect.height() / 2;
                if (sampleX < 0) {
                    sampleX = originalRect.left + originalRect.width() + 2;
                }

                // Points outside the bitmap, and a failing getPixel below, fall back to
                // BackgroundColorDetector over the box area.
                if (sampleX < 0 || sampleX >= bitmap.getWidth() || sampleY < 0 || sampleY >= bitmap.getHeight()) {
                    backgroundColor = BackgroundColorDetector.detectBackgroundColor(
                            bitmap,
                            Math.max(0, originalRect.left),
                            Math.max(0, originalRect.top),
                            originalRect.width(),
                            originalRect.height()
                    );
                } else {
                    try {
                        backgroundColor = bitmap.getPixel(sampleX, sampleY);
                    } catch (Exception e) {
                        backgroundColor = BackgroundColorDetector.detectBackgroundColor(
                                bitmap,
                                Math.max(0, originalRect.left),
                                Math.max(0, originalRect.top),
                                originalRect.width(),
                                originalRect.height()
                        );
                    }
                }

                int red = Color.red(backgroundColor);
                int green = Color.green(backgroundColor);
                int blue = Color.blue(backgroundColor);
                // Relative luminance from 0 to 1 with Rec. 709 weights, HSV-style saturation, and
                // hue in degrees. Example: (200, 100, 50) has red as max, delta 150, hue
                // (50/150)*60 = 20 degrees, saturation 0.75.
                double luminance = (0.2126 * red + 0.7152 * green + 0.0722 * blue) / 255;
                int max = Math.max(red, Math.max(green, blue));
                int min = Math.min(red, Math.min(green, blue));
                double saturation = max == 0 ? 0.0 : (double) (max - min) / max;
                // 色相，单位为度
                double hue;
                if (max == min) {
                    hue = 0.0;
                } else {
                    double delta = max - min;
                    if (max == red) {
                        hue = ((green - blue) / delta + (green < blue ? 6 : 0)) * 60.0;
                    } else if (max == green) {
                        hue = ((blue - red) / delta + 2.0) * 60.0;
                    } else {
                        hue = ((red - green) / delta + 4.0) * 60.0;
                    }
                }
                // Four luminance bands: dark backgrounds get near-white text, very light ones dark
                // grey, and the two middle bands tinted light or dark text; the saturation cut-off
                // is 0.3 at the extremes and 0.5 in the middle.
                if (luminance < 0.18) {
                    textColor = saturation > 0.3 ? Color.WHITE : Color.rgb(250, 250, 250);
                } else if (luminance > 0.82) {
                    textColor = saturation > 0.3
                            ? BackgroundColorDetector.isRedHue(hue) ? Color.rgb(40, 40, 40) : Color.rgb(30, 30, 30)
                            : Color.rgb(50, 50, 50);
                } else if (luminance < 0.5) {
                    textColor = saturation > 0.5
                            ? BackgroundColorDetector.isRedHue(hue) ? Color.rgb(255, 248, 240) : Color.rgb(240, 248, 255)
                            : Color.rgb(230, 230, 230);
                } else {
                    textColor = saturation > 0.5
                            ? BackgroundColorDetector.isRedHue(hue) ? Color.rgb(80, 60, 40) : Color.rgb(40, 60, 80)
                            : Color.rgb(70, 70, 70);
                }
            } else {
                // Without detection the configured colours and background alpha are used; detected
                // colours keep alpha 255.
                backgroundColor = textBackgroundColor;
                textColor = this.textColor;
                alpha = textBackgroundAlpha;
            }

            int[] visualStyle = new int[]{backgroundColor, textColor, alpha};
            backgroundColor = visualStyle[0];
            textColor = visualStyle[1];
            alpha = visualStyle[2];

            // Vertical drawing needs both the OCR's vertical flag and the vertical text setting.
            boolean verticalState = ocrResultVO.isVerticalState() && verticalTextEnabled;
            // Single-line means no newline and at most one OCR line; createTextView centres such
            // text vertically.
            boolean singleLine = ocrResultVO.getDestStr() != null
                    && !ocrResultVO.getDestStr().contains("\n")
                    && ocrResultVO.getLines() <= 1;
            configs.add(new ViewConfig(viewWidth, viewHeight, viewLeft, viewRight, ocrResultVO, backgroundColor, textColor, alpha, verticalState, singleLine));
        }
        return configs;
    }

    public final TextView createTextView(ViewConfig config) {
        // Returns null when there is no config or no context.
        if (config == null) return null;
        int alpha = config.alpha;
        int backgroundColor = config.backgroundColor;
        int textColor = config.textColor;
        OcrResultVO ocrResultVO = config.ocrResultVO;
        if (context == null) return null;
        // Vertical results use VerticalTextView with the detected text colour; a right-to-left
        // overlay forces LTR text direction on both kinds of view.
        if (config.verticalState) {
            VerticalTextView verticalTextView = new VerticalTextView(context, ocrResultVO, textColor);
            if (rightToLeft) {
                verticalTextView.setTextDirection(TEXT_DIRECTION_LTR);
            }
            verticalTextView.setTypeface(typeface);
            // A transparent colour means "no background", so the alpha is only applied when a real
            // background is set.
            if (backgroundColor != Color.TRANSPARENT) {
                verticalTextView.setBackgroundColor(backgroundColor);
                if (verticalTextView.getBackground() != null) {
                    verticalTextView.getBackground().setAlpha(alpha);
                }
            }
            verticalTextView.setOnClickListener(v -> onResultClick(ocrResultVO));
            return verticalTextView;
        }

        TextView textView = new TextView(context);
        textView.setText(ocrResultVO.getDestStr());
        textView.setTextColor(textColor);
        textView.setTypeface(typeface);
        if (rightToLeft) {
            textView.setTextDirection(TEXT_DIRECTION_LTR);
        }
        if (config.singleLine) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.START | Gravity.TOP);
        }
        if (backgroundColor != Color.TRANSPARENT) {
            textView.setBackgroundColor(backgroundColor);
            if (textView.getBackground() != null) {
                textView.getBackground().setAlpha(alpha);
            }
        }
        textView.setOnClickListener(v -> onResultClick(ocrResultVO));
        // Results that fit get the pixel size chosen by layoutOcrResults; others uniformly
        // auto-size from 4 to 50 in steps of 1, in unit 2, which is TypedValue.COMPLEX_UNIT_SP.
        if (ocrResultVO.isCanShow()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ocrResultVO.getTextSize());
        } else {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            textView.setAutoSizeTextTypeUniformWithConfiguration(4, 50, 1, 2);
        }
        return textView;
    }

    public final float computeTextSize(String destStr, int lines, int viewWidth, int viewHeight,
                                       boolean verticalText, int ocrFlag, Paint paint, int charCount) {
        // Space per line: horizontal text uses box height times 0.8 for one line, or 0.7 (0.72
        // when ocrFlag is 7) divided by lines; vertical uses width. Example: height 60, 2 lines
        // gives 21.
        float availableSize = verticalText
                ? viewWidth * (lines > 1 ? 0.7f : 0.8f) / lines
                : viewHeight * (lines > 1 ? (ocrFlag == 7 ? 0.72f : 0.7f) : 0.8f) / lines;
        float textSize = availableSize;
        // Without auto-size the configured size is returned and availableSize is ignored.
        if (autoSize) {
            if (verticalText) {
                // Vertical auto-size spreads the box height over the characters per column.
                textSize = (float) viewHeight * lines / charCount;
            } else if (destStr.isEmpty() || viewWidth <= 0 || lines <= 0) {
                textSize = this.textSize;
            } else {
                float avgChars = lines;
                textSize = this.textSize;
                float lastTextSize = paint.getTextSize();
                float minSize = 8.0f;
                float maxSize = 300.0f;
                // Binary search between 8 and 300 px for the largest size whose text width divided
                // by the line count fits the box width; it stops once the range is within 1 px.
                while (maxSize - minSize > 1.0f) {
                    float testSize = (minSize + maxSize) / 2.0f;
                    paint.setTextSize(testSize);
                    float majorAxisWidth = paint.measureText(destStr);
                    float averageWidth = majorAxisWidth / avgChars;
                    if (averageWidth <= viewWidth) {
                        textSize = testSize;
                        minSize = testSize;
                    } else {
                        maxSize = testSize;
                    }
                }
                // Restores the caller's paint size, because this method only measures.
                paint.setTextSize(lastTextSize);
            }
            // The searched size is capped by the available space, then raised to at least the
            // configured size. Example: configured 30, available 21, searched 50 gives 30.
            textSize = Math.min(availableSize, textSize);
            return Math.max(this.textSize, textSize);
        }
        return this.textSize;
    }

    /**
     * Immutable holder for one request's prepared output: its id, the auto-size flag, the view
     * configs and the joined result and source texts.
     */
    public static final class PreparedRenderData {
        public final int requestId;
        public final boolean autoSize;
        public final ArrayList configs;
        public final String resultText;
        public final String sourceText;

        public PreparedRenderData(int requestId, boolean autoSize, ArrayList configs, String resultText, String sourceText) {
            this.requestId = requestId;
            this.autoSize = autoSize;
            this.configs = configs;
            this.resultText = resultText;
            this.sourceText = sourceText;
        }
    }

    /**
     * Snapshot of one requestRender call; viewX and viewY carry the offsets and rightToLeft the
     * text direction for that render.
     */
    public static final class RenderRequest {
        public final int requestId;
        public final List ocrResults;
        public final int viewX;
        public final int viewY;
        public final Bitmap sourceBitmap;
        public final String sourceText;
        public final boolean rightToLeft;

        public RenderRequest(int requestId, List ocrResults, int viewX, int viewY, Bitmap sourceBitmap, String sourceText, boolean rightToLeft) {
            this.requestId = requestId;
            this.ocrResults = ocrResults;
            this.viewX = viewX;
            this.viewY = viewY;
            this.sourceBitmap = sourceBitmap;
            this.sourceText = sourceText;
            this.rightToLeft = rightToLeft;
        }
    }
}

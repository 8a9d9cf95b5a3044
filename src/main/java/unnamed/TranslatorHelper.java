/*
 * Keeps one field per overlay kind, so a show method can first remove the earlier instance of its
 * kind and then add a fresh one, and each remove method detaches the view and forgets it. Adding
 * and removing go through one lazily fetched WindowManager and swallow its exceptions, and the
 * field is left null when adding fails. The close target and the result overlay change only under
 * lock, and releaseAll takes down every tracked overlay in one pass.
 */
package unnamed;

import com.mg.translation.floatview.BottomLanguageSelectView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.ScreenUtil;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.AreaProgressBarView;
import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.ClipboardIndicatorView;
import com.mg.translation.floatview.CropResultView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.floatview.UsageLimitDialogView;
import com.pelvalix.translate.google.R;

/**
 * Adds and removes the overlay windows of the capture service: each overlay has a field here, is
 * added through addOverlay, and its remove method takes it out of the window manager and clears
 * the field.
 */
public final class TranslatorHelper {

    /**
     * Serializes changes to the result overlay.
     */
    public final Object lock = new Object();
    /**
     * Fetched once by getWindowManager and reused afterwards; no method here sets it any other
     * way.
     */
    public WindowManager windowManager;
    public BaseLinearLayout closeView;
    public WindowManager.LayoutParams closeParams;
    /**
     * Cleared by hideOverlay under lock; removal is tried only while it is true, so a second hide
     * does nothing.
     */
    public volatile boolean closeShown;
    public AreaProgressBarView areaProgressView;
    public CaptureAreaResultView areaResultView;
    public AreaSelectLocationView areaSelectView;
    public View areaFrameView;
    public CropResultView cropResultView;
    public TranslationResultDialog resultDialog;
    public SelectLocationView selectLocationView;
    public SelectionOverlayView selectionOverlay;
    public TextInputView textInputView;
    public TranslationTipsView tipsView;
    public AlertDialogView tipView;
    public TranslationToast messageView;
    public BubbleModelPromptDialog modelDownloadView;
    public ClipboardIndicatorView clipboardView;
    public LegacyBaseOverlay settingView;
    public BottomLanguageSelectView languageSheet;
    /**
     * Unlike the other overlays, this one is removed under lock and also released in
     * removeTranslationView.
     */
    public TranslationResultView translationView;
    public ResultOrdinaryView resultView;
    /**
     * The full-screen settings' result popup (MultiCallbackAdapter2).
     */
    public TranslateResultView currentView;
    public UsageLimitDialogView usageLimitView;

    /**
     * The manager comes from the application context, so the cache is not tied to whichever
     * context the first caller passed.
     */
    public final WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Never throws; the tag only names the overlay. Callers clear their field on false.
     */
    public final boolean addOverlay(Context context, View view, WindowManager.LayoutParams params, String tag) {
        // Any exception from addView becomes false, so callers need no try block of their own.
        try {
            getWindowManager(context).addView(view, params);
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Null fields are skipped, so each remove method can be called whether or not its overlay is
     * showing, and an exception from the window manager is swallowed.
     */
    public final void removeView(Context context, View view) {
        if (view == null) {
            return;
        }
        try {
            getWindowManager(context).removeView(view);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A window at x, y of the given size that does not take key focus.
     */
    public static WindowManager.LayoutParams createParams(int width, int height, int x, int y) {
        return createParams(width, height, x, y, true);
    }

    /**
     * Every overlay is an application overlay window placed from the top-left corner, so x and y
     * are offsets from there; notFocusable only chooses between two fixed flag values.
     */
    public static WindowManager.LayoutParams createParams(int width, int height, int x, int y, boolean notFocusable) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        params.x = x;
        params.y = y;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0F;
        params.flags = notFocusable ? 262920 : 262912;
        params.gravity = Gravity.START | Gravity.TOP;
        return params;
    }

    /**
     * A full-screen window that takes touches but not key focus.
     */
    public static WindowManager.LayoutParams createLayoutParams(Context context) {
        return createParams(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context), 0, 0, true);
    }

    /**
     * A focusable window of the given width that wraps its content, so text can be typed into it.
     */
    public static WindowManager.LayoutParams createDialogParams(int width, int x, int y) {
        WindowManager.LayoutParams params = createParams(width, WindowManager.LayoutParams.WRAP_CONTENT, x, y, false);
        // The flags from createParams are replaced outright rather than combined, so this window
        // can take key focus for typing while touches outside it still reach the windows behind
        // and are reported to it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // The window resizes when the soft keyboard opens instead of being covered by it.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        return params;
    }

    /**
     * The close target at the bottom centre, sized by its dimens.
     */
    public static WindowManager.LayoutParams createCloseParams(Context context) {
        int width = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);
        WindowManager.LayoutParams params = createParams(width, height, 0, 0, true);
        // Gravity becomes BOTTOM alone, dropping the START and TOP set by createParams, so the y
        // of 0 is measured from the bottom edge.
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    /**
     * The area of the screen free of system bars.
     */
    public final Rect getSafeRect(Context context, Rect out) {
        // When out is given it is reused, which saves an allocation per call. Only the top is
        // inset, while left, right and bottom stay at the screen edges: a top inset of 80 on a
        // 1080 by 2400 screen gives (0, 80, 1080, 2400).
        Rect rect = out != null ? out : new Rect();
        rect.set(0, ScreenMetrics.getTopInset(context), ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context));
        return rect;
    }

    public final void showTip(Context context, CharSequence text, int type, AlertDialogView.AlertDialogViewListen listener) {
        // The tips view, any earlier tip and the toast are cleared first, so showTip leaves only
        // its own message overlay on screen; null text becomes an empty string.
        removeMessageViews(context);
        tipView = new AlertDialogView(context, text == null ? "" : text.toString(), type, listener);
        // On failure the field is cleared, so a later remove does not try to detach a view that
        // was never added.
        if (!addOverlay(context, tipView, createLayoutParams(context), "AlertDialogView")) {
            tipView = null;
        }
    }

    /**
     * A short message near the bottom of the screen that goes away by itself.
     */
    public final void showMessage(Context context, String message) {
        // Only the earlier toast is removed here, not the tips or the tip dialog as in showTip.
        removeView(context, messageView);
        messageView = new TranslationToast(context, message, new ToastCallback(this, context));
        WindowManager.LayoutParams params = createParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, ScreenUtil.getScreenHeight(context) / 6, true);
        // With BOTTOM gravity, y is an offset up from the bottom edge: on a 2400-pixel-high screen
        // the toast sits 400 pixels above it.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        if (!addOverlay(context, messageView, params, "ToastView")) {
            messageView = null;
        }
    }

    public final void showModelDownload(Context context, BubbleModelPromptDialog.PromptListener listener) {
        // Any prompt already showing is removed first, so repeated calls do not stack windows.
        removeModelDownload(context);
        modelDownloadView = new BubbleModelPromptDialog(context, listener);
        if (!addOverlay(context, modelDownloadView, createLayoutParams(context), "BubbleModelPromptDialog")) {
            modelDownloadView = null;
        }
    }

    /**
     * Takes the close target off the screen and keeps it for the next drag.
     */
    public final void hideOverlay(Context context) {
        synchronized (lock) {
            if (closeShown && closeView != null) {
                removeView(context, closeView);
            }
            // Cleared even when nothing was removed, so after this call closeShown is false in
            // every case.
            closeShown = false;
        }
    }

    /**
     * Unlike hideOverlay, this also forgets the view and its params, so a later show must create
     * them again.
     */
    public final void removeCloseView(Context context) {
        hideOverlay(context);
        closeView = null;
        closeParams = null;
    }

    public final void clearSelection(Context context) {
        removeView(context, selectionOverlay);
        selectionOverlay = null;
    }

    /**
     * Both location pickers and the selection highlight are removed together.
     */
    public final void removeSelectViews(Context context) {
        removeView(context, selectLocationView);
        selectLocationView = null;
        removeView(context, areaSelectView);
        areaSelectView = null;
        clearSelection(context);
    }

    public final void removeAreaFrameView(Context context) {
        removeView(context, areaFrameView);
        areaFrameView = null;
    }

    public final void removeAreaProgress(Context context) {
        removeView(context, areaProgressView);
        areaProgressView = null;
    }

    /**
     * Closes the full-screen settings' result popup.
     */
    public final void stop(Context context) {
        removeView(context, currentView);
        currentView = null;
    }

    public final void removeAreaResult(Context context) {
        removeView(context, areaResultView);
        areaResultView = null;
    }

    public final void onTipsClosed(Context context) {
        removeTipsView(context);
    }

    public final void removeTipsView(Context context) {
        removeView(context, tipsView);
        tipsView = null;
    }

    /**
     * Used by showTip before it adds a new tip and by releaseAll; it removes the tips view, the
     * tip dialog and the toast.
     */
    public final void removeMessageViews(Context context) {
        removeTipsView(context);
        removeView(context, tipView);
        tipView = null;
        removeView(context, messageView);
        messageView = null;
    }

    public final void removeModelDownload(Context context) {
        removeView(context, modelDownloadView);
        modelDownloadView = null;
    }

    public final void removeClipboardView(Context context) {
        removeView(context, clipboardView);
        clipboardView = null;
    }

    public final void removeSettingView(Context context) {
        removeView(context, settingView);
        settingView = null;
    }

    public final void removeLanguageSheet(Context context) {
        removeView(context, languageSheet);
        languageSheet = null;
    }

    public final void removeSubtitleResult(Context context) {
        removeView(context, cropResultView);
        cropResultView = null;
    }

    public final void removeTextInput(Context context) {
        removeView(context, textInputView);
        textInputView = null;
    }

    public final void removeUsageLimitView(Context context) {
        removeView(context, usageLimitView);
        usageLimitView = null;
    }

    public final void removeResultDialog(Context context) {
        removeView(context, resultDialog);
        resultDialog = null;
    }

    /**
     * The popup of one selected result.
     */
    public final void removeResultView(Context context) {
        removeView(context, resultView);
        resultView = null;
    }

    /**
     * Takes the result overlay and the close target off the screen, before another screen opens.
     */
    public final void hideFloatViews(Context context) {
        // The close target goes first, then the result overlay; each step takes lock on its own,
        // so another thread can act between the two.
        hideOverlay(context);
        removeTranslationView(context);
    }

    public final void removeTranslationView(Context context) {
        synchronized (lock) {
            // The check and the clearing both sit inside lock, so two calls cannot both remove and
            // release the same view.
            if (translationView != null) {
                removeView(context, translationView);
                try {
                    // release runs after the view is off the screen, and a failure in it is
                    // swallowed so the field is still cleared.
                    translationView.release();
                } catch (Exception e) {
                    e.getMessage();
                }
                translationView = null;
            }
        }
    }

    /**
     * Overlays placed for the old screen size are dropped.
     */
    public final void handleConfigurationChanged(Context context) {
        // Only the selection, area progress and area result overlays are dropped here; the
        // full-screen ones are resized by relayoutOverlays.
        removeSelectViews(context);
        removeAreaProgress(context);
        removeAreaResult(context);
    }

    /**
     * Full-screen overlays are resized to the new screen.
     */
    public final void relayoutOverlays(Context context) {
        // Only these four overlays are resized, and a null entry or one not attached to a window
        // is skipped.
        View[] views = {translationView, tipView, tipsView, modelDownloadView};
        for (View view : views) {
            // The instanceof check guards the cast below, so a view without window-manager params
            // is left alone.
            if (view != null && view.isAttachedToWindow()
                    && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                // The view's own params object is changed in place and handed back through
                // updateViewLayout, which is what makes the new size take effect.
                params.width = ScreenUtil.getScreenWidth(context);
                params.height = ScreenUtil.getScreenHeight(context);
                try {
                    getWindowManager(context).updateViewLayout(view, params);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Removes every overlay this helper tracks, each through its own remove method; because each
     * of them skips a null field, this can run at any time, including twice.
     */
    public final void releaseAll(Context context) {
        removeCloseView(context);
        removeSelectViews(context);
        removeAreaFrameView(context);
        removeAreaProgress(context);
        removeAreaResult(context);
        removeMessageViews(context);
        removeModelDownload(context);
        removeClipboardView(context);
        removeSubtitleResult(context);
        removeTextInput(context);
        removeSettingView(context);
        removeLanguageSheet(context);
        removeResultDialog(context);
        removeResultView(context);
        removeUsageLimitView(context);
        stop(context);
        // The result overlay goes last; it is removed under lock and also released.
        removeTranslationView(context);
    }
}

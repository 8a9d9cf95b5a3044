/*
 * Full-screen overlay menu that inflates a card holding four mode segments and a set of action
 * buttons. The constructor wires the clicks, sizes the card, scales two icons, enables text
 * auto-size and prepares screen-sized, non-focusable window params. positionMenu places the card
 * next to a bubble rect, and setCurrentMode refreshes the highlight and the segment font size.
 * Every action dismisses the menu first. It then either forwards a numeric code to
 * UnifiedCaptureService, reached by casting the listener to ActionBinder, or starts an activity by
 * class name.
 */
package unnamed;

import com.mg.base.ScreenUtil;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.pelvalix.translate.google.R;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.module.setting.SettingsFloatActivity;
import android.content.Intent;

/**
 * Full-screen overlay menu for picking a view mode and launching actions.
 */
public final class FloatingModeMenu extends LegacyBaseOverlay {

    /**
     * Has no methods of its own; dismiss and runMenuAction cast it to ActionBinder to reach the
     * service, so any other implementation fails with ClassCastException.
     */
    public interface ModeListener {
    }

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams windowParams;
    public ModeListener listener;
    /**
     * removeFromWindow only calls removeView while this is true and resets it in finally, so a
     * repeated dismiss does not remove the view twice.
     */
    public boolean attached = false;

    public final View menuCard;
    public final ImageView modeIcon;
    public final TextView modeName;

    // Mode selector segments
    public final TextView[] modeViews = new TextView[4];
    /**
     * MODES, MODE_LABEL_IDS and the constructor's segIds are parallel by index, so segment i shows
     * label i and selects MODES[i]; all three must keep the same order and length.
     */
    public static final FloatBallMode[] MODES = {
            FloatBallMode.NORMAL,
            FloatBallMode.READING,
            FloatBallMode.AREA_SELECT,
            FloatBallMode.COMIC,
    };
    public static final int[] MODE_LABEL_IDS = {
            R.string.mode_short_normal,
            R.string.mode_short_reading,
            R.string.mode_short_area,
            R.string.mode_short_comic,
    };

    /**
     * Change it through setCurrentMode, which also refreshes the icon, name and segment highlight.
     */
    public FloatBallMode mode = FloatBallMode.NORMAL;

    public FloatingModeMenu(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);

        // Inflating with this as the attached root puts the layout inside the overlay, so the
        // findViewById calls below can resolve the ids.
        LayoutInflater inflater = LayoutInflater.from(appContext);
        inflater.inflate(R.layout.view_long_press_menu, this, true);
        menuCard = findViewById(R.id.menu_card);
        modeIcon = findViewById(R.id.iv_mode_icon);
        modeName = findViewById(R.id.tv_mode_name);
        bindViews(findViewById(R.id.long_press_menu_root), menuCard);

        findViewById(R.id.btn_close).setOnClickListener(_v -> dismiss());
        findViewById(R.id.btn_switch_mode).setOnClickListener(_v -> new TaskRunner5(this, (byte) 4).run());

        int[] segIds = {
                R.id.mode_seg_normal,
                R.id.mode_seg_reading,
                R.id.mode_seg_area,
                R.id.mode_seg_comic
        };
        // A segment missing from the layout leaves a null slot that later loops skip; an empty
        // label resource keeps the layout's own text.
        for (int i = 0; i < segIds.length; i++) {
            modeViews[i] = findViewById(segIds[i]);
            if (modeViews[i] != null) {
                CharSequence label = appContext.getText(MODE_LABEL_IDS[i]);
                if (label.length() > 0) modeViews[i].setText(label);
                final FloatBallMode targetMode = MODES[i];
                modeViews[i].setOnClickListener(new CaptureSelectionClickListener(this, targetMode));
            }
        }

        // Codes sent to the service are fullscreen 0, area 1, auto 3, subtitle 4 and tap 6; ids
        // not in the layout are ignored by bindAction.
        bindAction(() -> runMenuAction(0), R.id.action_fullscreen);
        bindAction(() -> runMenuAction(1), R.id.action_area);
        bindAction(() -> runMenuAction(4), R.id.action_subtitle);
        bindAction(() -> runMenuAction(6), R.id.action_tap);
        bindAction(() -> startScreen(TranslationUtils.getImageActivityClassName(appContext)), R.id.action_image);
        bindAction(() -> runMenuAction(3), R.id.action_auto);
        bindAction(() -> startScreen(SettingsFloatActivity.class.getName()), R.id.action_settings);
        bindAction(() -> {
            new DelayedActionRunner(this, (byte) 2).run();
            dismiss();
        }, R.id.btn_home);

        // Card width 360dp, max width = screen width - 32dp each side
        Context ctx = appContext;
        // Width is min(screen − 64dp, 360dp): at density 2.75 on a 1080px screen that is min(904,
        // 990) = 904px, and on a 1600px screen it is 990px.
        float density = ctx.getResources().getDisplayMetrics().density;
        int cardMaxMargin = Math.round(64 * density);
        int cardMinWidth = Math.min(ScreenUtil.getScreenWidth(ctx) - cardMaxMargin, Math.round(360 * density));
        ViewGroup.LayoutParams cardLp = menuCard.getLayoutParams();
        // Height wraps content so positionMenu can measure the card's natural height.
        if (cardLp != null) {
            cardLp.width = cardMinWidth;
            cardLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            menuCard.setLayoutParams(cardLp);
        }

        DialogSizeHelper.DeviceType dt = DialogSizeHelper.getDeviceType(ctx);
        if (dt == DialogSizeHelper.DeviceType.SMALL_TABLET || dt == DialogSizeHelper.DeviceType.TABLET
                || dt == DialogSizeHelper.DeviceType.LARGE_TABLET) {
            DialogSizeHelper.getDeviceType(ctx).ordinal();
        }

        // Scale fixed-size icon drawables to 20dp
        scaleIconDrawable(findViewById(R.id.action_settings));
        scaleIconDrawable(findViewById(R.id.btn_home));

        // Unified text auto-size
        int[] textIds = {
                R.id.action_fullscreen,
                R.id.action_area,
                R.id.action_subtitle,
                R.id.action_tap,
                R.id.action_image,
                R.id.action_auto,
        };
        // Each entry is the last TextView under an action view, or null when the id is missing;
        // all of them are handed to TextAutoSize together.
        TextView[] allTexts = new TextView[textIds.length];
        for (int i = 0; i < textIds.length; i++) {
            allTexts[i] = findTextView(findViewById(textIds[i]));
        }
        TextAutoSize.enableAutoSize(13f, allTexts);

        // ── WindowManager params: full screen overlay, non-focusable ──
        windowParams = new WindowManager.LayoutParams();
        // Overlay type draws above other apps. Not-focusable leaves key input to the window
        // beneath, and the layout flags let the window cover the whole screen.
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        windowParams.gravity = Gravity.TOP | Gravity.START;
        // Size is a snapshot taken at construction; onLayoutChanged dismisses the menu instead of
        // resizing it.
        windowParams.width = ScreenUtil.getScreenWidth(appContext);
        windowParams.height = ScreenUtil.getScreenHeight(appContext);
        windowParams.x = 0;
        windowParams.y = 0;

    }

    @Override
    public final void dismiss() {
        // After removal the service's longPressMenu reference is cleared so it no longer points at
        // a detached menu; with no listener only the removal happens.
        removeFromWindow();
        if (listener != null) {
            ((ActionBinder) listener).service.longPressMenu = null;
        }
    }

    @Override
    public final void onLayoutChanged() {
        // The window was sized once in the constructor, so a layout change closes the menu rather
        // than leaving it at stale dimensions.
        dismiss();
    }

    /**
     * Closes the menu, then hands the action code to the capture service's float-menu actions.
     */
    public final void runMenuAction(int action) {
        // The service is read before dismiss so the menu is already off screen when the action
        // runs; with no listener nothing happens and the menu stays open.
        if (listener != null) {
            UnifiedCaptureService service = ((ActionBinder) listener).service;
            dismiss();
            service.onFloatMenuAction(action);
        }
    }

    public final void startScreen(String className) {
        // The menu closes even if the launch fails. NEW_TASK is required when starting an activity
        // from a non-activity context, and launch exceptions are swallowed.
        dismiss();
        try {
            Intent intent = new Intent();
            intent.setClassName(appContext.getPackageName(), className);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public FloatBallMode getCurrentMode() {
        return mode;
    }

    public final void bindAction(Runnable nav, int viewId) {
        View v = findViewById(viewId);
        if (v != null) {
            v.setOnClickListener(_v -> nav.run());
        }
    }

    /**
     * Position the menu card next to the given bubble rect, keeping it clear of the
     * status and navigation bars; centers the card when no rect is given.
     */
    public final void positionMenu(Rect bubbleRect) {
        // Casts to FrameLayout.LayoutParams, so the card's parent must be a FrameLayout; lp.width
        // is the width set in the constructor.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) menuCard.getLayoutParams();
        Context ctx = appContext;
        float density = ctx.getResources().getDisplayMetrics().density;
        int margin = Math.round(12 * density);

        int screenH = ScreenUtil.getScreenHeight(ctx);

        int targetY = -1;
        if (bubbleRect != null) {
            // The card is measured at its fixed width with unbounded height to learn the height it
            // needs before choosing a side.
            menuCard.measure(
                    View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int cardHeight = menuCard.getMeasuredHeight();

            int statusH = ScreenMetrics.getStatusBarHeight(ctx);
            int navH = 0;
            // The navigation bar height comes from the system dimen resource and stays 0 when that
            // resource is absent.
            int navId = ctx.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (navId > 0) navH = ctx.getResources().getDimensionPixelSize(navId);

            // Example at density 2.75 (margin 33): status 66, screen 2400, nav 132 give minY 99
            // and maxY 2235. A bubble spanning 1850 to 2000 with a 600px card cannot go below
            // (2633 > 2235), so it goes above at 1217.
            int minY = statusH + margin;
            int maxY = screenH - navH - margin;

            // Place below bubble
            targetY = bubbleRect.bottom + margin;
            if (targetY + cardHeight <= maxY) {
                // fits below the bubble
            } else if (bubbleRect.top - margin - cardHeight >= minY) {
                // fits above the bubble
                targetY = bubbleRect.top - margin - cardHeight;
            } else if (maxY - bubbleRect.bottom >= bubbleRect.top - minY) {
                // more room below — clamp to screen bottom
                targetY = Math.max(minY, maxY - cardHeight);
            } else {
                // more room above — pin to the top limit
                targetY = minY;
            }
        }

        // targetY stays −1 only when no rect was given, which selects the centered layout.
        if (targetY >= 0) {
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            lp.topMargin = targetY;
        } else {
            // No anchor: center the card
            lp.gravity = Gravity.CENTER;
            lp.topMargin = 0;
        }
        menuCard.setLayoutParams(lp);
    }

    public final void removeFromWindow() {
        // removeView errors are swallowed, and attached is still cleared in finally, so the menu
        // counts as detached either way.
        try {
            if (attached) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }

    /**
     * Set a fixed 20dp size on a compound drawable.
     */
    public final void scaleIconDrawable(View actionView) {
        // Only the start drawable is resized. Re-setting the drawables with the relative setter
        // applies their existing bounds, which makes the new 20dp square take effect.
        TextView tv = findTextView(actionView);
        if (tv == null) return;
        Drawable[] drawables = tv.getCompoundDrawablesRelative();
        Drawable start = drawables[0];
        if (start != null) {
            float density = appContext.getResources().getDisplayMetrics().density;
            int sizePx = Math.round(20 * density);
            start.setBounds(0, 0, sizePx, sizePx);
            tv.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /** Recursively find the last TextView inside a view tree. */
    public static TextView findTextView(View view) {
        // Children are scanned from last to first, so the last TextView in depth-first order wins;
        // null input or a tree without a TextView yields null.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void setActionListener(ModeListener listener) {
        this.listener = listener;
    }

    public void setCurrentMode(FloatBallMode currentMode) {
        this.mode = currentMode;
        updateMode();
    }

    /**
     * Uniform mode-segment font size: find the largest size in [11..12]sp where
     * all four labels fit their slot width, then apply.
     */
    public final void fitTextSize() {
        // Tries 12sp and then 11sp and keeps the first size at which every laid-out label fits;
        // 11sp is kept if neither fits. Views of zero width are skipped, so they never block a
        // size.
        Context ctx = appContext;
        float scaledDensity = ctx.getResources().getDisplayMetrics().scaledDensity;

        // Try font sizes from 12sp down to 11sp
        float chosenSp = 11f;
        for (float sp = 12f; sp >= 11f; sp -= 1f) {
            boolean allFit = true;
            for (TextView tv : modeViews) {
                if (tv == null) continue;
                if (tv.getWidth() <= 0) continue; // not laid out yet
                int availW = tv.getWidth() - tv.getTotalPaddingLeft() - tv.getTotalPaddingRight();
                // Measures on a copy of the view's paint, using the bold face that selected
                // segments use, so the view's own paint is left unchanged.
                TextPaint p = new TextPaint(tv.getPaint());
                p.setTextSize(sp * scaledDensity);
                p.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                float textW = p.measureText(tv.getText().toString());
                // Example with scaledDensity 3 and 100px of room: a label measuring 104px at 36px
                // fails 12sp, and at 33px it measures 95px, so 11sp is chosen.
                if (textW > availW) {
                    allFit = false;
                    break;
                }
            }
            if (allFit) {
                chosenSp = sp;
                break;
            }
        }

        // Apply uniform size
        for (TextView tv : modeViews) {
            // Sizes already within half a pixel are left untouched, which avoids a needless
            // setTextSize and the relayout it triggers.
            if (tv != null && Math.abs(tv.getTextSize() - chosenSp * scaledDensity) > 0.5f) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, chosenSp);
            }
        }
    }

    public final void updateMode() {
        if (modeIcon == null || modeName == null) return;

        int iconRes;
        int textRes;
        // The default branch covers NORMAL and any other mode, showing the normal icon and name.
        switch (mode) {
            case READING:
                iconRes = R.drawable.ic_float_reading;
                textRes = R.string.mode_reading;
                break;
            case AREA_SELECT:
                iconRes = R.drawable.ic_float_area;
                textRes = R.string.mode_area;
                break;
            case COMIC:
                iconRes = R.drawable.ic_float_comic;
                textRes = R.string.mode_comic;
                break;
            default:
                iconRes = R.drawable.ic_float_normal;
                textRes = R.string.mode_normal;
                break;
        }
        modeIcon.setImageResource(iconRes);
        modeName.setText(textRes);

        Context ctx = appContext;
        int accentColor = ContextCompat.getColor(ctx, R.color.dialog_icon_tint);
        modeIcon.setColorFilter(accentColor);

        // Update segment selection highlight
        int secondaryColor = ContextCompat.getColor(ctx, R.color.setting_text_secondary);
        // A selected segment gets the selected background, accent text and icon tint, and a bold
        // face; the other segments get the secondary color and a normal face.
        for (int i = 0; i < modeViews.length; i++) {
            if (modeViews[i] == null) continue;
            boolean selected = (MODES[i] == mode);
            modeViews[i].setSelected(selected);
            modeViews[i].setBackgroundResource(selected
                    ? R.drawable.bg_float_segment_selected
                    : R.drawable.bg_float_segment_item);
            modeViews[i].setTextColor(selected ? accentColor : secondaryColor);
            // Tint the icon drawable to match text color
            modeViews[i].setCompoundDrawableTintList(
                    ColorStateList.valueOf(selected ? accentColor : secondaryColor));
            modeViews[i].setTypeface(Typeface.create("sans-serif-medium",
                    selected ? Typeface.BOLD : Typeface.NORMAL));
        }

        // Uniform mode-segment font: shrink all four labels so the largest fits.
        // Defer until the View is laid out (widths are zero on first pass).
        View segments = findViewById(R.id.mode_segments);
        if (segments == null) return;
        // Before the first layout the width is 0 and fitting would skip every segment, so the fit
        // runs from a layout listener once the width is known.
        if (segments.getWidth() > 0) {
            fitTextSize();
        } else {
            segments.addOnLayoutChangeListener((v, left, top, right, bottom, ol, ot, or, ob) -> {
                if (v.getWidth() > 0) fitTextSize();
            });
        }
    }

    /**
     * Fills its bounds with a color, leaving a transparent circle inscribed in the
     * given hole rect; without a hole rect the whole bounds are filled.
     */
    public static final class CutoutDrawable extends Drawable {
        /**
         * One anti-aliased paint carries the color, alpha and filter for both the fill and the
         * cutout path.
         */
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Rect hole;

        public CutoutDrawable(int color, Rect hole) {
            this.paint.setColor(color);
            this.hole = hole;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The hole rect is read in the same coordinates as the bounds.
            if (hole == null) {
                canvas.drawRect(bounds, paint);
                return;
            }
            Path path = new Path();
            // Under even-odd filling the circle's area is covered twice by the path and so stays
            // unfilled.
            path.setFillType(Path.FillType.EVEN_ODD);
            // Outer rect (clockwise)
            path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
            // Inner circle (even-odd fill → cut out)
            float cx = hole.exactCenterX();
            float cy = hole.exactCenterY();
            // The circle is inscribed on the shorter side: a 100×60 hole gives radius 30 around
            // the hole's center.
            float r = Math.min(hole.width(), hole.height()) / 2f;
            path.addCircle(cx, cy, r, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the cutout and alpha leave parts of the bounds
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

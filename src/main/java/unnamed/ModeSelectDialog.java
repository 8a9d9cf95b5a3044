/*
 * Full-screen overlay window that lets the user pick one of four floating-ball modes, with a check
 * mark beside the mode it was created with. The constructor inflates the layout into this view,
 * binds each option row to a click listener carrying its mode, sizes the card to a
 * device-dependent width and prepares window parameters covering the whole screen. This class
 * never calls addView itself, so whoever shows it must also set isShowing. onLayoutChanged, which
 * the close button triggers too, removes the view only while isShowing is set, and clears that
 * flag in every case.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pelvalix.translate.google.R;
import com.mg.base.ScreenUtil;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.utils.DialogSizeHelper;

public final class ModeSelectDialog extends LegacyBaseOverlay {

    public final View card;
    public final ImageView normalCheck;
    public final ImageView readingCheck;
    public final ImageView areaCheck;
    public final ImageView comicCheck;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Mode the dialog was opened with; being final, the check marks set from it never change for
     * the life of this dialog.
     */
    public final FloatBallMode mode;
    public OnModeSelectedListener listener;
    /**
     * Must be set to true by the code that adds this view to the window; onLayoutChanged removes
     * the view only while it is true.
     */
    public boolean isShowing = false;

    public ModeSelectDialog(final Context context, final FloatBallMode currentMode) {
        super(context);
        mode = currentMode;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Inflation and sizing use the superclass's appContext field; the constructor's context
        // only supplies the WindowManager.
        final Context appContext = this.appContext;

        // attachToRoot is true, so the layout becomes this view's children and the findViewById
        // calls below search it.
        LayoutInflater.from(appContext).inflate(R.layout.view_mode_select_dialog, this, true);

        card = findViewById(R.id.dialog_card);
        normalCheck = findViewById(R.id.iv_normal_check);
        readingCheck = findViewById(R.id.iv_reading_check);
        areaCheck = findViewById(R.id.iv_area_check);
        comicCheck = findViewById(R.id.iv_comic_check);

        // Insets go to the root as padding, keeping the full-screen layout clear of the system
        // bars.
        setupEdgeToEdge(findViewById(R.id.mode_select_root), card);

        // Closing goes through the same dismissal path as any other removal.
        findViewById(R.id.btn_close).setOnClickListener(v -> onLayoutChanged());

        bindOption(R.id.option_normal, FloatBallMode.NORMAL);
        bindOption(R.id.option_reading, FloatBallMode.READING);
        bindOption(R.id.option_area, FloatBallMode.AREA_SELECT);
        bindOption(R.id.option_comic, FloatBallMode.COMIC);

        // Must run after the four check views are looked up; it returns early if any of them is
        // missing from the layout.
        updateChecks();

        // The width comes from DialogSizeHelper based on the device, so phones and tablets get
        // different card widths.
        final int dialogWidth = DialogSizeHelper.getDialogWidth(appContext);

        // Layout params may be null; then the card keeps the size from its layout file.
        final ViewGroup.LayoutParams cardLayoutParams = card.getLayoutParams();
        if (cardLayoutParams != null) {
            cardLayoutParams.width = dialogWidth;
            cardLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            card.setLayoutParams(cardLayoutParams);
        }

        final DialogSizeHelper.DeviceType deviceType = DialogSizeHelper.getDeviceType(appContext);
        if (deviceType == DialogSizeHelper.DeviceType.SMALL_TABLET || deviceType == DialogSizeHelper.DeviceType.TABLET || deviceType == DialogSizeHelper.DeviceType.LARGE_TABLET) {
            DialogSizeHelper.getDeviceType(appContext).ordinal();
        }

        // Window parameters are only prepared here; they take effect when the view is added with
        // them.
        layoutParams = new WindowManager.LayoutParams();
        // An application overlay draws above other apps and needs the system overlay permission to
        // be added.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so the window does not take key input; outside touches are reported as
        // ACTION_OUTSIDE, and the window may extend beyond the screen decorations.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // Screen size is read once, at construction, and anchored at the top-left corner through
        // gravity and zero offsets, so the window covers the whole screen; later size changes do
        // not resize it.
        layoutParams.width = ScreenUtil.getScreenWidth(appContext);
        layoutParams.height = ScreenUtil.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    /**
     * Passes this dialog and the option's mode to a ClickActionListener3; if the layout has no
     * view with the given id, that option simply gets no click handler.
     */
    public final void bindOption(final int viewId, final FloatBallMode targetMode) {
        final View optionView = findViewById(viewId);
        if (optionView != null) {
            optionView.setOnClickListener(new ClickActionListener3(this, targetMode, (byte) 0));
        }
    }

    /**
     * Shows only the check mark matching mode and hides the rest with GONE, which frees their
     * space; a mode matching none of the four hides all of them.
     */
    public final void updateChecks() {
        if (normalCheck == null || readingCheck == null || areaCheck == null || comicCheck == null) {
            return;
        }
        normalCheck.setVisibility(mode == FloatBallMode.NORMAL ? View.VISIBLE : View.GONE);
        readingCheck.setVisibility(mode == FloatBallMode.READING ? View.VISIBLE : View.GONE);
        areaCheck.setVisibility(mode == FloatBallMode.AREA_SELECT ? View.VISIBLE : View.GONE);
        comicCheck.setVisibility(mode == FloatBallMode.COMIC ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onLayoutChanged() {
        try {
            if (isShowing) {
                windowManager.removeView(this);
            }
        } catch (final Exception e) {
            e.getMessage();
        } finally {
            isShowing = false;
        }
    }

    /**
     * The overlay covers the whole screen: the system bar insets go to the root as padding, so
     * the card stays clear of the bars.
     */
    public static void setupEdgeToEdge(final View root, final View card) {
        // The returned insets are not consumed, so child views can still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            final Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    public void setOnModeSelectedListener(final OnModeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnModeSelectedListener {
    }
}

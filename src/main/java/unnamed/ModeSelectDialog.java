package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelvalix.translate.google.R;
import com.mg.translation.utils.DialogSizeHelper;

public final class ModeSelectDialog extends LegacyBaseOverlay {

    public final View card;
    public final ImageView normalCheck;
    public final ImageView readingCheck;
    public final ImageView areaCheck;
    public final ImageView comicCheck;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final ViewMode mode;
    public OnModeSelectedListener listener;
    public boolean isShowing = false;

    public ModeSelectDialog(final Context context, final ViewMode currentMode) {
        super(context);
        mode = currentMode;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Context appContext = this.appContext;

        LayoutInflater.from(appContext).inflate(R.layout.view_mode_select_dialog, this, true);

        card = findViewById(R.id.dialog_card);
        normalCheck = findViewById(R.id.iv_normal_check);
        readingCheck = findViewById(R.id.iv_reading_check);
        areaCheck = findViewById(R.id.iv_area_check);
        comicCheck = findViewById(R.id.iv_comic_check);

        setupEdgeToEdge(findViewById(R.id.mode_select_root), card);

        findViewById(R.id.btn_close).setOnClickListener(v -> onLayoutChanged());

        bindOption(R.id.option_normal, ViewMode.NORMAL);
        bindOption(R.id.option_reading, ViewMode.READING);
        bindOption(R.id.option_area, ViewMode.AREA_SELECT);
        bindOption(R.id.option_comic, ViewMode.COMIC);

        updateChecks();

        final int dialogWidth = DialogSizeHelper.getDialogWidth(appContext);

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

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = ScreenMetrics.getWidth(appContext);
        layoutParams.height = ScreenMetrics.getHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    public final void bindOption(final int viewId, final ViewMode targetMode) {
        final View optionView = findViewById(viewId);
        if (optionView != null) {
            optionView.setOnClickListener(new ClickActionListener3(this, targetMode, (byte) 0));
        }
    }

    public final void updateChecks() {
        if (normalCheck == null || readingCheck == null || areaCheck == null || comicCheck == null) {
            return;
        }
        normalCheck.setVisibility(mode == ViewMode.NORMAL ? View.VISIBLE : View.GONE);
        readingCheck.setVisibility(mode == ViewMode.READING ? View.VISIBLE : View.GONE);
        areaCheck.setVisibility(mode == ViewMode.AREA_SELECT ? View.VISIBLE : View.GONE);
        comicCheck.setVisibility(mode == ViewMode.COMIC ? View.VISIBLE : View.GONE);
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

    public void setOnModeSelectedListener(final OnModeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnModeSelectedListener {
    }
}

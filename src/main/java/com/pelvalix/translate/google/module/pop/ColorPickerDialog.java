/*
 * A bottom-sheet dialog for choosing a color from 16 preset swatches, a collapsible HSV palette,
 * or a typed hex code. Each input writes currentColor and then refreshes the others: swatch
 * highlight, preview circle and label, hex field and palette. The isUpdating flag is raised while
 * the dialog itself writes into the hex field or palette, so their listeners ignore those changes.
 * The color reaches the listener only when confirm is pressed; close, cancel and touches outside
 * dismiss without reporting.
 */
package com.pelvalix.translate.google.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;

import com.mg.translation.utils.ScreenUtil;

public final class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * The first eight fill the top row and the rest the bottom row; an index here is what
     * selectedIndex refers to.
     */
    public static final int[] presetColors = {
        0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFFF9800,
        0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0,
        0xFFBDBDBD, 0xFF616161, 0xFFE91E63, 0xFF009688,
        0xFF3F51B5, 0xFF795548, 0xFF00BCD4, 0xFFFF5722
    };

    int currentColor;
    /**
     * -1 means no preset matches currentColor, so no swatch gets the highlight ring.
     */
    int selectedIndex = -1;
    boolean isUpdating;

    final Context context;
    final String title;
    private final int initialColor;
    private OnColorChangedListener colorChangedListener;
    public ImageView[] swatchViews;
    View selectedColorPreview;
    TextView hexLabel;
    ColorPaletteView colorPalette;
    EditText hexInput;
    LinearLayout paletteContainer;
    ImageView expandArrow;
    /**
     * The custom palette section starts hidden and the toggle flips it.
     */
    private boolean isExpanded;

    public ColorPickerDialog(@NonNull FragmentActivity activity, int initialColor, String title) {
        super(activity, R.style.BottomDialogStyle);
        this.context = activity;
        this.initialColor = initialColor;
        this.currentColor = initialColor;
        this.title = title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_color_picker_layout);
        TextView titleTextview = findViewById(R.id.titleTextview);
        titleTextview.setText(title);
        ImageView closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v -> dismiss());
        selectedColorPreview = findViewById(R.id.selectedColorPreview);
        hexLabel = findViewById(R.id.selectedColorHex);
        LinearLayout row1 = findViewById(R.id.colorRow1);
        LinearLayout row2 = findViewById(R.id.colorRow2);

        // Width 0 with weight 1 makes the eight swatches in a row share its width equally; at
        // density 2 each is 72px tall with 8px margins.
        swatchViews = new ImageView[presetColors.length];
        float density = context.getResources().getDisplayMetrics().density;
        int swatchSize = (int) (36 * density);
        int swatchMargin = (int) (4 * density);

        for (int i = 0; i < presetColors.length; i++) {
            ImageView swatch = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, swatchSize, 1f);
            params.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
            swatch.setLayoutParams(params);
            GradientDrawable circleDrawable = new GradientDrawable();
            circleDrawable.setShape(GradientDrawable.OVAL);
            circleDrawable.setColor(presetColors[i]);
            // The white and yellow presets get a thin gray outline so their edge stays visible.
            if (presetColors[i] == 0xFFFFFFFF || presetColors[i] == 0xFFFFEB3B) {
                circleDrawable.setStroke((int) (1 * density), 0xFFBDBDBD);
            }
            swatch.setBackground(circleDrawable);
            // Preselects a swatch only when the initial color equals a preset exactly, alpha
            // included.
            if (presetColors[i] == initialColor) selectedIndex = i;
            final int idx = i;

            swatch.setOnClickListener(v -> {
                selectedIndex = idx;
                currentColor = presetColors[idx];
                updateSwatches();
                syncViews();
            });

            if (i < 8) row1.addView(swatch);
            else row2.addView(swatch);
            swatchViews[i] = swatch;
        }
        updateSwatches();
        // Queues one more sync to run later on the UI thread, in addition to the direct call
        // further down.
        row1.post(() -> syncViews());
        paletteContainer = findViewById(R.id.paletteContainer);
        expandArrow = findViewById(R.id.expandArrow);
        findViewById(R.id.customColorToggle).setOnClickListener(v -> {
            isExpanded = !isExpanded;
            paletteContainer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            expandArrow.setRotation(isExpanded ? 180f : 0f);
        });

        colorPalette = findViewById(R.id.colorPalette);
        colorPalette.setColor(currentColor);
        colorPalette.setOnColorPickedListener(color -> {
            // Ignore callbacks while the views are being synced
            if (isUpdating) return;
            currentColor = color;
            int preset = -1;
            // Palette colors are opaque, so an exact match finds a preset only when the drag lands
            // on one; any other color clears the highlight.
            for (int i = 0; i < 16; i++) {
                if (presetColors[i] == color) { preset = i; break; }
            }
            selectedIndex = preset;
            updateSwatches();
            updatePreview();
            // The hex field is written under the guard so onTextChanged does not push the value
            // back into the palette mid-drag.
            isUpdating = true;
            // This listener is registered before hexInput is looked up, hence the null check.
            if (hexInput != null) {
                // The mask drops alpha, so 0xFF2196F3 is shown as "#2196F3".
                String hex = String.format("#%06X", 0xFFFFFF & currentColor);
                hexInput.setText(hex);
                hexInput.setSelection(hex.length());
            }
            isUpdating = false;
        });

        hexInput = findViewById(R.id.hexInput);
        hexInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) return;
                String hex = s.toString().trim();
                // A leading '#' is optional, and only exactly six digits are applied; shorter
                // input is skipped, and non-hex text throws NumberFormatException, which is
                // swallowed.
                if (hex.startsWith("#")) hex = hex.substring(1);
                try {
                    if (hex.length() == 6) {
                        int color = (int) Long.parseLong(hex, 16);
                        // Typed codes carry no alpha, so the color is forced opaque.
                        currentColor = 0xFF000000 | color;
                        // setColor on the palette does not call its listener, so this cannot loop
                        // back into the hex field.
                        colorPalette.setColor(currentColor);
                        updatePreview();
                    }
                } catch (NumberFormatException ignored) {}
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // Fills the preview, hex field and palette from the initial color now that all views are
        // found.
        syncViews();
        findViewById(R.id.cancelBtn).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            if (colorChangedListener != null) {
                colorChangedListener.onColorChanged(currentColor);
            }
            dismiss();
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int orientation = context.getResources().getConfiguration().orientation;
        // Full screen width in portrait, half of it in landscape.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = ScreenUtil.getScreenWidth(context);
        } else {
            lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.5f);
        }
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Each call rebuilds every swatch's background; the selected one gets a 3dp blue ring in place
     * of the gray outline.
     */
    void updateSwatches() {
        if (swatchViews == null) return;
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < swatchViews.length; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(presetColors[i]);
            if (i == selectedIndex) {
                d.setStroke((int) (3 * density), 0xFF2196F3);
            } else if (presetColors[i] == 0xFFFFFFFF || presetColors[i] == 0xFFFFEB3B) {
                d.setStroke((int) (1 * density), 0xFFBDBDBD);
            }
            swatchViews[i].setBackground(d);
        }
    }

    /**
     * Redraws the preview circle and sets the hex label from currentColor, without alpha.
     */
    void updatePreview() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(currentColor);
        float density = context.getResources().getDisplayMetrics().density;
        circle.setStroke((int) (1 * density), 0xFFBDBDBD);
        selectedColorPreview.setBackground(circle);
        hexLabel.setText(String.format("#%06X", 0xFFFFFF & currentColor));
    }

    /**
     * Pushes currentColor into the preview, the hex field and the palette; the guard stays raised
     * across both writes so neither input's listener reacts to them.
     */
    private void syncViews() {
        updatePreview();
        isUpdating = true;
        if (hexInput != null) {
            String hex = String.format("#%06X", 0xFFFFFF & currentColor);
            hexInput.setText(hex);
            hexInput.setSelection(hex.length());
        }
        if (colorPalette != null) colorPalette.setColor(currentColor);
        isUpdating = false;
    }

    /**
     * The listener receives currentColor only when confirm is pressed.
     */
    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.colorChangedListener = listener;
    }
}

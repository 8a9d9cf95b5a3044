/*
 * Shows a bottom-anchored dialog for choosing a color from sixteen fixed swatches, a
 * ColorPaletteView or a typed hex code, and reports the choice only when confirm is tapped. All
 * three inputs write the shared currentColor. Each then redraws the swatch rings and the round
 * preview with its hex label, and pushes the color into the other inputs. While those updates run,
 * updatingText is held true so the hex TextWatcher ignores text the code itself sets. onCreate
 * must run before the update methods, because they use the views it looks up.
 */
package com.pelvalix.translate.google.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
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

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.utils.ScreenUtil;
import com.pelvalix.translate.google.R;

/**
 * 底部弹出的颜色选择器 Dialog。
 */
public class BottomColorPickerDialog extends Dialog {

    /** 16 个预设颜色：前 8 个在第一行，后 8 个在第二行 */
    public static final int[] palette = new int[]{
            // 第一行
            0xFFFFFFFF, // 白
            0xFF000000, // 黑
            0xFFF44336, // 红
            0xFFFF9800, // 橙
            0xFFFFEB3B, // 黄
            0xFF4CAF50, // 绿
            0xFF2196F3, // 蓝
            0xFF9C27B0, // 紫
            // 第二行
            0xFFBDBDBD, // 浅灰
            0xFF616161, // 深灰
            0xFFE91E63, // 粉红
            0xFF009688, // 青绿
            0xFF3F51B5, // 靛蓝
            0xFF795548, // 棕
            0xFF00BCD4, // 青
            0xFFFF5722, // 深橙
    };

    /**
     * The activity passed in; used for resources, display density and creating the swatch views.
     */
    public final    Context                context;
    public final    String                 title;
    /**
     * Read only in onCreate to pick the swatch that starts ringed; currentColor also starts from
     * it.
     */
    public final    int                    initialColor;
    /**
     * Null until setOnColorChangedListener is called; confirm then just dismisses.
     */
    public OnColorChangedListener colorListener;

    // 预设色块 Views
    public ImageView[] colorViews;
    /**
     * Index into palette of the ringed swatch, or -1 when the current color matches no preset.
     */
    public int selectedIndex = -1;

    // 当前颜色预览
    public View   selectedColorPreview;
    public TextView selectedColorHex;

    // 自定义颜色区域
    public LinearLayout  paletteContainer;
    public ImageView     expandArrow;
    public boolean       paletteExpanded = false;
    public EditText      hexInput;
    public ColorPaletteView colorPalette;
    /**
     * Working color shared by the swatches, the palette view and the hex input; it is the value
     * confirm reports.
     */
    public int           currentColor;
    // 程序内部更新时为 true，避免 TextWatcher 再次处理
    public boolean       updatingText = false;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public BottomColorPickerDialog(FragmentActivity activity, int themeResId,
                                   int initialColor, String title) {
        super(activity, themeResId);
        this.context = activity;
        this.initialColor = initialColor;
        this.currentColor = initialColor;
        this.title = title;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.colorListener = listener;
    }

    // ===================== 更新 UI =====================

    public void updateSwatches() {
        // Builds every swatch background anew, so the old ring disappears; colorViews[i] is drawn
        // with palette[i]. The selected swatch gets a 3dp blue ring, and unselected white and
        // yellow get a 1dp grey ring; at density 2.0 those are 6px and 2px.
        if (colorViews == null) return;
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < colorViews.length; i++) {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);
            gd.setColor(palette[i]);
            if (i == selectedIndex) {
                gd.setStroke((int) (3 * density), 0xFF2196F3);
            } else if (palette[i] == 0xFFFFFFFF || palette[i] == 0xFFFFEB3B) {
                gd.setStroke((int) (1 * density), 0xFFBDBDBD);
            }
            colorViews[i].setBackground(gd);
        }
    }

    public void updateHexPreview() {
        // Draws currentColor as a grey-ringed circle and labels it in hex with alpha dropped, e.g.
        // 0xFF2196F3 shows as "#2196F3".
        int color = currentColor;
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(color);
        gd.setStroke((int) (1 * context.getResources().getDisplayMetrics().density), 0xFFBDBDBD);
        selectedColorPreview.setBackground(gd);
        String hex = String.format("#%06X", 0xFFFFFF & color);
        selectedColorHex.setText(hex);
    }

    /**
     * Pushes currentColor into the preview, hex field and palette view. updatingText is raised
     * first so setText does not re-enter the TextWatcher's parsing, and the cursor is placed after
     * the new text.
     */
    public void refreshViews() {
        updateHexPreview();
        // 同步 Hex 输入框
        updatingText = true;
        if (hexInput != null) {
            String hex = String.format("#%06X", 0xFFFFFF & currentColor);
            hexInput.setText(hex);
            hexInput.setSelection(hex.length());
        }
        // 同步色板
        if (colorPalette != null) {
            colorPalette.setColor(currentColor);
        }
        updatingText = false;
    }

    // ===================== onCreate =====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_color_picker_layout);

        TextView titleView = findViewById(R.id.titleTextview);
        titleView.setText(title);

        ImageView closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v -> dismiss());

        // 当前颜色预览
        selectedColorPreview = findViewById(R.id.selectedColorPreview);
        selectedColorHex = findViewById(R.id.selectedColorHex);

        // 色块 Views
        LinearLayout row1 = findViewById(R.id.colorRow1);
        LinearLayout row2 = findViewById(R.id.colorRow2);
        // One slot per palette entry; updateSwatches indexes palette by these slots, so the two
        // lengths must match.
        colorViews = new ImageView[16];

        float density = context.getResources().getDisplayMetrics().density;
        // At density 3.0 this gives 108px swatches with 12px margins.
        int swatchSize = (int) (36 * density);
        int swatchMargin = (int) (4 * density);

        for (int i = 0; i < 16; i++) {
            ImageView swatch = new ImageView(context);
            // Width 0 with weight 1 makes the eight swatches of a row share its width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, swatchSize, 1);
            lp.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
            swatch.setLayoutParams(lp);

            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);
            gd.setColor(palette[i]);
            if (palette[i] == 0xFFFFFFFF || palette[i] == 0xFFFFEB3B) {
                gd.setStroke((int) (1 * density), 0xFFBDBDBD);
            }
            swatch.setBackground(gd);

            // 初始选中
            if (palette[i] == initialColor) {
                selectedIndex = i;
            }

            // Copied into locals so each click lambda captures this swatch's own color and index.
            int colorValue = palette[i];
            int index = i;
            swatch.setOnClickListener(v -> {
                selectedIndex = index;
                // A swatch tap updates selection, preview and palette view; the hex field is not
                // rewritten here.
                currentColor = colorValue;
                updatingText = true;
                updateSwatches();
                updateHexPreview();
                if (colorPalette != null) {
                    colorPalette.setColor(currentColor);
                }
                updatingText = false;
            });

            // Indices 0 to 7 fill the first row, 8 to 15 the second.
            if (i < 8) {
                row1.addView(swatch);
            } else {
                row2.addView(swatch);
            }
            colorViews[i] = swatch;
        }

        // Redraws all swatches so the one matched from initialColor gets its ring.
        updateSwatches();

        // 布局完成后再刷新一次
        row1.post(this::refreshViews);

        // --- 自定义颜色 ---
        paletteContainer = findViewById(R.id.paletteContainer);
        expandArrow = findViewById(R.id.expandArrow);
        View customToggle = findViewById(R.id.customColorToggle);
        // Each tap flips the state: expanding shows the palette and hides the arrow, collapsing
        // does the reverse.
        customToggle.setOnClickListener(v -> {
            paletteExpanded = !paletteExpanded;
            paletteContainer.setVisibility(paletteExpanded ? View.VISIBLE : View.GONE);
            expandArrow.setVisibility(paletteExpanded ? View.GONE : View.VISIBLE);
        });

        colorPalette = findViewById(R.id.colorPalette);
        colorPalette.setColor(currentColor);
        // A color picked in the palette view is matched against the presets, so an equal swatch
        // gets the ring and any other color clears it.
        colorPalette.setOnColorPickedListener(color -> {
            currentColor = color;
            updatingText = true;
            updateHexPreview();
            // 判断是否匹配预设色
            selectedIndex = -1;
            for (int i = 0; i < palette.length; i++) {
                if (palette[i] == color) { selectedIndex = i; break; }
            }
            updateSwatches();
            updatingText = false;
        });

        hexInput = findViewById(R.id.hexInput);
        hexInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (updatingText) return;
                String text = s.toString().trim();
                // Six characters without "#" get one prefixed: "ff5722" becomes "#ff5722", which
                // parses to 0xFFFF5722, equals palette[15] and rings that swatch.
                if (!text.startsWith("#") && text.length() == 6) text = "#" + text;
                // Text of any other shape is ignored, so partial input while typing changes
                // nothing.
                if (text.length() == 7 && text.startsWith("#")) {
                    // parseColor throws IllegalArgumentException on bad digits such as "#12345G";
                    // the empty catch keeps currentColor as it was.
                    try {
                        // Alpha is forced to full so the value can equal the opaque presets.
                        currentColor = Color.parseColor(text) | 0xFF000000;
                        // 判断预设匹配
                        selectedIndex = -1;
                        for (int i = 0; i < palette.length; i++) {
                            if (palette[i] == currentColor) { selectedIndex = i; break; }
                        }
                        updatingText = true;
                        updateSwatches();
                        updateHexPreview();
                        if (colorPalette != null) {
                            colorPalette.setColor(currentColor);
                        }
                        updatingText = false;
                    } catch (IllegalArgumentException ignored) {}
                }
            }
        });
        // Fills the hex field and palette view with the starting color now that both views exist.
        refreshViews();

        // --- 取消/确认 ---
        View cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> dismiss());

        View confirmBtn = findViewById(R.id.confirmBtn);
        // Only this path reports currentColor; close, cancel, back and outside taps dismiss
        // without calling the listener.
        confirmBtn.setOnClickListener(v -> {
            if (colorListener != null) {
                colorListener.onColorChanged(currentColor);
            }
            dismiss();
        });

        // --- Window 样式 ---
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full screen width in portrait, half of it in landscape.
        params.width = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                ? ScreenUtil.getScreenWidth(context)
                : (int) (ScreenUtil.getScreenWidth(context) * 0.5f);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

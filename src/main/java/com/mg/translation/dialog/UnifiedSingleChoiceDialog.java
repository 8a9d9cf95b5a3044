/*
 * A single-choice list dialog built entirely in code. onCreate assembles a vertical card with a
 * title, a scrollable column of option rows and a cancel button, then applies the same
 * transparent, dimmed, centered window settings as UnifiedDialog. The title, items and
 * selectedIndex fields must be set before the dialog is first shown, because onCreate reads them
 * once to fill the views. Tapping a row reports its index to the listener and dismisses; cancel
 * just dismisses. After layout, a posted task caps the list's height at a fraction of the screen
 * height.
 */
package com.mg.translation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mg.translation.R;
import com.mg.translation.utils.DialogSizeHelper;

import unnamed.EngineSelectListener;

/**
 * 单选对话框
 */
public class UnifiedSingleChoiceDialog extends Dialog {

    public Context context;
    public LinearLayout container;
    public TextView titleView;
    public ScrollView scrollView;
    public LinearLayout optionsContainer;
    public TextView cancelButton;
    
    public String title;
    public String[] items;
    /**
     * Index of the row drawn with the checked radio icon; 0 marks the first row, and a value
     * outside 0 to items.length - 1 leaves every row unchecked.
     */
    public int selectedIndex = 0;
    public OnItemSelectedListener itemSelectedListener;

    /**
     * 选项选择监听器
     */
    public interface OnItemSelectedListener {
        void onItemSelected(UnifiedSingleChoiceDialog dialog, int index);
    }

    /**
     * 构造函数
     */
    public UnifiedSingleChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the setContentView call below, which the platform enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 创建布局（代码创建，不使用XML）
        float density = context.getResources().getDisplayMetrics().density;
        
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(R.drawable.bg_permission_dialog);
        // dp values are scaled by display density: at density 3, 24dp becomes 72px and 16dp
        // becomes 48px. The container has no horizontal padding, so rows span the full card width
        // and add their own padding.
        int padding = (int) (24 * density);
        int verticalPadding = (int) (16 * density);
        container.setPadding(0, padding, 0, verticalPadding);
        
        // 标题
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.dialog_title_text));
        titleView.setTypeface(titleView.getTypeface(), android.graphics.Typeface.BOLD);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        titleParams.setMargins(padding, 0, padding, verticalPadding);
        titleView.setLayoutParams(titleParams);
        container.addView(titleView);
        
        // ScrollView和选项容器
        scrollView = new ScrollView(context);
        // fillViewport stretches the options column to the scroll view's height when the list is
        // shorter.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        scrollView.setLayoutParams(scrollParams);
        
        optionsContainer = new LinearLayout(context);
        optionsContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(optionsContainer);
        container.addView(scrollView);
        
        // 取消按钮
        cancelButton = new TextView(context);
        cancelButton.setText(R.string.translate_cancel);
        cancelButton.setTextSize(15);
        cancelButton.setTextColor(ContextCompat.getColor(context, R.color.dialog_secondary_button_text));
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setBackgroundResource(R.drawable.bg_permission_dialog_secondary_button);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)
        );
        cancelParams.setMargins(padding, (int) (20 * density), padding, 0);
        cancelButton.setLayoutParams(cancelParams);
        // Cancel only dismisses; the item listener is not called.
        cancelButton.setOnClickListener(v -> dismiss());
        container.addView(cancelButton);
        
        setContentView(container);

        // 设置窗口属性（与UnifiedDialog一致）
        Window window = getWindow();
        // With no window, every window setting, including outside-touch dismissal, is skipped, but
        // the title and rows are still filled in.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);

            // 设置窗口参数
            WindowManager.LayoutParams params = window.getAttributes();
            int dialogWidth = DialogSizeHelper.getDialogWidth(context);
            params.width = dialogWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            // 设置动画（与UnifiedDialog一致）
            window.setWindowAnimations(R.style.DialogAnimationCenter);

            // 设置点击外部关闭
            setCanceledOnTouchOutside(true);
        }

        // 设置标题
        if (title != null) {
            // Only a null title hides the header; an empty string leaves a visible but blank
            // title.
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // 设置选项列表
        optionsContainer.removeAllViews();
        // Rows are rebuilt from scratch each time; with null or empty items the column stays empty
        // and only the title and cancel button show.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                // The lambda needs an effectively final copy of the loop counter, so each row
                // reports its own index.
                final int position = i;
                boolean isSelected = (i == selectedIndex);
                
                View itemView = createOptionView(items[i], isSelected);
                itemView.setOnClickListener(v -> {
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(UnifiedSingleChoiceDialog.this, position);
                    }
                    // A selection always closes the dialog after the listener runs, even when no
                    // listener is set.
                    dismiss();
                });
                
                optionsContainer.addView(itemView);
            }
        }

        // 限制最大高度
        if (scrollView != null) {
            // The cap is 60% of screen height in portrait and 70% otherwise; for example, a
            // 2000px-tall portrait screen gives 1200px.
            int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 
                    (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0.6f : 0.7f));
            // Posted so it runs after the first layout pass, when getHeight reflects the measured
            // list; read earlier, it would be 0. Lists shorter than the cap keep WRAP_CONTENT.
            scrollView.post(() -> {
                int height = scrollView.getHeight();
                if (height > maxHeight) {
                    ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = maxHeight;
                        scrollView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * 创建选项视图
     */
    private View createOptionView(String itemText, boolean isSelected) {
        // Builds one row: a 22dp radio icon, checked or unchecked according to isSelected,
        // followed by the text, which fills the remaining width through a zero width with weight
        // 1.
        float density = context.getResources().getDisplayMetrics().density;
        
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        itemView.setBackgroundResource(R.drawable.bg_option_select_item);
        int padding = (int) (24 * density);
        int verticalPadding = (int) (14 * density);
        itemView.setPadding(padding, verticalPadding, padding, verticalPadding);

        // 单选图标
        ImageView radioIcon = new ImageView(context);
        int iconSize = (int) (22 * density);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.setMarginEnd((int) (14 * density));
        radioIcon.setLayoutParams(iconParams);
        if (isSelected) {
            radioIcon.setImageResource(R.drawable.ic_radio_checked);
        } else {
            radioIcon.setImageResource(R.drawable.ic_radio_unchecked);
        }
        itemView.addView(radioIcon);

        // 选项文本
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
        );
        textView.setLayoutParams(textParams);
        textView.setText(itemText);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dialog_title_text));
        textView.setTextSize(15);
        itemView.addView(textView);

        return itemView;
    }

    /**
     * 设置选项选择监听器
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // Each row's click handler reads this field at tap time, so the listener can be set or
        // replaced even after the dialog is shown.
        this.itemSelectedListener = listener;
    }

    /**
     * 构建器
     */
    public static class Builder {
        public final Context context;
        public String title;
        public String[] items;
        /**
         * Defaults to -1 rather than the dialog's 0; used as a selectedIndex, -1 matches no row.
         */
        public int selectedIndex = -1;
        public EngineSelectListener itemSelectedListener;

        public Builder(Context context) {
            this.context = context;
        }

    }
}

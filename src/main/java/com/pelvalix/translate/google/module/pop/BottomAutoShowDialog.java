/*
 * Bottom-anchored dialog that lists two result-display options, with values 0 and 1, under the
 * show_result_str title. onCreate reads the public activity and displayMode fields, which the
 * caller sets after construction and before show. It fills AutoShowAdapter with the options, then
 * routes clicks to a MultiListenerDispatcher built with this dialog, the option list and tag 8.
 * Finally it sizes and positions the window.
 */
package com.pelvalix.translate.google.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.vo.AutoShowVo;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.AutoShowAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiListenerDispatcher;

public class BottomAutoShowDialog extends Dialog {
    public RecyclerView recyclerView;
    public AutoShowAdapter adapter;
    public ImageView closeButton;
    /**
     * Must be set before show; the constructor leaves it null, and onCreate dereferences it right
     * away.
     */
    public FragmentActivity activity;
    /**
     * Passed as-is to AutoShowAdapter alongside the options with values 0 and 1.
     */
    public int displayMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);

        // 初始化视图组件
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView title_textview = findViewById(R.id.title_textview);
        title_textview.setText(activity.getString(R.string.show_result_str));

        // 设置关闭按钮点击事件
        closeButton.setOnClickListener(v -> dismiss());

        // 初始化选项数据
        List<AutoShowVo> showItems = new ArrayList<>();
        // The order here sets the row positions; the dispatcher gets this list, so rows and values
        // stay paired as 0 then 1.
        showItems.add(new AutoShowVo(activity.getString(R.string.show_result_screen_str), 0));
        showItems.add(new AutoShowVo(activity.getString(R.string.show_result_dialog_str), 1));

        // 初始化适配器
        adapter = new AutoShowAdapter(activity, displayMode);

        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // 添加分割线
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(activity,
                R.drawable.divider_line);
        dividerItemDecoration.setDrawable(divider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Rows appear once the list is submitted below; the click handler is attached only after
        // that.
        recyclerView.setAdapter(adapter);

        // 加载选项数据
        adapter.submitList(showItems);

        // 设置列表点击事件
        adapter.setOnItemClickListener(new MultiListenerDispatcher(this, showItems, 8));

        // 设置对话框窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Portrait uses the whole screen width, landscape uses half; for example, 2000px wide in
        // landscape gives 1000.
        lp.width = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                ScreenUtil.getScreenWidth(activity) : (int) (ScreenUtil.getScreenWidth(activity) * 0.5f);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim);

        // Back press and outside taps both cancel the dialog, which dismisses it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Only forwards the theme; the caller supplies activity and displayMode afterwards.
     */
    public BottomAutoShowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


}

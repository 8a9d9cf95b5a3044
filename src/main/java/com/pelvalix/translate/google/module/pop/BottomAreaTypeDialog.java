/*
 * Bottom-anchored dialog that lists three area options, with values 0, 1 and 2, under a
 * translation-settings title. onCreate dereferences the public activity field and passes
 * displayMode to AreaTypeAdapter, so both must be assigned after construction and before show.
 * Item clicks go to a MultiListenerDispatcher built with this dialog, the option list and tag 7.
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
import com.mg.translation.vo.AreaTypeVo;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.AreaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiListenerDispatcher;

/**
 * 底部选择区域类型的对话框
 */
public class BottomAreaTypeDialog extends Dialog {
    public RecyclerView recyclerView;
    public AreaTypeAdapter adapter;
    public ImageView closeButton;
    /**
     * Not assigned by the constructor; if it is null when onCreate runs, the title lookup throws.
     */
    public FragmentActivity activity;
    /**
     * The current selection value, handed only to the adapter; the options use 0, 1 and 2.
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
        title_textview.setText(activity.getString(com.mg.translation.R.string.translation_setting_translation_title));

        // 设置关闭按钮点击事件
        closeButton.setOnClickListener(v -> dismiss());

        // 初始化选项数据
        List<AreaTypeVo> showItems = new ArrayList<>();
        // List order equals value order: position 0 holds value 0, 1 holds 1 and 2 holds 2. The
        // dispatcher receives this same list, so any reordering changes what each row carries.
        showItems.add(new AreaTypeVo(activity.getString(R.string.area_setting_gesture_str), 0));
        showItems.add(new AreaTypeVo(activity.getString(R.string.area_setting_frame_str), 1));
        showItems.add(new AreaTypeVo(activity.getString(R.string.area_setting_signle_gesture_str), 2));

        // 初始化适配器
        adapter = new AreaTypeAdapter(activity, displayMode);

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

        // The adapter is attached before the options are submitted, and the click dispatcher is
        // set after them.
        recyclerView.setAdapter(adapter);

        // 加载选项数据
        adapter.submitList(showItems);

        // 设置列表点击事件
        adapter.setOnItemClickListener(new MultiListenerDispatcher(this, showItems, 7));

        // 设置对话框窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full width in portrait and half the width in landscape; for example, 1920px landscape
        // gives 960.
        lp.width = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                ScreenUtil.getScreenWidth(activity) : (int) (ScreenUtil.getScreenWidth(activity) * 0.5f);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim);

        // Tapping outside or pressing back closes the dialog by cancelling it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Only applies the theme; activity and displayMode remain unset until the caller fills them.
     */
    public BottomAreaTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


}

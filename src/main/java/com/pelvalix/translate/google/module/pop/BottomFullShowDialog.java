/*
 * Builds a bottom sheet that offers two result display styles, full screen or in a dialog, as
 * RecyclerView rows, with selectedStyle checked at start. Row taps go to a
 * MultiListenerDispatcher, which is given this dialog and the list. The activity field must be
 * assigned before show(), since onCreate reads every string and resource through it.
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
import com.mg.translation.vo.FullShowVo;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.FullShowAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiListenerDispatcher;

public class BottomFullShowDialog extends Dialog {

    /**
     * Must be set by the caller before show(); onCreate dereferences it throughout.
     */
    public FragmentActivity activity;

    /**
     * Style 0 is the full-screen row.
     */
    public static final int DEFAULT_STYLE = 0;

    /**
     * The initially checked style given to the adapter.
     */
    public int selectedStyle = DEFAULT_STYLE;

    public FullShowAdapter adapter;

    public RecyclerView recyclerView;

    public ImageView closeButton;

    public BottomFullShowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView titleTextview = findViewById(R.id.title_textview);
        titleTextview.setText(activity.getString(com.mg.translation.R.string.setting_result_style_str));
        closeButton.setOnClickListener(v -> dismiss());
        // The types 0 and 1 here coincide with the rows' positions.
        List<FullShowVo> list = new ArrayList<>();

        list.add(new FullShowVo(activity.getString(R.string.show_result_screen_str), 0));
        list.add(new FullShowVo(activity.getString(R.string.show_result_dialog_str), 1));
        // selectedStyle is read once here, so it must be set before the dialog is first shown.
        adapter = new FullShowAdapter(activity, selectedStyle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItems(list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);

        // Replaces the default divider look with the app's divider_line drawable.
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.divider_line);

        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        // Stores the row's type (key_ocr_new_result_show_mode), tells the page and closes.
        adapter.setOnItemClickListener(new MultiListenerDispatcher(this, list, 10));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full screen width in portrait, half of it in landscape.
        params.width = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenUtil.getScreenWidth(activity) : (int) (ScreenUtil.getScreenWidth(activity) * 1f / 2);
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setDimAmount(0.3F);
        this.getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.getWindow().setBackgroundDrawableResource(17170445);
    }
}

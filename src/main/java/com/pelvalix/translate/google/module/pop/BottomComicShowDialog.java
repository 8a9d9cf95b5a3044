/*
 * Builds a bottom sheet that lists four comic reading directions in a RecyclerView, with the
 * adapter told which type starts checked. Row taps go to a MultiListenerDispatcher, which gets
 * this dialog and the same list the adapter shows. The activity field must be assigned before the
 * dialog is shown, because onCreate reads strings and resources through it. selectedType must also
 * be set before then to have any effect.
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
import com.mg.translation.vo.ComicTypeVo;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ComicTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiListenerDispatcher;

public class BottomComicShowDialog extends Dialog {


    /**
     * Must be set by the caller before show(); onCreate uses it for every string, the drawable and
     * the screen width.
     */
    public FragmentActivity activity;

    /**
     * Type 0 is the auto-detect row.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Passed to the adapter as the initially checked type.
     */
    public int selectedType = DEFAULT_TYPE;

    public ComicTypeAdapter adapter;
    public RecyclerView     recyclerView;

    public ImageView closeButton;
    public BottomComicShowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView titleTextview = findViewById(R.id.title_textview);
        titleTextview.setText(activity.getString(com.mg.translation.R.string.setting_comic_orientation_title_str));
        closeButton.setOnClickListener(v -> dismiss());
        // Each entry pairs a label with a type, and order differs from type: left-to-right is type
        // 1 but third, right-to-left is type 2 but second.
        List<ComicTypeVo> list = new ArrayList<>();

        list.add(new ComicTypeVo(activity.getString(R.string.auto_detect), 0));
        list.add(new ComicTypeVo(activity.getString(R.string.right_to_left), 2));
        list.add(new ComicTypeVo(activity.getString(R.string.left_to_right), 1));
        list.add(new ComicTypeVo(activity.getString(R.string.top_to_bottom), 3));


        // selectedType is read once here, when the dialog's content is created.
        adapter = new ComicTypeAdapter(activity,selectedType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItems(list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);

        // Replaces the default divider look with the app's divider_line drawable.
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.divider_line);

        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        // Stores the row's type (not its position; the two differ here) under
        // setting_comic_Orientation_key, tells the page and closes.
        adapter.setOnItemClickListener(new MultiListenerDispatcher(this, list, 9));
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

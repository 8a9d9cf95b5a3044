/*
 * Builds a bottom sheet for choosing which action one floating-key gesture runs. clickType, set by
 * the caller, picks the title and the MMKV key whose stored value becomes the checked row: 1
 * single tap, 2 double tap, 3 long press. The seven actions are listed with their own type
 * numbers, then handed with this dialog to a MultiListenerDispatcher that handles row taps. Both
 * activity and clickType must be assigned before show().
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

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.vo.KeyVo;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.KeyAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiListenerDispatcher;

public class BottomKeyDialog extends Dialog {

    /**
     * Must be set by the caller before show(); used for storage access, strings and resources.
     */
    public FragmentActivity activity;

    /**
     * Overwritten in onCreate from storage; stays 0 if clickType is not 1, 2 or 3.
     */
    public int selectedValue = 0;
    /**
     * Values 1, 2 and 3 select a gesture; any other value leaves the layout's own title and the
     * checked value 0.
     */
    public int clickType;

    public KeyAdapter adapter;

    public RecyclerView recyclerView;

    public TextView titleView;


    public BottomKeyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.title_textview);
        ImageView closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(v -> dismiss());


        // Defaults when nothing is stored are 0 for single tap, 5 for double tap and 2 for long
        // press. Each is the type of a row below; 5, for example, is the last row.
        switch (clickType) {
            case 1:
                titleView.setText(com.mg.translation.R.string.float_key_click_str);
                selectedValue = MmkvUtils.getInstance(activity).getInt("FLOAT_KEY_CLICK_VALUE", 0);
                break;
            case 2:
                titleView.setText(com.mg.translation.R.string.float_key_double_click_str);
                selectedValue = MmkvUtils.getInstance(activity).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
                break;
            case 3:
                titleView.setText(com.mg.translation.R.string.float_key_long_click_str);
                selectedValue = MmkvUtils.getInstance(activity).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
                break;
        }
        ArrayList<KeyVo> list = new ArrayList<>();

        // Row order differs from type order: types run 0, 1, 2, 4, 6, 3, 5, so type 3 is the sixth
        // row. All rows share the same icon.
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.function_full_translate_str), 0, com.mg.translation.R.mipmap.long_area_icon));
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.function_area_translate_str), 1, com.mg.translation.R.mipmap.long_area_icon));
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.function_menu_translate_str), 2, com.mg.translation.R.mipmap.long_area_icon));
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.setting_long_subtit_translate_str), 4, com.mg.translation.R.mipmap.long_area_icon));
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.dialog_title_name), 6, com.mg.translation.R.mipmap.long_area_icon));
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.function_auto_translate_str), 3, com.mg.translation.R.mipmap.long_area_icon));
        list.add(new KeyVo(activity.getString(com.mg.translation.R.string.setting_long_none_translate_str), 5, com.mg.translation.R.mipmap.long_area_icon));
        // Takes selectedValue from the switch above, so the switch must run first.
        adapter = new KeyAdapter(activity, selectedValue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setItems(list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);

        // Replaces the default divider look with the app's divider_line drawable.
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.divider_line);

        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The choice is stored for this dialog's clickType, then the dialog closes.
        adapter.setOnItemClickListener(new MultiListenerDispatcher(this, list, 11));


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

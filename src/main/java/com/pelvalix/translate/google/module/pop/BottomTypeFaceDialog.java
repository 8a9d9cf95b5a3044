/*
 * Shows a bottom-anchored dialog that lists five system typefaces in a RecyclerView and lets the
 * user pick one. onCreate builds the list, creates a TypeFaceAdapter with the incoming
 * selectedFont, submits the list, and hands click handling to MultiListenerDispatcher. That
 * dispatcher gets this dialog, the same list and 12. The window then fills the screen width in
 * portrait and half of it in landscape, sits at the bottom over a light dim, and closes on back or
 * an outside touch.
 */
package com.pelvalix.translate.google.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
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
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TypeFaceAdapter;
import com.pelvalix.translate.google.vo.TypeFaceVO;

import java.util.ArrayList;

import unnamed.MultiListenerDispatcher;

public class BottomTypeFaceDialog extends Dialog {
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public static final int DEFAULT_POSITION = 0;
    public TypeFaceAdapter typeFaceAdapter;
    /**
     * Passed unchanged to TypeFaceAdapter when the adapter is built in onCreate, and read nowhere
     * else in this class.
     */
    public final int selectedFont;
    /**
     * Stored as a plain Context for string, drawable and screen-size lookups, although the
     * constructor accepts only a FragmentActivity.
     */
    public final Context context;

    public BottomTypeFaceDialog(FragmentActivity context, int theme, int selectedFont) {
        super(context, theme);
        this.context = context;
        this.selectedFont = selectedFont;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView titleTextView = findViewById(R.id.title_textview);
        titleTextView.setText(context.getString(com.mg.translation.R.string.setting_text_fonts_title_str));

        closeButton.setOnClickListener(v -> dismiss());

        ArrayList<TypeFaceVO> list = new ArrayList<>();
        // List order sets the adapter positions, and here each second constructor argument equals
        // its index: 0 is Default and 4 is Sans_Serif. A tapped position and that number therefore
        // match.
        TypeFaceVO defaultTypeFaceVO = new TypeFaceVO(Typeface.DEFAULT, 0, "Default");
        list.add(defaultTypeFaceVO);

        TypeFaceVO defaultBoldTypeFaceVO = new TypeFaceVO(Typeface.DEFAULT_BOLD, 1, "Default Bold");
        list.add(defaultBoldTypeFaceVO);

        TypeFaceVO monospaceTypeFaceVO = new TypeFaceVO(Typeface.MONOSPACE, 2, "Monospace");
        list.add(monospaceTypeFaceVO);

        TypeFaceVO serifTypeFaceVO = new TypeFaceVO(Typeface.SERIF, 3, "Serif");
        list.add(serifTypeFaceVO);

        TypeFaceVO sansSerifTypeFaceVO = new TypeFaceVO(Typeface.SANS_SERIF, 4, "Sans_Serif");
        list.add(sansSerifTypeFaceVO);


        typeFaceAdapter = new TypeFaceAdapter(context, selectedFont);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        // The divider comes from R.drawable.divider_line rather than the platform default, so the
        // drawable must exist in the app resources.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(typeFaceAdapter);

        // Submitted only after setAdapter, so the adapter already belongs to the RecyclerView when
        // the five items arrive.
        typeFaceAdapter.submitList(list);
        /**
         * 点击的监听
         */
        typeFaceAdapter.setOnItemClickListener(new MultiListenerDispatcher(this, list, 12));

        //设置窗口属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        boolean isPortrait= context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        //设置宽度
        params.width = isPortrait ? ScreenUtil.getScreenWidth(context) : (int) (ScreenUtil.getScreenWidth(context) * 0.5f);
        // The edited attributes must be set back on the window, or the width change is not
        // applied.
        getWindow().setAttributes(params);

        //设置窗口居中/或底部，顶部 根据个人情况设置
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);//背景暗色深度
        getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim); //设置窗口动画

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}

/*
 * Lets the user place a crop rectangle on screen. The constructor positions dragScaleView at the
 * stored crop area from TranslationUtils.getCropArea. Pressing OK reads the view's left, top,
 * width and height, reports them to the listener, then saves them as fractions of the screen size.
 * Cancel only asks the listener to destroy the view.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.SelectLocationViewBinding;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.view.SelectBtnView;

import unnamed.MultiCallback;

public class SelectLocationView extends LinearLayout {

    public final Context context;
    public final SelectLocationViewBinding binding;
    public interface SelectLocationListen{
        void onDestroy();
        void onLocationSelected(int x, int y, int width, int height);
    }

    public SelectLocationView(Context context,SelectLocationListen listener) {
        super(context);
        this.context =context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding =DataBindingUtil.inflate(inflater, R.layout.select_location_view,this,true);

        binding.dragScaleView.setCropPositionListen(new MultiCallback(this, 7));
        binding.selectButton.setButtonClickListen(new SelectBtnView.ButtonClickListen() {
            @Override
            public void onCancelClick() {
                listener.onDestroy();
            }

            @Override
            public void onOkClick() {
                // These are the view's laid-out bounds in pixels relative to its parent, so they
                // reflect any dragging or scaling the user did.
                int x =binding.dragScaleView.getLeft();
                int y =binding.dragScaleView.getTop();
                int width = binding.dragScaleView.getWidth();
                int height =binding.dragScaleView.getHeight();
                listener.onLocationSelected(x, y, width, height);
                // Saving happens after the listener call, so the listener receives pixels while
                // storage keeps screen-relative fractions.
                savePositionAndSize(context,x, y, width, height);
            }
        });
        // 拦截按钮区域的点击，不做处理
        binding.selectButton.setOnClickListener(v -> {

        });

        CropVO locatio =TranslationUtils.getCropArea(context);
        // The params are changed in place without requestLayout; this works because the view was
        // just built and is not yet attached, so its first layout uses them.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)binding.dragScaleView.getLayoutParams();
        layoutParams.leftMargin =locatio.getCropX();
        layoutParams.topMargin =locatio.getCropY();
        layoutParams.width =locatio.getCropWidth();
        layoutParams.height =locatio.getCropHeight();

    }
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void  savePositionAndSize(Context context,int x, int y, int width, int height){
        int  screenWidth = ScreenUtil.getScreenWidth(context);
        int  screenHeight = ScreenUtil.getScreenHeight(context);
        // The 1.0f factor forces float division; for example, x = 270 on a 1080 px wide screen is
        // stored as 0.25, so the area scales to other screen sizes.
        MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_X_POSITION",1.0f * x / screenWidth);
        MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_Y_POSITION",1.0f * y / screenHeight);
        MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_WIDTH",1.0f * width / screenWidth);
        MmkvUtils.getInstance(context).putFloat("FH_NEW_CROP_HEIGHT",1.0f * height / screenHeight);
    }


}

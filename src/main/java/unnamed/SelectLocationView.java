/*
 * Overlay view for choosing a screen region. It inflates its bound layout into itself and wires
 * the crop view and select buttons to listeners. It then places and sizes the crop view from the
 * saved crop settings.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.service.UnifiedCaptureService$SelectCallback;
import com.mg.translation.view.SelectBtnView;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

public final class SelectLocationView extends LinearLayout {
    public final Context context;
    public final SelectLocationViewBinding binding;

    public SelectLocationView(Context context, UnifiedCaptureService$SelectCallback selectCallback) {
        super(context);
        this.context = context;
        // "layout_inflater" is the platform's layout inflater service name. Passing true attaches
        // the inflated layout to this view.
        this.binding = (SelectLocationViewBinding) DataBindingUtil.inflate((LayoutInflater) context.getSystemService("layout_inflater"), R.layout.select_location_view, this, true, null);
        SelectLocationViewBinding viewBinding = this.binding;
        // Crop position changes go to a ProviderCallback built on this view.
        viewBinding.cropView.setCropPositionListen(new ProviderCallback(this));
        SelectBtnView selectBtnView = viewBinding.selectBtnView;
        selectBtnView.setButtonClickListen(new SelectButtonListener(this, selectCallback));
        selectBtnView.setOnClickListener(new SelectBtnClickListener());
        // The saved crop settings must exist, or the calls below throw NullPointerException.
        CropVO cropVO = ActivityRouter.getCropVO(context);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.cropView.getLayoutParams();
        // The existing params object is changed in place: saved x and y become the left and top
        // margins, and the saved width and height become the size.
        layoutParams.leftMargin = cropVO.getCropX();
        layoutParams.topMargin = cropVO.getCropY();
        layoutParams.width = cropVO.getCropWidth();
        layoutParams.height = cropVO.getCropHeight();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}

package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

public final class CallbackAdapter6 implements ItemAdapter.OnItemClickListener, ActivityResultCallback {
    public final Object delegate;

    public CallbackAdapter6(Object obj) {
        this.delegate = obj;
    }

    @Override // unnamed.ItemAdapter.OnItemClickListener
    public void onItemClick(ItemAdapter adapter, View view, int i2) {
        SubtitleSettingFragment subtitleSettingFragment = (SubtitleSettingFragment) this.delegate;
        int i3 = SubtitleSettingFragment.DEFAULT_STYLE;
        ResultStyleVO resultStyleVO = (ResultStyleVO) subtitleSettingFragment.textColors.get(i2);
        Context context = subtitleSettingFragment.requireContext();
        int color = resultStyleVO.getColor();
        MmkvUtils.getInstance(context).putInt(color, "result_BackgroundColor");
        RecyclerViewUtils.applyWithRetry(((SubtitleSettingBinding) subtitleSettingFragment.mViewDataBinding).colorList, subtitleSettingFragment.textColorAdapter);
        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        TextPreviewActivity activity = (TextPreviewActivity) this.delegate;
        Boolean granted = (Boolean) obj;
        if (granted.booleanValue()) {
            activity.saveFile();
        } else {
            activity.showToast(activity.getString(R.string.request_permission_error));
        }
    }
}

package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

public final class CallbackAdapter6 implements Consumer, ItemAdapter.OnItemClickListener, b8, ResultMapper {
    public final Object delegate;

    public CallbackAdapter6(Object obj) {
        this.delegate = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        AsyncLoader.Request request = (AsyncLoader.Request) this.delegate;
        ((Throwable) obj).getMessage();
        request.finish();
    }

    @Override // unnamed.ResultMapper
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.v((com.applovin.impl.sdk.ad.b) this.delegate, (com.applovin.impl.n5) obj);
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

    @Override // unnamed.b8
    public void onActivityResult(Object obj) {
        TextPreviewActivity activity = (TextPreviewActivity) this.delegate;
        Boolean granted = (Boolean) obj;
        int flag = TextPreviewActivity.DEFAULT_FLAG;
        if (granted.booleanValue()) {
            activity.saveFile();
        } else {
            activity.showToast(activity.getString(R.string.request_permission_error));
        }
    }

}

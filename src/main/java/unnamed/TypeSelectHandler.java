package unnamed;

import com.mg.translation.utils.TranslateUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.update.InstallActivity;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class TypeSelectHandler implements ResultMapper, PlanAdapterBase.OnItemClickListener, ObjectConstructor, UnifiedDialog.OnClickListener, FoldStateMonitor.Listener {

    public final Object target;

    public TypeSelectHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onStateChanged(FoldStateMonitor.FoldState state, FoldStateMonitor.WindowState windowState) {
        TranslatorActivity translatorActivity = (TranslatorActivity) target;
        if (translatorActivity.foldState != state) {
            translatorActivity.foldState = state;
            Objects.toString(state);
            Objects.toString(windowState);
            state.ordinal();
        }
    }

    @Override
    public Object apply(Object obj) {
        return AppLovinNativeAdImpl.e((AppLovinNativeAdImpl) this.target, (com.applovin.impl.n5) obj);
    }

    @Override
    public void onItemClick(PlanAdapterBase adapter, View view, int position) {
        OcrTypeDialog dialog = (OcrTypeDialog) target;
        Context context = dialog.context;
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        OcrTypeVO ocrTypeVO = (OcrTypeVO) adapter.getData().get(position);
        if (ocrTypeVO == null) {
            return;
        }
        int flag = ocrTypeVO.getFlag();
        String name = ocrTypeVO.getName();
        if (flag != (dialog.comicMode ? MmkvUtils.getInstance(context).getInt("comic_ocr_type", 15) : MmkvUtils.getInstance(context).getInt("", 2))) {
            if (ocrTypeVO.isAi()) {
                RequestTracker requestTracker = RequestTracker.getInstance(context);
                if (!TranslateUtils.isVip(context) && !requestTracker.hasFreeQuota()) {
                    Toast.makeText(context, context.getString(R.string.ai_ocr_free_limit_exceeded, OcrTypeLabels.getLabel(dialog.getContext(), ocrTypeVO), Integer.valueOf(10)), 1).show();
                    return;
                }
            } else if (ocrTypeVO.isVip() && !TranslateUtils.isVip(context)) {
                Toast.makeText(context, R.string.ocr_vip_engine_only, 1).show();
                return;
            }
            if (flag == 15 && !BubbleModelDownloader.getInstance(context).isDownloaded()) {
                new CustomDialog(context, new ComicOcrConfirmAction(dialog, flag, name)).show();
                return;
            }
            TranslateApi translateApi = TranslateApi.getInstance(context);
            TranslateApi.OcrMode mode = dialog.comicMode ? TranslateApi.OcrMode.COMIC : TranslateApi.OcrMode.NORMAL;
            DialogCallbackDispatcher callback = new DialogCallbackDispatcher(dialog, (byte) 1);
            translateApi.changeOcrType(mode, flag, name, callback);
            dialog.dismiss();
        }
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.s((Constructor) this.target);
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        Activity installActivity = (InstallActivity) this.target;
        int i = InstallActivity.NO_FLAGS;
        installActivity.finish();
    }
}

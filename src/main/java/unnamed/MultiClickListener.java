package unnamed;

import com.mg.base.MmkvUtils;

import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import com.mg.translation.language.LanguageVO;

public final class MultiClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public MultiClickListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        ComicTranslateFragment comicTranslateFragment;
        FileTranslateFragment fileTranslateFragment;
        int i = this.kind;
        obj = this.target;
        switch (i) {
            case 0:
                AdActivity adActivity = (AdActivity) obj;
                int adCount = AdActivity.adCount;
                if (adActivity.currentAd != null && !adActivity.isFinishing() && !adActivity.isDestroyed()) {
                    adActivity.releaseAd();
                    adActivity.finishAd();
                }
                return;
            case 1:
                comicTranslateFragment = (ComicTranslateFragment) obj;
                if (!comicTranslateFragment.viewModel.isRunning) {
                    Iterator<PageItem> iterator = comicTranslateFragment.pages.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().state == PageItem.State.WAITING) {
                            comicTranslateFragment.startBatch();
                            return;
                        }
                    }
                    ComicTranslateViewModel comicTranslateViewModel = comicTranslateFragment.viewModel;
                    if (!comicTranslateViewModel.isRunning) {
                        synchronized (comicTranslateViewModel.lock) {
                            ArrayList pages = comicTranslateViewModel.pages;
                            int size2 = pages.size();
                            for (int i4 = 0; i4 < size2; i4++) {
                                File file = ((PageItem) pages.get(i4)).file;
                                if (file != null) {
                                    BatchFileRegistry.deleteFile(file);
                                }
                            }
                            comicTranslateViewModel.pages.clear();
                            comicTranslateViewModel.currentBatch = null;
                        }
                        comicTranslateViewModel.notifyPagesCleared();
                        comicTranslateViewModel.updateProgress(null, 0.0f);
                    }
                    comicTranslateFragment.launchAdFlow();
                    return;
                }
                comicTranslateFragment.viewModel.stopRequested = true;
                return;
            case 2:
                fileTranslateFragment = (FileTranslateFragment) obj;
                fileTranslateFragment.openPicker("image");
                return;
            case 3:
                BaseWidget widget = (BottomSheetWidget) obj;
                widget.animateClick(view, new DeferredTask5(widget, (byte) 2));
                return;
            case 4:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 5:
                ((QuickTriggerView) obj).handleClick(view);
                return;
            case 6:
                TranslateResultView translateResultView = (TranslateResultView) obj;
                BaseWidget.pressBounce(translateResultView.binding.voiceButton);
                String translateResult = translateResultView.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    MmkvUtils preferenceStore = MmkvUtils.getInstance(translateResultView.context);
                    String languageCode = preferenceStore.getString("translate_country_language", null);
                    LanguageVO findLanguageOrReload = TranslationManager.getInstance(translateResultView.context).findLanguageOrReload(languageCode);
                    TranslateResultView.ResultListener resultListener = translateResultView.listener;
                    if (findLanguageOrReload == null) {
                        if (resultListener != null) {
                            resultListener.onSpeak(translateResultView.context.getString(R.string.voice_not_support_str));
                            return;
                        }
                        return;
                    }
                    TranslateHelper.setPlaybackSpeed(MmkvUtils.getInstance(translateResultView.context).getFloat("SPEED_RATE_KEY", 1.0f));
                    TranslateHelper.translate(translateResultView.context, translateResult, findLanguageOrReload, new MainThreadErrorReporter(translateResultView));
                    return;
                }
                return;
            default:
                ((TextTranslateFragment) obj).selectStyle("casual");
                return;
        }
    }
}

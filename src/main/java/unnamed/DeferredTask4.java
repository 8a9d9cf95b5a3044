package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class DeferredTask4 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DeferredTask4(Object target, Object first, Object second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                RunCondition condition = (RunCondition) target;
                Runnable runnable = (Runnable) first;
                Runnable runnable2 = (Runnable) second;

                if (condition.active) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                return;
            default:
                NativeAdCallback callback = (NativeAdCallback) target;
                FragmentActivity activity = (FragmentActivity) first;
                NativeAdHandle ad = (NativeAdHandle) second;
                FileTranslateFragment fileTranslateFragment = callback.fragment;
                try {
                    if (fileTranslateFragment.isAdded() && !activity.isDestroyed() && !activity.isFinishing()) {
                        if (fileTranslateFragment.isAdded()) {
                            TranslationHistoryAdapter translate = fileTranslateFragment.adapter;
                            if (translate != null) {
                                fileTranslateFragment.savedStateRestored = false;
                                translate.setNativeAd(ad);
                                return;
                            }
                        }
                        if (ad != null) {
                            ads_mobile_sdk.oq nativeAd = (ads_mobile_sdk.oq) ad;
                            nativeAd.destroy();
                            return;
                        }
                        return;
                    }
                    if (ad != null) {
                        ads_mobile_sdk.oq nativeAd = (ads_mobile_sdk.oq) ad;
                        nativeAd.destroy();
                    }
                } catch (Exception e) {
                    if (ad != null) {
                        ads_mobile_sdk.oq nativeAd = (ads_mobile_sdk.oq) ad;
                        nativeAd.destroy();
                    }
                    e.getMessage();
                }
        }
    }
}

package unnamed;

import android.app.ProgressDialog;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.Recorder;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;

import com.alibaba.pdns.manager.a_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.v2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import dns.model.DnsServerIpModel;

import java.io.File;
import java.util.Map;

/**
 * Runnable that stands in for several different deferred calls. kind picks which call run() makes,
 * and first, second, third and flag are that call's arguments. Each argument is cast back to the
 * type its kind expects, so a kind that does not match its argument types throws
 * ClassCastException only when run() executes, not when the object is built.
 */
public final class MultiActionRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Fixes kind at 7, so the DNS-related arguments cannot be paired with a different kind.
     */
    public MultiActionRunnable2(a_2 ipManager, boolean flag, DnsServerIpModel ip, String domain) {
        this.kind = 7;
        this.first = ipManager;
        this.flag = flag;
        this.second = ip;
        this.third = domain;
    }

    /**
     * The three generic constructors differ only in parameter order and all store the same five
     * fields. This lets each call site keep its own argument order.
     */
    public MultiActionRunnable2(Object first, Object second, boolean flag, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public MultiActionRunnable2(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public MultiActionRunnable2(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (n) {
            // Any kind outside 0 to 12, including negative values, lands here and must carry a
            // MaxNativeAdListener, a String and a MaxError.
            default: {
                v2.B(flag, (MaxNativeAdListener)first, (String)second, (MaxError)third);
                break;
            }
            case 12: {
                v2.g(flag, (MaxAdListener)first, (MaxAd)second, (MaxError)third);
                break;
            }
            case 11: {
                v2.K(flag, (MaxAdExpirationListener)first, (MaxAd)second, (MaxAd)third);
                break;
            }
            case 10: {
                v2.f(flag, (MaxAdListener)first, (String)second, (MaxError)third);
                break;
            }
            case 9: {
                v2.N(flag, (MaxNativeAdListener)first, (MaxNativeAdView)second, (MaxAd)third);
                break;
            }
            case 8: {
                v2.o(flag, (MaxRewardedAdListener)first, (MaxAd)second, (MaxReward)third);
                break;
            }
            case 7: {
                a_2.d((a_2)first, flag, (DnsServerIpModel)second, (String)third);
                break;
            }
            case 6: {
                TpatSender.a((TpatSender)first, (TpatRequest)second, (String)third, flag);
                break;
            }
            case 5: {
                SessionReportingCoordinator.a((SessionReportingCoordinator)first, (CrashlyticsReport.Session.Event)second, (EventMetadata)third, flag);
                break;
            }
            case 4: {
                Recorder.c((Recorder)first, (SurfaceRequest)second, (Timebase)third, flag);
                break;
            }
            case 3: {
                Futures.h((CallbackToFutureAdapter.Completer)first, second, flag, (ListenableFuture)third);
                break;
            }
            case 2: {
                FileFragmentV4 fileFragmentV4 = (FileFragmentV4)first;
                ProgressDialog progressDialog = (ProgressDialog)second;
                File zipFile = (File)third;
                // The dialog is dismissed on both paths, so it never stays on screen. Toasts and
                // sharing run only while the fragment is attached, because getString needs an
                // attached fragment.
                if (!fileFragmentV4.isAdded()) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    // flag takes priority over the file: when set, the memory error shows even if
                    // zipFile is non-null. Without flag, a null zipFile gets the failure toast
                    // instead of a share.
                    if (flag) {
                        fileFragmentV4.showToast(fileFragmentV4.getString(R.string.file_memory_error));
                    } else if (zipFile != null) {
                        fileFragmentV4.shareFile(zipFile.getAbsolutePath());
                    } else {
                        fileFragmentV4.showToast(fileFragmentV4.getString(R.string.create_comparison_failed));
                    }
                }
                break;
            }
            case 1: {
                EventServiceImpl.a((EventServiceImpl)first, (String)second, (Map)third, flag);
                break;
            }
            case 0: {
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation)first;
                SpecialEffectsController.Operation otherOperation = (SpecialEffectsController.Operation)second;
                ArrayMap sharedElementSourceNames = (ArrayMap)third;
                // The last argument is always false for this kind.
                FragmentTransition.a(operation.c, otherOperation.c, flag, sharedElementSourceNames, false);
            }
        }
    }
}

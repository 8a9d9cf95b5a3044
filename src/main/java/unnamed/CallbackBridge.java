/*
 * Adapts many unrelated library callback interfaces onto one small object that holds a target and
 * an integer kind. Each callback method casts the target to the class it expects and forwards the
 * call and its arguments to a static helper or instance method. Where one interface method serves
 * several uses, a switch on the kind picks the branch, and the default takes every code not
 * listed. The two final fields are the only state, so a caller must pair each kind with a target
 * of the class that branch casts to, or the cast throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.hg1;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.camera.core.RotationProvider;
import androidx.camera.core.UseCase;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.impl.r2;
import com.applovin.impl.v0;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.pelvalix.translate.google.module.userinfo.vip.VipViewModel;
import com.vungle.ads.internal.ui.view.AdVideoView;
import com.vungle.ads.internal.ui.view.VideoContentView;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import okhttp3.internal._UtilJvmKt;

import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFSignatureLine;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

/**
 * Methods without a switch ignore the kind, so any code works for them as long as the target has
 * the right class.
 */
public final class CallbackBridge implements SynchronizationGuard.CriticalSection, RotationProvider.Listener, EventListener.Factory, Continuation, AdVideoView.VideoTransformCallback, ProductDetailsResponseListener, WebViewCompat.WebViewStartUpCallback, FillStyle, ParagraphPropertyFetcher.ParaPropFetcher, XSSFPivotTable.PivotTableReferenceConfigurator, SignatureLine.AddPictureData, okhttp3.EventListener.Factory, Function, com.applovin.impl.sdk.d_2.b_2, com.applovin.impl.u4.b_2, hg1, OnUserEarnedRewardListener, MaxAdapter.OnCompletionListener, v0.c_2, com.applovin.impl.u3.b_2 {
    /**
     * Read only by the switching methods: 19 and 24 in the three-argument callback, 16 and 17 in
     * apply, 11 and 12 in configureReference, 0 in execute and 9 in fetch.
     */
    public final int type;
    /**
     * Untyped receiver of every forwarded call; each method casts it on use, so one instance fits
     * only the interfaces whose casts match it.
     */
    public final Object target;

    public CallbackBridge(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        // Both the stored target and the argument are cast to Long before w3.c gets them, so a
        // non-Long argument fails here with ClassCastException.
        return com.applovin.impl.w3.c((Long) this.target, (Long) obj);
    }

    @Override
    public final void a(MotionEvent motionEvent) {
        // Each touch event goes straight to ep1.a with the target cast to ap1, unfiltered.
        ads_mobile_sdk.ep1.a((ads_mobile_sdk.ap1) this.target, motionEvent);
    }

    @Override
    public final void a(com.applovin.impl.sdk.d_2.a_2 value) {
        com.applovin.impl.sdk.e_2.d((com.applovin.impl.sdk.e_2) this.target, value);
    }

    @Override
    public final void a(v0.b_2 value) {
        v0.a((v0) this.target, value);
    }

    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        Object obj3 = this.target;
        // Kind 19 casts the two objects to r2 and Exception, and 24 passes them uncast. Every
        // other code casts both to Void, which only null passes.
        switch (this.type) {
            case 19:
                com.applovin.impl.e6.e((com.applovin.impl.e6) obj3, z, (r2) obj, (Exception) obj2);
                return;
            case 24:
                com.applovin.impl.u4.c((com.applovin.impl.u4.a_2) obj3, z, obj, obj2);
                return;
            default:
                com.applovin.impl.y1.i((com.applovin.impl.y1) obj3, z, (Void) obj, (Void) obj2);
                return;
        }
    }

    @Override
    public final String addPictureData(byte[] bArr, PictureType pictureType) {
        // Returns whatever XWPFSignatureLine.a yields for the target paragraph and the picture
        // bytes and type.
        return XWPFSignatureLine.a((XWPFParagraph) this.target, bArr, pictureType);
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2 = this.target;
        // Every branch takes the argument as j5. Kind 16 goes to a3.x, 17 to sdk.ad.b_2.r with an
        // AdLoadBridge target, and any other code to r7.e1.
        switch (this.type) {
            case 16:
                return com.applovin.impl.a3.x((com.applovin.impl.a3) obj2, (com.applovin.impl.j5) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.r((AdLoadBridge) obj2, (com.applovin.impl.j5) obj);
            default:
                return com.applovin.impl.r7.e1((com.applovin.impl.r7) obj2, (com.applovin.impl.j5) obj);
        }
    }

    @Override
    public final void configureReference(CTWorksheetSource cTWorksheetSource) {
        Object obj = this.target;
        // The target's class must follow the kind: 11 needs a Name, 12 a Table, and every other
        // code an AreaReference. Each is passed with the worksheet source to a different XSSFSheet
        // helper.
        switch (this.type) {
            case 11:
                XSSFSheet.h((Name) obj, cTWorksheetSource);
                return;
            case 12:
                XSSFSheet.u((Table) obj, cTWorksheetSource);
                return;
            default:
                XSSFSheet.e((AreaReference) obj, cTWorksheetSource);
                return;
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Factory for the shadowed okhttp copy; for each call it returns what Util.a gives for the
        // stored listener and that call. The overload below does the same for the okhttp3 types.
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final okhttp3.EventListener create(okhttp3.Call call) {
        return _UtilJvmKt.b((okhttp3.EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        Object obj = this.target;
        // Only kind 0 reaches Uploader.c; any other code treats the target as a WorkInitializer,
        // and either result is returned to the critical-section caller.
        switch (this.type) {
            case 0:
                return Uploader.c((Uploader) obj);
            default:
                return WorkInitializer.a((WorkInitializer) obj);
        }
    }

    @Override
    public final void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        Object obj = this.target;
        // Kind 9 expects an XSLFTextParagraph target, and any other code expects a
        // java.util.function.Function. Both pass the properties and consumer on unchanged.
        switch (this.type) {
            case 9:
                XSLFTextParagraph.y((XSLFTextParagraph) obj, cTTextParagraphProperties, consumer);
                return;
            default:
                XSLFTextParagraph.o((java.util.function.Function) obj, cTTextParagraphProperties, consumer);
                return;
        }
    }

    @Override
    public final PaintStyle getPaint() {
        // Reads the fill paint on every call rather than at construction, so later fill changes on
        // the shape show up.
        return ((XSLFSimpleShape) this.target).getFillPaint();
    }

    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.f_2.b((com.applovin.impl.u4) this.target, initializationStatus, str);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        VipViewModel vipViewModel = (VipViewModel) this.target;
        // Any nonzero billingResult.a posts null to productsLiveData and stops, so observers see
        // null and no second query runs.
        if (billingResult.a != 0) {
            vipViewModel.productsLiveData.postValue(null);
            return;
        }
        List list = queryProductDetailsResult.a;
        BillingClient billingClient = vipViewModel.billingClient;
        // Builds a second query for a single product, id vip_lifetime of type inapp, wrapped in an
        // immutable one-item list.
        QueryProductDetailsParams.Builder builder = new QueryProductDetailsParams.Builder();
        QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
        productBuilder.a = "vip_lifetime";
        productBuilder.b = "inapp";
        builder.b(ImmutableList.of(productBuilder.a()));
        // Nothing is posted here. CallbackBridge2 receives the view model, the first result list
        // and kind 7, and is handed to billingClient.f with the built params.
        billingClient.f(builder.a(), new CallbackBridge2(vipViewModel, list, 7));
    }

    @Override
    public final void onRotationChanged(int i) {
        ((UseCase) this.target).onProviderRotationChanged(i);
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        // The target is itself a start-up callback; this one only relays to it.
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
        WeakHashMap map = WebViewCompat.a;
        // Posting through a Handler on the main looper delivers the result to the wrapped callback
        // on the main thread, whatever thread this runs on.
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable2(webViewStartUpCallback, webViewStartUpResult, 19));
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ads_mobile_sdk.ev0.a((ads_mobile_sdk.ev0) this.target, rewardItem);
    }

    @Override
    public final void onVideoTransformed(float f, float f2) {
        VideoContentView.b((VideoContentView) this.target, f, f2);
    }

    @Override
    public final Object then(Task task) {
        // The latch and the finished task both go to Utils.a, and its return becomes this
        // continuation's result.
        return Utils.a((CountDownLatch) this.target, task);
    }
}

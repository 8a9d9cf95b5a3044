/*
 * Acts as one of two things, depending on what the two untyped fields hold. As an API task, accept
 * sends a request to a bound service over a binder. As an ad-load callback, it forwards failures
 * to a callback and hands loaded ads to a coroutine. Each role reads the same two fields under
 * different casts, so the object must be built with values that match the role it is used in:
 * accept expects a request holder and an ApiFeatureRequest, the ad callbacks an AdLoadCallback3
 * and an AdView.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.concurrent.atomic.AtomicReference;

public final class AdLoadTask implements AdCallback, ApiTask {
    public final Object first;
    public final Object second;

    /**
     * The no-argument form fills the fields with a fresh AtomicReference and ExtensionMap.
     */
    public AdLoadTask() {
        this.first = new AtomicReference<>();
        this.second = new ExtensionMap<>();
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // checked exceptions from the binder call are rethrown unchanged
        try {
            AdRequestHolder adRequestHolder = (AdRequestHolder) this.first;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            ClientHolder clientHolder = (FeatureServiceClient) obj;
            // The adapter holds the TaskCompletionSource and goes over as the first binder, so it
            // is the only route back to the caller here.
            ModuleInstallCallbackAdapter moduleInstallCallbackAdapter = new ModuleInstallCallbackAdapter(adRequestHolder, taskCompletionSource);
            ServiceBinder3 serviceBinder3 = (ServiceProxy) clientHolder.getService();
            ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest) this.second;
            // The parcel is filled in the order the service reads it: the callback binder, then
            // the request, then a null binder, so these three writes must keep this order.
            Parcel data = serviceBinder3.obtainParcel();
            ParcelWriter.writeBinder(data, moduleInstallCallbackAdapter);
            ParcelWriter.writeParcelable(data, apiFeatureRequest);
            ParcelWriter.writeBinder(data, null);
            serviceBinder3.transact(2, data);
        } catch (Throwable thrown) {
            // The original Throwable is rethrown as is, checked or not, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError2 adError2) {
        ((AdLoadCallback3) this.first).onAdFailedToLoad(adError2);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        // getClass() throws NullPointerException on a null ad before anything is scheduled.
        loadedAd.getClass();
        AdSdkState.INSTANCE.getClass();
        // The callback, ad and view go to the launched coroutine instead of the callback being
        // called directly on this thread.
        CoroutineLauncher.launch((WorkScope) ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).u.get(), null, null,
                new ads_mobile_sdk.md((AdLoadCallback3) this.first, loadedAd, (AdView) this.second, null), 3);
    }

    public AdLoadTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The unchecked cast lets a checked exception leave a method that declares none; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

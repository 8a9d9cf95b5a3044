/*
 * Runnable holding a target, an argument and a kind byte; run casts both objects to the types that
 * kind expects and performs one action. Kinds 0 to 4 cover a fullscreen ad activity call, an error
 * report for public key credential creation, a location handed to a consumer, an ad view call and
 * a menu adapter refresh; any other kind goes to an ad platform handler. The creator must pair
 * each kind with matching object types, or the casts fail with ClassCastException.
 */
package unnamed;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;

public final class KindDispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public KindDispatchRunnable(Object o2, Object obj, byte b2) {
        this.kind = b2;
        this.target = o2;
        this.argument = obj;
    }

    @Override
    public final void run() {
        byte b2 = this.kind;
        Object o2 = this.argument;
        Object o22 = this.target;
        switch (b2) {
            case 0:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) o22, (Long) o2);
                return;
            case 1:
                CredentialProviderCreatePublicKeyCredentialController controller = (CredentialProviderCreatePublicKeyCredentialController) o22;
                // Case 1 turns the JSONException into an encoding error sent to the controller's
                // callback, carrying the exception message.
                JSONException e = (JSONException) o2;
                CallbackFunction<CreateResponse, CreateFailure> callbackFunctionB = controller.f;
                // A missing callback is reported as an uninitialized property named callback, and
                // onError is not reached.
                if (callbackFunctionB == null) {
                    Assertions.throwUninitialized("callback");
                    throw null;
                }
                callbackFunctionB.onError(new DomCreateFailure(new EncodingDomError(), e.getMessage()));
                return;
            case 2:
                LocationManagerCompat.a((Consumer) o22, (Location) o2);
                return;
            case 3:
                MaxAdViewImpl.o((MaxAdViewImpl) o22, (com.applovin.impl.f3) o2);
                return;
            case 4:
                ProfileFragment.MenuAdapter adapter = (ProfileFragment.MenuAdapter) o22;
                ProfileFragment.MenuItem2[] newItems = (ProfileFragment.MenuItem2[]) o2;
                ArrayList arrayList = adapter.items;
                // The list is cleared and refilled from the new array, then the whole adapter is
                // notified because any position may have changed.
                arrayList.clear();
                arrayList.addAll(Arrays.asList(newItems));
                adapter.notifyDataSetChanged();
                return;
            // Every kind other than 0 to 4 lands here.
            default:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) o22, (com.vungle.ads.internal.network.w) o2);
                return;
        }
    }
}

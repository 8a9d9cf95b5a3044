/*
 * Holds four captured values and, whenever one of its five listener callbacks fires, forwards them
 * with the callback's own arguments to a single static helper. Each callback casts the four
 * untyped fields to the types its target expects. An instance therefore only works through the
 * callback whose casts match what the constructor received, and any other non-null mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.applovin.impl.u;
import com.applovin.impl.u2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;

public final class AdCallbackBridge implements OnFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d_2.c_2, com.applovin.impl.d_2.b_2, u2.a_2
{
    /**
     * The captured values are kept untyped, and their meaning depends on the callback served. For
     * example, first is the credential provider for onFailure but a consent helper for
     * onConsentFormLoadSuccess.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AdCallbackBridge(Object object, Object object2, Object object3, Object object4) {
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    /**
     * The incoming Activity is cast to MaxDebuggerAdUnitDetailActivity before forwarding, so any
     * other Activity subclass fails the cast.
     */
    @Override public void a(Activity activity)
    {
        com.applovin.impl.l.b((com.applovin.impl.t2)this.first, (com.applovin.impl.n)this.second, (com.applovin.impl.o)this.third, (com.applovin.impl.sdk.l)this.fourth, (MaxDebuggerAdUnitDetailActivity)activity);
    }

    /**
     * The exception goes last, after the provider, cancellation signal, executor and credential
     * callback captured at construction.
     */
    @Override
    public final void onFailure(final Exception ex) {
        CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl)this.first, (CancellationSignal)this.second, (Executor)this.third, (CredentialManagerCallback)this.fourth, ex);
    }

    /**
     * The FormError handed to the helper is the one captured at construction; only the loaded form
     * comes from this call.
     */
    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.e((com.applovin.impl.privacy.cmp.a_2)this.first, (com.applovin.impl.privacy.cmp.a_2.a_3)this.second, (FormError)this.third, (com.applovin.impl.m0)this.fourth, consentForm);
    }

    /**
     * This is one of two overloads named a, told apart by parameter types; it appends the ad and
     * text after the four captured values.
     */
    @Override public void a(final com.applovin.impl.sdk.ad.b_2 ad, final String text)
    {
        com.applovin.impl.sdk.e_2.a((com.applovin.impl.sdk.e_2)this.first, (com.applovin.impl.sdk.e_2.a_2)this.second, (com.applovin.impl.sdk.d_2.a_2)this.third, (u)this.fourth, ad, text);
    }

    /**
     * This overload appends the item and detail last, matching the parameter order of the static
     * l.a helper.
     */
    @Override public void a(final com.applovin.impl.l2 item, final com.applovin.impl.t2 detail)
    {
        com.applovin.impl.l.a((com.applovin.impl.l)this.first, (com.applovin.impl.sdk.l)this.second, (com.applovin.impl.n)this.third, (com.applovin.impl.o)this.fourth, item, detail);
    }
}

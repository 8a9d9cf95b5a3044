/*
 * Defers one of seventeen operations on a stored target object behind the Callable interface, with
 * `kind` selecting the operation. Some cases forward to a static or instance method of the
 * target's type. Others wrap a WebView boundary interface in the matching androidx.webkit
 * implementation object. The target is cast to the type the selected case expects, so kind and
 * target must be paired by the creator.
 */
package unnamed;

import ads_mobile_sdk.aa3;
import ads_mobile_sdk.fz2;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.concurrent.Callable;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableCallable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class BoundaryCallable implements Callable {
    /**
     * Values 0 to 15 each select a fixed case; any other value, including negative ones, falls to
     * the default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the selected case casts to, or call() throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, which is the reverse of the field order.
     */
    public BoundaryCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Callables.d(obj);
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            case 2:
                return Failable.p((FailableCallable) obj);
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations) obj);
            case 4:
                return Functions.o((Functions.FailableCallable) obj);
            case 5:
                // Cases 5 and 7 pass the boundary object to the wrapper's constructor.
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) obj;
                return new JavaScriptReplyProxyImpl(jsReplyProxyBoundaryInterface);
            case 6:
                WebViewNavigationBoundaryInterface webViewNavigationBoundaryInterface = (WebViewNavigationBoundaryInterface) obj;
                // Cases 6 and 9 build the wrapper with its no-argument constructor and then assign
                // the boundary object to its field.
                NavigationImpl navigationImpl = new NavigationImpl();
                navigationImpl.a = webViewNavigationBoundaryInterface;
                return navigationImpl;
            case 7:
                WebViewPageBoundaryInterface webViewPageBoundaryInterface = (WebViewPageBoundaryInterface) obj;
                return new PageImpl(webViewPageBoundaryInterface);
            case 8:
                return UnclosedAdDetector.b((UnclosedAdDetector) obj);
            case 9:
                WebViewRendererBoundaryInterface webViewRendererBoundaryInterface = (WebViewRendererBoundaryInterface) obj;
                WebViewRenderProcessImpl webViewRenderProcessImpl = new WebViewRenderProcessImpl();
                webViewRenderProcessImpl.a = webViewRendererBoundaryInterface;
                return webViewRenderProcessImpl;
            case 10:
                return ((aa3) obj).b();
            case 11:
                return ((ads_mobile_sdk.cj0) obj).b();
            case 12:
                return ((ads_mobile_sdk.dp0) obj).c();
            case 13:
                return ((fz2) obj).d();
            case 14:
                // Narrows the result of get() with a cast, so a result of another type throws here
                // rather than later.
                return (ads_mobile_sdk.fi) ((ads_mobile_sdk.ge1) obj).get();
            case 15:
                return ((ads_mobile_sdk.re) obj).b();
            default:
                return ((ads_mobile_sdk.ri0) obj).c();
        }
    }
}

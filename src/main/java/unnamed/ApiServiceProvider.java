/*
 * Lazily builds and caches two TranslateApiService clients through RetrofitServiceManager for the
 * same base URL; they differ only in the timeout argument, 15 or 120. Each getter builds its
 * client on the first call, using a fresh interceptor chain made from the caller's application
 * context, and returns the cached instance after that. Both getters lock on the class, so
 * concurrent first calls build at most one client of each kind.
 */
package unnamed;

import android.content.Context;

import com.mg.base.http.RetrofitServiceManager;
import com.pelvalix.translate.google.api.TranslateApiService;
import com.pelvalix.translate.google.api.interceptor.JwtInterceptor;

import okhttp3.Interceptor;

public final class ApiServiceProvider {
    public static TranslateApiService shortTimeoutService;
    public static TranslateApiService longTimeoutService;

    /**
     * The chain is built in a fixed order: app-check token, request headers, device info, JWT,
     * then auth. Only the application context reaches the interceptors, so an Activity passed in
     * is not held by them.
     */
    public static Interceptor[] createInterceptors(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppCheckTokenInterceptor appCheckTokenInterceptor = new AppCheckTokenInterceptor();
        RequestHeaderInterceptor requestHeaderInterceptor = new RequestHeaderInterceptor();
        DeviceInfoInterceptor deviceInfoInterceptor = new DeviceInfoInterceptor(applicationContext);
        JwtInterceptor contextInterceptor = new JwtInterceptor();
        // The JWT interceptor gets its context through a field instead of its constructor, so it
        // has to be set here, before the array is handed out.
        contextInterceptor.context = applicationContext;
        return new Interceptor[]{appCheckTokenInterceptor, requestHeaderInterceptor, deviceInfoInterceptor, contextInterceptor, new AuthInterceptor(applicationContext)};
    }

    /**
     * The static synchronized modifier already holds the class lock, so the inner block re-enters
     * the same monitor. The context matters only on the first call; later calls return the cached
     * client whatever context is passed.
     */
    public static synchronized TranslateApiService getShortTimeoutService(Context context) {
        TranslateApiService translateApiService;
        synchronized (ApiServiceProvider.class) {
            if (shortTimeoutService == null) {
                shortTimeoutService = RetrofitServiceManager.getInstance().createWithInterceptors("https://api2.backend.example/", TranslateApiService.class, createInterceptors(context), 15);
            }
            translateApiService = shortTimeoutService;
        }
        return translateApiService;
    }
    /**
     * Works like the short-timeout getter, but passes 120 as the timeout argument and fills its
     * own cache field.
     */
    public static synchronized TranslateApiService getLongTimeoutService(Context context) {
        TranslateApiService translateApiService;
        synchronized (ApiServiceProvider.class) {
            if (longTimeoutService == null) {
                longTimeoutService = RetrofitServiceManager.getInstance().createWithInterceptors("https://api2.backend.example/", TranslateApiService.class, createInterceptors(context), 120);
            }
            translateApiService = longTimeoutService;
        }
        return translateApiService;
    }

}

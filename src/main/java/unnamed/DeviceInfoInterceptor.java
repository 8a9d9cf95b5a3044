/*
 * Rewrites each outgoing OkHttp request before passing it down the chain. The context it holds is
 * used only to read the device id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.mg.base.BaseUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the device id and the Android version to each call. */
public final class DeviceInfoInterceptor implements Interceptor {
    public final Context context;

    public DeviceInfoInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // OkHttp's header() replaces any value already set under the same name, so each call
        // carries one X-Device-Id and one X-Os-Version.
        return chain.proceed(chain.request().newBuilder()
                .header("X-Device-Id", BaseUtils.getPhoneId(context))
                .header("X-Os-Version", String.valueOf(Build.VERSION.SDK_INT))
                .build());
    }
}

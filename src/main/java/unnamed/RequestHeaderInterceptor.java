package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the app's channel and version headers (the ones the signed requests carry) to each call. */
public final class RequestHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("X-App-Channel", "guangwang")
                .header("X-App-Version", String.valueOf(376))
                .build());
    }
}

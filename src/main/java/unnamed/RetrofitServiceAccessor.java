/*
 * Binds a service manager and a URL so that applying the function builds, through the manager's
 * static factory methods, a client for code 0, a service for code 1 or a Retrofit instance for any
 * other code.
 */
package unnamed;

import com.mg.base.http.RetrofitServiceManager;

import java.util.function.Function;

public final class RetrofitServiceAccessor implements Function {

    public final int type;

    public final RetrofitServiceManager manager;
    public final String url;

    public RetrofitServiceAccessor(RetrofitServiceManager retrofitServiceManager, String str, int i) {
        this.type = i;
        this.manager = retrofitServiceManager;
        this.url = str;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a String or the cast throws. The URL passed on is the one
                // captured at construction.
                String str = (String) obj;
                return RetrofitServiceManager.createClient(this.manager, this.url);
            case 1:
                String str2 = (String) obj;
                return RetrofitServiceManager.createService(this.manager, this.url);
            default:
                String str3 = (String) obj;
                return RetrofitServiceManager.createRetrofit(this.manager, this.url);
        }
    }
}

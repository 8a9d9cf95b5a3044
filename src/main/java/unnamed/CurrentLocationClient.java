/*
 * Location API client: getCurrentLocation wraps the request in a TranslateRetryListener, tags the
 * call with feature code 2415, and runs it through the inherited runTaskCall, returning the Task
 * that the base class produces.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.Task;

public final class CurrentLocationClient extends Tasks2 implements CurrentLocationProvider {
    public static final ServiceApi API;

    static {
        ServiceApi.ClientKey key = new ServiceApi.ClientKey();
        // Created once when the class loads, with a fresh client key and a MapClientFactory;
        // instances receive it through the constructor.
        API = new ServiceApi("LocationServices.API", new MapClientFactory(), key);
    }

    public CurrentLocationClient(Context context, ServiceApi api, ServiceApi.ApiOptions options, Tasks2.Settings builder) {
        super(context, api, options, builder);
    }

    @Override
    public final Task getCurrentLocation(CurrentLocationRequest request) {
        FeatureTaskCall.Builder task = FeatureTaskCall.builder();
        task.holder = new TranslateRetryListener(request);
        task.featureCode = 2415;
        return runTaskCall(0, task.build());
    }
}

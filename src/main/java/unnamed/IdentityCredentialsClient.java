/*
 * Client exposing createCredential and getCredential, each returning a Task. The shared API object
 * is built once in the static block from a new client key and an anonymous builder that creates
 * the bq3 connection. Each call fills a v77 builder with a Feature array, a callback wrapping the
 * request and a numeric id, then passes the built call to c.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.tasks.Task;

public final class IdentityCredentialsClient extends pf3<dl.d.c> {
    public static final dl<dl.d.c> API;

    static {
        dl.g clientKey = new dl.g<>();
        dl.a clientBuilder = new dl.a<bq3, dl.d.c>() {
            @Override
            public final dl.f b(Context context, Looper looper, b51 settings, Object obj, l59 listener, l59 otherListener) {
                dl.d.c apiOptions = (dl.d.c) obj;
                // getClass on each argument rejects a null context, looper or options with
                // NullPointerException before bq3 is built.
                context.getClass();
                looper.getClass();
                apiOptions.getClass();
                return new bq3(context, looper, 352, settings, listener, otherListener);
            }
        };
        API = new dl<>("IdentityCredentials.API", clientBuilder, clientKey);
    }

    public final Task<CreateCredentialHandle> createCredential(CreateCredentialRequest e) {
        v77.a taskBuilder = v77.a();
        taskBuilder.c = new Feature[]{cab.c};
        taskBuilder.a = new wza(e);
        taskBuilder.d = 32704;
        // The first argument to c is 1 here and 0 in getCredential. The returned task is
        // null-checked before it is returned.
        Task task = c(1, taskBuilder.a());
        task.getClass();
        return task;
    }

    public final Task<PendingGetCredentialHandle> getCredential(GetCredentialRequest e) {
        v77.a taskBuilder = v77.a();
        taskBuilder.c = new Feature[]{cab.a};
        taskBuilder.a = new av(e);
        taskBuilder.d = 32701;
        Task task = c(0, taskBuilder.a());
        task.getClass();
        return task;
    }

    public IdentityCredentialsClient(Context context, dl api, dl.d options, pf3.a settings) {
        super(context, api, options, settings);
    }

}

/*
 * One class serving three roles, where the meaning of store is fixed by the constructor used.
 * Built from a Context, it is the process-wide language lookup: store is a HashMap whose key 1
 * holds a LanguageCatalog, and getLanguages and findLanguage read that entry. Built from an
 * Object, store is either TelemetryData that accept sends to a remote telemetry service, or a
 * thread name that supply uses to start a handler thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.pelvalix.translate.google.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import com.mg.translation.language.LanguageVO;

public final class LanguageRepository implements ApiTask, ValueSupplier2 {
    public static volatile LanguageRepository instance;

    /**
     * Throws any Throwable unchanged, checked ones included. The generic cast lets accept avoid
     * declaring or wrapping them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    public final Object store;

    @Override // unnamed.ApiTask
    public void accept(Object serviceClient, Object taskSource) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) taskSource;
            RemoteServiceClient client = (TelemetryServiceClient) serviceClient;
            ApiSpec api = TelemetryClient.API;
            RemoteProxy service = (TelemetryServiceProxy) client.getService();
            TelemetryData data = (TelemetryData) this.store;
            // The parcel is recycled in finally even when transact throws. The task result is set
            // only after a transact that did not throw.
            Parcel parcel = service.obtainData();
            ParcelWriter.writeParcelable(parcel, data);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the
                // remote side, and no reply parcel is needed.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.ValueSupplier2
    public Object supply() {
        // Each call starts a new thread named by store. The value 10 is
        // Process.THREAD_PRIORITY_BACKGROUND.
        HandlerThread handlerThread = new HandlerThread((String) this.store, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }


    public LanguageRepository(Context context) {
        this.store = new HashMap();
        context.getApplicationContext();
        LanguageCatalog catalog = new LanguageCatalog();
        new HashSet();
        new HashMap();
        ((HashMap) this.store).put(1, catalog);
    }
    public LanguageVO findLanguage(String languageCode) {
        // Null, empty, "Auto" and unknown codes all fall through to a freshly built Auto entry.
        // For example, "xx" with no matching language returns Auto.
        if (languageCode != null && !languageCode.isEmpty() && !"Auto".equals(languageCode)) {
            List<LanguageVO> list = getLanguages();
            if (list != null) {
                for (LanguageVO language : list) {
                    if (languageCode.equals(language.code)) {
                        return language;
                    }
                }
            }
        }
        return new LanguageVO("Auto", R.string.language_Auto, "auto");
    }

    public LanguageRepository(Object obj) {
        this.store = obj;
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the lock.
     */
    public static LanguageRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguageRepository.class) {
                if (instance == null) {
                    instance = new LanguageRepository(context);
                }
            }
        }
        return instance;
    }
    public List getLanguages() {
        // This works only on instances built from a Context. It returns null when key 1 is absent.
        LanguageProvider provider = (LanguageProvider) ((HashMap) this.store).get(1);
        if (provider != null) {
            return provider.get();
        }
        return null;
    }
}

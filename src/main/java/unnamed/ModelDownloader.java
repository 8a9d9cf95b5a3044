/*
 * Asks a model host for a download URL for the given model key, identifying the device by its
 * phone id and country code, and wraps a usable answer in DownloadInfo. The request blocks the
 * calling thread for up to six seconds, so it belongs off the main thread. A missing phone id, an
 * unsuccessful reply, an empty URL or any throwable each yield null.
 */
package unnamed;

import io.reactivex.Single;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.http.HttpResult;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.model.ModelDownloadApi;
import com.mg.translation.http.result.ModelDownloadUrlResult;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public final class ModelDownloader {

    public static DownloadInfo fetchDownloadInfo(Context context, String modelKey) {
        context = context.getApplicationContext();
        try {
            String phoneId = BaseUtils.getPhoneId(context);
            if (TextUtils.isEmpty(phoneId)) {
                return null;
            }

            Observable<HttpResult<ModelDownloadUrlResult>> call =
                    RetrofitServiceManager.getInstance()
                            .createAi("https://api.model-host.example/", ModelDownloadApi.class)
                            .downloadUrl(phoneId, modelKey, getCountryCode(context));
            // blockingFirst waits for the first emission, and after six seconds the timeout makes
            // it throw; the catch then turns that into null.
            HttpResult<ModelDownloadUrlResult> body = call.timeout(6, TimeUnit.SECONDS).blockingFirst();

            if (body != null && body.isSuccess() && body.getData() != null) {
                ModelDownloadUrlResult result = body.getData();
                if (!TextUtils.isEmpty(result.getUrl())) {
                    // Any status other than fallback, compared ignoring case, counts as primary,
                    // and a null status does too: "FALLBACK" gives false, "ok" gives true.
                    boolean isPrimary = !"fallback".equalsIgnoreCase(result.getStatus());

                    result.getStatus();
                    result.getExpiresAt();
                    TextUtils.isEmpty(result.getBackupUrl());

                    return new DownloadInfo(result.getUrl(), result.getBackupUrl(), isPrimary);
                }
                result.getStatus();
            } else if (body != null) {
                body.getCode();
                body.getMessage();
            }
        } catch (Throwable t) {
            t.getMessage();
        }
        return null;
    }

    public static final class DownloadInfo {
        public final String url;
        public final boolean primary;
        public final String backupUrl;

        public DownloadInfo(String url, String backupUrl, boolean primary) {
            this.url = url;
            this.primary = primary;
            // An empty backup URL is stored as null, so callers need only a null check.
            this.backupUrl = TextUtils.isEmpty(backupUrl) ? null : backupUrl;
        }
    }

    /**
     * Tries the SIM country first, then the network country, then the default locale's country,
     * each upper-cased with Locale.ROOT: a SIM iso "de" gives "DE". An exception while reading
     * telephony data falls through to the locale, and the result can be an empty string.
     */
    public static String getCountryCode(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String iso = tm.getSimCountryIso();
                if (!TextUtils.isEmpty(iso)) return iso.toUpperCase(Locale.ROOT);

                iso = tm.getNetworkCountryIso();
                if (!TextUtils.isEmpty(iso)) return iso.toUpperCase(Locale.ROOT);
            }
        } catch (Throwable ignored) {}

        String country = Locale.getDefault().getCountry();
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }
}

/*
 * Sends TelemetryData through a remote API registered under the name "ClientTelemetry.API". Each
 * sendTelemetryData call builds one remote call that requires the TELEMETRY feature.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends Tasks2 {

    public static final ApiDefinition API;

    static {
        ApiDefinition.Key key = new ApiDefinition.Key<>();
        ClientBuilder builder = new ClientBuilder();
        API = new ApiDefinition<>("ClientTelemetry.API", builder, key);
    }

    public TelemetryClient(Context context, ApiDefinition api, ApiDefinition.Options options, Tasks2.Settings settings) {
        super(context, api, options, settings);
    }

    /**
     * The call turns off automatic resolution and carries the data inside a LanguageRepository
     * holder. The returned Task follows the doWrite submission.
     */
    public final Task<Void> sendTelemetryData(TelemetryData data) {
        RemoteCall.Builder builder = RemoteCall.builder();
        builder.features = new Feature[]{FeatureConstants.TELEMETRY};
        builder.autoResolve = false;
        builder.holder = new LanguageRepository(data);
        return doWrite(2, builder.build());
    }
}

/*
 * Bridges several callback interfaces onto one stored target whose type each method assumes:
 * onResponse treats it as a DeferredLinkRequest, onVideoItem as a WeakReference to an
 * SVGAImageView, get as a ValueProvider, and onSuccess and onFailure as a Continuation2. Calling a
 * method whose assumed type does not match the target ends in a ClassCastException. onResponse
 * handles a deferred deep link fetch: it checks status and error, marks the fetch done, parses the
 * JSON body, validates the link, and logs a _cmp campaign event and stores the link when valid.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多种回调接口的统一实现，按构造时传入的目标对象进行处理
 */
public final class NetworkCallbackHandler implements NetworkCallbacks.NetworkResponseListener, ValueProvider, ResultCallback2, ValueSupplier {
    public final Object target;

    public NetworkCallbackHandler() {
        // The no-argument form takes its target from ServiceLocator, typed as
        // SmallDisplaySizeQuirk.
        this.target = (SmallDisplaySizeQuirk) ServiceLocator.getInstance().get(SmallDisplaySizeQuirk.class);
    }

    public NetworkCallbackHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResponse(int i, Throwable error, byte[] response) {
        ContextHolder request = (DeferredLinkRequest) target;
        // 200, 204 and 304 are the accepted statuses; any other code logs a warning with the code
        // and error and returns.
        if (i != 200 && i != 204) {
            if (i == 304) {
                i = 304;
            } else {
                MeasurementLogger logger = ((MeasurementContext) request.context).logger;
                MeasurementContext.checkLogger(logger);
                logger.warnLog.log("Network Request for Deferred Deep Link failed. response, exception", i, error);
                return;
            }
        }
        // An accepted status with a non-null error skips parsing and ends in the failure warning
        // at the bottom.
        if (error == null) {
            MeasurementContext measurement = (MeasurementContext) request.context;
            SessionState sessionState = measurement.sessionState;
            ConfigRegistry config = measurement.config;
            MeasurementLogger logger = measurement.logger;
            DeepLinkHandler linkHandler = measurement.linkHandler;
            MeasurementContext.checkComponent(sessionState);
            // Set before the body is examined, so an empty, blank-link or unparsable response
            // still counts as fetched.
            sessionState.fetchedFlag.set(true);
            if (response != null && response.length != 0) {
                // Decoded with the platform default charset.
                String body = new String(response);
                try {
                    JSONObject json = new JSONObject(body);
                    // optString defaults to an empty string, so a missing deeplink key ends here
                    // just like an empty one; timestamp likewise defaults to 0.0.
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementContext.checkLogger(logger);
                        logger.infoLog.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String adSource = json.optString("gad_source", "");
                    double timestamp = json.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    MeasurementContext.checkComponent(linkHandler);
                    // Valid link: gbraid and gad_source go into the bundle only when non-empty,
                    // gclid always, even if empty, with _cis set to ddp. Link parameters are added
                    // only when the campaign flag is on and the app id is eligible; then the _cmp
                    // event is logged with origin auto and the link is stored with its timestamp.
                    if (linkHandler.isValidDeepLink(deepLink)) {
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid);
                        }
                        if (!TextUtils.isEmpty(adSource)) {
                            bundle.putString("gad_source", adSource);
                        }
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        ProviderHolder.initialize();
                        if (config.isEnabled(null, ConfigKeys2.DEFERRED_CAMPAIGN_FLAG) && DeepLinkHandler.isEligible(measurement.getAppState().getAppId())) {
                            linkHandler.addLinkParams(bundle, Uri.parse(deepLink), true);
                        }
                        EventLogger events = measurement.eventLogger;
                        MeasurementContext.checkService(events);
                        events.logEvent("auto", "_cmp", bundle);
                        linkHandler.storeDeepLink(deepLink, timestamp);
                        return;
                    }
                    // Invalid link: it is only logged, never stored, and a _cmp event is sent only
                    // under the same flag and eligibility check, carrying just the link parameters
                    // and _cis.
                    MeasurementContext.checkLogger(logger);
                    logger.warnLog.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    ProviderHolder.initialize();
                    if (config.isEnabled(null, ConfigKeys2.DEFERRED_CAMPAIGN_FLAG) && DeepLinkHandler.isEligible(measurement.getAppState().getAppId())) {
                        linkHandler.addLinkParams(bundle, Uri.parse(deepLink), false);
                        bundle.putString("_cis", "ddp");
                        EventLogger events = measurement.eventLogger;
                        MeasurementContext.checkService(events);
                        events.logEvent("auto", "_cmp", bundle);
                    }
                    return;
                } catch (JSONException e) {
                    MeasurementLogger errorLogger = measurement.logger;
                    MeasurementContext.checkLogger(errorLogger);
                    errorLogger.errorLog.log(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            MeasurementContext.checkLogger(logger);
            logger.infoLog.log("Deferred Deep Link response empty.");
            return;
        }
        MeasurementContext measurementContext = (MeasurementContext) request.context;
        MeasurementLogger failureLogger = measurementContext.logger;
        MeasurementContext.checkLogger(failureLogger);
        failureLogger.warnLog.log("Network Request for Deferred Deep Link failed. response, exception", i, error);
    }

    @Override
    public void onVideoItem(VideoItem videoItem) {
        // Only a weak reference is held, so if the view has been collected the item is dropped;
        // otherwise rendering is posted to run on the view's UI thread.
        SVGAImageView imageView = (SVGAImageView) ((WeakReference) target).get();
        if (imageView != null) {
            int i = SVGAImageView.m;
            imageView.post(new VideoRenderTask(imageView, videoItem));
        }
    }

    @Override
    public Object get() {
        // Each call wraps a fresh value from the target provider in a new ResultWrapper.
        return new ResultWrapper((ResultValue) ((ValueProvider) target).get());
    }

    @Override
    public void onFailure(Throwable error) {
        // A null error throws NullPointerException before the continuation is resumed; otherwise
        // it resumes with a FailureResult.
        Objects.requireNonNull(error);
        ((Continuation2) target).resumeWith(new Outcome.FailureResult(error));
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        // Success resumes with the raw string, not wrapped; a null result throws first.
        Objects.requireNonNull(str);
        ((Continuation2) target).resumeWith(str);
    }
}

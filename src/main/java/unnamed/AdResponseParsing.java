/*
 * Turns Mobile Ads SDK server JSON and native ad mappings into SDK value objects, and holds small
 * helpers for attestation links, measurement URLs, thread pools and format codes. The static
 * parsers handle bad input in three ways. parseAdResponse records the failure and returns null;
 * parseSafeBrowsing and parsePlayPrewarmOptions record it and fall back to defaults;
 * collectNativeAdSignals and appendMeasurementParams rethrow through sneakyThrow without declaring
 * checked exceptions. The instance members build a chain of keyed values: withValue wraps the
 * current object in a KeyedValueNode, and the base lookupValue answers null.
 */
package unnamed;

import ads_mobile_sdk.su1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Members that the shrinker merged into AdParsingUtils: Mobile Ads SDK internals (ad response
 * parsing, attestation, native ad signals), a WorkManager enqueue and a coroutine-context node.
 */
public abstract class AdResponseParsing {
    /**
     * Acts only on links whose method query parameter is attest. Every query parameter is copied
     * into a map and handed to runAttestation together with the mechanism parameter. Any exception
     * while reading the link or during the hand-off is swallowed, so a bad link simply ends the
     * call.
     */
    public static void handleAttestationUri(Uri uri) {
        HashMap<String, String> paramsMap;
        try {
            String method = uri.getQueryParameter("method");
            if (TextUtils.isEmpty(method)) {
                uri.toString();
                return;
            }
            // Any method other than attest returns quietly; equals is case-sensitive, so ATTEST
            // does not match.
            if (!method.equals("attest")) {
                return;
            }
            paramsMap = new HashMap<>();
            // For a repeated key getQueryParameter returns the first value, so later duplicates do
            // not reach the map.
            for (String key : uri.getQueryParameterNames()) {
                paramsMap.put(key, uri.getQueryParameter(key));
            }
        } catch (Exception e) {
            uri.toString();
            return;
        }
        try {
            String mechanismOrNull = paramsMap.get("mechanism");
            // The application context comes from ads_mobile_sdk.bk1.b.a. A failure here lands in
            // the catch below and ends the call without attestation.
            Context appContext = ((Context) ads_mobile_sdk.bk1.b.a).getApplicationContext();
            runAttestation(appContext, mechanismOrNull, new ads_mobile_sdk.lo(paramsMap));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Runs attestation only when all of these hold: the context is present, the mechanism name is
     * non-blank, a mechanism is registered under that name, its a() call returns true, and the
     * name is the one that builds a zs0. Every other path returns without passing lo on.
     * Exceptions are caught here and not rethrown.
     */
    public static void runAttestation(Context appContext, String mechanismOrNull, ads_mobile_sdk.lo lo) {
        try {
            if (appContext != null && mechanismOrNull != null && !mechanismOrNull.trim().isEmpty()) {
                // no.a(appContext) is called before no.d is read. The lookup uses mechanismOrNull
                // untrimmed, so a name with surrounding spaces passes the blank check but must
                // match with its spaces.
                ads_mobile_sdk.no.a(appContext);
                InstanceSource mechanism = (InstanceSource) ads_mobile_sdk.no.d.get(mechanismOrNull);
                if (mechanism != null && ((ads_mobile_sdk.at0) mechanism).a()) {
                    ads_mobile_sdk.zs0 metadataAttestationMechanism = null;
                    try {
                        // Putting the constant first keeps this check from throwing. Any other
                        // name leaves metadataAttestationMechanism null, and the method returns.
                        if ("FireTVFOSDAT".equals(mechanismOrNull)) {
                            metadataAttestationMechanism = new ads_mobile_sdk.zs0(appContext);
                        }
                    } catch (Exception e) {
                        "Error creating attestation mechanism: ".concat(mechanismOrNull);
                    }
                    if (metadataAttestationMechanism != null) {
                        // lo wraps the copied query parameters and is passed to the mechanism's
                        // a() call.
                        metadataAttestationMechanism.a(lo);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            "Error during attestation with mechanism: ".concat(mechanismOrNull);
        }
    }

    /**
     * Reads one ad entry of a response. Every field starts from a default, and each key of
     * jsonObject overwrites its own variable in a single pass, so key order does not matter and an
     * absent key keeps its default. The collected values go into one l2, with position passed
     * through unchanged. Any exception, such as a value of the wrong JSON type, drops the whole
     * entry: the message is recorded and null is returned, so callers must expect null.
     */
    public static ads_mobile_sdk.l2 parseAdResponse(JsonObject jsonObject, int position, AdParseContext parseContext) {
        ads_mobile_sdk.mk2 omidNone = ads_mobile_sdk.mk2.NONE;
        try {
            ArrayList renderers = new ArrayList<>();
            ArrayList clickUrls = new ArrayList<>();
            ArrayList impUrls = new ArrayList<>();
            ArrayList adLoadUrls = new ArrayList<>();
            ads_mobile_sdk.h2 impressionType = ads_mobile_sdk.h2.FORMAT_DEFAULT;
            ArrayList videoStartUrls = new ArrayList<>();
            ArrayList videoRewardUrls = new ArrayList<>();
            ArrayList videoCompleteUrls = new ArrayList<>();
            ArrayList fillUrls = new ArrayList<>();
            ArrayList adQualityUrls = new ArrayList<>();
            ArrayList nofillUrls = new ArrayList<>();
            ArrayList presentationUrls = new ArrayList<>();
            ArrayList presentationErrorUrls = new ArrayList<>();
            ArrayList manualTrackingUrls = new ArrayList<>();
            ArrayList containerSizes = new ArrayList<>();
            ArrayList adapters = new ArrayList<>();
            ArrayList adSizes = new ArrayList<>();
            // The data object sits in a ValueHolder so the AdapterNameResolver made after the loop
            // can read the final data value through it.
            ValueHolder dataHolder = new ValueHolder<>();
            dataHolder.value = new JsonObject();
            JsonObject debugSignals = new JsonObject();
            JsonObject extras = new JsonObject();
            // Default OMID settings when omid_settings is absent: media type 3 with the NONE type,
            // the session-service flag false, and an empty partner name and HTML.
            ads_mobile_sdk.si2 omidSettings = new ads_mobile_sdk.si2(3, omidNone, false, "", "");
            ads_mobile_sdk.k2 showableImpressionType = ads_mobile_sdk.k2.FORMAT_DEFAULT;
            JsonObject rtbNativeRequiredAssets = new JsonObject();
            ArrayList cacheHitUrls = new ArrayList<>();
            Bundle analyticsEventParams = Bundle.EMPTY;
            ads_mobile_sdk.jc3 safeBrowsing = new ads_mobile_sdk.jc3();
            JsonObject recursiveRequestParameters = new JsonObject();
            JsonObject responseInfoExtrasOverride = new JsonObject();
            String debugDialogString = "";
            String id = "";
            String requestId = "";
            String qdata = "";
            String backendQueryId = "";
            String transactionId = "";
            String validFromTimestamp = "";
            String ruleLineExternalId = "";
            String watermark = "";
            // Defaults kept when a key is absent include preload sort type 2, orientation -1, ad
            // type 1 and zero durations.
            int preloadSortType = 2;
            long presentationErrorTimeout = 0L;
            long renderTimeout = 0L;
            long postClickMonitoringDuration = 0L;
            double preloadSortValue = 0.0;
            ads_mobile_sdk.jd adEventValue = null;
            String contentUrl = null;
            ads_mobile_sdk.af1 ad = null;
            String parallelKey = null;
            JsonArray recursiveSignalCollection = null;
            ads_mobile_sdk.c93 rewards = null;
            ads_mobile_sdk.fe2 offlineAdConfig = null;
            ads_mobile_sdk.ls3 swipeableInterstitialConfig = null;
            ads_mobile_sdk.jr2 playPrewarmOptions = null;
            ads_mobile_sdk.vc2 networkPingConfig = null;
            String postClickInteractionLabel = null;
            String postClickMacroedParams = null;
            String baseCreativeConversionUrl = null;
            boolean allowPubRenderedAttribution = false;
            boolean bufferClickUrlAsReadyToPing = false;
            boolean nativeRequiredAssetViewability = false;
            boolean enableLockScreenAd = false;
            boolean forceDisableHardwareAcceleration = false;
            int orientation = -1;
            boolean closableAreaDisabled = false;
            boolean collapsible = false;
            boolean customCloseBlocked = false;
            boolean enableOmid = false;
            boolean scrollAware = false;
            boolean renderSerially = false;
            boolean renderTestLabel = false;
            boolean analyticsLoggingEnabled = false;
            boolean testModeEnabled = false;
            boolean useThirdPartyContainerHeight = false;
            boolean hasSlots = false;
            boolean flowControl = false;
            boolean isConsent = false;
            int consentFormActionIdentifier = 0;
            int adType = 1;
            boolean adapterOnlyThirdPartyImpression = false;
            String activeView = "";
            String adapterResponseInfoKey = "";
            String adNetworkClassName = "";
            String adSourceName = "";
            String adSourceId = "";
            String adSourceInstanceName = "";
            String adSourceInstanceId = "";
            String allocationId = "";
            String bidResponse = "";
            boolean allowPubOwnedAdView = false;

            // Keys are compared with case-sensitive equals, and each key matches at most one
            // branch. A null key, or a key no branch names, only constructs an ads_mobile_sdk.e2
            // with that key before the loop continues.
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                if (key == null) {
                    new ads_mobile_sdk.e2(key, (byte) 0);
                } else if (key.equals("ad_source_instance_name")) {
                    adSourceInstanceName = value.getAsString();
                } else if (key.equals("debug_signals")) {
                    debugSignals = value.getAsJsonObject();
                } else if (key.equals("omid_settings")) {
                    JsonObject omidJson = value.getAsJsonObject();
                    // The raw media_type is remapped: 0 becomes 2, 1 stays 1, and any other value,
                    // -1 included, becomes 3. For example, media_type 0 gives mediaType 2.
                    int mediaTypeValue = su1.a(omidJson, "media_type", -1);
                    int mediaType;
                    if (mediaTypeValue != 0) {
                        if (mediaTypeValue != 1) {
                            mediaType = 3;
                        } else {
                            mediaType = 1;
                        }
                    } else {
                        mediaType = 2;
                    }
                    ads_mobile_sdk.mk2 omidType;
                    // The remapped value picks the OMID type through MediaTypeMappings.VALUES: an
                    // entry of 1 keeps NONE, and any other entry selects JAVASCRIPT.
                    switch (MediaTypeMappings.VALUES[IntEnumSupport.ordinalOf(mediaType)]) {
                        case 1:
                            omidType = omidNone;
                            break;
                        default:
                            omidType = ads_mobile_sdk.mk2.JAVASCRIPT;
                            break;
                    }
                    boolean jsSessionServiceEnabled = su1.a(omidJson, "javascript_session_service_enabled", true);
                    String partnerName = su1.a(omidJson, "omid_partner_name", "");
                    String omidHtml = su1.a(omidJson, "omid_html", "");
                    omidSettings = new ads_mobile_sdk.si2(mediaType, omidType, jsSessionServiceEnabled, partnerName,
                            omidHtml);
                } else if (key.equals("offline_ad_config")) {
                    offlineAdConfig = ResponseParsers.parseOfflineAdConfig(value.getAsJsonObject());
                } else if (key.equals("swipeable_interstitial_ad_config")) {
                    swipeableInterstitialConfig = SwipeableConfigParser.parse(value.getAsJsonObject());
                } else if (key.equals("is_consent")) {
                    isConsent = value.getAsBoolean();
                } else if (key.equals("presentation_urls")) {
                    // Each URL list is built the same way: the elements are read as strings and
                    // the parsed Uri values are added in array order. An element that cannot be
                    // read as a string throws, which drops the whole entry.
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            presentationUrls.add(uri);
                        }
                    }
                } else if (key.equals("network_ping_config")) {
                    JsonElement strategyElement;
                    // A ping config is built only when the value is an object holding a
                    // ping_strategy object. Any other shape sets networkPingConfig back to null
                    // instead of failing.
                    if (value.isJsonObject()
                            && value.getAsJsonObject().has("ping_strategy")
                            && (strategyElement = value.getAsJsonObject().get("ping_strategy")).isJsonObject()) {
                        JsonObject strategy = strategyElement.getAsJsonObject();
                        int maxAttempts = su1.a(strategy, "max_attempts", 1);
                        int initialBackoffMs = su1.a(strategy, "initial_backoff_ms", 0);
                        boolean bufferAfterMaxAttempts = su1.a(strategy, "buffer_after_max_attempts", false);
                        double backoffMultiplier = 1.0;
                        // Reading the multiplier in its own try keeps a failure to this one field;
                        // otherwise the outer catch would discard the entire entry.
                        try {
                            backoffMultiplier = strategy.get("backoff_multiplier").getAsDouble();
                        } catch (Exception ignored) {
                            // Missing or malformed multiplier keeps the default.
                        }
                        ads_mobile_sdk.wc2 pingStrategy = new ads_mobile_sdk.wc2(maxAttempts, initialBackoffMs,
                                bufferAfterMaxAttempts, backoffMultiplier);
                        networkPingConfig = new ads_mobile_sdk.vc2(pingStrategy);
                    } else {
                        networkPingConfig = null;
                    }
                } else if (key.equals("play_prewarm_options")) {
                    // parsePlayPrewarmOptions decodes this block, and its extra_query_params is
                    // itself a JSON string.
                    playPrewarmOptions = parsePlayPrewarmOptions(value.getAsJsonObject());
                } else if (key.equals("parallel_key")) {
                    parallelKey = value.getAsString();
                } else if (key.equals("ad_source_name")) {
                    adSourceName = value.getAsString();
                } else if (key.equals("post_click_lifecycle_interaction_macroed_params")) {
                    postClickMacroedParams = value.getAsString();
                } else if (key.equals("preload_sort_type")) {
                    preloadSortType = PreloadSortTypes.fromValue(value.getAsInt());
                } else if (key.equals("backend_query_id")) {
                    backendQueryId = value.getAsString();
                } else if (key.equals("nofill_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            nofillUrls.add(uri);
                        }
                    }
                } else if (key.equals("enable_lock_screen_ad")) {
                    enableLockScreenAd = value.getAsBoolean();
                } else if (key.equals("post_click_lifecycle_interaction_label")) {
                    postClickInteractionLabel = value.getAsString();
                } else if (key.equals("is_custom_close_blocked")) {
                    customCloseBlocked = value.getAsBoolean();
                } else if (key.equals("orientation")) {
                    orientation = parseOrientation(value.getAsString());
                } else if (key.equals("enable_omid")) {
                    enableOmid = value.getAsBoolean();
                } else if (key.equals("buffer_click_url_as_ready_to_ping")) {
                    bufferClickUrlAsReadyToPing = value.getAsBoolean();
                } else if (key.equals("showable_impression_type")) {
                    showableImpressionType = ShowableImpressionTypes.fromValue(value.getAsInt());
                } else if (key.equals("ad_sizes")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        ads_mobile_sdk.s2 size = ResponseParsers.parseAdSize(element.getAsJsonObject());
                        if (size != null) {
                            adSizes.add(size);
                        }
                    }
                } else if (key.equals("adapters")) {
                    // Adapter entries are plain strings here; after the loop, AdapterNameResolver
                    // rewrites them in place.
                    for (JsonElement element : value.getAsJsonArray()) {
                        String adapterId = element.getAsString();
                        if (adapterId != null) {
                            adapters.add(adapterId);
                        }
                    }
                } else if (key.equals("test_mode_enabled")) {
                    testModeEnabled = value.getAsBoolean();
                } else if (key.equals("extras")) {
                    extras = value.getAsJsonObject();
                } else if (key.equals("ad_event_value")) {
                    adEventValue = ResponseParsers.parseAdEventValue(value.getAsJsonObject());
                } else if (key.equals("allow_pub_rendered_attribution")) {
                    allowPubRenderedAttribution = value.getAsBoolean();
                } else if (key.equals("presentation_error_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            presentationErrorUrls.add(uri);
                        }
                    }
                } else if (key.equals("ad_type")) {
                    String upperCase = value.getAsString().toUpperCase(Locale.ROOT);
                    adType = AdTypes.fromName(upperCase);
                } else if (key.equals("is_scroll_aware")) {
                    scrollAware = value.getAsBoolean();
                } else if (key.equals("fill_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            fillUrls.add(uri);
                        }
                    }
                } else if (key.equals("allocation_id")) {
                    allocationId = value.getAsString();
                } else if (key.equals("ad_quality_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            adQualityUrls.add(uri);
                        }
                    }
                } else if (key.equals("video_complete_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            videoCompleteUrls.add(uri);
                        }
                    }
                } else if (key.equals("active_view")) {
                    // active_view keeps the raw JSON text of the value through toString, so an
                    // object stays serialized instead of throwing as getAsString would.
                    activeView = value.toString();
                } else if (key.equals("valid_from_timestamp")) {
                    validFromTimestamp = value.getAsString();
                } else if (key.equals("ad_source_instance_id")) {
                    adSourceInstanceId = value.getAsString();
                } else if (key.equals("click_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            clickUrls.add(uri);
                        }
                    }
                } else if (key.equals("safe_browsing")) {
                    safeBrowsing = parseSafeBrowsing(value.getAsJsonObject());
                } else if (key.equals("imp_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            impUrls.add(uri);
                        }
                    }
                } else if (key.equals("rtb_native_required_assets")) {
                    rtbNativeRequiredAssets = value.getAsJsonObject();
                } else if (key.equals("render_timeout_ms")) {
                    // Millisecond counts from the JSON become durations through DurationFactory;
                    // for example, render_timeout_ms 500 becomes a 500 ms duration.
                    renderTimeout = DurationFactory.fromInt(value.getAsInt(), DurationUnitType.MILLISECONDS);
                } else if (key.equals("content_url")) {
                    contentUrl = value.getAsString();
                } else if (key.equals("force_disable_hardware_acceleration")) {
                    forceDisableHardwareAcceleration = value.getAsBoolean();
                } else if (key.equals("watermark")) {
                    watermark = value.getAsString();
                } else if (key.equals("native_required_asset_viewability")) {
                    nativeRequiredAssetViewability = value.getAsBoolean();
                } else if (key.equals("ad")) {
                    ad = AdParser.parse(value.getAsJsonObject(), parseContext);
                    JsonObject adData = ad.d;
                    JsonArray slots;
                    // hasSlots is true only when the parsed ad's data object has a slots array
                    // with at least one element.
                    hasSlots = adData != null && (slots = su1.e(adData, "slots")) != null && slots.size() > 0;
                } else if (key.equals("id")) {
                    id = value.getAsString();
                } else if (key.equals("data")) {
                    dataHolder.value = value.getAsJsonObject();
                } else if (key.equals("request_id")) {
                    requestId = value.getAsString();
                } else if (key.equals("render_test_label")) {
                    renderTestLabel = value.getAsBoolean();
                } else if (key.equals("qdata")) {
                    qdata = value.getAsString();
                } else if (key.equals("ad_load_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            adLoadUrls.add(uri);
                        }
                    }
                } else if (key.equals("is_closable_area_disabled")) {
                    closableAreaDisabled = value.getAsBoolean();
                } else if (key.equals("consent_form_action_identifier")) {
                    consentFormActionIdentifier = value.getAsInt();
                } else if (key.equals("presentation_error_timeout_ms")) {
                    presentationErrorTimeout = DurationFactory.fromInt(value.getAsInt(), DurationUnitType.MILLISECONDS);
                } else if (key.equals("debug_dialog_string")) {
                    debugDialogString = value.getAsString();
                } else if (key.equals("response_info_extras_override")) {
                    responseInfoExtrasOverride = su1.a(value);
                    // A null result is replaced by an empty object, so l2 does not receive null
                    // for this field.
                    if (responseInfoExtrasOverride == null) {
                        responseInfoExtrasOverride = new JsonObject();
                    }
                } else if (key.equals("container_sizes")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        ads_mobile_sdk.s2 size = ResponseParsers.parseAdSize(element.getAsJsonObject());
                        if (size != null) {
                            containerSizes.add(size);
                        }
                    }
                } else if (key.equals("impression_type")) {
                    impressionType = ImpressionTypes.fromValue(value.getAsInt());
                } else if (key.equals("analytics_event_name_to_parameters_map")) {
                    analyticsEventParams = su1.b(value.getAsJsonObject());
                } else if (key.equals("transaction_id")) {
                    transactionId = value.getAsString();
                } else if (key.equals("rewards")) {
                    rewards = ResponseParsers.parseRewards(value);
                } else if (key.equals("adapter_response_info_key")) {
                    adapterResponseInfoKey = value.getAsString();
                } else if (key.equals("cache_hit_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            cacheHitUrls.add(uri);
                        }
                    }
                } else if (key.equals("preload_sort_value")) {
                    preloadSortValue = value.getAsDouble();
                } else if (key.equals("base_creative_conversion_url")) {
                    baseCreativeConversionUrl = value.getAsString();
                } else if (key.equals("allow_pub_owned_ad_view")) {
                    allowPubOwnedAdView = value.getAsBoolean();
                } else if (key.equals("recursive_request_parameters")) {
                    recursiveRequestParameters = value.getAsJsonObject();
                } else if (key.equals("is_collapsible")) {
                    collapsible = value.getAsBoolean();
                } else if (key.equals("ad_source_id")) {
                    adSourceId = value.getAsString();
                } else if (key.equals("post_click_lifecycle_monitoring_duration_ms")) {
                    postClickMonitoringDuration = DurationFactory.fromInt(value.getAsInt(),
                            DurationUnitType.MILLISECONDS);
                } else if (key.equals("adapter_only_third_party_impression")) {
                    adapterOnlyThirdPartyImpression = value.getAsBoolean();
                } else if (key.equals("bid_response")) {
                    bidResponse = value.getAsString();
                } else if (key.equals("video_start_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            videoStartUrls.add(uri);
                        }
                    }
                } else if (key.equals("ad_network_class_name")) {
                    adNetworkClassName = value.getAsString();
                } else if (key.equals("video_reward_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            videoRewardUrls.add(uri);
                        }
                    }
                } else if (key.equals("use_third_party_container_height")) {
                    useThirdPartyContainerHeight = value.getAsBoolean();
                } else if (key.equals("renderers")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        String renderer = element.getAsString();
                        if (renderer != null) {
                            renderers.add(renderer);
                        }
                    }
                } else if (key.equals("is_analytics_logging_enabled")) {
                    analyticsLoggingEnabled = value.getAsBoolean();
                } else if (key.equals("recursive_signal_collection")) {
                    // recursive_signal_collection stays null when absent, unlike the URL lists,
                    // which start as empty lists.
                    recursiveSignalCollection = value.getAsJsonArray();
                } else if (key.equals("rule_line_external_id")) {
                    ruleLineExternalId = value.getAsString();
                } else if (key.equals("manual_tracking_urls")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        Uri uri = Uri.parse(element.getAsString());
                        if (uri != null) {
                            manualTrackingUrls.add(uri);
                        }
                    }
                } else if (key.equals("render_serially")) {
                    renderSerially = value.getAsBoolean();
                } else if (key.equals("flow_control")) {
                    flowControl = value.getAsBoolean();
                } else {
                    // Unrecognized key
                    new ads_mobile_sdk.e2(key, (byte) 0);
                }
            }
            // This runs after the loop, so both conditions see their final values whatever the key
            // order. An impression type of THIRD_PARTY_SDK_CALLBACK, or ad type 4 together with
            // adapter_only_third_party_impression, forces the showable impression type to
            // THIRD_PARTY_SDK_CALLBACK, overriding any showable_impression_type that was sent.
            if (impressionType == ads_mobile_sdk.h2.THIRD_PARTY_SDK_CALLBACK
                    || (adType == 4 && adapterOnlyThirdPartyImpression)) {
                showableImpressionType = ads_mobile_sdk.k2.THIRD_PARTY_SDK_CALLBACK;
            }
            // Each adapter name is rewritten in place by an AdapterNameResolver holding
            // dataHolder. Doing this after the loop means it sees the final data object even when
            // data came after adapters in the JSON.
            adapters.replaceAll(new AdapterNameResolver(dataHolder));
            return new ads_mobile_sdk.l2(activeView, adapters, (JsonObject) dataHolder.value, adapterResponseInfoKey,
                    adLoadUrls, adNetworkClassName, adSizes, adSourceName, adSourceId, adSourceInstanceName,
                    adSourceInstanceId, adType, adEventValue, allocationId, allowPubOwnedAdView,
                    allowPubRenderedAttribution, analyticsEventParams, bidResponse, bufferClickUrlAsReadyToPing,
                    cacheHitUrls, nativeRequiredAssetViewability, clickUrls, position, contentUrl, containerSizes,
                    debugDialogString, debugSignals, enableLockScreenAd, extras, fillUrls, adQualityUrls,
                    forceDisableHardwareAcceleration, id, impressionType, impUrls, ad, requestId, orientation,
                    closableAreaDisabled, collapsible, customCloseBlocked, enableOmid, scrollAware,
                    manualTrackingUrls, nofillUrls, omidSettings, parallelKey, presentationUrls,
                    presentationErrorTimeout, presentationErrorUrls, qdata, recursiveRequestParameters,
                    recursiveSignalCollection, renderers, renderSerially, renderTestLabel, renderTimeout,
                    backendQueryId, videoRewardUrls, transactionId, validFromTimestamp, videoCompleteUrls,
                    videoStartUrls, rewards, rtbNativeRequiredAssets, ruleLineExternalId, safeBrowsing,
                    analyticsLoggingEnabled, showableImpressionType, testModeEnabled, useThirdPartyContainerHeight,
                    watermark, offlineAdConfig, swipeableInterstitialConfig, playPrewarmOptions, networkPingConfig,
                    preloadSortValue, preloadSortType, hasSlots, flowControl, postClickMonitoringDuration,
                    postClickInteractionLabel, postClickMacroedParams, baseCreativeConversionUrl,
                    responseInfoExtrasOverride, isConsent, consentFormActionIdentifier);
        } catch (Exception e) {
            // The failure message, or the exception's class name when there is no message, is
            // appended to the messages of ResponseParsers.trackerFor(e, e) before null is
            // returned.
            ArrayList messages = ResponseParsers.trackerFor(e, e).messages;
            String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            return null;
        }
    }

    /**
     * Adds the seed to the object's hash and multiplies by 31 in int arithmetic, so overflow
     * wraps. For a hash of 10 and a seed of 2 the result is (10 + 2) * 31 = 372.
     */
    public static int hashWithSeed(JsonObject object, int seed) {
        return (object.hashCode() + seed) * 31;
    }

    /**
     * Exact, case-sensitive match: landscape gives 6, portrait gives 7, and any other text,
     * Landscape included, gives -1. A null argument throws, which parseAdResponse catches.
     */
    public static int parseOrientation(String orientation) {
        if (orientation.equals("landscape")) {
            return 6;
        }
        if (orientation.equals("portrait")) {
            return 7;
        }
        return -1;
    }

    /**
     * Builds the fill throttle config, or returns null when config is null or the fill definition
     * is unknown. The fill_definition number, 0 when absent, is matched against the a field of
     * each ws0 constant; no match counts as INVALID, and INVALID also yields null. Absent timing
     * keys default to 0 ms retention, a 50 ms callback delay and 0 no-fills before throttling.
     */
    public static ads_mobile_sdk.cx3 parseFillConfig(JsonObject config) {
        if (config != null) {
            JsonElement fillElement = config.get("fill_definition");
            int fillValue = fillElement != null ? fillElement.getAsInt() : 0;
            ads_mobile_sdk.ws0 definition = null;
            for (ads_mobile_sdk.ws0 candidate : ads_mobile_sdk.ws0.values()) {
                if (candidate.a == fillValue) {
                    definition = candidate;
                    break;
                }
            }
            ads_mobile_sdk.ws0 invalid = ads_mobile_sdk.ws0.INVALID;
            if (definition == null) {
                definition = invalid;
            }
            if (definition == invalid) {
                return null;
            }
            JsonElement retentionElement = config.get("nofill_retention_time_ms");
            long retentionMs = retentionElement != null ? retentionElement.getAsLong() : 0L;
            JsonElement delayElement = config.get("callback_delay_ms");
            long callbackDelayMs = delayElement != null ? delayElement.getAsLong() : 50L;
            JsonElement throttleElement = config.get("nofills_before_throttle");
            int nofillsBeforeThrottle = throttleElement != null ? throttleElement.getAsInt() : 0;
            JsonElement postThrottleElement = config.get("post_throttle_nofills_before_throttle");
            // Boxed so that an absent post_throttle_nofills_before_throttle stays null, distinct
            // from an explicit 0.
            Integer postThrottleNofills = postThrottleElement != null
                    ? Integer.valueOf(postThrottleElement.getAsInt()) : null;
            DurationUnitType unit = DurationUnitType.MILLISECONDS;
            // Both times become millisecond durations through DurationFactory; for example,
            // callback_delay_ms 120 becomes a 120 ms duration.
            long retention = DurationFactory.fromLong(retentionMs, unit);
            long callbackDelay = DurationFactory.fromLong(callbackDelayMs, unit);
            return new ads_mobile_sdk.cx3(nofillsBeforeThrottle, postThrottleNofills, retention, callbackDelay,
                    definition);
        }
        return null;
    }

    /**
     * Fills an h32 from an adapter's native mapping. Only the first image is used, a missing image
     * or icon URI is replaced by Uri.EMPTY, and a missing image or icon leaves that slot null.
     */
    public static ads_mobile_sdk.h32 buildNativeAd(NativeAdMapping mapping, NativeAdHost host) {
        ads_mobile_sdk.h32 builder = new ads_mobile_sdk.h32();
        builder.b = 1;
        builder.a = 6;
        ArrayList images = mapping.getImages();
        NativeImage firstImage;
        // A null image list leaves firstImage null without calling CollectionHelpers.firstOrNull.
        if (images != null) {
            firstImage = (NativeImage) CollectionHelpers.firstOrNull(images);
        } else {
            firstImage = null;
        }
        Uri imageUri;
        builder.f = firstImage != null
                ? new ads_mobile_sdk.ro1(firstImage.getDrawable(),
                (imageUri = firstImage.getUri()) == null ? Uri.EMPTY : imageUri,
                firstImage.getScale(), firstImage.getWidth(), firstImage.getHeight()) : null;
        NativeImage icon = mapping.getIcon();
        Uri iconUri;
        builder.g = icon != null
                ? new ads_mobile_sdk.ro1(icon.getDrawable(), (iconUri = icon.getUri()) == null ? Uri.EMPTY : iconUri,
                icon.getScale(), icon.getWidth(), icon.getHeight()) : null;
        // The six text assets are listed as key/value pairs and copied into builder.d only when
        // non-null, so an absent asset leaves no key rather than a null value. A mapping with only
        // a headline and a body adds two entries.
        KeyValuePair[] pairs = new KeyValuePair[6];
        pairs[0] = new KeyValuePair<>("headline", mapping.getHeadline());
        pairs[1] = new KeyValuePair<>("body", mapping.getBody());
        pairs[2] = new KeyValuePair<>("advertiser", mapping.getAdvertiser());
        pairs[3] = new KeyValuePair<>("call_to_action", mapping.getCallToAction());
        pairs[4] = new KeyValuePair<>("store", mapping.getStore());
        pairs[5] = new KeyValuePair<>("price", mapping.getPrice());
        for (Map.Entry entry : MapHelpers.mapOf(pairs).entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value != null) {
                builder.d.put(key, value);
            }
        }
        builder.k = mapping.getStarRating();
        // Video is signalled only by presence: an empty dw3 when the mapping has video content,
        // null otherwise.
        builder.m = mapping.getHasVideoContent() ? new ads_mobile_sdk.dw3() : null;
        builder.r = mapping.getExtras();
        builder.s = mapping.getOverrideClickHandling();
        builder.t = mapping.getOverrideImpressionRecording();
        builder.u = host;
        return builder;
    }

    /**
     * Reads the safe-browsing block field by field. Any exception records its message, or the
     * class name when there is none, with ErrorTracker, and the method then returns a default jc3,
     * so callers get an object in every case.
     */
    public static ads_mobile_sdk.jc3 parseSafeBrowsing(JsonObject object) {
        ads_mobile_sdk.jc3 safeBrowsing = null;
        try {
            String clickString = su1.a(object, "click_string", "");
            String reportUrl = su1.a(object, "report_url", "");
            boolean nonMaliciousReportingEnabled = su1.a(object, "non_malicious_reporting_enabled", false);
            boolean protectionEnabled = su1.a(object, "protection_enabled", false);
            JsonArray headersArray = su1.e(object, "allowed_headers");
            ArrayList allowedHeaders = new ArrayList<>();
            // When su1.e gives null, the header list stays empty; otherwise the headers are added
            // in array order.
            if (headersArray != null) {
                for (JsonElement element : headersArray) {
                    String header = element.getAsString();
                    if (header != null) {
                        allowedHeaders.add(header);
                    }
                }
            }
            safeBrowsing = new ads_mobile_sdk.jc3(clickString, reportUrl, nonMaliciousReportingEnabled,
                    protectionEnabled, allowedHeaders);
        } catch (Exception e) {
            ArrayList messages = ErrorTracker.of(e).messages;
            String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
        }
        return safeBrowsing == null ? new ads_mobile_sdk.jc3() : safeBrowsing;
    }

    /**
     * extra_query_params arrives as a JSON string, with "{}" passed as the default, and Gson
     * parses it into a JsonObject. Its values are copied as strings into a LinkedHashMap, which
     * keeps key order: the text {"a":"1","b":2} becomes a=1, b=2. If parsing fails, the error is
     * recorded and EmptyMapValue.INSTANCE is used, and the remaining fields are still read.
     */
    public static ads_mobile_sdk.jr2 parsePlayPrewarmOptions(JsonObject object) {
        String queryParamsJson = su1.a(object, "extra_query_params", "{}");
        Map queryParams;
        try {
            // Text that is not a JSON object, or an empty string that Gson turns into null, ends
            // in the catch below.
            JsonObject paramsObject = new Gson().fromJson(queryParamsJson, JsonObject.class);
            queryParams = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : paramsObject.entrySet()) {
                queryParams.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (Exception e) {
            ArrayList messages = ErrorTracker.of(e).messages;
            String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            queryParams = null;
        }
        Map extraQueryParams = queryParams == null ? EmptyMapValue.INSTANCE : queryParams;
        return new ads_mobile_sdk.jr2(su1.a(object, "enable_prewarming", false), su1.a(object, "prefetch_url", ""),
                su1.a(object, "skip_offline_notification_flow", false), su1.a(object, "enable_hsdp_service", false),
                su1.a(object, "target_package", ""), su1.a(object, "hsdp_invocation_callback_bitmask", 0),
                su1.a(object, "referrer", ""), extraQueryParams);
    }

    /**
     * Maps each a83 format ordinal onto a fixed t21 constant: ordinal 0 gives FORMAT_UNKNOWN, and
     * so on through ordinal 9, which gives FORMAT_SWIPEABLE_INTERSTITIAL. Reordering the a83
     * constants would change the mapping without any error. Any other ordinal goes to
     * UnreachableCode.fail.
     */
    public static final ads_mobile_sdk.t21 toCuiFormat(ads_mobile_sdk.a83 format) {
        switch (format.ordinal()) {
            case 0:
                return ads_mobile_sdk.t21.FORMAT_UNKNOWN;
            case 1:
                return ads_mobile_sdk.t21.FORMAT_APP_OPEN;
            case 2:
                return ads_mobile_sdk.t21.FORMAT_BANNER;
            case 3:
                return ads_mobile_sdk.t21.FORMAT_ICON;
            case 4:
                return ads_mobile_sdk.t21.FORMAT_INTERSTITIAL;
            case 5:
                return ads_mobile_sdk.t21.FORMAT_NATIVE;
            case 6:
                return ads_mobile_sdk.t21.FORMAT_REWARDED;
            case 7:
                return ads_mobile_sdk.t21.FORMAT_REWARDED_INTERSTITIAL;
            case 8:
                return ads_mobile_sdk.t21.FORMAT_SQUEEZEBACK;
            case 9:
                return ads_mobile_sdk.t21.FORMAT_SWIPEABLE_INTERSTITIAL;
            default:
                UnreachableCode.fail();
                return null;
        }
    }

    /**
     * Collects native ad signals inside a tracing span. The collector is queried five times about
     * layout, scaleType and map, and the answers make up one v52. The span is closed on both
     * success and failure. A failure is reported to the span and mostly rethrown wrapped in an SDK
     * exception type, and the outermost rethrow goes through sneakyThrow.
     */
    public static ads_mobile_sdk.v52 collectNativeAdSignals(ads_mobile_sdk.xa3 tracer,
            ads_mobile_sdk.fy3 traceContext, ads_mobile_sdk.z52 collector, FrameLayout layout, Map map,
            ImageView.ScaleType scaleType) {
        try {
            ads_mobile_sdk.s21 signalName = ads_mobile_sdk.s21.CUI_NAME_NATIVE_AD_SIGNAL;
            EmptyListValue noAttributes = EmptyListValue.INSTANCE;
            ads_mobile_sdk.mx3 span;
            // Opens the span in one of two ways, chosen by whether cy3.b().a is null: the
            // tracer-based xa3.a call with traceContext, or cy3.a with the flag true.
            if (ads_mobile_sdk.cy3.b().a == null) {
                span = ads_mobile_sdk.xa3.a(tracer, signalName, noAttributes, traceContext);
            } else {
                span = ads_mobile_sdk.cy3.a(signalName, noAttributes, true);
            }
            ads_mobile_sdk.v52 signals;
            try {
                signals = new ads_mobile_sdk.v52(collector.a(layout, scaleType, map), collector.c(layout),
                        collector.b(layout), collector.a(layout), collector.a());
            } catch (Throwable e) {
                try {
                    // span.b receives every failure before the failure is sorted by type.
                    span.b(e);
                    // A PassThroughException leaves unchanged, without the span.a call below.
                    if (e instanceof PassThroughException) {
                        throw e;
                    }
                    // Timeouts and cancellations are kept out of span.a; all other failures reach
                    // it.
                    if (!(e instanceof OperationTimeoutException) && !(e instanceof CancellationException)) {
                        span.a(e);
                    }
                    // The remaining cases, in order: a timeout is wrapped in j31, a cancellation
                    // in w01, a w11 is rethrown as is, and anything else is wrapped in b11.
                    if (e instanceof OperationTimeoutException) {
                        throw new ads_mobile_sdk.j31((OperationTimeoutException) e);
                    }
                    if (e instanceof CancellationException) {
                        throw new ads_mobile_sdk.w01((CancellationException) e);
                    }
                    if (e instanceof ads_mobile_sdk.w11) {
                        throw e;
                    }
                    throw new ads_mobile_sdk.b11(e);
                } catch (Throwable failure) {
                    try {
                        // Whatever was thrown above is rethrown from this try, and the finally
                        // hands the span and that failure to CloseSupport.closeFinally, so the
                        // span is closed on the failure path too.
                        throw failure;
                    } finally {
                        CloseSupport.closeFinally(span, failure);
                    }
                }
            }
            // On success, the span is closed only after the v52 has been built.
            span.close();
            return signals;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, checked or not, so no extra
            // wrapper is added here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Configures builder with a fixed sequence of calls. First come with calls for the request,
     * the format, new e33 and aq1 instances, an rf1 loader, false and a new d43. Then come
     * withDefaults, withFlag(true) and a bc holding flags. The loader gets the request through
     * Optional.of, which throws on a null request. It also gets an empty Optional as its last
     * argument, plus the a, b, c and d fields of services.
     */
    public static final ComponentBuilder configureComponent(ComponentBuilder builder, LoadRequest request,
            ads_mobile_sdk.a83 format, String adUnitId, ads_mobile_sdk.sf1 services, ads_mobile_sdk.ey0 flags) {
        Optional requestOption = Optional.of(request);
        Optional emptyOption = Optional.empty();
        ads_mobile_sdk.rf1 loader = new ads_mobile_sdk.rf1(services.a, format, requestOption, adUnitId, false,
                services.b, services.c, services.d, emptyOption);
        return (ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) ((ComponentBuilder) builder.with(request)).with(format))
                .with(new ads_mobile_sdk.e33())).with(new ads_mobile_sdk.aq1())).with(loader)).with(false)).with(new ads_mobile_sdk.d43()))
                .withDefaults()).withFlag(true)).with(new ads_mobile_sdk.bc(flags));
    }

    /**
     * Calls mapper only for a value that BlankChecks.isBlank rejects; a blank value gives null
     * without calling mapper.
     */
    public static Object mapIfNotBlank(String value, UnaryFunction mapper) {
        if (!BlankChecks.isBlank(value)) {
            return mapper.invoke(value);
        }
        return null;
    }

    /**
     * Finds the label for value within the rule group of category. The category is lowercased with
     * Locale.ROOT before the lookup, and an unknown category returns "". Rules are tried in stored
     * order. The first rule with a pattern that fully matches the lowercased value, and no
     * exclusion that also fully matches it, wins; its v() result is returned lowercased. If no
     * rule qualifies, the result is "".
     */
    public static String resolveMatchingLabel(ads_mobile_sdk.tm config, String value, String category) {
        Map groups = config.y();
        String categoryKey = category.toLowerCase(Locale.ROOT);
        ads_mobile_sdk.yc group = (ads_mobile_sdk.yc) groups.get(categoryKey);
        if (group != null) {
            rules: for (ads_mobile_sdk.tc rule : (ads_mobile_sdk.dk1.f<ads_mobile_sdk.tc>) group.v$1()) {
                List patterns = rule.x();
                // A rule without patterns cannot match and is skipped.
                if (patterns.isEmpty()) {
                    continue;
                }
                for (String patternText : (List<String>) patterns) {
                    // Patterns are compiled on each call. A pattern text that is not a valid
                    // regular expression throws PatternSyntaxException out of this method.
                    Pattern pattern = Pattern.compile(patternText);
                    // matches() requires the whole lowercased value to fit the pattern, not just a
                    // part of it. With value Foo-Bar, the pattern foo.* matches but foo alone does
                    // not.
                    if (pattern.matcher(value.toLowerCase(Locale.ROOT)).matches()) {
                        ads_mobile_sdk.dk1.f exclusions = rule.w();
                        if (!exclusions.isEmpty()) {
                            for (String exclusionText : (ads_mobile_sdk.dk1.f<String>) exclusions) {
                                Pattern exclusion = Pattern.compile(exclusionText);
                                if (exclusion.matcher(value.toLowerCase(Locale.ROOT)).matches()) {
                                    // One matching exclusion abandons the whole rule, including
                                    // its remaining patterns, and moves on to the next rule. For
                                    // example, foo-bar under pattern foo.* with exclusion .*-bar
                                    // is rejected by that rule.
                                    continue rules;
                                }
                            }
                        }
                        return rule.v().toLowerCase(Locale.ROOT);
                    }
                }
            }
        }
        return "";
    }

    public static String resolveClassName(JsonObject object, String name) {
        // A name found in l2.J0 is resolved through su1.a with the object, the class_name key and
        // the name; any other name is returned unchanged.
        if (ads_mobile_sdk.l2.J0.contains(name)) {
            return su1.a(object, "class_name", name);
        }
        return name;
    }

    public static String formatWithIndex(String text, int index) {
        // IndexedText.format takes the index first, the reverse of this method's parameter order.
        return IndexedText.format(index, text);
    }

    /**
     * Adds measurement identifiers to a URL. A placeholder, taken from flags.T() or from a fixed
     * encoded token when flags is null, is replaced by the event id ids.c. ids.a and ids.b are
     * appended as gmp_app_id and fbs_aiid. A malformed result surfaces as MalformedURLException,
     * rethrown through sneakyThrow.
     */
    public static final URL appendMeasurementParams(URL url, ads_mobile_sdk.pt0 ids, ads_mobile_sdk.ey0 flags) {
        try {
            String eventId = ids.c;
            String urlString = url.toString();
            Uri.Builder builder = Uri.parse(StringReplace.replace(urlString,
                    flags != null ? flags.T() : "%5Bgw_fbsaeid%5D", eventId)).buildUpon();
            builder.appendQueryParameter("gmp_app_id", ids.a);
            builder.appendQueryParameter("fbs_aiid", ids.b);
            // appendQueryParameter always adds another entry, so fbs_aeid is appended only when
            // the URL still lacks it after the replacement; otherwise the URL would carry it
            // twice.
            if (builder.build().getQueryParameter("fbs_aeid") == null) {
                builder.appendQueryParameter("fbs_aeid", eventId);
            }
            return new URL(builder.build().toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes only for null; any non-null object raises ClassCastException.
     */
    public static void throwIfNotNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Sets the keep-alive time and resizes the pool so that the core and maximum sizes both end at
     * size. The keep-alive comes from the lookup of the gad:thread_keep_alive_time flag, which is
     * handed a 10-second duration, and is converted to milliseconds.
     */
    public static void resizeThreadPool(ThreadPoolExecutor threadPoolExecutor, int size, ads_mobile_sdk.ey0 flags) {
        long defaultKeepAlive = DurationFactory.fromInt(10, DurationUnitType.SECONDS);
        long keepAliveMs = DurationValue.toMillis(((DurationValue) flags.a("gad:thread_keep_alive_time",
                new DurationValue(defaultKeepAlive), ads_mobile_sdk.ks.j)).rawValue);

        threadPoolExecutor.setKeepAliveTime(keepAliveMs, TimeUnit.MILLISECONDS);

        // Order matters so the core size never exceeds the maximum size.
        if (size > threadPoolExecutor.getMaximumPoolSize()) {
            // For example, a pool at core 4 and maximum 4 with size 8 first gets maximum 8 and
            // then core 8.
            threadPoolExecutor.setMaximumPoolSize(size);
            threadPoolExecutor.setCorePoolSize(size);
            return;
        }
        // When shrinking or keeping the size, the core goes down first, since setMaximumPoolSize
        // rejects a maximum below the current core size. Size 2 on a 4/4 pool sets core 2 and then
        // maximum 2. A size below 1 ends in IllegalArgumentException from ThreadPoolExecutor.
        threadPoolExecutor.setCorePoolSize(size);
        threadPoolExecutor.setMaximumPoolSize(size);
    }

    /**
     * Turns the a83 format ordinal into an int code through a fixed table that is not in ordinal
     * order. Ordinal 1 gives 6, ordinal 2 gives 2, and ordinals 8 and 9 give 10 and 9. Any other
     * ordinal goes to UnreachableCode.fail.
     */
    public static final int toFormatCode(ads_mobile_sdk.a83 format) {
        switch (format.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 6;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 10;
            case 9:
                return 9;
            default:
                UnreachableCode.fail();
                return 0;
        }
    }

    /**
     * Enqueues one work request as a WorkChain on the scheduler's task executor. The cast of this
     * to WorkScheduler means only a WorkScheduler can use this method. A chain already marked
     * enqueued is not run again; a warning is logged instead.
     */
    public void enqueue(WorkRequestSpec request) {
        List requests = Collections.singletonList(request);
        WorkScheduler scheduler = (WorkScheduler) this;
        if (!requests.isEmpty()) {
            WorkChain chain = new WorkChain(scheduler, requests);
            if (!chain.enqueued) {
                EnqueueTask task = new EnqueueTask(chain);
                scheduler.taskExecutor.execute(task);
            } else {
                WorkLog log = WorkLog.get();
                TextUtils.join(", ", chain.ids);
                log.warn();
            }
            return;
        }
        ArgumentChecks.fail("enqueue needs at least one WorkRequest.");
    }

    /**
     * The base holds no value, so a lookup on it answers null for every key.
     */
    public Object lookupValue(KClassRef key) {
        return null;
    }

    /**
     * A null value leaves the chain as it is. Otherwise a new KeyedValueNode is made with this
     * passed in as the rest of the chain, and the receiver itself is not changed.
     */
    public AdResponseParsing withValue(KClassRef key, Object value) {
        if (value != null) {
            return new KeyedValueNode<>(key, value, this);
        }
        return this;
    }

    /**
     * The base ignores filters and returns itself.
     */
    public AdResponseParsing withFilter(String key, UnaryFunction<Object, Boolean> predicate) {
        return this;
    }

    public void onCleared() {
    }

    public abstract Object fetchData(DataRequest param, SuspendLambda2 callback);

    public abstract void handleEvent(AdError2 value);

    public abstract Object createSession();

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause. The method never returns normally. Its RuntimeException return type lets callers
     * write throw sneakyThrow(e), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

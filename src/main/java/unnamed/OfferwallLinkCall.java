/*
 * Fetches the redirect URL for opening an offerwall. The request must have a stored account key
 * and be openable, not a native task list, and carry an id. It then posts the advertising ID
 * details to the offerwall's open endpoint and returns the response's redirectUrl if that URL
 * passes the allow check. Each failed step logs a code and returns null instead of a URL.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;

import java.io.IOException;

public final class OfferwallLinkCall implements OfferwallHelper.ThrowingCallable {
    public final Context context;
    public final TaskUtils.Task2 request;

    @Override // unnamed.OfferwallHelper.ThrowingCallable
    public final Object call() throws IOException {
        String accountKey = OfferwallHelper.getAccountKey(this.context);
        // No request is made without an account key.
        if (accountKey == null) {
            Logger3.e("IDENTITY_UNAVAILABLE");
            return null;
        }


        String offerwallId = this.request.contentId;
        // Only requests that pass every condition here reach the network. Any other request falls
        // through to UNSUPPORTED_OFFERWALL.
        if (this.request.getIsOpenable() && !this.request.getIsNativeTaskList() && offerwallId != null && offerwallId.matches("")) {
            String endPoint = "/client/v2/offerwalls/" + offerwallId + "/open";
            OfferwallHelper.AdvertisingInfo advertisingInfo = OfferwallHelper.getAdvertisingInfo(this.context);
            JsonElement advertisingParameters = OfferJsonParser.parseGaid(advertisingInfo.advertisingId, advertisingInfo.limitAdTracking);
            String requestBody = null;
            if (advertisingParameters != null) {
                requestBody = advertisingParameters.toString();
            }
            // The body becomes empty when there are no advertising parameters, so a body string is
            // always sent.
            if (requestBody == null) {
                requestBody = "";
            }
            JsonElement responseElement = OfferwallHelper.requestWithSessionRetry(this.context, accountKey, endPoint, requestBody, null);
            // A response that is not a JSON object, such as an array or a primitive, is treated as
            // invalid.
            if (responseElement.isJsonObject()) {
                final String url = OfferwallHelper.getStringProperty(responseElement.getAsJsonObject(), "redirectUrl");
                // The URL is returned only if OfferJsonParser.isAllowedUrl accepts it.
                if (OfferJsonParser.isAllowedUrl(url)) {
                    return url;
                }
                Logger3.e("OFFERWALL_LINK_UNAVAILABLE");
                return null;
            }
            Logger3.e("INVALID_RESPONSE");
            return null;
        }
        Logger3.e("UNSUPPORTED_OFFERWALL");
        return null;
    }

    public OfferwallLinkCall(Context context, TaskUtils.Task2 request) {
        this.context = context;
        this.request = request;
    }
}

/*
 * Serves two unrelated callbacks through one object whose three untyped fields each role
 * reinterprets. As a ThrowingCallable, call reads them as a context, an installation token and a
 * set of wanted task kinds. It then fetches the task list for the OTHER_ANDROID system in the
 * device locale and parses each item. As a consent listener, onConsentInfoUpdateSuccess reads them
 * as a ConsentManager, a SplashActivity and a ConsentCallback, then hands off to the platform
 * consent form flow. The constructor arguments must match the role the object is used in, or the
 * casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvalix.translate.google.module.SplashActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class ConsentAndTaskLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OfferwallHelper.ThrowingCallable {
    public final Object consentHelper;
    public final Object target;
    public final Object resultHandler;

    /**
     * Arguments are stored as given, and their meaning depends on which interface method is called
     * later.
     */
    public ConsentAndTaskLoader(Object obj, Object obj2, Object obj3) {
        this.consentHelper = obj;
        this.target = obj2;
        this.resultHandler = obj3;
    }

    @Override // unnamed.OfferwallHelper.ThrowingCallable
    public Object call() throws IOException {
        Context context = (Context) this.consentHelper;
        String installationToken = (String) this.target;
        HashSet types = (HashSet) this.resultHandler;
        HashSet set = TaskUtils.trustedHosts;
        // The language tag of the default locale is appended to the query, so the list is
        // requested in the device's language.
        JsonElement data = OfferwallHelper.requestWithSessionRetry(context, installationToken,
                "/client/v2/tasks?system=OTHER_ANDROID&language=".concat(OfferwallHelper.getLocaleTag(Locale.getDefault())), null, null);
        // A non-object response is passed to IoFailures.error and gives null rather than an empty
        // list, so callers must handle both results.
        if (!data.isJsonObject()) {
            IoFailures.error("INVALID_TASK_LIST");
            return null;
        }
        JsonObject json = data.getAsJsonObject();
        ArrayList arrayList = new ArrayList();
        // A missing or non-array items entry gives an empty list rather than an error.
        if (json != null && json.has("items") && json.get("items").isJsonArray()) {
            String system = "OTHER_ANDROID";
            // Accepted kinds are those supported for OTHER_ANDROID plus APP_ACTION_ENTRY, narrowed
            // to the kinds the caller asked for. Example: supported {A, B} with types {B,
            // APP_ACTION_ENTRY, C} leaves {B, APP_ACTION_ENTRY}.
            HashSet hashSet = new HashSet(TaskUtils.supportedKinds("OTHER_ANDROID"));
            hashSet.add("APP_ACTION_ENTRY");
            hashSet.retainAll(types);
            Iterator<JsonElement> it = json.getAsJsonArray("items").iterator();
            while (it.hasNext()) {
                try {
                    // Items for which parseTask returns null are dropped. So are items that throw
                    // a RuntimeException, such as a non-object item failing getAsJsonObject. The
                    // loop then goes on to the next item.
                    TaskUtils.Task task = TaskUtils.parseTask(it.next().getAsJsonObject(), system, hashSet);
                    if (task != null) {
                        arrayList.add(task);
                    }
                } catch (RuntimeException ignored) {
                    // malformed items are skipped
                }
            }
        }
        return arrayList;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = (ConsentManager) this.consentHelper;
        SplashActivity activity = (SplashActivity) this.target;
        ConsentCallback consentCallback = (ConsentCallback) this.resultHandler;
        ConsentInformation consentInformation = consentManager.consentInformation;
        consentInformation.getConsentStatus();
        consentInformation.canRequestAds();
        // If the activity can't be used, the callback completes with null and no form is shown.
        if (ConsentManager.isActivityUnusable(activity)) {
            consentCallback.onComplete(null);
            return;
        }
        // When consent is required (status 2 in UMP) and a form is available, any pending message
        // 1001 on the splash activity's handler is removed before the form flow starts.
        if (consentInformation.getConsentStatus() == 2 && consentInformation.isConsentFormAvailable()) {
            ((SplashActivity) consentCallback.target).handler.removeMessages(1001);
        }
        // The form callback gets the same manager, activity and callback. UMP invokes it after the
        // form is dismissed, or at once when no form is needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormCallback(consentManager, activity, consentCallback));
    }
}

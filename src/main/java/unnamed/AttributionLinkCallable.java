/*
 * Holds two untyped values whose meaning depends on the entry point. subscribe reads them as a job
 * context and a task body, and runs the body on the background dispatcher. call reads them as a
 * context and a task, and resolves a store link for that task. It asks the server to start a
 * cross-app task or open a promotion, checks the response, and returns the first link that passes
 * the store-URL and kind checks. For a cross-app task the ticket is added to the link as referrer.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Iterator;

public final class AttributionLinkCallable implements OfferwallHelper.ThrowingCallable {
    public final Object payload;
    public final Object source;

    public AttributionLinkCallable(Object obj, Object obj2) {
        this.source = obj;
        this.payload = obj2;
    }

    public void subscribe(ResultSource.Emitter aVar) {
        JobContext jobContext = (JobContext) this.source;
        TaskBody taskBody = (TaskBody) this.payload;
        WorkDispatcher dispatcher = DispatcherProvider.background;
        dispatcher.getClass();
        // The background dispatcher is combined with the caller's context, so the job uses that
        // dispatcher together with whatever else the given context carries.
        JobContext combined = JobContext.Defaults.INSTANCE.combine(dispatcher, jobContext);
        EmitResultBlock block = new EmitResultBlock(taskBody, aVar, null);
        // ATOMIC start mode is passed to the launch, and the block receives the emitter so it can
        // deliver the task body's result.
        LaunchedJob job = CoroutineLauncher.launch(AppScope.INSTANCE, combined, StartMode.ATOMIC, block);
        JobCanceller canceller = new JobCanceller(job);
        l72.d(aVar, new CancelDisposable(canceller));
    }

    @Override
    public Object call() {
        try {
            Context context = (Context) this.source;
            TaskUtils.Task2 task2 = (TaskUtils.Task2) this.payload;
            String accountKey = OfferwallHelper.getAccountKey(context);
            // Without an account key no request is made; the error is reported and null is
            // returned, not thrown.
            if (accountKey == null) {
                Logger3.reportError("IDENTITY_UNAVAILABLE");
                return null;
            }
            String str = task2.kind;
            // The task kind must be in the supported set for "OTHER_ANDROID" before any network
            // call.
            if (!TaskUtils.supportedKinds("OTHER_ANDROID").contains(str)) {
                Logger3.reportError("UNSUPPORTED_TASK");
                return null;
            }
            boolean equals = "CROSS_APP_TASK".equals(str);
            String str2 = task2.contentId;
            // Cross-app tasks use the tasks "start" path and every other kind uses the promotions
            // "open" path, both built from contentId, with "{}" as the payload argument.
            JsonElement requestWithSessionRetry = OfferwallHelper.requestWithSessionRetry(context, accountKey, equals ? CryptoHelper.concat3("/client/v2/tasks/", str2, "/start") : CryptoHelper.concat3("/client/v2/promotions/", str2, "/open"), "{}", null);
            if (!requestWithSessionRetry.isJsonObject()) {
                Logger3.reportError("INVALID_RESPONSE");
                return null;
            }
            JsonObject asJsonObject = requestWithSessionRetry.getAsJsonObject();
            String str3 = null;
            if (equals) {
                JsonObject participation = asJsonObject.has("participation") && asJsonObject.get("participation").isJsonObject() ? asJsonObject.getAsJsonObject("participation") : null;
                // For a cross-app task the response must hold a participation object whose status
                // is exactly "IN_PROGRESS"; a missing object or any other status gives a reported
                // error and null.
                if (participation == null || !"IN_PROGRESS".equals(OfferwallHelper.optString(participation, "status"))) {
                    Logger3.reportError("TASK_NOT_ACTIVE");
                    return null;
                }
                // The ticket may be absent, which leaves it null; the link loop below then
                // discards cross-app links.
                str3 = OfferwallHelper.optString(asJsonObject, "ticket");
            }
            JsonArray asJsonArray = asJsonObject.has("links") && asJsonObject.get("links").isJsonArray() ? asJsonObject.getAsJsonArray("links") : null;
            String str4 = str;
            // When the response has no "links" array, null is what is handed to filterLinks.
            Iterator it = TaskUtils.filterLinks(asJsonArray, "OTHER_ANDROID").iterator();
            while (it.hasNext()) {
                String str5 = (String) it.next();
                if (TaskUtils.matchesStoreUrl("OTHER_ANDROID", str5) && TaskUtils.supportedKinds("OTHER_ANDROID").contains(str4)) {
                    if ("CROSS_APP_TASK".equals(str4)) {
                        // A cross-app link is only usable with a non-empty ticket; otherwise it is
                        // dropped and the next link is tried.
                        if (str3 != null && !str3.isEmpty()) {
                            str5 = TaskUtils.appendReferrer(str5, str3);
                        } else {
                            str5 = null;
                        }
                    }
                } else {
                    str5 = null;
                }
                if (str5 != null) {
                    return str5;
                }
            }
            // The message of this exception tells the two cases apart: no usable attribution link
            // for a cross-app task, or no store link for a promotion.
            throw new IOException(equals ? "ATTRIBUTION_LINK_UNAVAILABLE" : "STORE_LINK_UNAVAILABLE");
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException, and any other Throwable, leave call
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Fetches the user's reward history from the offerwall service, starting at offset 0 with a
 * request that can retry the session, and turns each qualifying JSON object into a RewardRecord. A
 * response that is not a JSON array logs an error and yields null; an array with no qualifying
 * items yields an empty list.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

public final class RewardHistoryLoader implements OfferwallHelper.ThrowingCallable {
    public final Context context;
    public final String userId;

    public RewardHistoryLoader(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final Object call() throws IOException {
        Context context = this.context;
        String userId = this.userId;
        JsonElement requestWithSessionRetry = OfferwallHelper.requestWithSessionRetry(context, userId, "/client/v2/rewards?offset=" + 0, null, null);
        ArrayList list;
        if (requestWithSessionRetry != null && requestWithSessionRetry.isJsonArray()) {
            list = new ArrayList<>();
            for (JsonElement item : requestWithSessionRetry.getAsJsonArray()) {
                // A runtime failure while reading one item drops only that item, not the whole
                // list.
                try {
                    if (!item.isJsonObject()) {
                        continue;
                    }
                    JsonObject reward = item.getAsJsonObject();
                    String entitlementType = OfferwallData.getString(reward, "entitlementType");
                    if (!"TASK_CREDIT".equals(entitlementType) && !"VIP_SECONDS".equals(entitlementType)) {
                        continue;
                    }
                    JsonElement amountElement = reward.get("amount");
                    // The amount must be a JSON number with an exact positive integer value. Zero
                    // or a negative amount is skipped, and a fractional value such as 2.5 makes
                    // longValueExact throw, which the catch below turns into skipping the item.
                    if (amountElement != null && amountElement.isJsonPrimitive() && amountElement.getAsJsonPrimitive().isNumber()) {
                        long amount = amountElement.getAsBigDecimal().longValueExact();
                        if (amount <= 0L) {
                            continue;
                        }
                        // Join the non-empty offer and step titles
                        StringBuilder builder = new StringBuilder();
                        // The trimmed offer and step titles are joined in that order with empty
                        // ones left out, so a blank offer title leaves just the step title.
                        String[] titles = {OfferwallData.getString(reward, "offerTitle").trim(),
                                OfferwallData.getString(reward, "stepTitle").trim()};
                        for (int i = 0; i < 2; i++) {
                            String title = titles[i];
                            if (!title.isEmpty()) {
                                if (builder.length() > 0) {
                                    builder.append("");
                                }
                                builder.append(title);
                            }
                        }
                        list.add(new OfferwallData.RewardRecord(amount, builder.toString(), OfferwallData.getString(reward, "stepId"), entitlementType,
                                OfferwallData.getString(reward, "status")));
                    }
                } catch (RuntimeException e) {
                }
            }
        } else {
            list = null;
        }
        if (list != null) {
            return list;
        }
        Logger3.error("INVALID_REWARD_HISTORY");
        return null;
    }
}

/*
 * Turns untyped JSON into Offer and Stage values: parseOffer reads fields through readString and
 * readNonNegativeLong, checks the tracking link with isAllowedUrl, and returns null at the first
 * failed check. Optional links that fail isAllowedUrl are blanked instead of rejecting the offer.
 * parseGaid separately normalizes an advertising id into a small identifier object. The value
 * classes copy incoming lists into read-only ones, so later changes to the source lists do not
 * show in parsed offers.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Parses offer JSON into immutable {@link Offer} objects.
 *
 * <p>Links are only accepted over HTTPS, on the default port, without user
 * info and for a fixed set of hosts. Offers with missing or malformed required
 * fields, or with more than {@value #MAX_STAGES_PER_OFFER} stages, are
 * rejected.</p>
 */
public final class OfferJsonParser {

    /**
     * Checked against the array size before any stage is read, so 201 entries reject the offer
     * even if each one is valid.
     */
    private static final int MAX_STAGES_PER_OFFER = 200;
    /**
     * In the shown parsing it caps only offerId; title, description and the other strings have no
     * length limit here.
     */
    private static final int MAX_STRING_LENGTH = 128;
    /**
     * Checked before the URI is parsed, so overlong input never reaches the URI constructor.
     */
    private static final int MAX_URL_LENGTH = 8192;
    private static final String GAID_ZERO = "00000000-0000-0000-0000-000000000000";
    /**
     * Lowercase hex in 8-4-4-4-12 groups; String.matches needs the whole string to match, and
     * parseGaid lowercases first, so uppercase input still passes.
     */
    private static final String GAID_PATTERN =
        "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";

    public static final class OfferList {
        public final List<Offer> offers;

        public OfferList(ArrayList<Offer> offers) {
            // Copies the caller's list before wrapping it, so later edits to that ArrayList do not
            // show through offers.
            this.offers = Collections.unmodifiableList(new ArrayList<>(offers));
        }
    }

    public static final class Offer {
        public final String offerId;
        public final String title;
        public final String description;
        public final String instructions;
        public final String trackingLink;
        public final String impressionUrl;

        /**
         * Never negative, because parseOffer rejects the offer when this field reads as -1.
         */
        public final long maxRewardMinutes;
        /** null when the payload has no boolean payment-required flag. */
        public final Boolean paymentRequired;
        public final List<Stage> stages;
        public final String supportUrl;

        public Offer(
            String offerId, String title, String description,
            String instructions, String trackingLink, String impressionUrl,
            long maxRewardMinutes, Boolean paymentRequired, ArrayList<Stage> stages,
            String supportUrl) {
            this.offerId = offerId;
            this.title = title;
            this.description = description;
            this.instructions = instructions;
            this.trackingLink = trackingLink;
            this.impressionUrl = impressionUrl;
            this.maxRewardMinutes = maxRewardMinutes;
            this.paymentRequired = paymentRequired;
            this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
            // A null support URL is stored as empty, so readers need no null check.
            this.supportUrl = supportUrl == null ? "" : supportUrl;
        }
    }

    public static final class Stage {
        public final String title;
        public final long rewardMinutes;
        public final boolean completed;
        public final String status;
        /**
         * parseOffer fills in "unknown" when the payload's type is empty or missing.
         */
        public final String type;

        public Stage(
            String title, long rewardMinutes, boolean completed,
            String status, String type) {
            this.title = title;
            this.rewardMinutes = rewardMinutes;
            this.completed = completed;
            this.status = status;
            this.type = type;
        }
    }

    /**
     * Builds a GAID identifier object. Returns null when no identifier was
     * supplied, when ad tracking is limited, or when the identifier is all
     * zeros or malformed.
     */
    public static JsonObject parseGaid(String rawGaid, boolean limitAdTracking) {
        if (rawGaid == null || limitAdTracking) {
            return null;
        }
        // Trimming and lowercasing come before both checks, e.g. "
        // ABCDEF01-2345-6789-ABCD-EF0123456789 " becomes its lowercase form, matches the pattern
        // and is returned as the id.
        String gaid = rawGaid.trim().toLowerCase(Locale.ROOT);
        if (GAID_ZERO.equals(gaid) || !gaid.matches(GAID_PATTERN)) {
            return null;
        }
        JsonObject identifier = new JsonObject();
        identifier.addProperty("kind", "GAID");
        identifier.addProperty("id", gaid);
        return identifier;
    }

    // Parsing
    /**
     * Returns the field as a non-negative long, or -1 when it is absent, not a
     * number, negative, fractional or outside Java long range.
     */
    public static long readNonNegativeLong(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // JSON strings such as "5", booleans, arrays and objects are all refused before any
        // numeric conversion.
        if (value == null || !value.isJsonPrimitive()
                || !value.getAsJsonPrimitive().isNumber()) {
            return -1L;
        }
        try {
            // BigDecimal keeps the exact value, so 2.0 gives 2, while 1.5 or anything above
            // Long.MAX_VALUE makes longValueExact throw, which yields -1.
            long parsed = value.getAsBigDecimal().longValueExact();
            return parsed >= 0L ? parsed : -1L;
        } catch (ArithmeticException | NumberFormatException ignored) {
            return -1L;
        }
    }

    /**
     * Accepts only HTTPS URLs without user info, on the default port, whose
     * host is one of the allowed offerwall hosts.
     */
    public static boolean isAllowedUrl(String value) {
        if (value == null || value.isEmpty() || value.length() > MAX_URL_LENGTH) {
            return false;
        }
        try {
            URI uri = new URI(value);
            // A URI with no host, such as an opaque or relative one, becomes an empty string that
            // matches no allowed host.
            String host = uri.getHost() == null
                ? "" : uri.getHost().toLowerCase(Locale.ROOT);
            // && binds tighter than ||, so the port test reads "a port was given and it is not
            // 443": an explicit :443 passes, :8443 fails. The scheme comparison is case-sensitive,
            // so an uppercase HTTPS scheme is refused.
            if (!"https".equals(uri.getScheme()) || uri.getRawUserInfo() != null
                    || uri.getPort() != -1 && uri.getPort() != 443) {
                return false;
            }
            // The suffix checks include the leading dot, so only real subdomains of the first two
            // domains match, not hosts that merely end in the same letters; the last host is
            // matched exactly, with no subdomains.
            return host.equals("ayetstudios.com")
                || host.endsWith(".ayetstudios.com")
                || host.equals("ayet.io")
                || host.endsWith(".ayet.io")
                || host.equals("adunits.adgem.com");
        } catch (URISyntaxException ignored) {
            return false;
        }
    }

    /**
     * Never returns null: absent fields, JSON null, arrays and objects give "", while numbers and
     * booleans come back as their text, e.g. 42 gives "42".
     */
    public static String readString(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return "";
        }

        return value.getAsString();
    }

    /**
     * Rejection shows up as a null return, not an exception; the checks run in the order offerId,
     * title, tracking link, reward, stages.
     */
    public static Offer parseOffer(JsonObject offerJson) {
        String offerId = readString(offerJson, "offerId");
        String title = readString(offerJson, "title");
        String rawTrackingLink = readString(offerJson, "trackingLink");

        // The title only has to be non-empty, so a title of spaces passes; the tracking link must
        // pass isAllowedUrl exactly as written, without trimming.
        if (offerId.isEmpty() || offerId.length() > MAX_STRING_LENGTH || title.isEmpty()
                || !isAllowedUrl(rawTrackingLink)) {
            return null;
        }

        long maxRewardMinutes = readNonNegativeLong(offerJson, "maxRewardMinutes");
        // A missing, fractional or negative reward reads as -1 and rejects the offer.
        if (maxRewardMinutes < 0L) {
            return null;
        }

        ArrayList<Stage> stages = new ArrayList<>();
        JsonElement stagesValue = offerJson.get("stages");
        // Absent or JSON null stages give an empty list; any other non-array value rejects the
        // offer.
        if (stagesValue != null && !stagesValue.isJsonNull()) {
            if (!stagesValue.isJsonArray()) {
                return null;
            }
            JsonArray stagesJson = stagesValue.getAsJsonArray();
            if (stagesJson.size() > MAX_STAGES_PER_OFFER) {
                return null;
            }
            // One malformed stage, such as a non-object element or one without a title, rejects
            // the whole offer.
            for (JsonElement stageElement : stagesJson) {
                if (!stageElement.isJsonObject()) {
                    return null;
                }
                JsonObject stageJson = stageElement.getAsJsonObject();
                long rewardMinutes = readNonNegativeLong(stageJson, "rewardMinutes");
                String stageTitle = readString(stageJson, "title");
                if (rewardMinutes < 0L || stageTitle.isEmpty()) {
                    return null;
                }
                JsonElement completedValue = stageJson.get("completed");
                // Only a JSON boolean true counts; the string "true" or the number 1 leaves
                // completed false.
                boolean completed = completedValue != null && completedValue.isJsonPrimitive()
                    && completedValue.getAsJsonPrimitive().isBoolean()
                    && completedValue.getAsBoolean();
                String type = readString(stageJson, "type");
                String status = readString(stageJson, "status");
                stages.add(new Stage(stageTitle, rewardMinutes, completed, status, type.isEmpty() ? "unknown" : type));
            }
        }

        JsonElement paymentRequiredValue = offerJson.get("paymentRequired");
        // Tri-state: true or false for a JSON boolean, null otherwise; the conditional's type is
        // Boolean, so the null branch does not unbox.
        Boolean paymentRequired = paymentRequiredValue != null
            && paymentRequiredValue.isJsonPrimitive()
            && paymentRequiredValue.getAsJsonPrimitive().isBoolean()
            ? paymentRequiredValue.getAsBoolean() : null;

        StringBuilder instructionsBuilder = new StringBuilder();
        String[] instructionValues = new String[] {
            readString(offerJson, "introduction"),
            readString(offerJson, "instructions"),
            readString(offerJson, "requirements"),
        };
        // Joins the non-blank parts, trimmed, with newlines in the order introduction,
        // instructions, requirements, e.g. "Install", " " and "Reach level 5" give "Install\nReach
        // level 5".
        for (String value : instructionValues) {
            if (value.trim().isEmpty()) {
                continue;
            }
            if (instructionsBuilder.length() > 0) {
                instructionsBuilder.append('\n');
            }
            instructionsBuilder.append(value.trim());
        }

        String iconUrl = readString(offerJson, "iconUrl");
        String impressionUrl = readString(offerJson, "impressionUrl");
        String supportUrl = readString(offerJson, "supportUrl");
        // Only the description is trimmed; the title and tracking link keep their spacing.
        String description = readString(offerJson, "description").trim();

        String instructions = instructionsBuilder.toString();
        if (!iconUrl.isEmpty() && iconUrl.length() <= 2048) {
            // The icon URL is only checked here; the result is not used.
            try {
                URI iconUri = new URI(iconUrl);
                if (!"https".equals(iconUri.getScheme()) || iconUri.getHost() == null
                        || iconUri.getRawUserInfo() != null) {
                    // An invalid icon URL does not reject the offer.
                }
            } catch (URISyntaxException ignored) {
                // An invalid icon URL does not reject the offer.
            }
        }
        // Impression and support links that fail the check are cleared to "" rather than rejecting
        // the offer.
        if (!isAllowedUrl(impressionUrl)) {
            impressionUrl = "";
        }
        readString(offerJson, "status");
        if (!isAllowedUrl(supportUrl)) {
            supportUrl = "";
        }

        return new Offer(offerId, title, description, instructions, rawTrackingLink,
            impressionUrl, maxRewardMinutes, paymentRequired, stages, supportUrl);
    }

}

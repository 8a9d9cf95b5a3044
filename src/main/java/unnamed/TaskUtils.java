package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for parsing task JSON, validating store URLs and filtering tasks.
 *
 * <p>Parsing here is defensive and returns "nothing" rather than throwing.
 */
public final class TaskUtils {

  /** AppGallery hosts accepted for the {@code APPGALLERY} channel. */
  public static final HashSet trustedHosts = new HashSet<>(
      Arrays.asList("appgallery.huawei.com", "appgallery.cloud.huawei.com"));

  // ---- primitive field reads ----------------------------------------------------------------

  /** Returns the string value of {@code key}, or "" when absent / not a primitive. */
  public static String getString(JsonObject obj, String key) {
    // Numbers and booleans come back in string form, for example 42 becomes "42". JSON null,
    // arrays and objects give "".
    JsonElement el = obj.get(key);
    if (el == null || el.isJsonNull() || !el.isJsonPrimitive()) {
      return "";
    }
    return el.getAsString();
  }

  /**
   * Parses a timestamp that may be a JSON number (epoch seconds, fractional part truncated) or an
   * ISO-8601 instant string. Returns epoch milliseconds, or null when unparseable.
   */
  public static Long parseTimestamp(JsonElement el) {
    if (el == null || !el.isJsonPrimitive()) {
      return null;
    }
    try {
      if (el.getAsJsonPrimitive().isNumber()) {
        // BigDecimal keeps the fraction exact. For example, 1700000000.5678 becomes
        // 1700000000567.8, and longValue truncates that to 1700000000567.
        BigDecimal seconds = el.getAsBigDecimal();
        // Epoch seconds -> millis, fractional milliseconds dropped.
        return seconds.movePointRight(3).longValue();
      }
      // Surrounding whitespace is tolerated. A boolean or any non-instant text fails here and
      // yields null.
      Instant instant = Instant.parse(el.getAsString().trim());
      return instant.toEpochMilli();
    } catch (RuntimeException e) {
      return null;
    }
  }

  // ---- URI validation -----------------------------------------------------------------------

  /**
   * Returns the parsed URI when it is https with a host, no user info and the default port (none
   * or 443); null otherwise. Values longer than 2048 characters are rejected.
   */
  public static URI parseHttpsUri(String url) {
    // The length limit is checked before parsing, so oversized input never reaches the URI parser.
    if (url == null || url.isEmpty() || url.length() > 2048) {
      return null;
    }
    URI uri;
    try {
      uri = new URI(url);
    } catch (URISyntaxException e) {
      return null;
    }
    if (!"https".equals(uri.getScheme()) || uri.getHost() == null || uri.getRawUserInfo() != null) {
      return null;
    }
    int port = uri.getPort();
    // getPort gives -1 when no port is written, so an explicit ":443" is also accepted.
    if (port != -1 && port != 443) {
      return null;
    }
    return uri;
  }

  // ---- store/URL matching -------------------------------------------------------------------

  /** The task {@code kind} values handled for the given platform. */
  public static Set<String> supportedKinds(String platform) {
    // Every platform gets APP_PROMOTION. The returned set cannot be modified.
    HashSet kinds = new HashSet<>();
    kinds.add("APP_PROMOTION");
    if ("ANDROID".equals(platform)) {
      kinds.add("CROSS_APP_TASK");
    }
    return Collections.unmodifiableSet(kinds);
  }

  /**
   * Client-side host whitelist. ANDROID accepts only Google Play details URLs; GALAXY_STORE only
   * galaxystore.samsung.com; APPGALLERY only the AppGallery hosts; OTHER_ANDROID any https URL
   * except Google Play / Android Market / Galaxy Store / AppGallery hosts.
   */
  public static boolean matchesStoreUrl(String channel, String url) {
    URI uri = parseHttpsUri(url);
    if (uri == null) {
      return false;
    }
    // getHost is non-null here because parseHttpsUri checked it. Lowercasing makes
    // "Play.Google.com" match.
    String host = uri.getHost().toLowerCase(Locale.ROOT);
    HashSet trusted;
    // channel must be non-null, since a switch on a null String throws NullPointerException.
    switch (channel) {
      case "ANDROID":
        return isPlayDetailsUrl(uri);
      case "APPGALLERY":
        trusted = trustedHosts;
        return trusted.contains(host);
      case "GALAXY_STORE":
        return "galaxystore.samsung.com".equals(host);
      case "OTHER_ANDROID":
        return !("play.google.com".equals(host)
            || "market.android.com".equals(host)
            || "galaxystore.samsung.com".equals(host)
            || trustedHosts.contains(host));
      default:
        return false;
    }
  }

  /**
   * Google Play details URLs: host play.google.com, path {@code /store/apps/details}, and a
   * non-empty {@code id} query parameter.
   */
  public static boolean isPlayDetailsUrl(URI uri) {
    String host = uri.getHost().toLowerCase(Locale.ROOT);
    // The path must match exactly, so "/store/apps/details/" with a trailing slash fails.
    if (!"play.google.com".equals(host) || !"/store/apps/details".equals(uri.getPath())) {
      return false;
    }
    String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
    // The key is case-sensitive and needs a value, so "id=x" passes while "id=" and "ID=x" do not.
    for (String pair : query.split("&")) {
      if (pair.startsWith("id=") && pair.length() > 3) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null array gives an empty list, and non-object elements are skipped. OTHER_ANDROID ignores
   * each link's "system" field, while other channels need it to equal the channel exactly. The URL
   * is kept as written, not normalized.
   */
  public static ArrayList filterLinks(JsonArray links, String channel) {
    ArrayList result = new ArrayList();
    if (links == null) {
      return result;
    }
    for (JsonElement el : links) {
      if (!el.isJsonObject()) {
        continue;
      }
      JsonObject link = el.getAsJsonObject();
      String url = getString(link, "url");
      String system = getString(link, "system");
      boolean platformOk = "OTHER_ANDROID".equals(channel) || channel.equals(system);
      if (platformOk && matchesStoreUrl(channel, url)) {
        result.add(url);
      }
    }
    return result;
  }

  /**
   * Appends a {@code referrer} query parameter carrying the ticket to a Google Play details URL.
   * Returns null when the URL is not a fragment-free Play details URL, already has a referrer, or
   * the ticket is not 20-128 characters of {@code [A-Za-z0-9_-]}.
   */
  public static String appendReferrer(String url, String ticket) {
    URI uri = parseHttpsUri(url);
    // ticket must be non-null once the URL parses. A fragment is refused because appending after
    // it would put the referrer inside the fragment.
    if (uri == null
        || !ticket.matches("[A-Za-z0-9_-]{20,128}")
        || !isPlayDetailsUrl(uri)
        || uri.getRawFragment() != null) {
      return null;
    }
    String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
    for (String pair : query.split("&")) {
      // An existing referrer is detected case-insensitively, so "Referrer=x" also refuses.
      if (pair.toLowerCase(Locale.ROOT).startsWith("referrer=")) {
        return null;
      }
    }
    try {
      // The whole pair is encoded as one value, so '=' becomes "%3D". Ticket characters are left
      // unchanged, giving "mango_task_ticket%3D" followed by the ticket.
      String referrer = URLEncoder.encode("mango_task_ticket=" + ticket, "UTF-8");
      // The parameter is appended to the original string, using '&' after an existing query. For
      // example, "...details?id=a" becomes "...details?id=a&referrer=...".
      return url + (query.isEmpty() ? "?" : "&") + "referrer=" + referrer;
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  // ---- task parsing -------------------------------------------------------------------------

  /**
   * Builds a task from one task object, or null when its kind is not allowed, its id or title is
   * invalid, or it has nothing usable (no matching links, unsupported open mode or action).
   */
  public static Task2 buildTask(JsonObject obj, String channel, HashSet allowedKinds) {
    String kind = getString(obj, "kind");
    String contentId = getString(obj, "contentId");
    String title = getString(obj, "title");
    // allowedKinds is checked first, so unlisted kinds are dropped whatever their other fields.
    // contentId must be 1-64 characters of [A-Za-z0-9_-].
    if (!allowedKinds.contains(kind) || !contentId.matches("[A-Za-z0-9_-]{1,64}") || title.isEmpty()) {
      return null;
    }
    // Entry kinds return before link filtering, so they need no links and carry zero rewards and
    // no steps.
    if ("OFFERWALL_ENTRY".equals(kind)) {
      String openMode = getString(obj, "openMode");
      if (!"NATIVE_TASK_LIST".equals(openMode) && !"EXTERNAL_BROWSER".equals(openMode)) {
        return null;
      }
      String iconUrl = getString(obj, "iconUrl");
      String description = getString(obj, "description");
      // Icon URL and reward label are read but not kept.
      parseHttpsUri(iconUrl);
      getString(obj, "rewardUnitLabel");
      return new Task2(contentId, kind, title, description, "", "", openMode);
    }
    if ("APP_ACTION_ENTRY".equals(kind)) {
      String actionId = getString(obj, "actionId");
      if (!"rewarded_ad_screen".equals(actionId)) {
        return null;
      }
      String iconUrl = getString(obj, "iconUrl");
      String description = getString(obj, "description");
      parseHttpsUri(iconUrl);
      String targetAppId = getString(obj, "targetAppId");
      return new Task2(contentId, kind, title, description, targetAppId, actionId, "");
    }

    // Missing or non-array "links" counts as no links, and the task is dropped.
    ArrayList links = filterLinks(
        obj.has("links") && obj.get("links").isJsonArray() ? obj.getAsJsonArray("links") : null, channel);
    if (links.isEmpty()) {
      return null;
    }
    if ("CROSS_APP_TASK".equals(kind)) {
      // At least one link must be able to carry a referrer.
      boolean referrable = false;
      for (Object link : links) {
        // The fixed ticket is 32 allowed characters, so only the URL decides the result. "|=" does
        // not short-circuit, so every link is tried.
        referrable |= appendReferrer((String) link, "probeprobeprobeprobeprobeprobe00") != null;
      }
      if (!referrable) {
        return null;
      }
    }

    JsonArray stepArray = null;
    if (obj.has("steps") && obj.get("steps").isJsonArray()) {
      stepArray = obj.getAsJsonArray("steps");
    }
    List<TaskStep> steps = new ArrayList<>();
    if (stepArray != null) {
      // On duplicate stepIds the first valid step wins and later ones are dropped.
      HashSet seenStepIds = new HashSet();
      for (JsonElement el : stepArray) {
        if (!el.isJsonObject()) {
          continue;
        }
        JsonObject step = el.getAsJsonObject();
        String stepId = getString(step, "stepId");
        JsonElement amountEl = step.get("amount");
        // Only whole numbers count; anything else is treated as 0.
        long amount = 0L;
        if (amountEl != null) {
          try {
            if (amountEl.isJsonPrimitive() && amountEl.getAsJsonPrimitive().isNumber()) {
              // longValueExact accepts 5.0 as 5 but throws for 5.5 or values beyond long, which
              // then count as 0. A JSON string "5" is not a number and also counts as 0.
              amount = amountEl.getAsBigDecimal().longValueExact();
            }
          } catch (ArithmeticException | NumberFormatException e) {
            amount = 0L;
          }
        }
        // Steps with an unknown entitlementType are kept in the list but add to neither total.
        if (amount > 0L && stepId.matches("[A-Za-z0-9_-]{1,64}") && seenStepIds.add(stepId)) {
          steps.add(new TaskStep(stepId, getString(step, "entitlementType"), amount));
        }
      }
    }

    long vipSeconds = 0L;
    long rewardCredits = 0L;
    // Example: TASK_CREDIT 10, TASK_CREDIT 5 and VIP_SECONDS 3600 give rewardCredits 15 and
    // vipSeconds 3600.
    for (TaskStep step : steps) {
      if ("TASK_CREDIT".equals(step.entitlementType)) {
        rewardCredits += step.amount;
      } else if ("VIP_SECONDS".equals(step.entitlementType)) {
        vipSeconds += step.amount;
      }
    }
    String iconUrl = getString(obj, "iconUrl");
    String description = getString(obj, "description");
    parseHttpsUri(iconUrl);
    String targetAppId = getString(obj, "targetAppId");
    return new Task2(contentId, kind, title, description, targetAppId, links, rewardCredits, vipSeconds, "", "", steps);
  }

  /** Maps a step name to its code: install 1, register 2, active_3_days 3, anything else 0. */
  public static int stepCode(String step) {
    // A null or unknown step name gives 0.
    if ("install".equals(step)) {
      return 1;
    }
    if ("register".equals(step)) {
      return 2;
    }
    if ("active_3_days".equals(step)) {
      return 3;
    }
    return 0;
  }

  /**
   * Builds the list rows. When not enabled, a single type 0 row. Otherwise type 1 for the first
   * rewarded-ad action entry, type 3 for each openable offerwall entry (one per content id) and
   * type 2 for every other task.
   */
  public static ArrayList buildListItems(List tasks, boolean enabled) {
    ArrayList items = new ArrayList();
    boolean adEntryAdded = false;
    // When disabled, the tasks are ignored entirely.
    if (!enabled) {
      items.add(new ListItem(0, null));
      return items;
    }
    HashSet seenOfferwalls = new HashSet();
    if (tasks != null) {
      for (Task2 task : (List<Task2>) tasks) {
        if (task == null) {
          continue;
        }
        String kind = task.kind;
        if ("APP_ACTION_ENTRY".equals(kind)) {
          // Later rewarded-ad entries and other action ids add no row.
          if ("rewarded_ad_screen".equals(task.actionId) && !adEntryAdded) {
            items.add(new ListItem(1, task));
            adEntryAdded = true;
          }
          continue;
        }
        if ("OFFERWALL_ENTRY".equals(kind)) {
          // The first openable entry per contentId wins. Rows keep the input order.
          if (task.isOpenable() && seenOfferwalls.add(task.contentId)) {
            items.add(new ListItem(3, task));
          }
          continue;
        }
        items.add(new ListItem(2, task));
      }
    }
    return items;
  }

  /** Drops null tasks and APP_PROMOTION tasks whose target app already has a CROSS_APP_TASK. */
  public static ArrayList removeCoveredPromotions(List tasks) {
    ArrayList result = new ArrayList();
    if (tasks != null) {
      HashSet crossAppTargets = new HashSet();
      for (Task2 task : (List<Task2>) tasks) {
        if (task != null) {
          String targetAppId = task.targetAppId;
          if (task.isCrossAppTask() && targetAppId != null && !targetAppId.trim().isEmpty()) {
            crossAppTargets.add(targetAppId);
          }
        }
      }
      for (Task2 task : (List<Task2>) tasks) {
        if (task != null && (!"APP_PROMOTION".equals(task.kind) || !crossAppTargets.contains(task.targetAppId))) {
          result.add(task);
        }
      }
    }
    return result;
  }

  /** A parsed task. */
  public static final class Task2 {
    public final String contentId;
    public final String kind;
    public final String title;
    public final String description;
    public final String targetAppId;
    public final List<String> links; // already channel-filtered & matchesStoreUrl'd
    public final long rewardCredits; // sum of TASK_CREDIT step amounts
    public final long vipSeconds; // sum of VIP_SECONDS step amounts
    // APP_ACTION_ENTRY action id; "" for every non-action task.
    public final String actionId;
    // OFFERWALL_ENTRY open mode ("NATIVE_TASK_LIST" / "EXTERNAL_BROWSER"); "" for every other kind.
    public final String openMode;
    // The steps in backend order, immutable.
    public final List<TaskStep> steps;

    public Task2(
        String contentId,
        String kind,
        String title,
        String description,
        String targetAppId,
        List<String> links,
        long rewardCredits,
        long vipSeconds,
        String actionId,
        String openMode,
        List<TaskStep> steps) {
      this.contentId = contentId;
      this.kind = kind;
      this.title = title;
      this.description = description;
      this.targetAppId = targetAppId;
      // links must be non-null. Both lists are copied, so later changes to the caller's lists do
      // not show through.
      this.links = Collections.unmodifiableList(new ArrayList<>(links));
      this.rewardCredits = rewardCredits;
      this.vipSeconds = vipSeconds;
      // A null actionId / openMode is stored as "".
      this.actionId = actionId == null ? "" : actionId;
      this.openMode = openMode == null ? "" : openMode;
      this.steps = Collections.unmodifiableList(new ArrayList<>(steps == null ? Collections.emptyList() : steps));
    }

    /** Convenience constructor for entry tasks without links or steps. */
    public Task2(
        String contentId,
        String kind,
        String title,
        String description,
        String targetAppId,
        String actionId,
        String openMode) {
      this(
          contentId, kind, title, description, targetAppId, Collections.emptyList(), 0, 0, actionId, openMode, Collections.emptyList());
    }

    // Not meant to be called.
    public Task2() {
      throw null;
    }

    /**
     * This repeats buildTask's open-mode check, so a Task2 built directly with another mode is not
     * openable.
     */
    public final boolean isOpenable() {
      return "OFFERWALL_ENTRY".equals(kind)
          && ("NATIVE_TASK_LIST".equals(openMode) || "EXTERNAL_BROWSER".equals(openMode));
    }

    /** An openable offerwall entry that opens the native task list. */
    public final boolean isNativeTaskList() {
      return isOpenable() && "NATIVE_TASK_LIST".equals(openMode);
    }

    /** True for CROSS_APP_TASK tasks. */
    public final boolean isCrossAppTask() {
      return "CROSS_APP_TASK".equals(kind);
    }
  }

  /** One step: id, entitlement type and amount. */
  public static final class TaskStep {
    public final String stepId;
    // "TASK_CREDIT" / "VIP_SECONDS" / unknown.
    public final String entitlementType;
    public final long amount;

    public TaskStep(String stepId, String entitlementType, long amount) {
      this.stepId = stepId;
      this.entitlementType = entitlementType == null ? "" : entitlementType;
      this.amount = amount;
    }
  }

  public static final class ReportData {
    public final Map<String, String> params;
    public final Map<String, String> headers;
    public final Long timestamp;

    public ReportData(HashMap params, HashMap headers, Long timestamp) {
      this.params = ValueUtils.unmodifiableCopy(params);
      this.headers = ValueUtils.unmodifiableCopy(headers);
      this.timestamp = timestamp;
    }
  }

  public static final class TaskCounters {
    public final long creditTotal;
    public final long secondsTotal;
    public final long count;

    public TaskCounters(long creditTotal, long secondsTotal, long count) {
      this.creditTotal = creditTotal;
      this.secondsTotal = secondsTotal;
      this.count = count;
    }
  }

  // ---- detail-screen / list-screen support (leaf values) ------------------------------------

  public static final class AppInfo {
    public final String packageName;
    public final String iconUrl;
    public final String description;
    public final long size;
    public final String sha256;

    public AppInfo(long size, String packageName, String iconUrl, String description, String sha256) {
      this.packageName = packageName;
      this.iconUrl = iconUrl;
      this.description = description;
      this.size = size;
      this.sha256 = sha256;
    }
  }

  /** One list row: its view type and the task it shows (null for type 0). */
  public static final class ListItem {
    public final byte viewType;
    public final Task2 task;

    public ListItem(int viewType, Task2 task) {
      // Only the low 8 bits are kept; the callers shown pass 0 to 3.
      this.viewType = (byte) viewType;
      this.task = task;
    }
  }
}

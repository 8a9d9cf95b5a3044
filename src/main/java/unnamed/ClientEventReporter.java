/*
 * Buffers client analytics events on disk and uploads them in batches from one background thread.
 * init creates the process-wide instance, adds a process lifecycle observer and schedules the
 * first flush 20 seconds later. loadBuffer reads the persisted DailyStatsAggregator once and
 * caches it in memory. flushEvents trims stale stats, sends queued events 50 at a time and saves
 * the buffer after each accepted batch, so a crash or failure loses no unsaved progress.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.pelvalix.translate.google.api.dto.ClientEventBatchRequest;
import com.pelvalix.translate.google.api.dto.ClientEventItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ClientEventReporter {
    public static final HashSet EVENT_NAMES = new HashSet(Arrays.asList("scenario_guide_shown", "scenario_selected", "scenario_skipped", "perm_overlay_shown", "perm_overlay_dialog_denied", "perm_overlay_granted", "perm_overlay_denied", "perm_overlay_retry_shown", "perm_projection_shown", "perm_projection_dialog_denied", "perm_projection_granted", "perm_projection_denied", "perm_projection_retry_shown", "float_service_started", "float_service_start_failed", "projection_lost", "first_translate_success", "ocr_key_denied", "paywall_shown", "paywall_plan_selected", "paywall_purchase_clicked", "purchase_success", "purchase_failed", "purchase_cancelled", "purchase_entitlement_granted", "smart_paywall_triggered", "feature_blocked", "home_func_card_click", "home_mode_tab_click", "camera_mode_selected", "camera_photo_result", "camera_live_session", "camera_live_limit", "camera_live_language_unsupported", "camera_compare_open", "camera_original_toggle", "camera_result_save", "camera_result_share", "camera_retake"));
    public static final HashSet PARAM_KEYS = new HashSet(Arrays.asList("channel", "version", "sign", "signNative", "userId", "package"));
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    public static volatile ClientEventReporter instance;
    /**
     * In-memory copy of the persisted buffer; it stays null until loadBuffer first runs.
     */
    public DailyStatsAggregator buffer;
    public final Gson gson = new Gson();
    public final Context context;
    /**
     * Single worker thread, so scheduled flushes run one at a time and never overlap.
     */
    public final ScheduledExecutorService executor;

    public ClientEventReporter(Context context) {
        // Keeps the application context, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        this.executor = Executors.newSingleThreadScheduledExecutor(new ReporterThreadFactory());
    }

    public static ClientEventReporter getInstance(Context context) {
        // Only the first caller's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (ClientEventReporter.class) {
                if (instance == null) {
                    instance = new ClientEventReporter(context);
                }
            }
        }
        return instance;
    }

    public static void init(Application application) {
        ClientEventReporter reporter = ClientEventReporter.getInstance(application);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new StopObserver(reporter));
        // The first flush is delayed 20 seconds and runs on the reporter's own thread, not the
        // caller's.
        reporter.executor.schedule(reporter::flushEvents, 20L, TimeUnit.SECONDS);
    }

    public final DailyStatsAggregator loadBuffer() {
        if (this.buffer == null) {
            DailyStatsAggregator dailyStatsAggregator = null;
            try {
                String json = MmkvUtils.getInstance(this.context).getString("client_event_buffer_v1", null);
                if (json != null && !json.isEmpty()) {
                    dailyStatsAggregator = this.gson.fromJson(json, DailyStatsAggregator.class);
                }
            }
            catch (RuntimeException e) {
                // an unreadable buffer is replaced by an empty one below
            }
            // Parsed JSON missing either list is treated the same as no stored buffer at all.
            if (dailyStatsAggregator == null || dailyStatsAggregator.events == null || dailyStatsAggregator.stats == null) {
                dailyStatsAggregator = new DailyStatsAggregator();
            }
            this.buffer = dailyStatsAggregator;
        }
        return this.buffer;
    }

    public final void flushEvents() {
        try {
            sending: {
                DailyStatsAggregator dailyStatsAggregator = this.loadBuffer();
                // With analytics disabled, the buffered events and stats are dropped and persisted
                // as empty instead of being sent; the save is skipped when both are already empty.
                boolean disabled = MmkvUtils.getInstance(this.context).getBoolean("ANALYTICS_DISABLED", false);
                if (disabled) {
                    if (dailyStatsAggregator.events.isEmpty() && dailyStatsAggregator.stats.isEmpty()) return;
                    dailyStatsAggregator.events.clear();
                    dailyStatsAggregator.stats.clear();
                    this.saveBuffer();
                    return;
                }
                // LocalDate.toString gives an ISO date such as 2024-05-17, which flushStaleStats
                // compares against the stored stats.
                String today = LocalDate.now().toString();
                if (dailyStatsAggregator.flushStaleStats(System.currentTimeMillis(), today)) {
                    this.saveBuffer();
                }
                String clientId = BaseUtils.getPhoneId(this.context);
                // Each loop sends one batch and stops once the queue is empty. For example, 120
                // queued events go out as batches of 50, 50 and 20 when every request succeeds.
                do {
                    if (dailyStatsAggregator.events.isEmpty()) break sending;
                    // send at most 50 events per request
                    ArrayList batch = new ArrayList(dailyStatsAggregator.events.subList(0, Math.min(50, dailyStatsAggregator.events.size())));
                    Response<ResponseBody> response = ApiServiceProvider.getShortTimeoutService(this.context).reportClientEvents(new ClientEventBatchRequest(clientId, 376, batch)).execute();
                    int code = response.code();
                    ResponseBody responseBody = response.body();
                    // Both bodies are closed so the HTTP connection is released even though their
                    // contents are never read.
                    if (responseBody != null) {
                        responseBody.close();
                    }
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        errorBody.close();
                    }
                    // keep the events for a later attempt when the server is throttling or failing
                    if (code == 429 || code >= 500) return;
                    // Any other status, including 4xx responses, counts as handled, so the batch
                    // is removed and not retried.
                    int sentCount = batch.size();
                    List<ClientEventItem> events = dailyStatsAggregator.events;
                    // Removes the sent events from the head of the list; Math.min guards against
                    // the list having shrunk since the batch was copied.
                    events.subList(0, Math.min(sentCount, events.size())).clear();
                    // Saving after every batch means a later failure only puts back the batches
                    // that were not yet confirmed.
                    this.saveBuffer();
                } while (true);
            }
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public final void saveBuffer() {
        // Goes through loadBuffer, so saving before any load still writes a valid buffer rather
        // than null.
        MmkvUtils.getInstance(this.context).putString("client_event_buffer_v1", this.gson.toJson(this.loadBuffer()));
    }
}

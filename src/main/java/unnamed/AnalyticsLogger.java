/*
 * Collects analytics events and hands them to a pluggable sink. logEvent copies the caller's
 * bundle. If a sink is set, dispatchEvent adds the session id, locale, network type and any
 * decorator extras, then passes the event to the sink under a name with dots replaced by
 * underscores. Without a sink, events wait in a queue capped at 50 entries, where the oldest is
 * dropped first. Callers share the static sink, enabled flag, decorator and appContext.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.UUID;

public final class AnalyticsLogger {

    /**
     * Read once into a local in logEvent, so a sink swapped concurrently cannot change between the
     * null check and the dispatch.
     */
    public static volatile EventSink sink;

    public static volatile boolean enabled = true;

    public static volatile BundleDecorator decorator;

    /**
     * Used only for the connectivity lookup; while it is null every event reports network
     * "unknown".
     */
    public static Context appContext;

    /**
     * A random UUID string is 36 characters with four hyphens; stripping them leaves 32 hex
     * characters, and the first 16 form an id that stays fixed for the life of the process.
     */
    public static final String sessionId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    // Буфер событий до готовности sink: (name, bundle) пары
    public static final java.util.ArrayDeque<QueuedEvent> pendingEvents = new java.util.ArrayDeque<>();

    /**
     * Receives the events once analytics is ready; until one is set, events wait in pendingEvents.
     */
    public interface EventSink {
        void log(Bundle payload, String eventName);
    }

    /**
     * Adds common parameters to each event's bundle before it is sent.
     */
    public interface BundleDecorator {
        void populateBundle(Bundle payload);
    }

    public static final class QueuedEvent {
        public final String name;
        public final Bundle payload;
        public QueuedEvent(Bundle payload, String name) {
            this.name = name;
            this.payload = payload;
        }
    }

    /**
     * Fixed keys are written before the decorator runs, so a decorator can overwrite session_id,
     * locale or network. Errors from the connectivity lookup or the decorator are swallowed, and
     * the event is still sent.
     */
    public static void dispatchEvent(EventSink s, String action, Bundle payload) {
        payload.putString("session_id", sessionId);
        payload.putString("locale", Locale.getDefault().toLanguageTag());
        String network = "unknown";
        try {
            Context c = appContext;
            if (c != null) {
                ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    // A null capabilities object yields "none". Wi-Fi is tested before cellular,
                    // so a network with both transports reports "wifi".
                    network = caps == null ? "none"
                            : caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi"
                            : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular"
                            : "other";
                }
            }
        } catch (Throwable t) {
            // ignore
        }
        payload.putString("network", network);
        BundleDecorator d = decorator;
        if (d != null) {
            try {
                d.populateBundle(payload);
            } catch (Throwable ignore) {
            }
        }
        // For example, "app.start" is logged as "app_start".
        String eventName = action.replace('.', '_');
        s.log(payload, eventName);
    }

    public static void logEvent(Bundle payload, String name) {
        if (!enabled) return;
        try {
            // The copy keeps later changes by the caller out of queued or dispatched events; a
            // null payload becomes an empty bundle.
            Bundle p = payload != null ? new Bundle(payload) : new Bundle();
            EventSink s = sink;
            if (s != null) {
                dispatchEvent(s, name, p);
                return;
            }
            synchronized (pendingEvents) {
                // At 50 queued events the oldest is removed before the new one is added, so the
                // queue never exceeds 50.
                if (pendingEvents.size() >= 50) {
                    pendingEvents.pollFirst();
                }
                pendingEvents.addLast(new QueuedEvent(p, name));
            }
        } catch (Throwable t) {
            // Any failure while logging is absorbed here and never reaches the caller.
            t.getMessage();
        }
    }
}

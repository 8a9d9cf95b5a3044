/*
 * Returns the class object of the platform's Notification.MetricStyle and keeps no state.
 */
package unnamed;

import android.app.Notification;

public final class MetricStyleSupport {
    public static Class getMetricStyleClass() {
        return Notification.MetricStyle.class;
    }
}

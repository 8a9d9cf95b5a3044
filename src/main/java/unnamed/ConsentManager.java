/*
 * Holds one lazily created wrapper around the User Messaging Platform's consent information and
 * offers a check on whether an activity can still be used. getInstance builds the instance from
 * the first context it receives and returns that same instance afterwards, ignoring later
 * contexts.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = instance;
        if (manager == null) {
            manager = new ConsentManager(context);
            instance = manager;
        }
        return manager;
    }

    public static boolean isActivityUnusable(FragmentActivity activity) {
        // A null, finishing or destroyed activity all count as unusable.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

}

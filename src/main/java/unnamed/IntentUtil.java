/*
 * Sets an Intent's identifier string, which Intent.filterEquals compares along with the action and
 * data.
 */
package unnamed;

import android.content.Intent;

public final class IntentUtil {
    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }
}

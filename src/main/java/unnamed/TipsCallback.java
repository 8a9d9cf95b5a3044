package unnamed;

import android.content.Context;

/**
 * Closes a tips bubble through the overlay manager that shows it.
 */
public final class TipsCallback {
    public final TranslatorHelper host;
    public final Context arg;

    public TipsCallback(TranslatorHelper host, Context arg) {
        this.host = host;
        this.arg = arg;
    }
}

package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A Context whose resources use the translation SDK's UI language (see
 * TranslationConfigLoader.localizedContext).
 */
public final class LocalizedContextWrapper extends ContextWrapper {
    public LocalizedContextWrapper(Context base) {
        super(base);
    }
}

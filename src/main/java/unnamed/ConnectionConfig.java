/*
 * Declares the contract for an entry that exposes dark and light color palettes, a name and a
 * Context.
 */
package unnamed;

import android.content.Context;

public abstract class ConnectionConfig {
    public abstract ColorPalette getDarkColors();

    public abstract ColorPalette getLightColors();

    public abstract String getName();

    public abstract Context getContext();
}

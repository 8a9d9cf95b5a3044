package unnamed;

import android.view.View;

/**
 * The home tab's source language button: opens the language picker for the source.
 */
public final class HomeSourceLanguageClickListener implements View.OnClickListener {
    public final TranslateTypeHost host;

    public HomeSourceLanguageClickListener(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.showLanguageDialog(true, 0);
    }
}

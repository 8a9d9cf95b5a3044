package unnamed;

import android.view.View;

/**
 * The home tab's source language button: opens the language picker for the source.
 */
public final class HomeClickListener2 implements View.OnClickListener {
    public final TranslateTypeHost host;

    public HomeClickListener2(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.showLanguageDialog(true, 0);
    }
}

/*
 * Consumer that, on each emission, asks the held AdActivity to handle closing for the stored tag;
 * the emission is cast to Long but its value is not passed on.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.module.ad.AdActivity;

public final class AdCloseListener implements Consumer {
    public final AdActivity activity;
    public final String tag;

    public AdCloseListener(AdActivity adActivity, String str) {
        this.activity = adActivity;
        this.tag = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Long value = (Long) obj;
        int state = AdActivity.state;
        activity.handleClose(tag);
    }
}

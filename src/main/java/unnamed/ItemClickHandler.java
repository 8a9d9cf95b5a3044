package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A tap on a recommended app of the home tab (kind 1, target the adapter, arg the app): the app's
 * click event is logged and its store page opened (by package id for Play and Galaxy store
 * links, else the link itself).
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public ItemClickHandler(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlayStoreLinkParser app = (PlayStoreLinkParser) arg;
        Context context = view.getContext();
        String packageId = app.extractPackageId();
        Object event = packageId == null ? null : PlayStoreLinkParser.clickEventNames.get(packageId);
        if (event != null) {
            EventLogger3.logSimpleEvent(context, (String) event);
        }
        if (packageId != null) {
            VipStateHelper.openMarketApp(context, packageId);
        } else {
            VipStateHelper.openUrl(context, app.url);
        }
    }
}

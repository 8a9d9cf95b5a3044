/*
 * Contract for an ad loader: create, fetch and load ads or ad units, each returning an ApiTask,
 * plus the ad unit id and touch forwarding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdLoader {
    ApiTask createAd(Context context);

    ApiTask getAd();

    String getAdUnitId();

    void onTouch(MotionEvent event);

    ApiTask loadAd(Context context, String adUnitId, View optionsView, Activity activity);

    ApiTask loadAdUnit(Context context, String adUnitId, View optionsView, Activity activity);
}

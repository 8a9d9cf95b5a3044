package unnamed;

import android.view.View;

/**
 * Listener for both clicks and touches on a view.
 */
public interface TouchClickListener extends View.OnClickListener, View.OnTouchListener {

    ads_mobile_sdk.c62 EMPTY_LISTENER = ads_mobile_sdk.c62.a;
}

/*
 * Lets the given ad activity show on top of the lock screen.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public final class LockScreenHelper {

	public static void showOverLockScreen(AdActivity adActivity) {
		adActivity.setShowWhenLocked(true);
	}
}

/*
 * Tracks the text shown on screen for continuous read-aloud and records source/target pairs into a
 * shared speed-rate tracker. A start call records the pair at once, unless an earlier view is
 * still active; in that case it parks the pair. An end call carrying the current view number
 * records the parked pair. A reset bumps the view number, clears all pending state and stops
 * speech if a view was active.
 */
package unnamed;

import com.mg.translation.tts.ITtsEngine;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.UnifiedTtsManager;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;

public final class ScreenViewTracker {

	public static Context appContext;
	public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
	public static final SpeedRateTracker tracker = new SpeedRateTracker();

	public static void endScreenView(int screenId) {
		Context context = appContext;
		// A missing context counts as disabled, so the parked pair is still cleared but not
		// recorded.
		boolean enabled = context != null && BaseUtils.isContinuousReadAloud(context);
		long now = System.currentTimeMillis();
		SpeedRateTracker state = tracker;
		// Only an end call whose number matches the current count acts; a reset in between makes
		// older numbers stale.
		if (screenId == state.count && state.active) {
			state.active = false;
			String source = state.lastSource;
			String target = state.lastTarget;
			state.lastSource = null;
			state.lastTarget = null;
			if (enabled && source != null && target != null) {
				state.record(now, source, target);
			}
		}
	}

	public static void startScreenView(Context context, String text, String target) {
		Context applicationContext = context.getApplicationContext();
		if (BaseUtils.isContinuousReadAloud(applicationContext)) {
			appContext = applicationContext;
			SpeedRateTracker state = tracker;
			long now = System.currentTimeMillis();
			if (text != null && target != null && !target.isEmpty()) {
				String trimmed = text.trim();
				// Blank text, and text equal to the last shown or parked text, is ignored, so a
				// repeated start does not record twice.
				if (!(trimmed.isEmpty() || trimmed.equals(state.text) || trimmed.equals(state.lastSource))) {
					block10:
					{
						// A view pending for over five seconds is dropped unless a speech engine is still speaking
						if (state.active && now - state.timestamp > 5000L) {
							if (TtsAdapter.ready) {
								Iterator iterator = UnifiedTtsManager.getInstance().engines.iterator();
								while (iterator.hasNext()) {
									if (((ITtsEngine) iterator.next()).isSpeaking()) {
										break block10;
									}
								}
							}
							state.active = false;
						}
					}
					// While still active, the newest pair replaces any parked one, so only the
					// latest is recorded when the view ends.
					if (state.active) {
						state.lastSource = trimmed;
						state.lastTarget = target;
						return;
					}
					state.record(now, trimmed, target);
				}
			}
		}
	}

	public static void resetScreenView() {
		SpeedRateTracker speedRateTracker = tracker;
		// Incrementing the count invalidates any end call made with an earlier number.
		speedRateTracker.count++;
		boolean wasActive = speedRateTracker.active;
		speedRateTracker.active = false;
		speedRateTracker.lastSource = null;
		speedRateTracker.lastTarget = null;
		speedRateTracker.text = null;
		if (wasActive) {
			TtsAdapter.stop();
		}
	}
}

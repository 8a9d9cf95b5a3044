/*
 * Marks the tracker active, remembers the last source and time, counts calls, then speaks the
 * source string in the target language at the speech rate stored under SPEED_RATE_KEY, which
 * defaults to 1.0.
 */
package unnamed;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.TtsAdapter;

import com.mg.base.MmkvUtils;

import android.content.Context;

public final class SpeedRateTracker {
    public boolean active;
    public String text;
    public String lastTarget;
    public String lastSource;
    public long timestamp;
    public int count;

    public final void record(long now, String source, String target) {
        active = true;
        lastSource = source;
        timestamp = now;
        count++;

        // Without an app context the fields above are still updated, but nothing is spoken.
        final Context rateAppContext = ScreenViewTracker.appContext;
        if (rateAppContext == null) return;
        MmkvUtils rateStore = MmkvUtils.getInstance(rateAppContext);
        float savedRate = rateStore.getFloat("SPEED_RATE_KEY", 1.0f);
        // The rate is set before speak so this utterance uses it.
        TtsAdapter.setSpeechRate(savedRate);
        // Count is copied before speak, so the callback gets this call's number; for example, the
        // third call passes 3 even if a fourth call runs before the callback fires.
        final int currentCount = count;
        TtsAdapter.speak(rateAppContext, source, new LanguageVO(target, 0, ""), new RateCountCallback(currentCount));
    }
}

/*
 * Click listener keyed by a byte kind. Kind 2 reads aloud the process-text activity's last result
 * in its target language. Kind 4 toggles a switch. Every other kind does nothing.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.language.LanguageVO;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;


public final class ClickDispatcher2 implements View.OnClickListener {
    public final byte kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                // TextUtils.isEmpty is true for both null and "", so there is nothing to speak
                // until a translation exists.
                if (!TextUtils.isEmpty(activity.lastResult)) {
                    LanguageVO voice = TranslationManager.getInstance(activity)
                            .findLanguageOrReload(activity.targetLanguage);
                    // A null voice means the target language has no supported voice after lookup
                    // or reload. The user gets a toast and no speech starts.
                    if (voice == null) {
                        Toast.makeText(activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                    } else {
                        // The saved rate, default 1.0 when unset, is applied before speak() so
                        // this utterance uses it.
                        TtsAdapter.setSpeechRate(
                                MmkvUtils.getInstance(activity).getFloat("SPEED_RATE_KEY", 1.0F));
                        TtsAdapter.speak(activity, activity.lastResult, voice,
                                new ProcessTextCallback(activity));
                    }
                }
                return;
            }
            // Lets a tap on a surrounding view flip the SwitchCompat held in target.
            case 4:
                ((SwitchCompat) target).toggle();
                return;
        }
    }

    public ClickDispatcher2(Object guardedobject, byte byteval) {
        this.kind = byteval;
        this.target = guardedobject;
    }
}

/*
 * Routes clicks on the conversation screen to fragment actions, with one listener per control told
 * apart by mode. Modes cover opening the history screen, toggling voice input, opening the
 * language picker for either side, closing the text input dialog, swapping languages and showing
 * voice settings. The shared pending flag on the fragment gates voice input. Mode 1 sets it when
 * starting input, and modes 1, 7 and the default clear it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.conversation.ConversationFragmentV4;
import com.pelvalix.translate.google.module.history.ConversationHistoryGroupActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public final class ConversationClickListener implements View.OnClickListener {
    public final int mode;
    public final ConversationFragmentV4 fragment;

    public ConversationClickListener(ConversationFragmentV4 conversationFragmentV4, int i) {
        this.mode = i;
        this.fragment = conversationFragmentV4;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ConversationFragmentV4 conversationFragmentV4 = this.fragment;
        switch (mode) {
            case 0:
                Context contextRequireContext = conversationFragmentV4.requireContext();
                int i = ConversationHistoryGroupActivity.DEFAULT_FLAGS;
                // Starts the history screen with a plain intent that carries no extras.
                contextRequireContext.startActivity(new Intent(contextRequireContext, (Class<?>) ConversationHistoryGroupActivity.class));
                return;
            case 1:
                // Toggle: the first tap sets pending, logs the event and starts voice input; a tap
                // while pending only clears the flag.
                if (!conversationFragmentV4.pending) {
                    conversationFragmentV4.pending = true;
                    EventStatisticsUtil.logEvent2(conversationFragmentV4.requireContext(), "conversation_voice_compact");
                    conversationFragmentV4.startVoiceInput();
                    return;
                }
                conversationFragmentV4.pending = false;
                return;
            case 2:
                // True and false select which side's language dialog opens; mode 2 passes true and
                // mode 4 passes false.
                conversationFragmentV4.showLanguageDialog(true);
                return;
            case 3:
                conversationFragmentV4.textInputDialog.dismiss();
                return;
            case 4:
                conversationFragmentV4.showLanguageDialog(false);
                return;
            case 5:
                // Both stored languages may be null when nothing has been chosen yet.
                String string = MmkvUtils.getInstance(conversationFragmentV4.requireContext().getApplicationContext()).getString("conversation_source_country_language", null);
                String string2 = MmkvUtils.getInstance(conversationFragmentV4.requireContext().getApplicationContext()).getString("conversation_translate_country_language", null);
                // Only the language that will become the source is checked against the current
                // speech engine; if it is missing, nothing is swapped and a toast names the
                // engine.
                if (string2 != null && conversationFragmentV4.speechAdapter.findLanguage(string2, false) == null) {
                    int i2 = R.string.voice_language_not_supported_by_engine;
                    int i3 = conversationFragmentV4.speechAdapter.engine;
                    // Engine 1 gives "Vosk (Offline Streaming)", engine 2 gives "Whisper
                    // (Disabled)", and any other value, such as 0, gives "System (Google)".
                    conversationFragmentV4.showToast(conversationFragmentV4.getString(i2, i3 != 1 ? i3 != 2 ? "System (Google)" : "Whisper (Disabled)" : "Vosk (Offline Streaming)"));
                    return;
                } else {
                    // Swaps the stored pair; a null target is not checked above, so the source can
                    // be stored as null.
                    MmkvUtils.getInstance(conversationFragmentV4.requireContext().getApplicationContext()).putString("conversation_source_country_language", string2);
                    MmkvUtils.getInstance(conversationFragmentV4.requireContext().getApplicationContext()).putString("conversation_translate_country_language", string);
                    // History entries follow the new roles, so the new source goes in with true
                    // and the new target with false.
                    EncryptedSharedPreferencesUtils.getInstance(conversationFragmentV4.requireContext()).addHistory(string2, true);
                    EncryptedSharedPreferencesUtils.getInstance(conversationFragmentV4.requireContext()).addHistory(string, false);
                    // Turns the swap icon half a turn over 300 ms; it starts from 0 each time
                    // rather than from its current angle.
                    ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(conversationFragmentV4.binding.swapIcon, "rotation", 0.0f, 180.0f);
                    objectAnimatorOfFloat.setDuration(300L);
                    objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimatorOfFloat.start();
                    // Reloads both sides from the values just written, so the screen matches
                    // storage.
                    conversationFragmentV4.restoreSourceLanguage();
                    conversationFragmentV4.restoreTranslateLanguage();
                    return;
                }
            case 6:
                conversationFragmentV4.showVoiceSettings();
                return;
            case 7:
                conversationFragmentV4.pending = false;
                return;
            default:
                conversationFragmentV4.pending = false;
                return;
        }
    }
}

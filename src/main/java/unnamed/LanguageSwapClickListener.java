/*
 * Click handler for a floating conversation result view. Kind 0 swaps the saved source and target
 * conversation languages and then refreshes both sides. Any other kind opens the conversation
 * screen with the view's current language pair.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.main.ConversationActivity;

public final class LanguageSwapClickListener implements View.OnClickListener {
    public final int kind;
    public final ConversationResultView target;

    public LanguageSwapClickListener(ConversationResultView conversationResultView, int kind) {
        this.kind = kind;
        this.target = conversationResultView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConversationResultView conversationResultView = this.target;
                // Both values are read before either is written; reading after the first put would
                // copy one language into both keys.
                String savedSource = MmkvUtils.getInstance(conversationResultView.context.getApplicationContext()).getString("conversation_source_country_language", null);
                String savedTranslate = MmkvUtils.getInstance(conversationResultView.context.getApplicationContext()).getString("conversation_translate_country_language", null);
                // Example: if the source key held A and the target key held B, after these two
                // writes the source holds B and the target holds A.
                MmkvUtils.getInstance(conversationResultView.context.getApplicationContext()).putString("conversation_source_country_language", savedTranslate);
                MmkvUtils.getInstance(conversationResultView.context.getApplicationContext()).putString("conversation_translate_country_language", savedSource);
                conversationResultView.updateSourceLanguage();
                conversationResultView.updateTranslateLanguage();
                return;
            default:
                ConversationResultView resultView = this.target;
                // A missing language on either side stops here with a short toast, so the activity
                // never starts with a null language extra.
                if (resultView.sourceLanguage == null || resultView.translateLanguage == null) {
                    Toast.makeText(resultView.context, R.string.float_voice_no_language, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(resultView.context, ConversationActivity.class);
                // The language objects themselves travel as extras, and these key names must match
                // what ConversationActivity reads.
                intent.putExtra("fromLanguageVO", resultView.sourceLanguage);
                intent.putExtra("toLanguageVO", resultView.translateLanguage);
                intent.putExtra("fromState", true);
                // FLAG_ACTIVITY_NEW_TASK is required when the starting context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resultView.context.startActivity(intent);
                return;
        }
    }
}

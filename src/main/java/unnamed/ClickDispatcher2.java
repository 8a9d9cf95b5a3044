package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;


public final class ClickDispatcher2 implements View.OnClickListener {
    public final byte kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TranslateResultPanel panel = (TranslateResultPanel) target;
                String translateResult = panel.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    String language = MmkvUtils.getInstance(panel.context)
                            .getString("translate_country_language", null);
                    VoiceLanguage voice = LanguageManager.getInstance(panel.context).getVoiceLanguage(language);
                    if (voice == null) {
                        MessageListener listener = panel.messageListener;
                        if (listener != null) {
                            listener.onMessage(panel.context.getString(R.string.voice_not_support_str));
                        }
                    } else {
                        SpeechHelper.setSpeechRate(
                                MmkvUtils.getInstance(panel.context).getFloat("SPEED_RATE_KEY", 1.0F));
                        PanelSpeakCallback callback = new PanelSpeakCallback(panel);
                        Context context = panel.context;
                        if (Build.VERSION.SDK_INT >= 37) {
                            SpeechHelper.speakWhenReady(context,
                                    new PendingAction(voice, translateResult, callback, (byte) 2));
                        } else {
                            SpeechHelper.speak(context, translateResult, voice, callback);
                        }
                    }
                }
                return;
            }
            case 1:
                ((GlossaryBinding) ((GlossaryFragment) target).mViewDataBinding).searchInput.setText("");
                return;
            case 2: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                int requestCode = ProcessTextActivity.requestCode;
                if (!TextUtils.isEmpty(activity.resultText)) {
                    VoiceLanguage voice = LanguageManager.getInstance(activity)
                            .findVoiceLanguage(activity.targetLanguage);
                    if (voice == null) {
                        Toast.makeText(activity, R.string.voice_not_support_str, 0).show();
                    } else {
                        SpeechHelper.setSpeechRate(
                                MmkvUtils.getInstance(activity).getFloat("SPEED_RATE_KEY", 1.0F));
                        SpeechHelper.speak(activity, activity.resultText, voice,
                                new ProcessTextSpeakCallback(activity));
                    }
                }
                return;
            }
            case 3: {
                TranslationResultSettingView panel = (TranslationResultSettingView) target;
                panel.showPopup(view, new MenuAction(panel, (byte) 1));
                return;
            }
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

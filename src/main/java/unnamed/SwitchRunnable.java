/*
 * Runnable that holds up to three untyped arguments and picks its work by a type byte. Type 0
 * retries or fails a translation request on an engine, type 1 starts speech for a language and
 * text, and type 8 stores an AR activity's camera provider and starts its camera. Other types do
 * nothing.
 */
package unnamed;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.SpeakTask;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.tts.TtsLanguageHelper;
import com.pelvalix.translate.google.module.ar.ArTranslateActivity;

import java.util.concurrent.ExecutionException;

public final class SwitchRunnable implements Runnable
{
    public final byte type;
    public final Object first, second, third;
    public SwitchRunnable(Object object, Object second, Object third, byte type)
    {
        this.type = type;
        this.first = object;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run()
    {
        byte opB = this.type;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (opB)
        {
            case 0:
                BaiduTranslateEngine host = (BaiduTranslateEngine)firstArg;
                NodeState request = (NodeState)secondArg;
                ResultListener callback = (ResultListener)thirdArg;
                Context context = host.context;
                // When the engine reports itself unavailable, the current time is saved under
                // BD_TRANSLATE_STATE before retryOrFail runs, so the record is written whatever
                // the retry does.
                if (host.isUnavailable())
                {
                    CooldownStore.getInstance(context).saveTime(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
                }
                host.retryOrFail(context, request, callback);
                return;
            case 1:
                String language = (String)firstArg;
                String text = (String)secondArg;
                TtsCallback.SimpleSpeakCallback translateCallback = (TtsCallback.SimpleSpeakCallback)thirdArg;
                // The literal "Auto" is passed through with an empty language code instead of
                // being looked up.
                if ("Auto".equals(language))
                {
                    new SpeakTask(new LanguageVO(language, 0, ""), text, translateCallback).run();
                }
                else
                {
                    String languageCode = TtsLanguageHelper.toLanguageCode(language);
                    // A language with no code is reported to the callback as error -1 with a null
                    // utterance id, and no speech task is created.
                    if (languageCode == null)
                    {
                        translateCallback.onError(-1, (String)null, "Language not supported: " + language);
                    }
                    else
                    {
                        new SpeakTask(new LanguageVO(language, 0, languageCode), text, translateCallback).run();
                    }
                }
                return;
            case 8:
                // ArTranslateActivity's camera provider is ready: keep it and bind the camera. A
                // provider that failed to start leaves the screen without a preview.
                ArTranslateActivity arActivity = (ArTranslateActivity)firstArg;
                try
                {
                    // get waits for the future, and startCamera runs only after the provider has
                    // been stored on the activity.
                    arActivity.cameraProvider = ((ListenableFuture<ProcessCameraProvider>)secondArg).get();
                    arActivity.startCamera();
                }
                catch (ExecutionException | InterruptedException e)
                {
                }
                return;
        }
    }
}

/*
 * A screen with no layout of its own that reads a source language, a target language and a
 * direction flag from its launch Intent, then goes straight to the system speech recognizer. If
 * the Intent or either language is missing, it closes without launching anything. The recognizer's
 * result goes to the TaggedCallback registered with tag 24. Closing plays the pop enter and exit
 * animations.
 */
package com.mg.translation.main;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;

import unnamed.TaggedCallback;

public class ConversationActivity extends AppCompatActivity {

    public final static int defaultCode = 0;

    public LanguageVO fromLanguage;
    public LanguageVO toLanguage;
    /**
     * Chooses whose speechCode is passed to the recognizer: true uses fromLanguage, false uses
     * toLanguage.
     */
    public boolean fromState;

    // Activity Result API
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new TaggedCallback(this, 24));

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the pop animations replace the default transition for
        // this close.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim);
    }

    public ConversationActivity() {
        toLanguage = null;
        fromLanguage = null;
        fromState = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge
        EdgeToEdge.enable(this);

        // Configure navigation bar
        Window window = getWindow();
        // The bar settings are applied only when a window exists; if it does not, the recognizer
        // is still started below.
        if (window != null) {
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());

            // Set navigation bar to dark theme
            windowInsetsController.setAppearanceLightNavigationBars(false);
            // Keep status bar light-themed
            windowInsetsController.setAppearanceLightStatusBars(true);

            // Set navigation bar background to black
            window.setNavigationBarColor(android.graphics.Color.BLACK);

            // API 30+ specific configurations
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // Disable navigation bar contrast enforcement
                window.setNavigationBarContrastEnforced(false);
            }
        }

        // Both language extras must unparcel as LanguageVO; a missing or mistyped extra comes back
        // as null and leads to finish.
        if (getIntent() != null) {
            //读取出发语言、目标语言和fromState

            fromLanguage = IntentCompat.getParcelableExtra(getIntent(), "fromLanguageVO", LanguageVO.class);
            toLanguage = IntentCompat.getParcelableExtra(getIntent(), "toLanguageVO", LanguageVO.class);
            // When the extra is absent this is false, so the target language's speech code is
            // used.
            fromState = getIntent().getBooleanExtra("fromState", false);

            // 确保语言对象有效
            if (fromLanguage == null || toLanguage == null) {
                finish();
                // Returning here keeps startSystemVoiceRecognition from reading speechCode from a
                // null language.
                return;
            }

            // 直接调用系统语音识别，不显示主界面
            startSystemVoiceRecognition();
        } else {
            finish();
        }
    }

    /**
     * Builds a free-form recognition request in the chosen language with the speak-now prompt;
     * fromLanguage and toLanguage must already be non-null.
     */
    public void startSystemVoiceRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromState ? fromLanguage.speechCode : toLanguage.speechCode);
        // Asks for one result, so the callback only has the best match to handle.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.float_voice_speak_now));

        // launch throws when no activity can take ACTION_RECOGNIZE_SPEECH; in that case the user
        // sees the not-supported toast and the screen closes instead of staying empty.
        try {
            speechLauncher.launch(intent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.float_voice_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

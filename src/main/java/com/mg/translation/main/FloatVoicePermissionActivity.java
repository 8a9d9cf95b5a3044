/*
 * An invisible screen that gets microphone access for the voice feature. If RECORD_AUDIO is
 * already granted, it posts an empty VoicePermissionResult on the LiveEventBus key
 * "event_voice_permission_granted" and closes right away. Otherwise it asks for the permission,
 * and the answer goes to the MultiCallbackAdapter2 registered with code 21. Closing plays no
 * animation.
 */
package com.mg.translation.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseApplication;
import com.mg.translation.language.LanguageVO;

import unnamed.MultiCallbackAdapter2;

public class FloatVoicePermissionActivity extends AppCompatActivity {

    public final static int defaultCode = 0;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the close happen with no transition.
        overridePendingTransition(0, 0);
    }

    // Activity Result API
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new MultiCallbackAdapter2(this, (byte) 21));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.instance.getModularizeImpl().applySkin();
        //获取语言对象
        LanguageVO fromLanguage = null;
        LanguageVO toLanguage = null;
        if (getIntent() != null) {
            // These keys differ from the "fromLanguageVO" and "toLanguageVO" keys that
            // ConversationActivity reads.
            fromLanguage = IntentCompat.getParcelableExtra(getIntent(), "extra_source_language", LanguageVO.class);
            toLanguage = IntentCompat.getParcelableExtra(getIntent(), "extra_target_language", LanguageVO.class);
        }

        // 检查录音权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，发送授权事件
            VoicePermissionResult result = new VoicePermissionResult();
            // The event carries no data, so observers treat its arrival as the grant signal.
            LiveEventBus.get("event_voice_permission_granted", VoicePermissionResult.class).post(result);
            finish();
        } else {
            // 请求录音权限
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Has no members; it exists only as the payload type for the permission event.
     */
    public static class VoicePermissionResult {
    }
}

/*
 * Asks a reading-settings view's listener to translate using the source and target languages saved
 * in MMKV. It also passes the current top of the translation-source layout. The int passed to the
 * constructor picks one of two argument sets: kind 0 passes 0 and false, and any other kind passes
 * 6 and true.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.ReadingSettingView;

public final class ReadingSettingNotifier implements Runnable {
    public final ReadingSettingView view;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReadingSettingView readingSettingView = this.view;
                int DEFAULT_VALUE = ReadingSettingView.DEFAULT_VALUE;
                Context context = readingSettingView.appContext;
                ReadingSettingView.SettingViewListen settingListener = readingSettingView.settingListener;
                // Without a registered listener the request is dropped silently.
                if (settingListener != null) {
                    int translationTop = readingSettingView.binding.translationSourceLayout.getTop();
                    // The two stored language codes default to null, so a language that was never
                    // saved reaches the listener as null.
                    settingListener.onTranslateRequest(MmkvUtils.getInstance(context).getString("source_country_language", null), 0, translationTop, MmkvUtils.getInstance(context).getString("translate_country_language", null), false);
                }
                return;
            }
        }
        // Reached for every kind other than 0. It is the same request as kind 0, but with 6 and
        // true in place of 0 and false.
        ReadingSettingView readingSettingView = this.view;
        int DEFAULT_VALUE = ReadingSettingView.DEFAULT_VALUE;
        Context context = readingSettingView.appContext;
        ReadingSettingView.SettingViewListen settingListener = readingSettingView.settingListener;
        if (settingListener != null) {
            int translationTop = readingSettingView.binding.translationSourceLayout.getTop();
            settingListener.onTranslateRequest(MmkvUtils.getInstance(context).getString("source_country_language", null), 6, translationTop, MmkvUtils.getInstance(context).getString("translate_country_language", null), true);
        }
    }

    public ReadingSettingNotifier(ReadingSettingView readingSettingView, int kind) {
        this.kind = kind;
        this.view = readingSettingView;
    }
}

/*
 * Runs one of three listener notifications for a ComicSettingView, chosen by $tag: 0 reports a
 * close, while 1 and any other value report the current settings with a false or true final flag.
 * When the view has no listener the run does nothing. The settings path reads the view's
 * appContext, the top of its ocrLayout and two language codes saved in MMKV storage.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.ComicSettingView;

public final class ComicSettingRunnable implements Runnable {
    public final int $tag;
    public final ComicSettingView settingView;

    public ComicSettingRunnable(ComicSettingView comicSettingView, int i) {
        this.$tag = i;
        this.settingView = comicSettingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$tag) {
            case 0:
                ComicSettingView.ComicClickViewListen comicClickViewListen = this.settingView.listener;
                if (comicClickViewListen != null) {
                    comicClickViewListen.onClose();
                    return;
                }
                return;
            case 1:
                // Both language lookups fall back to null when the key has never been stored, so
                // the listener must accept null source and target languages.
                Context context = this.settingView.appContext;
                ComicSettingView comicSettingView = this.settingView;
                ComicSettingView.ComicClickViewListen comicClickViewListen2 = comicSettingView.listener;
                if (comicClickViewListen2 != null) {
                    // getTop is read when the runnable runs, not when it is created, so it gives
                    // the layout position at that moment.
                    comicClickViewListen2.onSettingChanged(comicSettingView.binding.ocrLayout.getTop(), MmkvUtils.getInstance(context).getString("source_country_language", null), MmkvUtils.getInstance(context).getString("translate_country_language", null), false);
                    return;
                }
                return;
            default:
                Context context2 = this.settingView.appContext;
                ComicSettingView comicSettingView2 = this.settingView;
                ComicSettingView.ComicClickViewListen comicClickViewListen3 = comicSettingView2.listener;
                if (comicClickViewListen3 != null) {
                    comicClickViewListen3.onSettingChanged(comicSettingView2.binding.ocrLayout.getTop(), MmkvUtils.getInstance(context2).getString("source_country_language", null), MmkvUtils.getInstance(context2).getString("translate_country_language", null), true);
                    return;
                }
                return;
        }
    }
}

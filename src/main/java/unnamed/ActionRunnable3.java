package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;

import com.pelvalix.translate.google.module.setting.SettingsChatActivity;

/**
 * One Runnable for several unrelated actions. The type selects how target is cast, so a type
 * paired with the wrong target throws ClassCastException.
 */
public final class ActionRunnable3 implements Runnable {
    public final byte type;

    public final Object target;

    public ActionRunnable3(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                Runnable runnable = (Runnable) target;
                // Priority -3 is more favorable than the default 0. It is never restored, so it
                // stays on this thread after the runnable returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }
            case 1: {
                TranslationSettingsView p = (TranslationSettingsView) target;
                Context context = p.appContext;
                LanguagePanelCallback owner = p.owner;
                // Without an owner nothing is shown. Otherwise both stored codes, each null if
                // unset, are passed with the language row's top offset.
                if (owner != null) {
                    int top = p.binding.languageLayout.getTop();
                    String code = MmkvUtils.getInstance(context).getString("source_country_language", null);
                    String code2 = MmkvUtils.getInstance(context).getString("translate_country_language", null);

                    owner.this$0.showLanguagePicker(false, 0, code, code2, top, false);
                }
                return;
            }
            case 3: {
                TaskRunner ps = (TaskRunner) target;
                TaskRunner.runTask(ps.task);
                return;
            }
            case 4: {
                GeneralSettingsFragment iInfo = (GeneralSettingsFragment) target;
                iInfo.startActivity(new Intent(iInfo.requireContext(), SettingsChatActivity.class));
                return;
            }
            case 5: {
                TranslationHistoryAdapter adapter = (TranslationHistoryAdapter) target;
                // A pending ad load is used only once. A full refresh happens only if ad positions
                // were found.
                if (adapter.adLoadPending) {
                    adapter.adLoadPending = false;
                    adapter.showAds = true;
                    adapter.updateAdPositions();
                    if (!adapter.adPositions.isEmpty()) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Every visible item is rebound with a payload rather than fully. An empty list
                // skips this call.
                if (adapter.getItemCount() > 0) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), TranslationHistoryAdapter.CHANGE_PAYLOAD);
                }
                return;
            }
        }
    }
}

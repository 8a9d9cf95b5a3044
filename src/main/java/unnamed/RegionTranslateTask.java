package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.intelligent.SmartRegionManager;
import com.mg.translation.intelligent.SmartTextRegion;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

import java.util.ArrayList;

/**
 * Translates the selected regions of the smart-region screen (kind 0), started on the network
 * executor. Each region's text goes through TranslationManager with the file screen's languages;
 * a translated region keeps the translation in tag and is locked, which is what the screen's done
 * button returns. Failures go to the manager's listener.
 */
public final class RegionTranslateTask implements Runnable {
    public final SmartRegionManager manager;
    public final int kind;

    public RegionTranslateTask(SmartRegionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = manager.detector.settings.context;
        MmkvUtils prefs = MmkvUtils.getInstance(context);
        String source = prefs.getString("file_source_country_language", "Auto");
        String target = prefs.getString("file_translate_country_language", null);
        for (SmartTextRegion region : new ArrayList<>(manager.selectedRegions)) {
            TranslationManager.getInstance(context).translateText(region.text, source, target, false, new TranslateListener() {
                @Override
                public void onSuccess(BaseTranslateVO vo, int flag, boolean eraser) {
                    region.tag = vo.getTranslateResult();
                    region.locked = true;
                    manager.notifySelectionChanged();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    manager.reportError(errorMsg);
                }
            });
        }
    }
}

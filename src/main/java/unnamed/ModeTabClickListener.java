/*
 * Handles a click on a home mode tab. It logs the tab, and when the tab differs from the host's
 * current scenario mode it maps the tab to a mode value, stores and broadcasts that mode if it
 * changed, then refreshes the host's selection, scroll position and source language.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import com.mg.base.BaseUtils;

import com.mg.base.SpUtil;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ModeTabClickListener implements View.OnClickListener {
    public final TranslateTypeHost host;

    public final String tabName;

    public final byte tabMode;

    public ModeTabClickListener(TranslateTypeHost host, String tabName, int tabMode) {
        this.host = host;
        this.tabName = tabName;
        this.tabMode = (byte) tabMode;
    }

    @Override
    public final void onClick(View view) {
        TranslateTypeHost homeFragment = this.host;
        // The click is logged only while the host is added and has a context.
        if (homeFragment.isAdded() && homeFragment.getContext() != null) {
            EventLogger3.logEventWithMessage(homeFragment.requireContext(), "home_mode_tab_click", this.tabName);
        }
        int scenarioMode = homeFragment.scenarioMode;
        byte b = this.tabMode;
        // Clicking the tab that is already selected does nothing beyond logging.
        if (scenarioMode != b) {
            // Tab index to stored mode value.
            int mode;
            // Tab 1 maps to mode 0, tab 2 to mode 2, tab 3 to mode 4, and any other tab byte to
            // mode 1.
            if (b != 1) {
                if (b != 2) {
                    if (b != 3) {
                        mode = 1;
                    } else {
                        mode = 4;
                    }
                } else {
                    mode = 2;
                }
            } else {
                mode = 0;
            }
            // Storage and the MODE_VALUE_CHANGE event are touched only when the mapped mode
            // differs from the one BaseUtils reports, so picking the mode already in effect posts
            // nothing. The comic OCR flag is saved as true only for mode 4, so tab 3 sets it and
            // every other tab clears it.
            if (mode != BaseUtils.getMode(homeFragment.requireContext())) {
                Context context = homeFragment.requireContext();
                int storedMode = mode == 3 ? 1 : mode;
                MmkvUtils.getInstance(context).putInt(storedMode, "MODE_KEY");
                Context context1 = homeFragment.requireContext();
                SpUtil.getInstance(context1).saveBoolean("key_ocr_comic_mode", mode == 4);
                LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(Integer.valueOf(mode));
            }
            // The host records the tab byte rather than the mapped mode, so the next click
            // compares tab with tab.
            homeFragment.scenarioMode = b;
            homeFragment.updateModeSelection();
            View scrollView = homeFragment.mViewDataBinding.scrollView;
            if (scrollView != null) {
                scrollView.post(new DeferredAction(scrollView, (byte) 2));
            }
            homeFragment.updateSourceLanguage();
        }
    }
}

/*
 * Runnable that performs one of six deferred UI actions on a HomeFragmentV4, chosen by a selector
 * fixed at construction. The task may run after the fragment's state has changed, so three of the
 * actions first check that the fragment is still attached before touching its context, activity or
 * views. One action checks a mode flag instead, and two run with no check.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentHomeV4Binding;
import com.pelvalix.translate.google.dialog.ScenarioGuideDialog;
import com.pelvalix.translate.google.module.home.HomeFragmentV4;

public final class HomeFragmentTask implements Runnable {
    public final int type;
    public final HomeFragmentV4 fragment;

    public HomeFragmentTask(HomeFragmentV4 homeFragmentV4, int type) {
        this.type = type;
        this.fragment = homeFragmentV4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        HomeFragmentV4 homeFragmentV4 = this.fragment;
        switch (type) {
            case 0:
                // Refreshes source language, target language, OCR type and translation type in
                // that order. This happens only while the fragment is attached and has a non-null
                // context; otherwise the task does nothing.
                if (homeFragmentV4.isAdded() && homeFragmentV4.getContext() != null) {
                    homeFragmentV4.refreshSourceLanguage();
                    homeFragmentV4.refreshTranslateLanguage();
                    homeFragmentV4.refreshOcrType();
                    homeFragmentV4.refreshTranslateType();
                    return;
                }
                return;
            case 1:
                if (homeFragmentV4.isAdded() && homeFragmentV4.getContext() != null) {
                    homeFragmentV4.loadNativeHomeAd();
                    return;
                }
                return;
            case 2:
                // Plays the area-mode animation only when the fragment's areaModeActive flag is
                // set at the time the task runs.
                if (homeFragmentV4.areaModeActive) {
                    homeFragmentV4.playAreaModeAnimation();
                    return;
                }
                return;
            case 3:
                // Also requires that the activity is not finishing. Any exception thrown while
                // building or showing the dialog ends the task without being rethrown.
                if (homeFragmentV4.isAdded() && homeFragmentV4.getActivity() != null && !homeFragmentV4.getActivity().isFinishing()) {
                    try {
                        ScenarioGuideDialog scenarioGuideDialog = new ScenarioGuideDialog(homeFragmentV4.getActivity(), R.style.TransparentDialogTheme);
                        // Dismissal is routed to a DismissDispatcher built with this fragment and
                        // code 1.
                        scenarioGuideDialog.setOnDismissListener(new DismissDispatcher(homeFragmentV4, 1));
                        scenarioGuideDialog.show();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            case 4:
                homeFragmentV4.playReadingModeAnimation();
                return;
            default:
                // Selectors above 4, and negatives, hide the recommended-apps list. The value 8 is
                // View.GONE, so the list also stops taking layout space.
                View view = ((FragmentHomeV4Binding) homeFragmentV4.binding).recommendedAppsList;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}

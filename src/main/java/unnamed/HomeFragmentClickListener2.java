/*
 * Handles clicks on several home-fragment controls with one listener class, using an integer mode
 * chosen at construction. Modes 0 to 2 set the fragment's trigger mode to manual, smart detect or
 * interval polling. Modes 3 and 4 both open the app selector. Every other mode opens a
 * single-choice dialog for picking an AI engine. That dialog lists AiEngineManager's display
 * names, preselects the entry whose engineId matches the saved id, and hands the choice to an
 * EngineSelectListener built with the fragment, the manager and the value 7.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedSingleChoiceDialog;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.pelvalix.translate.google.module.home.HomeFragmentV4;

import java.util.ArrayList;

public final class HomeFragmentClickListener2 implements View.OnClickListener {
    public final int mode;
    public final HomeFragmentV4 fragment;

    public HomeFragmentClickListener2(HomeFragmentV4 homeFragmentV4, int mode) {
        this.mode = mode;
        this.fragment = homeFragmentV4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragmentV4 homeFragmentV4 = this.fragment;
        switch (mode) {
            case 0:
                homeFragmentV4.setTriggerMode(AppContextManager.TriggerMode.MANUAL);
                return;
            case 1:
                homeFragmentV4.setTriggerMode(AppContextManager.TriggerMode.SMART_DETECT);
                return;
            case 2:
                homeFragmentV4.setTriggerMode(AppContextManager.TriggerMode.INTERVAL_POLLING);
                return;
            case 3:
                homeFragmentV4.showAppSelector();
                return;
            case 4:
                homeFragmentV4.showAppSelector();
                return;
            default:
                // A click can arrive after the fragment is detached, and requireContext below
                // would then throw IllegalStateException. This guard makes such a click do nothing
                // instead.
                if (homeFragmentV4.isAdded() && homeFragmentV4.getContext() != null) {
                    AiEngineManager aiEngineManagerInstance = AiEngineManager.getInstance(homeFragmentV4.requireContext());
                    String[] displayNames = aiEngineManagerInstance.getDisplayNames();
                    int savedEngineId = aiEngineManagerInstance.getSavedEngineId();
                    // If no engine matches the saved id, this stays 0 and the first entry is shown
                    // as selected.
                    int selectedIndex = 0;
                    int index = 0;
                    // Linear search over the static engine list for the saved id. The index found
                    // is then used as a position in displayNames, which relies on that array
                    // following the same order as AiEngineManager.engines.
                    while (true) {
                        ArrayList engineList = AiEngineManager.engines;
                        if (index >= engineList.size()) {
                            break;
                        }
                        if (((AiEngineManager.AiEngineInfo) engineList.get(index)).engineId == savedEngineId) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    Context context = homeFragmentV4.requireContext();
                    UnifiedSingleChoiceDialog.Builder builder = new UnifiedSingleChoiceDialog.Builder(context);
                    builder.title = context.getString(R.string.story_ai_engine_title);
                    builder.items = displayNames;
                    builder.selectedIndex = selectedIndex;
                    builder.itemSelectedListener = new EngineSelectListener(homeFragmentV4, aiEngineManagerInstance, 7);
                    // The dialog is built directly with the UnifiedDialogTheme style. It then
                    // takes the builder's title, items, preselected index and listener one by one,
                    // and all of these are in place before show is called.
                    UnifiedSingleChoiceDialog unifiedSingleChoiceDialog = new UnifiedSingleChoiceDialog(context, R.style.UnifiedDialogTheme);
                    unifiedSingleChoiceDialog.context = context;
                    unifiedSingleChoiceDialog.title = builder.title;
                    unifiedSingleChoiceDialog.items = builder.items;
                    unifiedSingleChoiceDialog.selectedIndex = builder.selectedIndex;
                    unifiedSingleChoiceDialog.setOnItemSelectedListener(builder.itemSelectedListener);
                    unifiedSingleChoiceDialog.setCancelable(true);
                    unifiedSingleChoiceDialog.show();
                    return;
                }
                return;
        }
    }
}

/*
 * Handles taps on the smart region screen's buttons, with one instance per button and kind
 * choosing the action. The actions are: select the recommended regions, toggle multi-select, start
 * translation, return the locked results, or open settings. Every action reads and writes fields
 * of the captured activity and its region manager, so the mode flag, the translating flag and the
 * selected list are state shared with the activity. Most branches pulse the tapped view first; the
 * result branch does not.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mg.base.AppExecutors;
import com.mg.translation.intelligent.SmartRegionManager;
import com.mg.translation.intelligent.SmartTextRegion;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.SmartRegionActivity;
import com.pelvalix.translate.google.module.file.SmartRegionSettingsActivity;

import java.util.ArrayList;

public final class SmartRegionClickListener implements View.OnClickListener {
    public final int kind;
    public final SmartRegionActivity activity;

    public SmartRegionClickListener(SmartRegionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                SmartRegionActivity.pulseView(view);
                // 获取推荐区域并自动选中
                SmartRegionManager regionManager = activity.regionManager;
                regionManager.reset();
                ArrayList recommended = regionManager.topRegions;
                // Each recommended region is both flagged selected and appended to
                // selectedRegions, since the flag and the list are separate; with three
                // recommendations the list gains three entries in topRegions order.
                for (int i = 0; i < recommended.size(); i++) {
                    SmartTextRegion region = (SmartTextRegion) recommended.get(i);
                    region.selected = true;
                    regionManager.selectedRegions.add(region);
                }
                regionManager.notifySelectionChanged(); // 手动触发通知
                activity.showLabeledToast("已选择推荐区域", "⭐");
            }
            case 1 -> {
                // 添加动画反馈
                SmartRegionActivity.pulseView(view);

                // 切换模式标志
                activity.multiSelectMode = !activity.multiSelectMode;
                // The view is updated after the flag flips, so it gets the new mode.
                activity.regionSelectorView.setMultiSelectMode(activity.multiSelectMode);

                // 更新按钮文本
                String modeText = activity.multiSelectMode ? "单选模式" : "多选模式";
                activity.multiSelectButton.setText(modeText);

                // 根据当前模式显示相应图标
                TextView multiSelectButton = activity.multiSelectButton;
                if (activity.multiSelectMode) {
                    // 当前是多选模式，显示单选图标
                    multiSelectButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_single_select, 0, 0, 0);
                } else {
                    // 当前是单选模式，显示多选图标
                    multiSelectButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_multi_select, 0, 0, 0);
                }

                // 切换到单选模式时清空现有选择
                if (!activity.multiSelectMode) {
                    // Only leaving multi-select resets the manager; entering it keeps the current
                    // selection.
                    activity.regionManager.reset();
                }

                // 显示模式切换提示
                activity.showLabeledToast("已切换到" + (activity.multiSelectMode ? "多选" : "单选") + "模式",
                        activity.multiSelectMode ? "✓" : "○");
            }
            case 2 -> {
                // While a translation is running, a tap does nothing, not even the pulse, so
                // repeated taps cannot start a second task.
                if (!activity.translating) {
                    // 添加动画反馈
                    SmartRegionActivity.pulseView(view);
                    // The flag is set only when the copied list is non-empty, so a tap with
                    // nothing selected leaves translating false.
                    if (new ArrayList<>(activity.regionManager.selectedRegions).isEmpty()) {
                        activity.showToast("请先选择要翻译的区域");
                    } else {
                        activity.translating = true;
                        activity.updateTranslateButton(); // 更新按钮状态
                        SmartRegionManager regionManager = activity.regionManager;
                        ArrayList selected = regionManager.selectedRegions;
                        // The manager's own list is checked again after the flag is set: up to 10
                        // regions start the task, while 11, for example, report the too-many error
                        // instead.
                        if (selected.isEmpty()) {
                            regionManager.reportError("请先选择要翻译的区域");
                        } else if (selected.size() > 10) {
                            regionManager.reportError("选择区域过多，最多支持10个区域同时翻译");
                        } else {
                            // The task runs on the network IO executor, off the click thread, and
                            // is given the manager and kind 0.
                            AppExecutors.getInstance().networkIO.execute(new RegionTranslateTask(regionManager, 0));
                        }
                    }
                }
            }
            case 3 -> {
                ArrayList<OcrResultVO> resultList = new ArrayList<>();

                // Only locked regions become results: with five selected and two locked, two
                // results are returned and selected_count is 2.
                ArrayList selected = activity.regionManager.selectedRegions;
                for (int i = 0; i < selected.size(); i++) {
                    SmartTextRegion region = (SmartTextRegion) selected.get(i);
                    if (region.locked) {
                        OcrResultVO vo = new OcrResultVO();
                        vo.setRect(region.bounds);
                        vo.setDestStr(region.tag);    // 存储翻译
                        vo.setSourceStr(region.text); // 存储原文
                        resultList.add(vo);
                    }
                }

                // setResult runs before finish so the calling activity gets the list with
                // RESULT_OK.
                Intent data = new Intent();
                // 将OcrResultVO列表转换为可序列化的ArrayList
                ArrayList<OcrResultVO> serializableList = new ArrayList<>(resultList);
                data.putExtra("translation_results", serializableList);
                data.putExtra("selected_count", resultList.size());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
            // Reached for kind 4 and for any unlisted kind.
            default -> {
                // 添加动画反馈
                SmartRegionActivity.pulseView(view);
                // 跳转到设置页面
                Intent intent = new Intent(activity, SmartRegionSettingsActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}

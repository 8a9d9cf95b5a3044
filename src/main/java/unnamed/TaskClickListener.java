/*
 * Handles taps on the task screen for a TaskFragment, with the kind fixed at construction choosing
 * the action. Kind 0 shows a tip popup below the tips icon, kind 1 opens VipActivity, and every
 * other kind runs the daily check-in. The popup is kept in the fragment's popupWindow field and
 * shared across taps, and check-in state comes from CheckInManager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdUtils;
import com.pelvalix.translate.google.databinding.FragmentTaskV4Binding;
import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.CheckInManager;

public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskFragment fragment;

    public TaskClickListener(TaskFragment taskFragment, int kind) {
        this.kind = kind;
        this.fragment = taskFragment;
    }

    @Override
    public final void onClick(View view) {
        TaskFragment fragment = this.fragment;
        int i2 = kind;
        switch (i2) {
            case 0:
                TaskFragment taskFragment = fragment;
                // Any popup still showing is dismissed and dropped first, so repeated taps replace
                // the tip instead of stacking windows.
                if (taskFragment.popupWindow != null && taskFragment.popupWindow.isShowing()) {
                    taskFragment.popupWindow.dismiss();
                    taskFragment.popupWindow = null;
                }
                View inflate = LayoutInflater.from(taskFragment.requireContext()).inflate(R.layout.pop_dialog, null);
                ((TextView) inflate.findViewById(R.id.tv_content)).setText(com.mg.translation.R.string.task_get_vip_time_str);
                taskFragment.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Setting outside-touchable with a transparent background lets a touch outside the
                // popup close it without drawing a frame around the inflated layout.
                taskFragment.popupWindow.setOutsideTouchable(true);
                taskFragment.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                taskFragment.popupWindow.showAsDropDown(taskFragment.binding.tipsImageView);
                return;
            case 1:
                TaskFragment taskFragment2 = fragment;
                taskFragment2.startActivity(new Intent(taskFragment2.requireContext(), VipActivity.class));
                return;
            default:
                TaskFragment taskFragment3 = fragment;
                Context applicationContext = taskFragment3.requireContext().getApplicationContext();
                // If the check-in is already done today, the tap only shows a toast and refreshes
                // the fragment's check-in display; no ad is launched.
                if (CheckInManager.getCheckInState(applicationContext).checkedInToday) {
                    Toast.makeText(applicationContext, taskFragment3.getString(R.string.task_check_in_done_toast), Toast.LENGTH_SHORT).show();
                    taskFragment3.refreshCheckInState();
                    return;
                }
                try {
                    // The view is disabled before the ad launches to block repeated taps. This
                    // listener re-enables it only if the launch throws, so after a successful
                    // launch it stays disabled here.
                    view.setEnabled(false);
                    AdUtils.launchAdActivity(applicationContext, 2);
                    return;
                } catch (Exception e) {
                    view.setEnabled(true);
                    return;
                }
        }
    }
}

/*
 * Handles clicks on a profile fragment's entries, using one listener instance per entry told apart
 * by the type code. Most entries log an analytics event and then open an activity. The account and
 * invite entries depend on whether the fragment holds user info, and the task entry also stores
 * the click date.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.module.userinfo.account.AccountActivity;
import com.pelvalix.translate.google.module.userinfo.invite.InviteActivity;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.mine.MyFragmentV4;
import com.pelvalix.translate.google.module.userinfo.task.TaskActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public final class MineClickListener implements View.OnClickListener {
    /**
     * 0 opens AccountActivity; 1, 2 and 4 open VipActivity under different event names; 3 opens
     * LoginActivity; 5 opens TaskActivity; any other value runs the invite flow.
     */
    public final int type;
    public final MyFragmentV4 fragment;

    public MineClickListener(MyFragmentV4 myFragmentV4, int i) {
        this.type = i;
        this.fragment = myFragmentV4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives. It is reached by every branch except a code-0 click without user info.
        MyFragmentV4 fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Without user info the account click does nothing and logs no event.
                if (fragment.userInfo != null) {
                    fragment.startActivity(new Intent(fragment.requireContext(), AccountActivity.class));
                }
                return;
            case 1:
                EventStatisticsUtil.onEvent(fragment.requireContext(), "profile_vip_card_click");
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                return;
            case 2:
                EventStatisticsUtil.onEvent(fragment.requireContext(), "profile_upgrade_click");
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                return;
            case 3:
                EventStatisticsUtil.onEvent(fragment.requireContext(), "profile_login_click");
                fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
                return;
            case 4:
                EventStatisticsUtil.onEvent(fragment.requireContext(), "quick_entry_vip");
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                return;
            case 5:
                EventStatisticsUtil.onEvent(fragment.requireContext(), "quick_entry_task");
                fragment.startActivity(new Intent(fragment.requireContext(), TaskActivity.class));
                // The current date is stored under CLICK_TASK_DATE_CONFIG in the
                // application-context MMKV store after the activity starts.
                MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).put("CLICK_TASK_DATE_CONFIG", BaseUtils.getCurrentDate());
                return;
            default:
                EventStatisticsUtil.onEvent(fragment.requireContext(), "quick_entry_invite");
                // The event is logged before the user check, so it counts whether the click leads
                // to login or to InviteActivity.
                if (fragment.userInfo == null) {
                    fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), InviteActivity.class));
                }
                return;
        }
    }
}

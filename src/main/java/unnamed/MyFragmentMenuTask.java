/*
 * Runs one entry of the MyFragmentV4 menu, chosen by taskType. Cases 0, 2 and 5 to 8 log a named
 * analytics event and open a screen, while cases 3 and 4 open a screen through the fragment's
 * context without logging. Case 1 refreshes the user and, when a view model and user exist,
 * fetches account info from the server. The default case runs an in-app update check.
 * requireContext throws when the fragment is not attached, so running the task after detachment
 * fails in every case that calls it unguarded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MediatorLiveData;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.mg.base.BaseUtils;
import com.mg.translation.utils.LiveDataHelper;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.module.setting.SettingsActivity;
import com.pelvalix.translate.google.module.setting.about.AboutActivity;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackActivity;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryActivity;
import com.pelvalix.translate.google.module.setting.help.ExplainActivity;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerActivity;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;
import com.pelvalix.translate.google.module.userinfo.mine.MyFragmentV4;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public final class MyFragmentMenuTask implements Runnable {
    /**
     * Values 0 to 8 have their own cases; 9 and every other value run the update check.
     */
    public final int taskType;
    public final MyFragmentV4 fragment;

    public MyFragmentMenuTask(MyFragmentV4 fragment, int taskType) {
        this.taskType = taskType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_translation_history");
                TranslationHistoryActivity.start(fragment.requireContext(), null);
                break;
            case 1: {
                // The refresh runs before the attachment check, so it happens even when the fetch
                // below is skipped.
                fragment.refreshUserInfo();
                if (!fragment.isAdded() || fragment.getContext() == null) {
                    return;
                }
                UserViewModel viewModel = fragment.userViewModel;
                // Both callbacks write into the same MediatorLiveData: AccountResultConsumer with
                // code 1 on success and with code 2 on error.
                if (viewModel != null && fragment.user != null) {
                    Context context = fragment.requireContext();
                    MediatorLiveData result = new MediatorLiveData();
                    // The subscription is kept in the view model's disposables, which ties its
                    // lifetime to that view model and not to this task.
                    viewModel.disposables.add(ServerRepository.getInstance(context).fetchUserInfo().subscribe(
                            new AccountResultConsumer(context, result, 1),
                            new AccountResultConsumer(context, result, 2)
                    ));
                    // Watches result once, with a time limit, through UserObserver with code 4.
                    LiveDataHelper.observeOnceWithTimeout(result, new UserObserver(fragment, 4));
                }
                break;
            }
            case 2:
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_offline_package");
                fragment.startActivity(new Intent(fragment.requireContext(), OfflineModelManagerActivity.class));
                break;
            case 3:
                Context context = fragment.requireContext();
                int requestCode = GlossaryActivity.DEFAULT_VALUE;
                // Started from the context rather than through fragment.startActivity, unlike
                // cases 2 and 5 to 8.
                context.startActivity(new Intent(context, GlossaryActivity.class));
                break;
            case 4:
                Context context2 = fragment.requireContext();
                int requestCode2 = TranslationMemoryActivity.DEFAULT_VALUE;
                context2.startActivity(new Intent(context2, TranslationMemoryActivity.class));
                break;
            case 5:
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_setting");
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                break;
            case 6:
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_feedback");
                fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
                break;
            case 7:
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_help");
                fragment.startActivity(new Intent(fragment.requireContext(), ExplainActivity.class));
                break;
            case 8:
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_about");
                fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
                break;
            default:
                // The event is logged before the attachment check below, and requireContext here
                // already throws if the fragment is detached.
                EventStatisticsUtil.logEvent2(fragment.requireContext(), "my_check_update");
                if (!fragment.isAdded() || fragment.getContext() == null) {
                    return;
                }
                // On the "samsung" channel no update query is made, and the app settings page
                // opens instead.
                if ("samsung".equals(BaseUtils.getUmengChannel(fragment.requireContext()))) {
                    fragment.openAppSettings();
                    return;
                }
                // If creating the manager or registering the listeners throws, the app settings
                // page opens as a fallback; a failure of the query itself goes to the failure
                // listener instead.
                try {
                    AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(fragment.requireContext());
                    // TaskDispatcher (code 20) receives the fragment and this same manager on
                    // success, and OfflineModelCallback (code 18) handles a failed query.
                    appUpdateManager.getAppUpdateInfo()
                            .addOnSuccessListener(new TaskDispatcher(fragment, appUpdateManager, 20))
                            .addOnFailureListener(new OfflineModelCallback(fragment, 18));
                } catch (Exception e) {
                    e.getMessage();
                    fragment.openAppSettings();
                }
                break;
        }
    }
}

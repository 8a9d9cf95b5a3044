package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class FragmentObserver3 implements Observer {
    public final byte kind;
    public final Fragment fragment;
    
    public FragmentObserver3(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(Object obj) {
        byte kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) fragment;
                Integer num = (Integer) obj;
                DelayedCallbackPoster delayedCallbackPoster = translateTypeHost.callbackPoster;
                if (delayedCallbackPoster != null) {
                    delayedCallbackPoster.rescheduleCallback();
                }
                translateTypeHost.updateStyleText();
            } return;
            case 1:
                GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) fragment;
                String str = (String) obj;
                generalSettingsFragment.refresh();
                return;
            default:
                TaskFragment taskFragment = (TaskFragment) fragment;
                String str2 = (String) obj;
                taskFragment.updateCheckInUi();
                if (taskFragment.isAdded() && taskFragment.getContext() != null) {
                    Context contextRequireContext = taskFragment.requireContext();
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(contextRequireContext, "android.permission.POST_NOTIFICATIONS") != 0) {
                        MmkvUtils preferenceStoreGetInstance = MmkvUtils.getInstance(contextRequireContext.getApplicationContext());
                        // Ask at most twice, and no more than once a week.
                        if (preferenceStoreGetInstance.getInt("notif_perm_ask_count", 0) < 2 && System.currentTimeMillis() - preferenceStoreGetInstance.getLong("notif_perm_last_ask_ms", 0L) >= 604800000) {
                            MmkvUtils preferenceStoreGetInstance2 = MmkvUtils.getInstance(taskFragment.requireContext().getApplicationContext());
                            preferenceStoreGetInstance2.putInt(preferenceStoreGetInstance2.getInt("notif_perm_ask_count", 0) + 1, "notif_perm_ask_count");
                            preferenceStoreGetInstance2.putLong(System.currentTimeMillis(), "notif_perm_last_ask_ms");
                            taskFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                        }
                    }
                }
        }
    }
}

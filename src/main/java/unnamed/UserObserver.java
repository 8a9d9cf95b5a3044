/*
 * Observes LiveData for MyFragmentV4 and refreshes the screen when a value arrives: modes 0, 1 and
 * 3 refresh user info, mode 2 refreshes the AI quota, and any other mode takes a PhoneUser and
 * stores it before refreshing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.userinfo.mine.MyFragmentV4;

import java.util.List;

/**
 * @noinspection ALL
 */
public final class UserObserver implements Observer {

    public final int mode;

    public final MyFragmentV4 fragment;

    public UserObserver(MyFragmentV4 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                List list = (List) obj;
                fragment.refreshUserInfo();
                break;
            case 1:
                String str = (String) obj;
                fragment.refreshUserInfo();
                break;
            case 2:
                String str2 = (String) obj;
                fragment.refreshAiQuota();
                break;
            case 3:
                String str3 = (String) obj;
                fragment.refreshUserInfo();
                break;
            default:
                PhoneUser it = (PhoneUser) obj;
                // A null user or a fragment no longer added is ignored, so a late emission cannot
                // write to a detached fragment.
                if (it == null || !fragment.isAdded()) {
                    return;
                }
                fragment.user = it;
                // The user is stored on both the fragment and the app's shared currentUser before
                // the refresh runs.
                BasicApp.instance2.currentUser = it;
                fragment.refreshUserInfo();
                break;
        }
    }
}

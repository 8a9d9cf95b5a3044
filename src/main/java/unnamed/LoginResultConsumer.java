/*
 * Handles the result of a user request. On success it stores the returned user in the AdManager2
 * singleton and reports it. On a 401 it puts back a credential key and reports failure. On any
 * other failure it falls back to the user info cached in UserStateStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.vo.PhoneUser;

public final class LoginResultConsumer implements ValueConsumer {
    public final Context context;
    public final LoginCallback listener;
    public final String username;
    public final CacheEntryHolder.Key fallbackCredential;
    public final AdManager2 userCache;

    public LoginResultConsumer(Context context, LoginCallback loginCallback, AdManager2 adManager2, CacheEntryHolder.Key credential, String str) {
        this.context = context;
        this.listener = loginCallback;
        this.userCache = adManager2;
        this.fallbackCredential = credential;
        this.username = str;
    }

    @Override
    public final void accept(Object obj) {
        ApiRepository.Result result = (ApiRepository.Result) obj;
        boolean success = result.success;
        Context context = this.context;
        LoginCallback loginCallback = this.listener;
        if (success) {
            PhoneUser phoneUser = (PhoneUser) result.data;
            // This is the singleton looked up from the context, not the userCache field used in
            // the 401 branch.
            AdManager2 adManager = AdManager2.getInstance(context);
            if (phoneUser != null) {
                adManager.setUser(phoneUser, null);
            }
            // Called even when the data is null; only the store step is skipped.
            loginCallback.onUserLoaded(phoneUser);
        } else if (result.code == 401) {
            AdManager2 adManager2 = this.userCache;
            CacheEntryHolder.Key key = this.fallbackCredential;
            // A fallback key passed in takes priority. Without one, the stored key is reapplied or
            // the cache cleared, and only when username is non-empty and equal to the JWT token in
            // UserStateStore.
            if (key != null) {
                adManager2.applyKey(key);
            } else {
                CacheEntryHolder.Key storedKey = adManager2.getStoredKey();
                String str = this.username;
                if (!TextUtils.isEmpty(str) && str.equals(UserStateStore.getInstance(adManager2.context).getJwtToken())) {
                    if (storedKey != null) {
                        adManager2.applyKey(storedKey);
                    } else {
                        adManager2.clear();
                    }
                }
            }
            // Reached on every 401, whichever key path ran above.
            loginCallback.onFailed();
        } else {
            PhoneUser userInfo = UserStateStore.getInstance(context).getUserInfo();
            if (userInfo != null) {
                loginCallback.onUserLoaded(userInfo);
            } else {
                loginCallback.onFailed();
            }
        }
    }
}

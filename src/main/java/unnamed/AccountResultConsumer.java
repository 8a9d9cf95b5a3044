/*
 * Turns RxJava results of account server calls into values on a MediatorLiveData, with the type
 * fixed at construction choosing how each result is handled. Type 0 handles a login response and
 * type 1 a user refresh response. Any other type handles an error by publishing the locally stored
 * user. Values are set with setValue, so accept must run on the main thread.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.data.ServerRepository;

import io.reactivex.functions.Consumer;

public final class AccountResultConsumer implements Consumer {

    /**
     * Selects the branch in accept: 0 for a login response, 1 for a user response, and any other
     * value for an error.
     */
    public final int type;
    public final Context context;
    public final MediatorLiveData liveData;

    public AccountResultConsumer(Context context, MediatorLiveData user, int type) {
        this.type = type;
        this.context = context;
        this.liveData = user;
    }

    /**
     * Always builds a login-response handler (type 0).
     */
    public AccountResultConsumer(MediatorLiveData user, Context context, String str) {
        this.type = 0;
        this.liveData = user;
        this.context = context;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object result) {
        MediatorLiveData mediatorLiveData = this.liveData;
        Context context = this.context;
        switch (this.type) {
            case 0:
                ServerRepository.ApiResult apiResult = (ServerRepository.ApiResult) result;
                if (apiResult.success) {
                    ServerRepository.LoginResult loginResult = (ServerRepository.LoginResult) apiResult.data;
                    if (loginResult != null) {
                        PhoneUser phoneUser = loginResult.user;
                        String token = loginResult.token;
                        // A blocked user is published without being saved, so no token is stored
                        // and no ad-count event is posted.
                        if (phoneUser.isBlock()) {
                            mediatorLiveData.setValue(phoneUser);
                            return;
                        }
                        // The user and token are saved before the ad-count event is posted and
                        // before observers receive the user.
                        AccountRepository.getInstance(context).saveUser(phoneUser, token);
                        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                        mediatorLiveData.setValue(phoneUser);
                        return;
                    }
                    // A successful response that carries no data leaves the LiveData unchanged.
                    return;
                }
                // A failed login publishes null.
                mediatorLiveData.setValue(null);
                return;
            case 1:
                ServerRepository.ApiResult apiResult2 = (ServerRepository.ApiResult) result;
                if (apiResult2.success) {
                    PhoneUser phoneUser2 = (PhoneUser) apiResult2.data;
                    AccountRepository accountRepository = AccountRepository.getInstance(context);
                    // The user is saved without a token, and only when present; null data is still
                    // published.
                    if (phoneUser2 != null) {
                        accountRepository.saveUser(phoneUser2, null);
                    }
                    mediatorLiveData.setValue(phoneUser2);
                    return;
                }
                // A failed refresh publishes the user already stored, so observers keep the last
                // known account.
                mediatorLiveData.setValue(AccountRepository.getInstance(context).getUser());
                return;
            default:
                // Errors take the same path as a failed refresh.
                Throwable th = (Throwable) result;
                th.getMessage();
                mediatorLiveData.setValue(AccountRepository.getInstance(context).getUser());
                return;
        }
    }
}

/*
 * Handles an error from a user fetch by reading the user info stored by
 * EncryptedSharedPreferencesUtils and publishing it to the LiveData. Observers then get the stored
 * user instead of no update.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import androidx.lifecycle.MediatorLiveData;

public final class UserFetchErrorHandler implements Consumer {
    public final Context context;
    public final MediatorLiveData userLiveData;

    public UserFetchErrorHandler(Context context, MediatorLiveData userLiveData) {
        super();
        this.context = context;
        this.userLiveData = userLiveData;
    }

    @Override
    public final void accept(Object error) {
        ((Throwable)error).getMessage();
        PhoneUser user = EncryptedSharedPreferencesUtils.getInstance(this.context).getUserInfo();
        // setValue must run on the main thread, so this consumer has to receive errors on the main
        // thread.
        this.userLiveData.setValue(user);
    }
}

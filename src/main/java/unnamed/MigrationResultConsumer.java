/*
 * Handles the outcomes of server calls as RxJava consumers, updating the stored account and
 * reporting to a UserMigrationHelper.MigrationCallback. Kind 0 takes an ApiResult carrying a
 * PhoneUser, and kind 1 an error on that path. Kind 2 takes an ApiResult carrying a LoginResult,
 * and every other kind an error on that path. The user info in EncryptedSharedPreferencesUtils is
 * read as a fallback by kinds 0 and 1, and cleared by kind 2 and the default kind.
 */
package unnamed;

import android.content.Context;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.api.UserMigrationHelper;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import io.reactivex.functions.Consumer;

public final class MigrationResultConsumer implements Consumer {
    public final int kind;
    public final Context context;
    public final UserMigrationHelper.MigrationCallback callback;

    /**
     * The String argument is not stored, and this constructor always selects kind 2, the
     * LoginResult handler.
     */
    public MigrationResultConsumer(String str, Context context, UserMigrationHelper.MigrationCallback migrationCallback) {
        this.kind = 2;
        this.context = context;
        this.callback = migrationCallback;
    }

    public MigrationResultConsumer(Context context, UserMigrationHelper.MigrationCallback migrationCallback, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = migrationCallback;
    }

    @Override
    public final void accept(Object object) {
        UserMigrationHelper.MigrationCallback migrationCallback = this.callback;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                ServerRepository.ApiResult apiResult = (ServerRepository.ApiResult)object;
                // On success the user is saved with a null token. A null user skips the save, but
                // onMigrationSuccess is still called with that null.
                if (apiResult.success) {
                    PhoneUser phoneUser = (PhoneUser)apiResult.data;
                    AccountRepository accountRepository = AccountRepository.getInstance(context);
                    if (phoneUser != null) {
                        accountRepository.saveUser(phoneUser, null);
                    }
                    migrationCallback.onMigrationSuccess(phoneUser);
                    break;
                }
                // A 401 logs out and reports failure without consulting the stored fallback user.
                if (apiResult.code == 401) {
                    AccountRepository.getInstance(context).logout();
                    migrationCallback.onMigrationFailed();
                    break;
                }
                // For any other failure, a user still kept in encrypted preferences counts as
                // success, so a server error does not drop an existing local user.
                PhoneUser phoneUser = EncryptedSharedPreferencesUtils.getInstance(context).getUserInfo();
                if (phoneUser != null) {
                    migrationCallback.onMigrationSuccess(phoneUser);
                    break;
                }
                migrationCallback.onMigrationFailed();
                break;
            }
            case 1: {
                ((Throwable)object).getMessage();
                PhoneUser phoneUser = EncryptedSharedPreferencesUtils.getInstance(context).getUserInfo();
                if (phoneUser != null) {
                    migrationCallback.onMigrationSuccess(phoneUser);
                    break;
                }
                migrationCallback.onMigrationFailed();
                break;
            }
            case 2: {
                ServerRepository.ApiResult apiResult = (ServerRepository.ApiResult)object;
                if (apiResult.success) {
                    ServerRepository.LoginResult loginResult = (ServerRepository.LoginResult)apiResult.data;
                    // Success with null data reports onMigrationFailed, since there is no user
                    // to refresh.
                    if (loginResult != null) {
                        PhoneUser phoneUser = loginResult.user;
                        String token = loginResult.token;
                        // The token is saved with the user before the encrypted user info is
                        // cleared. After a refresh, later kind 0 or 1 handling finds no fallback
                        // user.
                        AccountRepository.getInstance(context).saveUser(phoneUser, token);
                        EncryptedSharedPreferencesUtils.getInstance(context).clearUserInfo();
                        migrationCallback.onUserRefreshed(phoneUser);
                    } else {
                        migrationCallback.onMigrationFailed();
                    }
                    break;
                }
                // A failed result also clears the fallback user before failure is reported, so
                // both outcomes leave the encrypted store empty.
                EncryptedSharedPreferencesUtils.getInstance(context).clearUserInfo();
                migrationCallback.onMigrationFailed();
                break;
            }
            default: {
                // Every other kind expects a Throwable. The stored user info is cleared and
                // failure reported, the same as a failed kind 2 result.
                Throwable throwable = (Throwable)object;
                throwable.getMessage();
                EncryptedSharedPreferencesUtils.getInstance(context).clearUserInfo();
                throwable.getMessage();
                migrationCallback.onMigrationFailed();
            }
        }
    }
}

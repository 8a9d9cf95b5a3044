/*
 * Click handler for the login screen; the type fixed at construction picks the action. The actions
 * are opening the service agreement or privacy policy in WebActivity, closing the activity, or
 * starting third-party login. Login first requires the agreement checkbox, then uses the Douyin
 * SDK when the activity's isDouyin flag is set and the TikTok SDK otherwise. For TikTok it builds
 * a random verifier, stores it, and passes the same string in the AuthRequest.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityLoginBinding;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.web.activity.WebActivity;
import com.tiktok.open.sdk.auth.AuthApi;
import com.tiktok.open.sdk.auth.AuthRequest;

import java.security.SecureRandom;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the service agreement, 1 finishes the activity, 2 starts login, and any
        // other value opens the privacy policy.
        switch (this.type) {
            default: {
                LoginActivity loginActivity3 = this.activity;
                String appUrl = CommParams.getPrivacyPolicyUrl();
                WebActivity.startWebActivity(loginActivity3.getApplicationContext(), loginActivity3.getString(R.string.welcome_privacy_str), appUrl);
                break;
            }
            case 2: {
                LoginActivity loginActivity2 = this.activity;
                // Login stops here with a toast until the agreement box is checked, and no loading
                // indicator is shown.
                if (!((ActivityLoginBinding)loginActivity2.binding).agreementCheckBox.isChecked()) {
                    loginActivity2.showToast(loginActivity2.getString(com.mg.translation.R.string.login_common_agree_protocol_Str));
                    break;
                }
                // Length of the verifier built below. Characters never repeat, so this must stay
                // at the alphabet size or less, or the loop below never ends.
                int verifierLength = 43;
                if (loginActivity2.isDouyin) {
                    // The loading indicator appears only once the app is known to be installed;
                    // otherwise a toast is shown and no authorization starts.
                    if (loginActivity2.douYinApi.isAppInstalled()) {
                        loginActivity2.showLoading(null, true);
                        Authorization.Request request = new Authorization.Request();
                        request.scope = "user_info";
                        request.state = "ww";
                        loginActivity2.douYinApi.authorize(request);
                    } else {
                        loginActivity2.showToast(loginActivity2.getString(com.mg.translation.R.string.login_third_not_install_str));
                    }
                } else {
                    boolean installed = false;
                    // Either of two package names counts as TikTok being installed; the second
                    // name is checked only when the first is missing.
                    boolean tiktokInstalled = Utils.isPackageInstalled(loginActivity2.getApplicationContext(), "com.ss.android.ugc.trill");
                    if (!tiktokInstalled) {
                        tiktokInstalled = Utils.isPackageInstalled(loginActivity2.getApplicationContext(), "com.zhiliaoapp.musically");
                    }
                    if (tiktokInstalled) {
                        loginActivity2.showLoading(null, true);
                        // Verifier made of distinct random unreserved characters
                        StringBuilder sb = new StringBuilder();
                        // 66 symbols: upper and lower case letters, digits and four punctuation
                        // marks.
                        char[] letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~".toCharArray();
                        SecureRandom random = new SecureRandom();
                        // A repeated character steps i back and forces another draw, so the result
                        // always holds verifierLength distinct characters. For example, drawing
                        // A, C, A keeps "AC" and draws again.
                        for (int i = 0; i < verifierLength; i++) {
                            // More draws are rejected as the string grows. With 42 characters
                            // kept, 24 of the 66 symbols remain, so each draw succeeds with chance
                            // 24/66 and the last slot takes about 2.75 draws on average.
                            char c = letters[random.nextInt(letters.length)];
                            if (sb.toString().contains(String.valueOf(c))) {
                                i--;
                            } else {
                                sb.append(c);
                            }
                        }
                        String str = sb.toString();
                        // The verifier is saved under TIKTOK_VERIFIER_KEY before authorize is
                        // called, so it is already stored when any result comes back.
                        MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(loginActivity2.getApplicationContext()).appContext).putString("TIKTOK_VERIFIER_KEY", str);
                        // The request carries that same verifier string and the activity's
                        // redirect URI.
                        AuthRequest aauth = new AuthRequest("YOUR_TIKTOK_CLIENT_KEY", "user.info.basic", loginActivity2.redirectUri, str, installed, null, null);
                        loginActivity2.authApi.authorize(aauth, AuthApi.AuthMethod.TikTokApp);
                    } else {
                        loginActivity2.showToast(loginActivity2.getString(com.mg.translation.R.string.login_third_not_install_str));
                    }
                }
                break;
            }
            case 1: {
                LoginActivity loginActivity = this.activity;
                loginActivity.finish();
                break;
            }
            case 0: {
                LoginActivity loginActivity4 = this.activity;
                String appUrl2 = CommParams.getServiceAgreementUrl();
                WebActivity.startWebActivity(loginActivity4.getApplicationContext(), loginActivity4.getString(R.string.welcome_service_str), appUrl2);
                break;
            }
        }
    }
}

package com.pelvalix.translate.google.module.userinfo.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.UserLoginRequest;
import com.pelvalix.translate.google.base.BaseActivity;
import com.tiktok.open.sdk.auth.AuthApi;
import com.tiktok.open.sdk.auth.AuthRequest;
import com.tiktok.open.sdk.auth.AuthResponse;

import java.security.SecureRandom;
import java.util.concurrent.ThreadPoolExecutor;

import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.databinding.ActivityLoginBinding;
import com.pelvalix.translate.google.module.UserViewModel;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiRepository;
import unnamed.CompositeCallback;
import unnamed.DialogActionClickListener;
import unnamed.ErrorMapper;
import unnamed.LoginObserver;
import unnamed.NavigationClickListener;
import com.mg.base.MmkvUtils;
import unnamed.ObserverHandler;
import unnamed.ResponseMapper;
import unnamed.UserStateStore;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.web.activity.WebActivity;

import unnamed.CompatAdapter;

/**
 * Login with Google credentials, or through the TikTok or DouYin apps. Each path ends in
 * performLogin.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int classInit = 0;
    public static final int mode = 0;

    public UserViewModel viewModel;
    public AuthApi authApi;
    public DouYinOpenApi douYinOpenApi;
    public boolean useDouYinAuth;
    /**
     * Disposed in onDestroy. Login requests are tracked by the view model's disposables instead.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ObserverHandler authCodeObserver = new ObserverHandler(this, (byte) 1);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initView() {
        super.initView();

        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.rootLayout, new CompatAdapter(26));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new CompositeCallback((byte) 5));
    }

    public final void performLogin(String userId, String email, String idToken,
                                   String username, String avatarUrl, boolean isGoogle,
                                   String authCode, String codeVerifier, String authPlatform) {
        // Google login supplies userId and app-auth login supplies authCode. The request is
        // rejected only when both are empty.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(authCode)) {
            hideWaitDialog();
            showToast(R.string.login_common_fail);
            return;
        }
        // Every non-Google login is labelled "tiktok", including the app-auth path.
        String platformType = isGoogle ? "google" : "tiktok";
        UserViewModel controller = viewModel;
        Context applicationContext = getApplicationContext();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        UserLoginRequest request = new UserLoginRequest();
        request.setUserId(userId);
        request.setLoginType(platformType);
        request.setUsername(username);
        request.setEmail(email);
        request.setAvatarUrl(avatarUrl);
        request.setDeviceId(BaseUtils.getPhoneId(applicationContext));
        request.setSource(platformType);
        request.setChannel(BaseUtils.getUmengChannel(applicationContext));
        request.setIdToken(idToken);
        request.setAppVersion(String.valueOf(BaseUtils.getVersionCode(applicationContext)));
        request.setAuthCode(authCode);
        request.setCodeVerifier(codeVerifier);
        request.setAuthPlatform(authPlatform);
        // This redirect URI must match the one in the authorize request and in handleAuthIntent.
        if ("tiktok".equals(authPlatform)) {
            request.setRedirectUri("https://app.example/tiktok");
        }
        CompositeDisposable controllerDisposables = controller.disposables;
        // The network call runs on the io scheduler, and results are delivered on the main thread
        // so the handlers can touch the UI.
        // A signed-in session keeps its token; the observer gets the user, or null when login failed.
        Disposable observer = ApiRepository.getInstance(applicationContext).apiService.login(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(new ResponseMapper((byte) 1))
                .onErrorReturn(new ErrorMapper(ApiRepository.getInstance(applicationContext)))
                .subscribe(result -> {
                    ApiRepository.Result loginResult = (ApiRepository.Result) result;
                    if (loginResult.success && loginResult.data != null) {
                        ApiRepository.UserSession session = (ApiRepository.UserSession) loginResult.data;
                        AccountRepository.getInstance(applicationContext).saveUser(session.user, session.token);
                        liveData.setValue(session.user);
                    } else {
                        liveData.setValue(null);
                    }
                }, error -> liveData.setValue(null));
        // The subscription lives with the view model, so it is cleared with the view model and not
        // with this activity.
        controllerDisposables.add(observer);
        // Each call creates a new LiveData that is observed only while this activity's lifecycle
        // is active.
        liveData.observe(this, new LoginObserver(this, (byte) 1));
    }

    /**
     * Called from both onCreate and onNewIntent, because the auth redirect can arrive as the
     * launch intent or in a later intent.
     */
    public final void handleAuthIntent(Intent intent) {
        // The verifier saved in startTikTokLogin is read back from preferences, since the redirect
        // may reach a new activity instance.
        String codeVerifier = MmkvUtils.getInstance(UserStateStore.getInstance(getApplicationContext()).context)
                .getString("TIKTOK_VERIFIER_KEY", null);

        AuthResponse response = authApi.getAuthResponseFromIntent(intent, "https://app.example/tiktok");
        // A null response means the intent is not an auth redirect. Nothing happens, and the wait
        // dialog is left as is.
        if (response != null) {
            String authCode = response.getAuthCode();
            if (TextUtils.isEmpty(authCode)) {
                hideWaitDialog();
                showToast(R.string.login_common_fail);
            } else {
                showWaitDialog(true, null);
                performLogin("pending_oauth_verify", "", null, null, null, false,
                        authCode, codeVerifier, "tiktok");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding.backBtn.setOnClickListener(new NavigationClickListener(this, (byte) 2));

        // Resolve the view model under the default ViewModelProvider key
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        {
            authApi = new AuthApi(this);

            // Always true after onCreate, so startTikTokLogin takes the DouYin branch.
            useDouYinAuth = true;
            mViewDataBinding.thirdLoginText.setText(R.string.mine_douyin_login_tip);

            mViewDataBinding.googleLogin.setOnClickListener(new ViewClickHandler(this, (byte) 4));
            mViewDataBinding.qqLogin.setOnClickListener(new DialogActionClickListener(this, (byte) 3));

            mViewDataBinding.userText.getPaint().setFlags(mViewDataBinding.userText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mViewDataBinding.userText.setOnClickListener(new ViewClickListener(this, (byte) 3));

            mViewDataBinding.privacyText.getPaint().setFlags(mViewDataBinding.privacyText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mViewDataBinding.privacyText.setOnClickListener(view -> WebActivity.startWebActivity(getApplicationContext(), getString(R.string.welcome_privacy_str), CommParams.getPrivacyPolicyUrl()));

            DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY");
            DouYinOpenApiFactory.init(douYinOpenConfig);
            douYinOpenApi = DouYinOpenApiFactory.create(this);
            // The launch intent may already carry an auth redirect.
            if (savedInstanceState == null) {
                handleAuthIntent(getIntent());
            }
            // observeForever is not bound to the lifecycle, so onDestroy must remove this
            // observer.
            LiveEventBus.get("DOUYIN_AUTHCODE_VALUE_CHANGE", String.class).observeForever(authCodeObserver);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAuthIntent(intent);
    }

    public final void startGoogleSignIn() {
        // Sign-in starts only after the user has accepted the agreement.
        if (!mViewDataBinding.privacyCheck.isChecked()) {
            showToast(getString(R.string.login_common_agree_protocol_Str));
            return;
        }

        showWaitDialog(true, null);

        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId("YOUR_GOOGLE_CLIENT_ID")
                .build();
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();

        CancellationSignal cancellationSignal = new CancellationSignal();

        ThreadPoolExecutor executor = BasicApp.instance2.getSharedCache().networkIO;
        // The answer arrives on the executor; the Google ID token goes on to performLogin on the UI
        // thread, anything else ends the wait with the failure toast.
        CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback =
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
            @Override
            public void onResult(GetCredentialResponse response) {
                Credential credential = response.getCredential();
                if (credential instanceof CustomCredential
                        && GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
                    GoogleIdTokenCredential google = GoogleIdTokenCredential.createFrom(credential.getData());
                    Uri photo = google.getProfilePictureUri();
                    runOnUiThread(() -> performLogin(google.getId(), google.getId(), google.getIdToken(),
                            google.getDisplayName(), photo != null ? photo.toString() : null, true,
                            null, null, "google"));
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(GetCredentialException e) {
                runOnUiThread(() -> {
                    hideWaitDialog();
                    showToast(R.string.login_common_fail);
                });
            }
        };

        // With no provider on the device the library reports the error through the same callback.
        CredentialManager.create(this).getCredentialAsync(this, request, cancellationSignal, executor, callback);
    }

    public final void startTikTokLogin() {
        if (!mViewDataBinding.privacyCheck.isChecked()) {
            showToast(getString(R.string.login_common_agree_protocol_Str));
            return;
        }

        if (useDouYinAuth) {
            // Authorization goes through the installed app. Without the app, only a toast is
            // shown.
            if (douYinOpenApi.isAppInstalled()) {
                showWaitDialog(true, null);
                Authorization.Request request = new Authorization.Request();
                request.scope = "user_info";
                request.state = "ww";
                douYinOpenApi.authorize(request);
            } else {
                showToast(getString(R.string.login_third_not_install_str));
            }
        } else {
            // The two package names are checked in turn, and the second only if the first is
            // absent. Either one counts as installed.
            boolean tikTokInstalled = false;
            if (!TextUtils.isEmpty("com.ss.android.ugc.trill")) {
                try {
                    getApplicationContext().getPackageManager().getPackageInfo("com.ss.android.ugc.trill", 0);
                    tikTokInstalled = true;
                } catch (Exception ignored) {
                }
            }
            if (!tikTokInstalled) {
                if (!TextUtils.isEmpty("com.zhiliaoapp.musically")) {
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo("com.zhiliaoapp.musically", 0);
                        tikTokInstalled = true;
                    } catch (Exception ignored) {
                    }
                }
            }
            if (tikTokInstalled) {
                showWaitDialog(true, null);
                // 48 random bytes encode to 64 URL-safe characters, with no padding because 48 is
                // a multiple of 3.
                byte[] bytes = new byte[48];
                new SecureRandom().nextBytes(bytes);
                String codeVerifier = Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);

                // Stored before authorize so handleAuthIntent can pass it along with the returned
                // code.
                MmkvUtils.getInstance(UserStateStore.getInstance(getApplicationContext()).context)
                        .putString("TIKTOK_VERIFIER_KEY", codeVerifier);

                AuthRequest request = new AuthRequest(
                        "YOUR_TIKTOK_CLIENT_KEY",
                        "user.info.basic",
                        "https://app.example/tiktok",
                        codeVerifier,
                        false,
                        null,
                        null
                );
                authApi.authorize(request, AuthApi.AuthMethod.TikTokApp);
            } else {
                showToast(getString(R.string.login_third_not_install_str));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Stop receiving DouYin auth codes before the activity goes away. Otherwise the forever
        // observer keeps this instance alive.
        LiveEventBus.get("DOUYIN_AUTHCODE_VALUE_CHANGE", String.class).removeObserver(authCodeObserver);
        disposables.dispose();
        super.onDestroy();
        // A wait dialog shown by any login path must not outlive the activity.
        hideWaitDialog();
    }
}

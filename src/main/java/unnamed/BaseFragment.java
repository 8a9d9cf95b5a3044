/*
 * Provides a data-binding base fragment that inflates the subclass layout, ties observer
 * registration to view and fragment teardown, and owns the fragment's dialogs, toasts and
 * image-translation launch. Subclasses supply getLayoutId and the
 * initObserveForever/removeObserveForever pair; onViewCreated registers, and whichever of
 * onDestroyView or onDestroy runs first unregisters, guarded by a flag. Each dialog field tracks
 * at most one open dialog, which is dismissed before a replacement is built. Most UI entry points
 * return early when the fragment is not added. Picture translation uses a result launcher
 * registered in onCreate, whose result schedules a delayed runnable on the main thread.
 */
package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.pop.BottomTranslateTypeDialog;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Set in onCreateView through an unchecked cast, so B must be the binding class generated for
     * the layout returned by getLayoutId.
     */
    protected B mViewDataBinding;
    /**
     * Set to true only by initData, together with mIsInit; nothing in this class clears either
     * flag.
     */
    protected boolean mIsLoading;
    protected boolean mIsInit;
    /**
     * Application context taken in onAttach and cleared in onDetach, so event logging keeps no
     * reference to the activity; null means detached, and logEvent then skips.
     */
    private Context mContext;
    /**
     * True from onViewCreated until the first teardown call, so removeObserveForever runs once
     * even though both onDestroyView and onDestroy ask for it.
     */
    private boolean mObserveForeverInitialized;
    /**
     * Reused across showWaitDialog calls until hideWaitDialog nulls it, after which the next show
     * builds a fresh dialog.
     */
    protected LoadingDialog mWaitDialog;

    private BottomLanguageDialog mBottomDialog;
    private UnifiedDialog mTipsDialog;
    private BottomTranslateTypeDialog mBottomTranslateTypeDialog;
    /**
     * Stays null until onCreate registers it; startPictureTranslate returns early while it is
     * null.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * 隐藏等待框
     */
    public void hideWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            // Nulling after dismiss makes repeated calls do nothing and forces the next
            // showWaitDialog to create a new dialog.
            mWaitDialog = null;
        }
    }

    public void initData() {
        mIsLoading = true;
        mIsInit = true;
    }

    public abstract int getLayoutId();

    /**
     * Called from onViewCreated after the registration flag is set; its counterpart runs at most
     * once per registration.
     */
    public abstract void initObserveForever();

    public abstract void removeObserveForever();

    public boolean isInit() {
        return mIsInit;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    //登录操作
    public void login(String err) {
        if (!TextUtils.isEmpty(err)) {
            showToast(err);
        }
        // Shows err only when it is non-empty, then wipes the stored user info before opening the
        // login screen; requireContext throws if the fragment is not attached.
        EncryptedSharedPreferencesUtils.getInstance(requireContext().getApplicationContext()).clearUserInfo();
        Context context = requireContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every result, whatever its result code, goes to handleActivityResult.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    handleActivityResult(this, result);
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflates without attaching to the container, because the fragment manager adds the
            // returned root itself.
            final ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
            this.mViewDataBinding = (B) binding;
            if (binding == null) {
                throw new IllegalStateException("DataBindingUtil.inflate returned null");
            }

            return binding.getRoot();
        } catch (Throwable e) {
            // Any failure finishes the host activity; runtime exceptions and errors are then
            // rethrown unchanged, and only other throwables are logged and turned into a null
            // view.
            e.getMessage();
            try {
                // getActivity guards requireActivity, which throws when detached, and a failure
                // inside finish is swallowed so the original error is the one that propagates.
                if (getActivity() != null) {
                    requireActivity().finish();
                }
            } catch (Throwable ignore) {
                // intentional
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            AppLogger.error("BaseFragment inflate failed", e);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before registering so that teardown knows observers may exist.
        mObserveForeverInitialized = true;
        initObserveForever();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming re-enables ads on the shared lifecycle manager when one exists.
        ActivityLifecycleManager state = AdManagerUtils.getInstance().lifecycleManager;
        if (state != null) {
            state.adEnabled = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every dialog this fragment tracks and unregisters observers if onDestroyView
        // has not already done so.
        hideWaitDialog();
        dismissTipsDialog();
        removeObserveForeverIfNeeded();
        if (mBottomTranslateTypeDialog != null) {
            mBottomTranslateTypeDialog.dismiss();
            mBottomTranslateTypeDialog = null;
        }
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
            mBottomDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass tears down the view; the cleared flag then turns the
        // later onDestroy call into a no-op, and a recreated view registers again in
        // onViewCreated.
        removeObserveForeverIfNeeded();
        super.onDestroyView();
    }

    /**
     * Builds a two-button confirm dialog when any of the listener, confirm text or cancel text is
     * given, filling a null button text with the default OK or Cancel string; with all three null
     * it shows a plain dismissable message. Example: showTipsDialog(msg, listener) gives OK and
     * Cancel wired to listener.onClick and listener.onCancel.
     */
    public void showTipsDialog(String str, String str2, String str3, BaseActivityOwner clickListener) {
        if (!isAdded()) {
            return;
        }
        // Only one tips dialog is tracked, so the previous one is closed before the field is
        // replaced.
        dismissTipsDialog();
        if (clickListener != null || str2 != null || str3 != null) {
            if (str2 == null) {
                str2 = getString(R.string.translate_ok);
            }
            String str4 = str3;
            if (str4 == null) {
                str4 = getString(R.string.translate_cancel);
            }
            mTipsDialog = DialogHelper.createConfirmDialog(requireContext(), null, str, str2, str4, false,
                    dialog -> invokeClickCallback(clickListener, dialog),
                    dialog -> invokeCancelCallback(clickListener, dialog));
        } else {
            mTipsDialog = DialogHelper.showDismissableDialog(requireContext(), str, null);
        }

    }

    private void dismissTipsDialog() {
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }

    /**
     * A null listener makes the button do nothing beyond what the dialog itself does.
     */
    private static void runTipsConfirm(BaseActivityOwner clickListener, UnifiedDialog dialog) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    private static void runTipsCancel(BaseActivityOwner clickListener, UnifiedDialog dialog) {
        if (clickListener != null) {
            clickListener.onCancel();

        }
    }

    private static void runDangerAction(Runnable action, UnifiedDialog dialog) {
        action.run();
    }

    /**
     * Confirm dialog with a fixed Cancel button that has no callback; a null message becomes an
     * empty string.
     */
    public void showDangerDialog(CharSequence title, CharSequence message, CharSequence confirmText, Runnable action) {
        if (!isAdded()) {
            return;
        }
        dismissTipsDialog();
        CharSequence content = message;
        if (message == null) {
            content = "";
        }

        mTipsDialog = DialogHelper.createConfirmDialog(requireContext(), title, content, confirmText, getString(R.string.translate_cancel), true,
                dialog -> {
                    // action must be non-null, since runDangerAction calls it without a check.
                    runDangerAction(action, dialog);
                },
                null);
    }

    public void showInfoDialog(CharSequence str, Runnable listener) {
        if (!isAdded()) {
            return;
        }
        dismissTipsDialog();
        mTipsDialog = DialogHelper.showDismissableDialog(requireContext(), str, listener);
    }

    /**
     * Turns type and code into a message through ErrorMessageFormatter and shows it as an info
     * dialog with no close callback.
     */
    public void showErrorDialog(int type, String code) {
        if (!isAdded()) {
            return;
        }
        showInfoDialog(ErrorMessageFormatter.buildErrorMessage(requireContext(), type, code), null);
    }

    public void showTipsDialog(String str, BaseActivityOwner clickListener) {
        showTipsDialog(str, null, null, clickListener);
    }

    public void showTipsDialog(String str, String str2, BaseActivityOwner clickListener) {
        this.showTipsDialog(str, str2, null, clickListener);
    }

    public static void invokeClickCallback(BaseActivityOwner clickListener, UnifiedDialog confirmDialog) {
        runTipsConfirm(clickListener, confirmDialog);
    }

    public static void invokeCancelCallback(BaseActivityOwner cancelListener, UnifiedDialog confirmDialog) {
        runTipsCancel(cancelListener, confirmDialog);

    }

    public static void invokeDangerAction(Runnable action, UnifiedDialog confirmDialog) {
        runDangerAction(action, confirmDialog);
    }

    /**
     * 显示etool bar
     */
    public void showToolbar(String title) {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.show();
                supportActionBar.setTitle(title);

            }
        }

    }

    /**
     * 显示等待框
     */
    public void showWaitDialog() {
        showWaitDialog(false, null);
    }

    public void showToast(int str) {
        if (!isAdded()) {
            return;
        }
        showToast(requireContext().getString(str));
    }

    public void showToast(String msg, int defaultMsg) {
        if (!isAdded()) {
            return;
        }
        msg = TextUtils.isEmpty(msg) ? requireContext().getString(defaultMsg) : msg;
        showToast(msg);
    }

    /**
     * Callable from any thread: off the main looper the toast is posted to the main thread, and
     * showToastNow rechecks isAdded because the fragment may detach before the post runs.
     */
    public void showToast(CharSequence charSequence) {
        if (!isAdded()) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable16(this, charSequence, (byte) 0));
        } else {
            runToast(this, charSequence);
        }
    }

    public static void runToast(BaseFragment fragment, CharSequence charSequence) {
        fragment.showToastNow(charSequence);
    }

    private void showToastNow(CharSequence charSequence) {
        if (isAdded()) {
            Toast.makeText(requireContext(), charSequence, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示等待框
     */
    public void showWaitDialog(boolean cancelable, String title) {
        if (!isAdded()) {
            return;
        }
        if (mWaitDialog == null) {
            mWaitDialog = new LoadingDialog(requireActivity());
        }
        mWaitDialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            mWaitDialog.setMessage(title);
        }
        mWaitDialog.setCanceledOnTouchOutside(cancelable);
        mWaitDialog.show();

    }

    private void logEvent(String tag, String msg) {
        if (mContext == null) {
            return;
        }
        EventLogger3.logEventWithMessage(mContext, tag, msg);
    }

    /**
     * Launches ImageActivity for a result; then, when no VIP state is stored and the ad cooldown
     * has elapsed, logs image_load_ad and preloads a passive ad. Exceptions from the launch or the
     * checks are swallowed.
     */
    public void startPictureTranslate() {
        if (!isAdded() || activityResultLauncher == null) {
            return;
        }
        try {
            Intent intent = new Intent(requireContext(), ImageActivity.class);
            activityResultLauncher.launch(intent, null);

            if (!VipStateHelper.hasVipStored(requireContext()) && VipStateHelper.isAdCooldownElapsed(requireContext())) {
                EventLogger3.logSimpleEvent(requireContext(), "image_load_ad");
                PassiveAdHelper.preloadPassiveAd(requireContext());
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public static void handleActivityResult(BaseFragment fragment, ActivityResult result) {
        fragment.scheduleImageAdLog(result);
    }

    private void scheduleImageAdLog(ActivityResult result) {
        // The result is ignored; the runnable is posted to the main thread 1000 ms later whatever
        // the result code was.
        new Handler(Looper.getMainLooper()).postDelayed(new OpcodeRunnable(this, (byte) 2), 1000L);
    }

    public static void logImageAdShown(BaseFragment fragment) {
        fragment.logImageAdShownNow();
    }

    /**
     * Shows a passive ad tagged image_ad_show through the application instance, and only while the
     * fragment is still added.
     */
    private void logImageAdShownNow() {
        if (isAdded()) {
            PassiveAdHelper.tryShowPassiveAd(BasicApp.instance2, "image_ad_show");
        }
    }

    public void showLanguageDialog(boolean isSelectSource, int pageFrom) {
        if (!isAdded()) {
            return;
        }
        // Closes any previous sheet so that only one is tracked and dismissed in onDestroy.
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
            mBottomDialog = null;
        }
        // The callback always runs showLanguageTip.
        mBottomDialog = new BottomLanguageDialog(requireActivity(), R.style.BottomDialogStyle, isSelectSource, pageFrom, () -> runLanguageDialog(this));
        mBottomDialog.show();
    }

    /**
     * Has no isAdded check, so callers must only call it while attached; requireActivity throws
     * otherwise. The sheet's VIP-required callback opens the AI-translate subscription prompt.
     */
    public void showBottomTranslateTypeDialog() {
        if (mBottomTranslateTypeDialog != null) {
            mBottomTranslateTypeDialog.dismiss();
            mBottomTranslateTypeDialog = null;
        }
        mBottomTranslateTypeDialog = new BottomTranslateTypeDialog(requireActivity(), R.style.BottomDialogStyle, new BottomTranslateTypeDialog.SubListen() {
            public void onVipRequired() {
                BaseFragment.this.showSubTipCommonDialog();
            }
        });
        mBottomTranslateTypeDialog.show();
    }

    public static void runLanguageDialog(BaseFragment fragment) {
        fragment.showLanguageTip();
    }

    /**
     * Logs a feature_blocked event with feature premium_language, then shows a tips dialog whose
     * confirm opens VipActivity with paywall_source premium_lang; cancel does nothing.
     */
    private void showLanguageTip() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        Context context = requireContext();
        Bundle bundle = new Bundle();
        bundle.putString("feature", "premium_language");
        EventLogger3.logEvent(context, bundle, "feature_blocked");
        showTipsDialog(
                requireContext().getString(R.string.vip_new_sub_tip_str),
                requireContext().getString(R.string.vip_new_sub_str),
                new BaseActivityOwner() {
                    @Override
                    public void onClick() {
                        // Rechecked at click time because the dialog can outlive the fragment's
                        // attachment.
                        if (isAdded() && getContext() != null) {
                            Intent intent = new Intent(requireContext(), VipActivity.class);
                            intent.putExtra("paywall_source", "premium_lang");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                }
        );
    }

    /**
     * Same flow as showLanguageTip, but with feature ai_translate, the AI tip text and
     * paywall_source ai_translate.
     */
    public void showSubTipCommonDialog() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        Context context = requireContext();
        Bundle bundle = new Bundle();
        bundle.putString("feature", "ai_translate");
        EventLogger3.logEvent(context, bundle, "feature_blocked");
        showTipsDialog(
                requireContext().getString(R.string.vip_sub_ai_tip_str),
                requireContext().getString(R.string.vip_new_sub_str),
                new BaseActivityOwner() {
                    @Override
                    public void onClick() {
                        if (isAdded() && getContext() != null) {
                            Intent intent = new Intent(requireContext(), VipActivity.class);
                            intent.putExtra("paywall_source", "ai_translate");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                }
        );
    }

    private void removeObserveForeverIfNeeded() {
        // The flag is cleared after unregistering so the second teardown callback skips.
        if (!mObserveForeverInitialized) {
            return;
        }
        removeObserveForever();
        mObserveForeverInitialized = false;
    }
}

/*
 * Base for data-binding fragments: onCreateView inflates the layout from getLayoutId into binding,
 * onViewCreated then calls initView, and onDestroy dismisses the loading dialog, calls setupWindow
 * and dismisses the other held dialogs. Each dialog kind lives in one field, and each show method
 * dismisses and replaces the previous instance, so at most one of each is held. The translateWith
 * methods check whether an external translator app is installed and either hand the text to it or
 * offer a confirm dialog that opens its store page. Most helpers return early when the fragment is
 * not added.
 */
package com.pelvalix.translate.google.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.utils.Utils;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.pelvalix.translate.google.databinding.LoadingDialogBinding;
import com.pelvalix.translate.google.dialog.LoadingDialog;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.module.pop.BottomTranslateTypeDialog;
import com.pelvalix.translate.google.module.pop.CommonDialog;

import unnamed.AppLogger;
import unnamed.CompatAdapter;
import unnamed.TaggedCallback;

/**
 * B is the binding generated for the layout from getLayoutId; binding stays null until
 * onCreateView succeeds.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Holds the application context, so it outlives the hosting activity; the dialogs below are
     * built from requireActivity or requireContext instead.
     */
    public Context context;
    public B binding;
    /**
     * Holds the last dialog opened by showConfirmDialog, so onDestroy or the next call can dismiss
     * it.
     */
    public UnifiedDialog dialog;
    public BottomTranslateTypeDialog translateTypeDialog;
    public BottomLanguageDialog languageDialog;

    /**
     * Registered in onCreate, so subclasses that override onCreate must call super before using
     * it.
     */
    public ActivityResultLauncher activityLauncher;

    public abstract int getLayoutId();

    /**
     * Called only from onDestroy, after the loading dialog is dismissed and before the other
     * dialogs are.
     */
    public abstract void setupWindow();

    /**
     * Runs from onViewCreated, which happens only after onCreateView returned a view, so binding
     * is set by then.
     */
    public abstract void initView();

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new TaggedCallback(this, 10)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment manager attaches the returned root to
            // the container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
            // Throwing here routes a null binding through the same failure path as any other
            // inflate error.
            if (binding == null) {
                throw new IllegalStateException("DataBindingUtil.inflate returned null");
            }
            return binding.getRoot();
        } catch (Throwable t) {
            t.getMessage();

            // 尝试关闭上层 Activity
            try {
                // Failures from finishing the activity are swallowed so that the original
                // throwable is still rethrown or logged below.
                if (getActivity() != null) {
                    requireActivity().finish();
                }
            } catch (Throwable e) {
            }

            // 运行时异常和错误直接抛出，其他异常记录后返回 null
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                AppLogger.error("BaseFragment inflate failed", t);
                return null;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the ad lifecycle manager's flag back to true; if no manager exists
        // yet, nothing changes.
        ActivityLifecycleManager lifecycleManager = AdManagerUtils.getInstance().lifecycleManager;
        if (lifecycleManager != null) {
            lifecycleManager.adEnabled = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        setupWindow();
        if (translateTypeDialog != null) {
            translateTypeDialog.dismiss();
            translateTypeDialog = null;
        }
        if (languageDialog != null) {
            languageDialog.dismiss();
            languageDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 隐藏加载框
     */
    public final void dismissLoadingDialog() {
        // Clearing the field makes the next showLoading build a fresh dialog instead of reusing a
        // dismissed one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void showTranslateTypeDialog() {

        // This method has no isAdded check, so requireActivity throws if it is called while
        // detached.
        if (this.translateTypeDialog != null) {
            this.translateTypeDialog.dismiss();
            this.translateTypeDialog = null;
        }

        this.translateTypeDialog = new BottomTranslateTypeDialog(requireActivity(), R.style.BottomDialogStyle,
                new BottomTranslateTypeDialog.SubListen() {
                });
        this.translateTypeDialog.show();
    }

    /**
     * 显示语言选择对话框
     */
    public final void showLanguageDialog(int type, boolean isSource) {
        // Returns before requireActivity could throw on a detached fragment.
        if (!isAdded()) return;

        if (this.languageDialog != null) {
            this.languageDialog.dismiss();
            this.languageDialog = null;
        }

        BottomLanguageDialog languageDialog = new BottomLanguageDialog(
                requireActivity(), R.style.BottomDialogStyle,
                isSource, type, new CompatAdapter(24)
        );

        this.languageDialog = languageDialog;

        languageDialog.show();
    }

    public final void translateWithGoogle(String content, String from, String to) {
        if (!isAdded() || getContext() == null) return;

        // Installation is checked by package name each time; when the app is present, the from and
        // to languages go to the Google app along with the text.
        if (!Utils.isPackageInstalled(requireContext(), "com.google.android.apps.translate")) {
            // okText here is the download title and cancelText is null, so the cancel button falls
            // back to translate_cancel.
            showConfirmDialog(
                    getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_google_app_str) + "'",
                    requireContext().getString(R.string.download_title_str),
                    null,
                    new CommonDialog.CommonClickListen() {
                        @Override
                        public void onConfirm() {
                            // A click can come long after the dialog opened, so the attachment is
                            // checked again before requireContext is used.
                            if (!isAdded() || getContext() == null) return;
                            Utils.openAppInStore(requireContext(), "com.google.android.apps.translate");
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        } else {
            TranslationUtils.translateWithGoogleApp(requireContext(), content, from, to);
        }
    }

    /**
     * 使用DeepL翻译
     */
    public final void translateWithDeepL(String content) {
        if (!isAdded() || getContext() == null) return;

        // Same flow as translateWithGoogle, but only the text is passed, with no language pair.
        if (!Utils.isPackageInstalled(requireContext(), "com.deepl.mobiletranslator")) {
            showConfirmDialog(
                    getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_deepl_app_str) + "'",
                    requireContext().getString(R.string.download_title_str),
                    null,
                    new CommonDialog.CommonClickListen() {
                        @Override
                        public void onConfirm() {
                            if (!isAdded() || getContext() == null) return;
                            Utils.openAppInStore(requireContext(), "com.deepl.mobiletranslator");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            TranslationUtils.translateWithDeepl(requireContext(), content);
        }
    }

    /**
     * 使用微软翻译
     */
    public final void translateWithMicrosoft(String content) {
        if (!isAdded() || getContext() == null) return;

        // Same install-or-store flow, with the Microsoft package name.
        if (!Utils.isPackageInstalled(requireContext(), "com.microsoft.translator")) {
            showConfirmDialog(
                    getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_microsoft_app_str) + "'",
                    requireContext().getString(R.string.download_title_str),
                    null,
                    new CommonDialog.CommonClickListen() {
                        @Override
                        public void onConfirm() {
                            if (!isAdded() || getContext() == null) return;
                            Utils.openAppInStore(requireContext(), "com.microsoft.translator");
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        } else {
            TranslationUtils.translateWithMicrosoft(requireContext(), content);
        }
    }

    /**
     * 使用Yandex翻译
     */
    public final void translateWithYandex(String content) {
        if (!isAdded() || getContext() == null) return;

        // Same install-or-store flow, with the Yandex package name.
        if (!Utils.isPackageInstalled(requireContext(), "ru.yandex.translate")) {
            showConfirmDialog(
                    getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_yandex_app_str) + "'",
                    requireContext().getString(R.string.download_title_str),
                    null,
                    new CommonDialog.CommonClickListen() {
                        @Override
                        public void onConfirm() {
                            if (!isAdded() || getContext() == null) return;
                            Utils.openAppInStore(requireContext(), "ru.yandex.translate");
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        } else {
            TranslationUtils.translateWithYandex(requireContext(), content);
        }
    }

    /**
     * 使用Naver Papago翻译
     */
    public final void translateWithNaver(String content) {
        if (!isAdded() || getContext() == null) return;

        // Same install-or-store flow, with the Naver Papago package name.
        if (!Utils.isPackageInstalled(requireContext(), "com.naver.labs.translator")) {
            showConfirmDialog(
                    getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_naver_papago_app_str) + "'",
                    requireContext().getString(R.string.download_title_str),
                    null,
                    new CommonDialog.CommonClickListen() {
                        @Override
                        public void onConfirm() {
                            if (!isAdded() || getContext() == null) return;
                            Utils.openAppInStore(requireContext(), "com.naver.labs.translator");
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        } else {
            TranslationUtils.translateWithNaverPapago(requireContext(), content);
        }
    }

    /**
     * 显示确认对话框
     */
    public final void showConfirmDialog(
            String message, String okText, String cancelText,
            final CommonDialog.CommonClickListen callback) {

        if (!isAdded()) return;

        // The previous confirm dialog is dismissed first, so only the latest one is kept in the
        // field.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // A null argument selects the default OK or Cancel string, and any other value is used as
        // given.
        final String finalOkText = (okText == null) ? getString(R.string.translate_ok) : okText;
        final String finalCancelText = (cancelText == null) ? getString(R.string.translate_cancel) : cancelText;

        // Both button lambdas call callback directly, so a null callback throws a
        // NullPointerException on the first click.
        dialog = UnifiedDialogHelper.showTwoButtonDialog(
                requireContext(),
                getString(R.string.tips_title_str),
                message,
                finalOkText,
                finalCancelText,
                d -> callback.onConfirm(),
                d -> callback.onCancel()
        );
    }

    /**
     * 显示Toast消息
     */
    public final void showToastRes(int messageRes) {
        if (!isAdded()) return;
        // The string is resolved here and then handed to showToast, which deals with threading.
        this.showToast(this.requireContext().getString(messageRes));
    }

    /**
     * 显示Toast消息
     */
    public final void showToast(CharSequence message) {
        if (!isAdded()) return;

        // On a non-main thread the toast is posted to the main looper, and attachment is checked
        // again because the fragment may detach before the post runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(
                    () -> {
                        if (isAdded()) Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
                    }
            );
        } else {
            Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created lazily with the activity and reused across showLoading calls until
     * dismissLoadingDialog clears it.
     */
    public LoadingDialog loadingDialog;

    /**
     * 显示加载框
     *
     * @param msg           加载消息
     * @param cancelOutside 是否可以取消及点击外部取消
     */
    public final void showLoading(String msg, boolean cancelOutside) {
        if (!isAdded()) return;

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }

        // The cancel settings are set again on every call, so each caller's choice replaces the
        // previous one, even on a reused dialog.
        loadingDialog.setCancelable(cancelOutside);

        // A null or empty msg leaves the dialog's earlier message in place.
        if (!TextUtils.isEmpty(msg)) {
            LoadingDialog dialog = loadingDialog;
            if (!TextUtils.isEmpty(msg)) {
                // The message is stored on the dialog and also pushed to its binding right away
                // when that binding already exists.
                dialog.message = msg;
                LoadingDialogBinding dialogBinding = dialog.binding;
                if (dialogBinding != null) {
                    dialogBinding.setText(msg);
                }
            }
        }

        // cancelOutside controls both back-key cancel and outside-touch cancel.
        loadingDialog.setCanceledOnTouchOutside(cancelOutside);

        loadingDialog.show();
    }
}

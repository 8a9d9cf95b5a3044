/*
 * Base screen that inflates a data-binding layout, styles the system bars and offers shared toast,
 * tip and loading dialog helpers. onCreate runs a fixed sequence: system bar setup, binding from
 * getLayoutId, then subscribeUI, initView and initData, with any exception recorded to Crashlytics
 * and the screen finished. At most one tips dialog is kept in mTipsDialog and one loading dialog
 * in mWaitDialog; showing a new tips dialog or info dialog dismisses the old one first.
 */
package com.pelvalix.translate.google.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

import unnamed.ActivityResultHandler;
import unnamed.BaseActivityOwner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.UnifiedDialog;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until onCreate sets the content view, so subclasses may use it only from initView,
     * initData or later.
     */
    protected B mViewDataBinding;
    protected LoadingDialog mWaitDialog;
    private UnifiedDialog mTipsDialog;

    public void initData() {

    }

    private void subscribeUI() {

    }

    public void initView() {

    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Stops when the activity is already closing, so no layout work runs on it.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            initImmersionBar();
            try {
                int layoutId = getLayoutId();
                // The binding is built from the layout id set as the content view. If this throws,
                // the exception is recorded and the screen closes.
                mViewDataBinding = DataBindingUtil.setContentView(this, layoutId);
            } catch (Exception e) {
                e.getMessage();
                try {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Throwable ignored) {
                }
                // Finishing here returns before initView and initData, which would otherwise touch
                // a null binding.
                finish();
                return;
            }
            // These hooks run only after the binding exists, in this order, and any exception they
            // throw is caught below and closes the screen.
            subscribeUI();
            initView();
            initData();
        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Throwable ignored) {
            }
            finish();
        }
    }

    public void initImmersionBar() {
        // Night mode picks the navigation bar style here and, below, whether status bar icons are
        // drawn dark.
        boolean nightMode = isNightMode();
        EdgeToEdge.enable(this,
                SystemBarStyle.auto(0, 0),
                nightMode
                        ? SystemBarStyle.dark(0)
                        : SystemBarStyle.light(-1, -1)
        );
        Window w = getWindow();
        if (w != null) {
            // Light status bar appearance means dark icons, so it is turned on only outside night
            // mode.
            WindowCompat.getInsetsController(w, w.getDecorView()).setAppearanceLightStatusBars(!nightMode);
        }
    }

    /**
     * Does nothing for a null toolbar; otherwise it installs it as the action bar with an up arrow
     * and the given title.
     */
    public void setToolbar(Toolbar toolbar, String title) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow set by setToolbar arrives as android.R.id.home and simply finishes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isNightMode() {
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public void showTipsDialog(String message, BaseActivityOwner activityOwner) {
        showTipsDialog(message, null, null, activityOwner);
    }

    public void showTipsDialog(String message, String btnText, BaseActivityOwner activityOwner) {
        showTipsDialog(message, btnText, null, activityOwner);
    }

    public void showTipsDialog(String message, String btnText, String cancelText, BaseActivityOwner activityOwner) {
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        // With no owner, button text or cancel text, a dismissable message dialog is shown instead
        // of a confirm dialog.
        if (activityOwner == null && btnText == null && cancelText == null) {
            mTipsDialog = DialogHelper.showDismissableDialog(this, message, null);
            return;
        }
        // Null button texts fall back to the ok and cancel strings; confirm goes through an
        // ActivityResultHandler wrapping the owner, and cancel calls tipsCancelAction, which does
        // nothing for a null owner.
        mTipsDialog = DialogHelper.createConfirmDialog(this,
                null,
                message,
                btnText == null ? getString(R.string.translate_ok) : btnText,
                cancelText == null ? getString(R.string.translate_cancel) : cancelText,
                false,
                new ActivityResultHandler(activityOwner), d -> tipsCancelAction(activityOwner, d)
        );
    }

    public static void tipsConfirmAction(BaseActivityOwner owner, UnifiedDialog dialog) {
        if (owner != null) {
            owner.onClick();
        }
    }

    public static void tipsCancelAction(BaseActivityOwner owner, UnifiedDialog dialog) {
        if (owner != null) {
            owner.onCancel();
        }
    }

    public void showInfoDialog(CharSequence message, Runnable task) {
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        mTipsDialog = DialogHelper.showDismissableDialog(this, message, task);
    }

    /**
     * Reuses the existing loading dialog if there is one, and keeps its previous message when the
     * new one is empty or null.
     */
    public void showWaitDialog(boolean cancelable, String message) {
        if (mWaitDialog == null) {
            mWaitDialog = new LoadingDialog(this);
        }
        mWaitDialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(message)) {
            mWaitDialog.setMessage(message);
        }
        mWaitDialog.setCanceledOnTouchOutside(cancelable);
        mWaitDialog.show();
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            // Clearing the field makes the next showWaitDialog build a fresh dialog.
            mWaitDialog = null;
        }
    }

    public void showToast(@StringRes int msgId) {
        showToast(getString(msgId));
    }

    public void showToast(CharSequence msg) {
        // Uses the application context so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showWaitDialog() {
        // Passes cancelable false and no message, so a reused dialog keeps whatever message it
        // last showed.
        showWaitDialog(false, null);
    }
}

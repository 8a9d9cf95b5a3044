/*
 * Shows a prompt that offers to download the inpaint model or use the lightweight engine, with
 * wording that depends on whether the device is on validated Wi-Fi. onCreate inflates the shared
 * layout, sizes the window, builds the message and wires the two choice buttons to
 * InpaintChoiceClickHandler with tags 0 and 1. The close button, outside taps and back press all
 * dismiss the dialog, and dismissal runs DismissDispatcher with tag 1. InpaintEnginePrompts sets
 * listener and autoDownload before calling show.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationUsageLimitDialogViewBinding;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.utils.DialogSizeHelper;


/**
 * 消除引擎选择弹窗：提示模型大小与当前网络类型，可选择下载模型或使用轻量版。
 */
public class InpaintEngineChoiceDialog extends BaseDialog {

    public static final int DEFAULT_FLAG = 0;

    public interface Listener {
    }

    public Listener listener;
    public boolean autoDownload;
    public TranslationUsageLimitDialogViewBinding binding;

    public InpaintEngineChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.translation_usage_limit_dialog_view, null, false, null);
        // The dialog card, not the binding root, becomes the content view.
        View rootView = binding.dialogCard;
        // 防止 rootView 已有 parent 导致 setContentView 抛异常
        ViewGroup oldParent = (ViewGroup) rootView.getParent();
        if (oldParent != null) {
            oldParent.removeView(rootView);
        }
        setContentView(rootView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        applyCenteredWindow();
        if (getWindow() != null) {
            // Width comes from DialogSizeHelper and height wraps the content; the null check
            // covers a dialog that has no window.
            getWindow().setLayout(DialogSizeHelper.getDialogWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.titleView.setVisibility(View.GONE);

        Context ctx = getContext();
        InpaintModelManager.getInstance(ctx);
        // 当前是否连接着已验证可用的 WiFi
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities;
        // Wi-Fi counts only when there is an active network, its capabilities can be read, it uses
        // Wi-Fi transport and it is validated. If any of these fails, for example on unvalidated
        // Wi-Fi, the mobile-network wording is used.
        boolean isWifi = activeNetwork != null
            && (capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
            && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The first format argument is the fixed value 200 and the second is the chosen network
        // label.
        binding.messageView.setText(ctx.getString(com.pelvalix.translate.google.R.string.inpaint_engine_choice_message,
            Long.valueOf(200L),
            ctx.getString(isWifi ? com.pelvalix.translate.google.R.string.inpaint_engine_choice_network_wifi
                : com.pelvalix.translate.google.R.string.inpaint_engine_choice_network_mobile)));
        binding.primaryButton.setText(com.pelvalix.translate.google.R.string.inpaint_engine_choice_btn_download);
        binding.secondaryButton.setText(com.pelvalix.translate.google.R.string.inpaint_engine_choice_btn_lightweight);
        binding.secondaryButton.setVisibility(View.VISIBLE);

        binding.primaryButton.setOnClickListener(new InpaintChoiceClickHandler(this, 0));
        binding.secondaryButton.setOnClickListener(new InpaintChoiceClickHandler(this, 1));
        binding.closeButton.setOnClickListener(v -> dismiss());

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // DismissDispatcher is created with tag 1 here and with tag 2 by the download dialog.
        setOnDismissListener(new DismissDispatcher(this, 1));
    }


}

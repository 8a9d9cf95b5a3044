package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.pelvalix.translate.google.module.pop.ColorPickerDialog;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements UnifiedDialog.OnClickListener,
        ColorPickerDialog.OnColorChangedListener, PlanAdapterBase.OnItemClickListener {
    public final byte kind;
    public final Object target;

    @Override
    public void onColorChanged(int color) {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) target;
        ArrayList speedRates = FullScreenSettingFragment.speedRates;
        MmkvUtils.getInstance(fragment.requireContext()).putInt(color, "setting_result_BackgroundColor");
        fragment.setColorSwatch(((SettingsLayoutBinding) fragment.mViewDataBinding).firstRowIcon, color);
        fragment.refreshResultImage();
    }

    @Override
    public void onProductSelected(PlanAdapterBase n, View view, int i) {
        UnlockFeaturesFragment fragment = (UnlockFeaturesFragment) target;
        if (fragment.isAdded() && fragment.mViewDataBinding != null && i >= 0 && i < n.getItems().size()) {
            fragment.productDetails = (ProductDetails) n.getItems().get(i);
            if (fragment.productDetails == null) {
                return;
            }

            if (fragment.getContext() != null) {
                Context context = fragment.getContext();
                String productId = fragment.productDetails.getProductId();
                Bundle bundle = new Bundle();
                bundle.putString("", productId);
                EventLogger3.logEvent(context, bundle, "paywall_plan_selected");
            }

            fragment.productAdapter.selectedProduct = fragment.productDetails;
            fragment.updatePurchaseUi();
            RecyclerViewUtils.applyWithRetry(((BaseDataBinding) fragment.mViewDataBinding).productList, fragment.productAdapter);
        }
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        switch (this.kind) {
            case 1: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                int aiLimitState = ProcessTextActivity.aiLimitState;
                Intent intent = new Intent(activity, VipActivity.class);
                intent.putExtra("paywall_source", "process_text_ai_limit");
                activity.startActivity(intent);
                return;
            }
            default: {
                ActionHandler handler = (ActionHandler) target;
                dialog.dismiss();
                handler.handle(dialog);
                return;
            }
        }
    }

    // kind 1 opens the VIP paywall from the AI limit dialog; any other kind dismisses the dialog and forwards it.
    public CallbackDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}

package unnamed;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

import java.util.Iterator;
import java.util.List;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final byte kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TranslateResultPanel panel = (TranslateResultPanel) target;
                String translateResult = panel.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    String language = MmkvUtils.getInstance(panel.context)
                            .getString("translate_country_language", null);
                    VoiceLanguage voice = LanguageManager.getInstance(panel.context).getVoiceLanguage(language);
                    if (voice == null) {
                        MessageListener listener = panel.messageListener;
                        if (listener != null) {
                            listener.onMessage(panel.context.getString(R.string.voice_not_support_str));
                        }
                    } else {
                        SpeechHelper.setSpeechRate(
                                MmkvUtils.getInstance(panel.context).getFloat("SPEED_RATE_KEY", 1.0F));
                        PanelSpeakCallback callback = new PanelSpeakCallback(panel);
                        Context context = panel.context;
                        if (Build.VERSION.SDK_INT >= 37) {
                            SpeechHelper.speakWhenReady(context,
                                    new PendingAction(voice, translateResult, callback, (byte) 2));
                        } else {
                            SpeechHelper.speak(context, translateResult, voice, callback);
                        }
                    }
                }
                return;
            }
            case 1:
                ((GlossaryBinding) ((GlossaryFragment) target).mViewDataBinding).searchInput.setText("");
                return;
            case 2: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                int requestCode = ProcessTextActivity.requestCode;
                if (!TextUtils.isEmpty(activity.resultText)) {
                    VoiceLanguage voice = LanguageManager.getInstance(activity)
                            .findVoiceLanguage(activity.targetLanguage);
                    if (voice == null) {
                        Toast.makeText(activity, R.string.voice_not_support_str, 0).show();
                    } else {
                        SpeechHelper.setSpeechRate(
                                MmkvUtils.getInstance(activity).getFloat("SPEED_RATE_KEY", 1.0F));
                        SpeechHelper.speak(activity, activity.resultText, voice,
                                new ProcessTextSpeakCallback(activity));
                    }
                }
                return;
            }
            case 3: {
                SettingPanelView panel = (TranslationResultSettingView) target;
                panel.showPopup(view, new MenuAction(panel, (byte) 1));
                return;
            }
            case 4:
                ((SwitchCompat) target).toggle();
                return;
            default: {
                UnlockFeaturesFragment fragment = (UnlockFeaturesFragment) target;
                ProductDetails product = fragment.selectedProduct;
                if (product != null) {
                    if (AppUtils.isVip(fragment.requireContext())) {
                        fragment.onAlreadyVip();
                    } else {
                        String productId = product.getProductId();
                        List<Purchase> purchases = fragment.purchases;
                        if (purchases != null && !purchases.isEmpty()) {
                            Iterator<Purchase> iterator = fragment.purchases.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getProducts().contains(productId)) {
                                    // Already owned: open the Play subscription management page
                                    AppUtils.openUrl(fragment.requireContext(),
                                            "https://play.google.com/store/account/subscriptions?sku=" + productId
                                            + "&package=com.pelvalix.translate.google");
                                    return;
                                }
                            }
                        }
                        if (!"permanent_01".equals(productId) && !"vip_lifetime".equals(productId)
                                || !AppUtils.isVip(fragment.requireContext())) {
                            Context context = fragment.requireContext();
                            Bundle bundle = new Bundle();
                            bundle.putString("", productId);
                            AnalyticsLogger.logEvent(context, bundle, "paywall_purchase_clicked");
                            BillingManager billingManager = fragment.billingManager;
                            Activity activity = fragment.requireActivity();
                            BillingResult result = null;
                            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                result = BillingResult.newBuilder().setResponseCode(5)
                                        .setDebugMessage("Purchase screen is no longer available").build();
                            } else {
                                BillingClient client = billingManager.billingClient;
                                if (client == null || !client.isReady()) {
                                    BasicApp app = BasicApp.instance2;
                                    if (app != null) {
                                        app.connectBilling();
                                        billingManager.billingClient = app.billingClient;
                                    }
                                    BillingClient reconnected = billingManager.billingClient;
                                    if (reconnected == null || !reconnected.isReady()) {
                                        result = BillingResult.newBuilder().setResponseCode(-1)
                                                .setDebugMessage("Google Play Billing is reconnecting")
                                                .build();
                                    }
                                }
                                if (result == null) {
                                    BillingFlowParams.ProductDetailsParams.Builder builder =
                                            BillingFlowParams.ProductDetailsParams.newBuilder();
                                    builder.setProductDetails(product);
                                    String offerToken = null;
                                    ProductDetails.SubscriptionOfferDetails details = OfferUtils.selectOffer(product);
                                    if (details != null) {
                                        offerToken = details.getOfferToken();
                                    }
                                    if (!TextUtils.isEmpty(offerToken)) {
                                        builder.setOfferToken(offerToken);
                                    }
                                    ReadOnlyList productParams = ListUtils.singletonOf(builder.build());
                                    BillingFlowParams params = BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(productParams).build();
                                    result = billingManager.billingClient.launchBillingFlow(activity, params);
                                }
                            }
                            if (result.getResponseCode() != 0) {
                                Context failureContext = fragment.requireContext();
                                int responseCode = result.getResponseCode();
                                String debugMessage = result.getDebugMessage();
                                Bundle failureBundle = new Bundle();
                                failureBundle.putString("", productId);
                                failureBundle.putInt("error_code", responseCode);
                                failureBundle.putString("error_msg", debugMessage);
                                AnalyticsLogger.logEvent(failureContext, failureBundle, "purchase_failed");
                                result.getResponseCode();
                                result.getDebugMessage();
                                fragment.showToast(R.string.load_buy_error);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public ClickDispatcher2(Object guardedobject, byte byteval) {
        this.kind = byteval;
        this.target = guardedobject;
    }
}

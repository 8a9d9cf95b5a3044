package unnamed;

import com.mg.base.MmkvUtils;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.Observer;

public final class ResultObserver3 implements Observer {
    public final byte kind;
    public final Object target;

    public ResultObserver3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageFragment imageFragment = (ImageFragment) target;
                String language = (String) obj;
                if (imageFragment.isAdded()) {
                    imageFragment.updateTargetLanguageLabel();
                    if (imageFragment.liveMode) {
                        imageFragment.syncLanguagesToController();
                    } else if (imageFragment.viewReady && !imageFragment.destroyed) {
                        MmkvUtils prefs = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext());
                        String sourceLanguage = prefs.getString("picture_source_country_language", null);
                        String targetLanguage = prefs.getString("picture_translate_country_language", null);
                        Bitmap photo;
                        if (imageFragment.sourceUri == null && (photo = imageFragment.sourceBitmap) != null && !photo.isRecycled() && imageFragment.photoResults != null && TextUtils.equals(sourceLanguage, imageFragment.lastResultText)) {
                            long requestId = imageFragment.requestCounter.value.incrementAndGet();
                            List<OcrResultVO> list = imageFragment.photoResults;
                            imageFragment.setCaptureEnabled(false);
                            imageFragment.clearResults();
                            imageFragment.photoStartMs = SystemClock.elapsedRealtime();
                            imageFragment.showStage(imageFragment.getString(R.string.translate_ing_str));
                            Bitmap bitmap = imageFragment.sourceBitmap;
                            List<OcrResultVO> copy = OcrResultVO.copyList(list);
                            if (imageFragment.isRequestCurrent(requestId)) {
                                copy.size();
                                TranslationManager instance = TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext());
                                instance.translateOcrList(sourceLanguage, targetLanguage, copy, false, new OcrTranslateCallback(imageFragment, requestId, bitmap, targetLanguage, sourceLanguage));
                                return;
                            }
                            return;
                        }
                        imageFragment.takePhoto();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ((ProfileFragment) target).updateUserInfo();
                return;
            case 2:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) target;
                int initMarker = ProcessTextActivity.INIT_MARKER;
                if (processTextActivity.isFinishing() || processTextActivity.isDestroyed()) {
                    return;
                }
                processTextActivity.sourceLanguage = MmkvUtils.getInstance(processTextActivity).getString("source_country_language", null);
                processTextActivity.refreshLanguageViews();
                processTextActivity.retranslate();
                return;
            default:
                UnlockFeaturesFragment unlockFeaturesFragment = (UnlockFeaturesFragment) target;
                List products = (List) obj;
                if (unlockFeaturesFragment.isAdded() && unlockFeaturesFragment.mViewDataBinding != null) {
                    if (VipStateHelper.isPermanent(unlockFeaturesFragment.requireContext())) {
                        unlockFeaturesFragment.hidePurchaseViews();
                        return;
                    }
                    ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).loadingView.setVisibility(8);
                    if (products != null && !products.isEmpty()) {
                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).productList.setVisibility(VipStateHelper.isPermanent(unlockFeaturesFragment.requireContext()) ? 8 : 0);
                        unlockFeaturesFragment.pendingItems.clear();
                        unlockFeaturesFragment.pendingItems.addAll(products);
                        if (!unlockFeaturesFragment.pendingItems.isEmpty()) {
                            ProductDetails productDetails;
                            Iterator it = unlockFeaturesFragment.pendingItems.iterator();
                            // Prefer a yearly product; falls back to the first one below.
                            while (true) {
                                if (!it.hasNext()) {
                                    productDetails = null;
                                    break;
                                }
                                productDetails = (ProductDetails) it.next();
                                String productId = productDetails.getProductId();
                                if ("vip_yearly".equals(productId) || "infinite_gas_yearly".equals(productId) || "infinite_gas_yearly01".equals(productId)) {
                                    break;
                                }
                            }
                            unlockFeaturesFragment.productDetails = productDetails;
                            if (productDetails == null) {
                                unlockFeaturesFragment.productDetails = (ProductDetails) unlockFeaturesFragment.pendingItems.get(0);
                            }
                            unlockFeaturesFragment.productAdapter.selectedProduct = unlockFeaturesFragment.productDetails;
                            unlockFeaturesFragment.updatePurchaseUi();
                            ProductDetails firstProduct = (ProductDetails) unlockFeaturesFragment.pendingItems.get(0);
                            if (unlockFeaturesFragment.mViewDataBinding != null && firstProduct != null) {
                                try {
                                    String currencyCode = null;
                                    if (firstProduct.getSubscriptionOfferDetails() != null && !firstProduct.getSubscriptionOfferDetails().isEmpty()) {
                                        ProductDetails.SubscriptionOfferDetails offer = PriceUtils.selectOffer(firstProduct);
                                        if (!(offer == null || offer.getPricingPhases() == null || offer.getPricingPhases().getPricingPhaseList() == null || offer.getPricingPhases().getPricingPhaseList().isEmpty())) {
                                            currencyCode = ((ProductDetails.PricingPhase) offer.getPricingPhases().getPricingPhaseList().get(0)).getPriceCurrencyCode();
                                        }
                                    } else if (firstProduct.getOneTimePurchaseOfferDetails() != null) {
                                        currencyCode = firstProduct.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                                    }
                                    if (currencyCode != null && !currencyCode.isEmpty()) {
                                        String formatCurrencyLabel = UnlockFeaturesFragment.formatCurrencyLabel(currencyCode);
                                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).currencyText.setText(formatCurrencyLabel);
                                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).currencyText.setVisibility(0);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                        unlockFeaturesFragment.productAdapter.setItems(unlockFeaturesFragment.pendingItems);
                        ListViewHelper.attachAdapter(((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).productList, unlockFeaturesFragment.productAdapter);
                        return;
                    } else {
                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).emptyView.setVisibility(0);
                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).retryButton.setOnClickListener(new FragmentClickDispatcher(unlockFeaturesFragment, (byte) 3));
                        boolean showExtra = unlockFeaturesFragment.getContext() != null && FeatureChecks.isEnabled(unlockFeaturesFragment.getContext());
                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).extraButton.setVisibility(showExtra ? 0 : 8);
                        ((BaseDataBinding) unlockFeaturesFragment.mViewDataBinding).extraButton.setOnClickListener(new ActionClickDispatcher(unlockFeaturesFragment, (byte) 6));
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

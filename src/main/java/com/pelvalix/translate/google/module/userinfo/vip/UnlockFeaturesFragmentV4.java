/*
 * Shows the VIP paywall: a list of subscription products, a purchase area whose label depends on
 * the selected product, and subscription-terms and trial texts. onViewCreated picks a grid or
 * horizontal layout from the screen shape, creates the adapter, starts VipViewModel.queryProducts
 * and attaches ProductsObserver, which fills the products list and sets selectedProduct. initView
 * observes the app's purchases and entitlement. Every change to the selection or purchase data
 * ends in refreshPurchaseState, which reads selectedProduct, purchases and binding to redraw the
 * button, terms and trial banner. Tapping the bottom area buys the selected product, or else the
 * first loaded one, through BasicApp.
 */
package com.pelvalix.translate.google.module.userinfo.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.mg.translation.R;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.adapter.VipItemAdapterV4;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentUnlockFeaturesV4Binding;
import com.pelvalix.translate.google.utils.SubscriptionPricingHelper;
import unnamed.VipStateHelper;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;


/**
 * 解锁会员功能Fragment V4 (支持横竖屏自适应)
 */
public class UnlockFeaturesFragmentV4  extends BaseFragment<FragmentUnlockFeaturesV4Binding> {

    public VipItemAdapterV4 adapter;
    /**
     * Shared with ProductsObserver, which replaces its contents on each emission; purchase() falls
     * back to its first item when nothing is selected.
     */
    public final ArrayList<ProductDetails> products = new ArrayList<>();
    public VipViewModel viewModel;
    /**
     * Replaced as a whole by the purchases observer; refreshPurchaseState scans it for the
     * selected product id.
     */
    public List<Purchase> purchases=new ArrayList<>();
    /**
     * Null until the first non-empty product list arrives or the user taps a plan;
     * refreshPurchaseState returns early and purchase() falls back while it is null.
     */
    public ProductDetails selectedProduct;

    @Override
    public final int getLayoutId() {
        return com.pelvalix.translate.google.R.layout.fragment_unlock_features_v4;
    }

    @Override
    public final void setupWindow() { }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment's ViewModelStore, not the activity's.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(VipViewModel.class);

        // 根据屏幕方向选择 LayoutManager
        if (isLandscape()) {
            // 横屏：4列网格
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            // Landscape shows a four-column grid; isLandscape compares pixel width and height
            // rather than reading the configuration.
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            // 竖屏：水平列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            
            // 设置LinearSnapHelper
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            // The snap helper is attached only in portrait, so a fling in the horizontal row
            // settles on one plan card.
            snapHelper.attachToRecyclerView(binding.recyclerView);
        }

        adapter = new VipItemAdapterV4(requireContext());
        binding.recyclerView.setAdapter(adapter);

        // 设置套餐点击事件
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            ProductDetails product = (ProductDetails) adapter1.getItem(position);
            if (product != null) {
                selectedProduct = product;
                // 更新Adapter中的选中状态
                VipItemAdapterV4 vipAdapter = (VipItemAdapterV4) adapter1;
                vipAdapter.selectedProduct = product;
                vipAdapter.notifyDataSetChanged();
                // 更新底部按钮文本（根据选中的产品类型）
                refreshPurchaseState();
            }
        });

        // 初始化套餐列表
        adapter.submitList(products);

        // 显示加载动画
        binding.loadingContainer.setVisibility(View.VISIBLE);
        // The list stays hidden until ProductsObserver receives a non-empty product list.
        binding.recyclerView.setVisibility(View.GONE);

        // 开始查询商品
        viewModel.handler.removeCallbacksAndMessages(null);
        viewModel.queryProducts();

        // 监听商品列表
        viewModel.productsLiveData.observe(getViewLifecycleOwner(), new ProductsObserver(this));

        // 设置Window Insets监听器
        setupWindowInsets();

        // 点击事件
        binding.closeButton.setOnClickListener(v -> requireActivity().finish());
        binding.manageButton.setOnClickListener(v -> {

        });
        
        // 检测中国用户，显示中文会员按钮
        Locale locale = getResources().getConfiguration().locale;
        String lang = locale.getLanguage().toLowerCase();
        String country = locale.getCountry();
        if ("zh".equals(lang) && "CN".equals(country)) {
            binding.chinaVipButton.setVisibility(View.VISIBLE);
            // 添加下划线效果
            binding.chinaVipButton.setPaintFlags(binding.chinaVipButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        
        // 中文会员按钮点击事件
        binding.chinaVipButton.setOnClickListener(v -> {
        });
        
        // 整个底部区域都可以点击
        binding.vipBuyLayout.setOnClickListener(v -> purchase());

        // 条款和隐私政策点击
        binding.termsButton.setOnClickListener(v -> {
        });
        binding.privacyButton.setOnClickListener(v -> {
        });

        // The paywall_source extra set by VipActivity.createIntent chooses the subtitle; a missing
        // or unlisted source leaves the subtitle unchanged.
        if (isAdded()&&getActivity()!=null){

            Intent intent = getActivity().getIntent();
            if (intent != null){

                String string = intent.getStringExtra("paywall_source");
                if (string != null && binding != null){

                    switch (string){

                        case "smart_screen_translate": // 智能取词翻译
                        case "smart_text_translate": // 全屏文本翻译
                            binding.proSubtitle.setText(R.string.vip_pro_subtitle_smart_translate);
                            break;
                        case "ai_ocr": // AI文本识别翻译
                            binding.proSubtitle.setText(R.string.vip_pro_subtitle_ai_ocr);
                            break;
                        case "ai_translate": // AI文本翻译
                            binding.proSubtitle.setText(R.string.vip_pro_subtitle_ai_translate);
                            break;
                        case "premium_lang":
                            binding.proSubtitle.setText(R.string.vip_pro_subtitle_premium_lang);
                            break;
                        case "story_mode": // 文本识别故事模式
                            binding.proSubtitle.setText(R.string.vip_pro_subtitle_story_mode);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final void initView() {
        // Nothing is observed when BasicApp.instance2 is null; the purchases observer stores the
        // new list before redrawing, so refreshPurchaseState sees it.
        BasicApp basicApp =BasicApp.instance2;
        if (basicApp != null){

            basicApp.purchasesLiveData.observe(getViewLifecycleOwner(), list -> {
                purchases = (List<Purchase>) list;
                refreshPurchaseState();
            });
            // The entitlement value itself is ignored; any change only triggers a redraw, which
            // for lifetime ids asks VipStateHelper.
            basicApp.entitlementLiveData.observe(getViewLifecycleOwner(), isVip -> refreshPurchaseState());
        }
    }

    /**
     * The root takes the left and right system-bar insets with no top or bottom padding; the top
     * bar takes the status-bar height and the bottom layout the navigation-bar height, each
     * keeping its other paddings.
     */
    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, 0);
            return insets;
        });
        LinearLayout topBar = binding.topBar;
        if (topBar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(topBar, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            });
        }
        LinearLayout bottomLayout = binding.bottomLayout;
        if (bottomLayout != null) {
            ViewCompat.setOnApplyWindowInsetsListener(bottomLayout, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
                return insets;
            });
        }
    }

    /**
     * 判断是否为横屏
     */
    public final boolean isLandscape() {
        // A square screen counts as portrait, because width must be strictly greater than height.
        return getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The whole redraw is skipped until a product is selected and the view exists. Lifetime ids
     * get a purchased label or a buy label with the one-time price. Subscriptions get a subscribed
     * label, a trial label, a price label or the plain subscribe text, falling back to the plain
     * text whenever pricing data is missing or formatting throws.
     */
    public final void refreshPurchaseState() {
        if (selectedProduct == null || binding == null || !isAdded()) {
            return;
        }
        
        // 检查用户是否已购买该产品
        String productId = selectedProduct.getProductId();
        boolean hasPurchased = false;
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                // Any purchase record whose product list contains the id counts as purchased.
                if (purchase.getProducts().contains(productId)) {
                    hasPurchased = true;
                    break;
                }
            }
        }
        
        // 检查是否为买断会员（终身会员、永久vip）
        boolean isLifetime = "permanent_01".equals(productId) || "vip_lifetime".equals(productId);
        // For the two lifetime ids the purchase-list result is discarded and VipStateHelper.isPermanent decides
        // instead.
        if (isLifetime) {
            // 买断会员：检查VIP是否有效
            hasPurchased = VipStateHelper.isPermanent(requireContext());
        }
        
        SubscriptionPricingHelper.PricingInfo info;
        // 更新按钮文本
        if (isLifetime) {
            if (hasPurchased) {
                binding.vipBuyText.setText(getString(R.string.vip_purchased_str));
            } else {
                // 未购买，显示购买按钮和价格
                String price = null;
                // Only the one-time offer price is used; without a one-time offer the label has no
                // price.
                if (selectedProduct != null && selectedProduct.getOneTimePurchaseOfferDetails() != null) {
                    price = selectedProduct.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
                if (price != null) {
                    binding.vipBuyText.setText(String.format(getString(R.string.vip_purchase_with_price), price));
                } else {
                    binding.vipBuyText.setText(getString(R.string.vip_purchase_str));
                }
            }
            // 终生会员显示买断说明
            binding.subscriptionTerms.setText(getString(R.string.purchase_yongjiu_content));
            binding.subscriptionTerms.setVisibility(View.VISIBLE);
        } else {
            // 订阅会员：根据是否试用显示不同文本
            if (hasPurchased) {
                binding.vipBuyText.setText(getString(R.string.vip_new_subed_str));
            } else {
                // 检查产品是否有试用期
                if (binding == null || !isAdded()) {
                    return;
                }
                
                String regularPriceText = null;
                if (selectedProduct != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = selectedProduct.getSubscriptionOfferDetails();
                    if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                        ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
                        // The first offer alone decides trial and price; the hasFreeTrial,
                        // trialDays, basePrice and price fields of buildPricingInfo's result drive
                        // every text below.
                        info = SubscriptionPricingHelper.buildPricingInfo(offerDetails);
                        if (info != null) {
                            // A trial label takes priority over a price; for example, trialDays 3
                            // formats the trial string with 3, and no price appears on the button.
                            if (info.hasFreeTrial && info.trialDays>0) {
                                try {
                                    binding.vipBuyText.setText(String.format(getString(R.string.vip_subscribe_with_trial), info.trialDays));
                                } catch (Exception e) {
                                    binding.vipBuyText.setText(getString(R.string.vip_new_sub_str));
                                }
                            }else {
                                regularPriceText=buildPriceLabel(info,productId);
                                if (regularPriceText != null && !regularPriceText.isEmpty()){
                                    // If the localized string does not fit the argument,
                                    // String.format throws and the plain subscribe text is shown
                                    // instead.
                                    try {
                                        binding.vipBuyText.setText(String.format(getString(R.string.vip_subscribe_with_price), regularPriceText));
                                    } catch (Exception e) {
                                        binding.vipBuyText.setText(getString(R.string.vip_new_sub_str));
                                    }
                                }else {
                                    binding.vipBuyText.setText(getString(R.string.vip_new_sub_str));
                                }
                            }
                        }else {
                            binding.vipBuyText.setText(getString(R.string.vip_new_sub_str));
                        }
                    } else {
                        binding.vipBuyText.setText(getString(R.string.vip_new_sub_str));
                    }
                }
            }

            // 订阅会员显示订阅条款
            if (binding != null && isAdded() && selectedProduct != null) {
                String regularPriceText = null;
                
                boolean isLifetimeCheck = "permanent_01".equals(productId) || "vip_lifetime".equals(productId);
                if (!isLifetimeCheck) {
                    List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = selectedProduct.getSubscriptionOfferDetails();
                    if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                        ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
                        info = SubscriptionPricingHelper.buildPricingInfo(offerDetails);
                        if (info == null) {
                            binding.subscriptionTerms.setVisibility(View.GONE);
                        } else {
                            regularPriceText=buildPriceLabel(info,productId);
                            if (regularPriceText != null && !regularPriceText.isEmpty()){

                                try {
                                    if (info.hasFreeTrial && info.trialDays>0) {
                                        // Trial terms need both the day count and the recurring
                                        // price label, for example 3 and a label ending in the
                                        // year unit.
                                        binding.subscriptionTerms.setText(String.format(getString(R.string.vip_trial_terms), info.trialDays, regularPriceText));
                                    } else {
                                        binding.subscriptionTerms.setText(String.format(getString(R.string.vip_subscription_terms), regularPriceText));
                                    }
                                    binding.subscriptionTerms.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    binding.subscriptionTerms.setVisibility(View.GONE);
                                }
                            }else {
                                binding.subscriptionTerms.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.subscriptionTerms.setVisibility(View.GONE);
                    }
                } else {
                    // 买断类型隐藏条款
                    binding.subscriptionTerms.setVisibility(View.GONE);
                }
            }
        }

        // The trial banner is handled after both branches, for every product type.
        if (binding == null || !isAdded()) {
            return;
        }

        // 显示/隐藏试用提示
        if (selectedProduct == null) {
            if (binding.trialBanner != null) {
                binding.trialBanner.setVisibility(View.GONE);
            }
            return;
        }

        boolean showTrialHint = false;
        int trialDays = 0;

        // 终身会员不显示试用提示
        if ("permanent_01".equals(productId) || "vip_lifetime".equals(productId)) {
        }
        // 检查是否有试用期
        else {
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = selectedProduct.getSubscriptionOfferDetails();
            if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
                info = SubscriptionPricingHelper.buildPricingInfo(offerDetails);
                if (info != null && info.hasFreeTrial && info.trialDays > 0) {
                    showTrialHint = true;
                    trialDays = info.trialDays;
                }
            }
        }

        if (binding.trialBanner != null) {
            binding.trialBanner.setVisibility(showTrialHint ? View.VISIBLE : View.GONE);
        }
        // A formatting failure leaves the previous title text in place.
        if (showTrialHint && binding.trialTitle != null) {
            try {
                binding.trialTitle.setText(String.format(getString(R.string.vip_trial_days), trialDays));
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * 格式化货币符号（如 RMB、USD）
     */
    public static String formatCurrencySymbol(String priceStr) {
        if (priceStr.isEmpty()) {
            return "";
        }

        // 尝试提取货币代码
        String currencyCode = priceStr;

        try {
            // 尝试获取货币符号
            Currency currency = Currency.getInstance(currencyCode);
            String symbol = currency.getSymbol(Locale.US);
            
            // 格式化为 "RMB (¥)" 或 "USD (US$)" 的形式
            if (symbol != null && !symbol.equals(currencyCode)) {
                return currencyCode + " (" + symbol + ")";
            }
        } catch (Exception e) {
            // 不是有效的货币代码，返回原始值
        }
        
        return currencyCode;
    }

    /**
     * Prefers basePrice over price and appends a period unit chosen from the product id. For
     * example, a yearly id with basePrice "$29.99" gives "$29.99/" followed by the year string.
     * Ids outside the three groups get the bare price.
     */
    public final String buildPriceLabel(SubscriptionPricingHelper.PricingInfo info, String productId) {
        // 优先使用基础价格（basePrice），如果没有再使用 price
        String priceValue = info.basePrice != null ? info.basePrice : info.price;
        String unitText = "";

        if ("vip_weekly".equals(productId) ||
            "infinite_gas_week01".equals(productId) ||
            "infinite_gas_week03".equals(productId)) {
            unitText = getString(R.string.vip_news_week_str);
        } else if ("vip_monthly".equals(productId) ||
                   "infinite_gas_monthly".equals(productId) ||
                   "infinite_gas_monthly01".equals(productId)) {
            unitText = getString(R.string.vip_news_month_str);
        } else if ("vip_yearly".equals(productId) ||
                   "infinite_gas_yearly".equals(productId) ||
                   "infinite_gas_yearly01".equals(productId)) {
            unitText = getString(R.string.vip_news_year_str);
        }

        return unitText.isEmpty() ? priceValue : priceValue + "/" + unitText;
    }

    /**
     * Buys selectedProduct, or the first loaded product when none is selected, with the token of
     * its first subscription offer. A product without subscription offers passes a null token, and
     * with nothing loaded only the load-error toast appears.
     */
    private void purchase() {
        if (selectedProduct != null) {
            String productId = selectedProduct.getProductId();
            // 使用当前选中产品的第一个 offer
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = selectedProduct.getSubscriptionOfferDetails();
            String offerToken = (offerDetailsList != null && !offerDetailsList.isEmpty()) ? offerDetailsList.get(0).getOfferToken() : null;
            purchaseProduct(productId,offerToken);
        } else if (products.size() > 0) {
            String productId = products.get(0).getProductId();
            // 确保从第一个产品获取 offerToken
            ProductDetails firstProduct = products.get(0);
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = firstProduct.getSubscriptionOfferDetails();
            String offerToken = (offerDetailsList != null && !offerDetailsList.isEmpty() && offerDetailsList.get(0) != null) ? offerDetailsList.get(0).getOfferToken() : null;
            purchaseProduct(productId,offerToken);
        } else {
            showToastRes(R.string.load_buy_error);
        }
    }

    /**
     * The product id goes in as type, and BasicApp runs the purchase flow with the current
     * activity; nothing happens when BasicApp.instance2 is null.
     */
    private void purchaseProduct(String type,String offerToken) {
        BasicApp application = BasicApp.instance2;
        if (application != null) {
            application.purchaseProduct(getActivity(), type, offerToken);
        }
    }
}

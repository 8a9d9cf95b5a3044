/*
 * Shows a paywall screen with a horizontal plan list, price text on the purchase button and
 * subscription terms, and hides the purchase controls once the user holds a permanent entitlement.
 * onViewCreated obtains the SubscriptionViewModel and sets up the plan list and click handlers. It
 * then calls initData to start the product query and updatePurchaseUi to render from the
 * productDetails and purchases fields. The observers registered in initObserveForever and initData
 * are each given this fragment. onResume starts a looping pulse on the purchase button, and
 * onPause and the permanent state stop it through stopPulseAnimation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UnlockFeaturesFragment extends BaseFragment<BaseDataBinding> {
    /**
     * Assigned in onViewCreated before initData runs; initData reads it directly, so calling
     * initData earlier would throw NullPointerException.
     */
    public SubscriptionViewModel viewModel;
    
    /**
     * Handed to the plan adapter as its item list in onViewCreated, before the product query
     * starts.
     */
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Holds the purchase-button pulse while one is running; stopPulseAnimation sets it back to
     * null so onResume can start a fresh one.
     */
    public ObjectAnimator pulseAnimator;
    /**
     * Product currently rendered; while it is null, updatePurchaseUi only performs the
     * permanent-entitlement check.
     */
    public ProductDetails productDetails;
    public VipPlanAdapter productAdapter;
    /**
     * Searched in updatePurchaseUi for a purchase whose product list contains the current product
     * id; null or empty means not purchased.
     */
    public List<Purchase> purchases = new ArrayList<>();

    /**
     * Returns the code with its US-locale symbol in parentheses when the two differ, e.g. "EUR"
     * gives "EUR (€)" and "USD" gives "USD ($)". An unknown code makes Currency.getInstance throw,
     * and the catch returns the code unchanged. An empty code returns "", and a null code throws
     * before the try.
     */
    public static String formatCurrencyLabel(String currencyCode) {
        if (currencyCode.isEmpty()) {
            return "";
        }
        try {
            Currency currency = Currency.getInstance(currencyCode);
            String symbol = currency.getSymbol(Locale.US);
            return (symbol != null && !symbol.equals(currencyCode)) ? currencyCode + " (" + symbol + ")" : currencyCode;
        } catch (Exception e) {
            return currencyCode;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_unlock_features_v4;
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
     * Nothing is observed while BasicApp.instance2 is null.
     */
    @Override
    public final void initObserveForever() {
        if (BasicApp.instance2 != null) {
            BasicApp.instance2.purchasesLiveData.observe(getViewLifecycleOwner(), new ListObserver(this));
            BasicApp.instance2.entitlementLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, (byte) 2));
        }
    }

    @Override
    public final void initData() {
        // On the permanent path nothing is queried or observed; only the purchase views are
        // hidden.
        super.initData();
        if (VipStateHelper.isPermanent(requireContext())) {
            hidePurchaseViews();
        } else {
            ((BaseDataBinding) this.mViewDataBinding).loadingView.setVisibility(View.VISIBLE);
            ((BaseDataBinding) this.mViewDataBinding).errorView.setVisibility(View.GONE);
            ((BaseDataBinding) this.mViewDataBinding).planRecyclerView.setVisibility(View.GONE);
            SubscriptionViewModel viewModel = this.viewModel;
            // Drops callbacks still queued on the view model's handler and resets its retry count,
            // so this query starts with a clean retry state.
            viewModel.handler.removeCallbacksAndMessages(null);
            viewModel.retryCount = 0;
            viewModel.queryProductDetails();
            // Observed after the query starts; LiveData delivers its latest value to the new
            // observer once the view lifecycle is started.
            viewModel.productDetails.observe(getViewLifecycleOwner(), new ResultObserver3(this, (byte) 3));
        }
    }

    /**
     * Switches the screen to the permanent-owner state: every purchase, price and offer view is
     * hidden and the subtitle shows the permanent status. It returns early when the view is gone
     * or the fragment is detached, because the binding would be stale.
     */
    public final void hidePurchaseViews() {
        if (this.mViewDataBinding == null || !isAdded()) {
            return;
        }
        ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setVisibility(View.GONE);
        ((BaseDataBinding) this.mViewDataBinding).planRecyclerView.setVisibility(View.GONE);
        ((BaseDataBinding) this.mViewDataBinding).loadingView.setVisibility(View.GONE);
        // planInfoView, badgeView and perMonthPriceText can be null in the binding, so each is
        // checked before use.
        if (((BaseDataBinding) this.mViewDataBinding).planInfoView != null) {
            ((BaseDataBinding) this.mViewDataBinding).planInfoView.setVisibility(View.GONE);
        }
        ((BaseDataBinding) this.mViewDataBinding).offerContainer.setVisibility(View.GONE);
        // The offer container's parent is hidden as well, but only when that parent is a View.
        if (((BaseDataBinding) this.mViewDataBinding).offerContainer.getParent() instanceof View) {
            ((View) ((BaseDataBinding) this.mViewDataBinding).offerContainer.getParent()).setVisibility(View.GONE);
        }
        ((BaseDataBinding) this.mViewDataBinding).regionLinkText.setVisibility(View.GONE);
        ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.GONE);
        if (((BaseDataBinding) this.mViewDataBinding).badgeView != null) {
            ((BaseDataBinding) this.mViewDataBinding).badgeView.setVisibility(View.GONE);
        }
        if (((BaseDataBinding) this.mViewDataBinding).perMonthPriceText != null) {
            ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText.setVisibility(View.GONE);
        }
        ((BaseDataBinding) this.mViewDataBinding).subtitleText.setText(R.string.vip_status_permanent);
    }

    /**
     * Refreshes button text, terms, per-month price, badge and subscribed state. A permanent
     * entitlement short-circuits to hidePurchaseViews and stops the pulse; otherwise the button is
     * re-enabled and rendered from productDetails, and nothing happens while productDetails is
     * null.
     */
    public final void updatePurchaseUi() {
        if (this.mViewDataBinding == null || !isAdded()) {
            return;
        }
        if (VipStateHelper.isPermanent(requireContext())) {
            hidePurchaseViews();
            stopPulseAnimation();
        } else if (this.productDetails != null) {
            ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setEnabled(true);
            ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setClickable(true);
            ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setAlpha(1.0f);
            String productId = this.productDetails.getProductId();
            boolean isPurchased = false;
            List<Purchase> list = this.purchases;
            // isPurchased becomes true on the first purchase listing the current product id; the
            // loop stops there.
            if (list != null && !list.isEmpty()) {
                Iterator<Purchase> it = this.purchases.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Purchase purchase = it.next();
                    if (purchase.getProducts().contains(productId)) {
                        isPurchased = true;
                        break;
                    }
                }
            }
            boolean isLifetime = false;
            // For the two lifetime ids, the purchases list is ignored and the purchased state
            // comes from VipStateHelper.isPermanent instead.
            if ("permanent_01".equals(productId) || "vip_lifetime".equals(productId)) {
                isLifetime = true;
                isPurchased = VipStateHelper.isPermanent(requireContext());
            }
            if (isLifetime) {
                if (isPurchased) {
                    ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(getString(R.string.vip_purchased_str));
                } else {
                    ProductDetails productDetails = this.productDetails;
                    // Null when the product has no one-time offer details, in which case the
                    // button falls back to the plain purchase text.
                    String priceString = (productDetails == null || productDetails.getOneTimePurchaseOfferDetails() == null) ? null : this.productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    if (priceString != null) {
                        ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(String.format(getString(R.string.vip_purchase_with_price), priceString));
                    } else {
                        ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(getString(R.string.vip_purchase_str));
                    }
                }
                ((BaseDataBinding) this.mViewDataBinding).termsText.setText(getString(R.string.purchase_yongjiu_content));
                ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.VISIBLE);
            } else {
                // Subscription path: subscribed text if purchased, otherwise the subscribe text
                // with the period price when one can be built.
                BaseViewHolder binding = this.mViewDataBinding;
                if (isPurchased) {
                    ((BaseDataBinding) binding).purchaseButtonText.setText(getString(R.string.vip_new_subed_str));
                } else if (binding != null && isAdded()) {
                    ProductDetails productDetails2 = this.productDetails;
                    if (productDetails2 != null) {
                        ProductDetails.SubscriptionOfferDetails offerDetails = PriceUtils.findOfferDetails(productDetails2);
                        if (offerDetails == null) {
                            ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(getString(R.string.vip_new_sub_str));
                        } else {
                            PriceUtils.PriceInfo priceInfo = PriceUtils.getPriceInfo(offerDetails);
                            // For example, a PriceInfo with offer price "$4.99" and product
                            // "vip_weekly" gives "$4.99/" followed by the week string.
                            String priceString2 = priceInfo == null ? null : buildPeriodPrice(priceInfo, productId);
                            if (priceString2 == null || priceString2.isEmpty()) {
                                ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(getString(R.string.vip_new_sub_str));
                            } else {
                                // String.format throws when the resource's format does not match
                                // its argument, so the plain subscribe text is the fallback.
                                try {
                                    ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(String.format(getString(R.string.vip_subscribe_with_price), priceString2));
                                } catch (Exception e) {
                                    ((BaseDataBinding) this.mViewDataBinding).purchaseButtonText.setText(getString(R.string.vip_new_sub_str));
                                }
                            }
                        }
                    }
                }
                // Terms are shown only when an offer, its price info and a non-empty period price
                // all exist; every missing piece or format error hides them.
                if (this.mViewDataBinding != null && isAdded() && this.productDetails != null) {
                    String currentId = this.productDetails.getProductId();
                    if ("permanent_01".equals(currentId) || "vip_lifetime".equals(currentId)) {
                        ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.GONE);
                    } else {
                        ProductDetails.SubscriptionOfferDetails offerDetails2 = PriceUtils.findOfferDetails(this.productDetails);
                        if (offerDetails2 == null) {
                            ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.GONE);
                        } else {
                            PriceUtils.PriceInfo priceInfo2 = PriceUtils.getPriceInfo(offerDetails2);
                            if (priceInfo2 == null) {
                                ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.GONE);
                            } else {
                                String priceString3 = buildPeriodPrice(priceInfo2, currentId);
                                if (priceString3 == null || priceString3.isEmpty()) {
                                    ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.GONE);
                                } else {
                                    try {
                                        ((BaseDataBinding) this.mViewDataBinding).termsText.setText(String.format(getString(R.string.vip_subscription_terms), priceString3));
                                        ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.VISIBLE);
                                    } catch (Exception e2) {
                                        ((BaseDataBinding) this.mViewDataBinding).termsText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // On this path the badge is always hidden.
            if (this.mViewDataBinding != null && isAdded()) {
                View badgeView = ((BaseDataBinding) this.mViewDataBinding).badgeView;
                if (badgeView != null) {
                    badgeView.setVisibility(View.GONE);
                }
            }
            // Yearly plans also show the equivalent price per month.
            if (this.mViewDataBinding != null && isAdded() && this.productDetails != null && ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText != null) {
                String currentId2 = this.productDetails.getProductId();
                if ("vip_yearly".equals(currentId2) || "infinite_gas_yearly".equals(currentId2) || "infinite_gas_yearly01".equals(currentId2)) {
                    ProductDetails.SubscriptionOfferDetails offerDetails33 = PriceUtils.findOfferDetails(this.productDetails);
                    PriceUtils.PriceInfo priceInfo3 = offerDetails33 == null ? null : PriceUtils.getPriceInfo(offerDetails33);
                    String perMonthPrice = null;
                    // Only positive yearly prices are split; a zero or missing price leaves
                    // perMonthPrice null and hides the text.
                    if (priceInfo3 != null && priceInfo3.priceMicros > 0 && offerDetails33 != null) {
                        try {
                            List<ProductDetails.PricingPhase> phases = offerDetails33.getPricingPhases().getPricingPhaseList();
                            if (phases != null && !phases.isEmpty()) {
                                // The currency code is taken from the last pricing phase in the
                                // list.
                                ProductDetails.PricingPhase lastPhase = phases.get(phases.size() - 1);
                                String currencyCode = lastPhase.getPriceCurrencyCode();
                                if (currencyCode != null && !currencyCode.isEmpty()) {
                                    // Micros are divided by 12 months and by one million, e.g.
                                    // 59,990,000 micros gives 59.99 / 12 = 4.999..., which the
                                    // formatter prints as 5.00 in the product's currency.
                                    double perMonthAmount = priceInfo3.priceMicros / 12.0d / 1000000.0d;
                                    // Uses the device locale's number layout but the product's
                                    // currency, so symbols and separators follow the device.
                                    NumberFormat format = NumberFormat.getCurrencyInstance();
                                    format.setCurrency(Currency.getInstance(currencyCode));
                                    perMonthPrice = format.format(perMonthAmount);
                                }
                            }
                        } catch (Exception e3) {
                        }
                    }
                    if (perMonthPrice == null) {
                        ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText.setVisibility(View.GONE);
                    } else {
                        try {
                            ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText.setText(String.format(getString(R.string.vip_cta_per_month), perMonthPrice));
                            ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText.setVisibility(View.VISIBLE);
                        } catch (Exception e5) {
                            ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ((BaseDataBinding) this.mViewDataBinding).perMonthPriceText.setVisibility(View.GONE);
                }
            }

            Context context = getContext();
            // This runs after the button and terms text, so any-VIP users have the offer hidden,
            // the subtitle replaced and the manage-subscription button shown.
            if (this.mViewDataBinding != null && isAdded() && context != null && VipStateHelper.hasAnyVipAccess(requireContext())) {
                ((BaseDataBinding) this.mViewDataBinding).offerContainer.setVisibility(View.GONE);
                if (((BaseDataBinding) this.mViewDataBinding).offerContainer.getParent() instanceof View) {
                    ((View) ((BaseDataBinding) this.mViewDataBinding).offerContainer.getParent()).setVisibility(View.GONE);
                }
                ((BaseDataBinding) this.mViewDataBinding).subtitleText.setText(R.string.vip_status_subscribed);
                ((BaseDataBinding) this.mViewDataBinding).manageSubscriptionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // Appends the billing period (week, month or year) of the plan to its price.
    public final String buildPeriodPrice(PriceUtils.PriceInfo priceInfo, String productId) {
        String period;
        // A non-null offer price wins over the regular formatted price.
        String priceStr = priceInfo.offerPrice != null ? priceInfo.offerPrice : priceInfo.formattedPrice;
        if ("vip_weekly".equals(productId) || "infinite_gas_week01".equals(productId) || "infinite_gas_week03".equals(productId)) {
            period = getString(R.string.vip_news_week_str);
        } else if ("vip_monthly".equals(productId) || "infinite_gas_monthly".equals(productId) || "infinite_gas_monthly01".equals(productId)) {
            period = getString(R.string.vip_news_month_str);
        } else if ("vip_yearly".equals(productId) || "infinite_gas_yearly".equals(productId) || "infinite_gas_yearly01".equals(productId)) {
            period = getString(R.string.vip_news_year_str);
        } else {
            // Any other product id gets no period suffix.
            period = "";
        }

        // For example, "$9.99" with period "month" gives "$9.99/month", and an empty period gives
        // "$9.99".
        return period.isEmpty() ? priceStr : priceStr + "/" + period;
    }

    /**
     * Cancels the pulse and resets the button scale to 1.0; otherwise the button could stay
     * enlarged at up to 1.03.
     */
    public final void stopPulseAnimation() {
        if (this.pulseAnimator != null) {
            this.pulseAnimator.cancel();
            this.pulseAnimator = null;
        }
        if (this.mViewDataBinding != null && ((BaseDataBinding) this.mViewDataBinding).purchaseButton != null) {
            ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setScaleX(1.0f);
            ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setScaleY(1.0f);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The pulse runs only while the binding and button exist and the fragment is attached; a
        // permanent entitlement stops it instead.
        if (this.mViewDataBinding != null && ((BaseDataBinding) this.mViewDataBinding).purchaseButton != null && isAdded()) {
            if (VipStateHelper.isPermanent(requireContext())) {
                stopPulseAnimation();
            } else if (this.pulseAnimator == null || !this.pulseAnimator.isRunning()) {
                // Scales the button from 1.0 to 1.03 over 1500 ms, then reverses, so one
                // grow-and-shrink cycle takes 3000 ms and repeats until cancelled.
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.03f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.03f);
                this.pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(((BaseDataBinding) this.mViewDataBinding).purchaseButton, scaleX, scaleY);
                this.pulseAnimator.setDuration(1500L);
                this.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                this.pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                this.pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                this.pulseAnimator.start();
            }
        }
    }

    @Override
    public final void onPause() {
        // Stopped before the superclass pause so the button is back at normal scale while paused.
        stopPulseAnimation();
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key built below matches the default key format of androidx ViewModelProvider, so
        // this yields the same SubscriptionViewModel instance as a by-class lookup in this
        // fragment's store.
        ViewModelResolver resolver = new ViewModelResolver(getViewModelStore(), getDefaultViewModelProviderFactory(), ViewModelExtras.Empty.INSTANCE);
        KotlinClassType viewModelType = KotlinClasses.of(SubscriptionViewModel.class);
        String qualifiedName = viewModelType.getQualifiedName();
        // Classes without a qualified name cannot be keyed; setup stops here and viewModel stays
        // null.
        if (qualifiedName == null) {
            ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        this.viewModel = (SubscriptionViewModel) resolver.get(viewModelType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // Orientation 0 is horizontal, so plans scroll sideways with a scrollbar that stays
        // visible.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 0, false);
        ((BaseDataBinding) this.mViewDataBinding).planRecyclerView.setLayoutManager(layoutManager);
        ((BaseDataBinding) this.mViewDataBinding).planRecyclerView.setHorizontalScrollBarEnabled(true);
        ((BaseDataBinding) this.mViewDataBinding).planRecyclerView.setScrollbarFadingEnabled(false);
        // Throws IllegalStateException if the fragment is no longer attached to a context.
        requireContext();
        this.productAdapter = new VipPlanAdapter();
        // The adapter starts with no plan selected.
        this.productAdapter.selectedItem = null;
        ((BaseDataBinding) this.mViewDataBinding).planRecyclerView.setAdapter(this.productAdapter);
        this.productAdapter.itemClickListener = new CallbackDispatcher2(this, (byte) 4);
        this.productAdapter.setItems(this.pendingItems);
        // Must follow the viewModel assignment, because initData uses viewModel directly.
        initData();
        ViewCompat.setOnApplyWindowInsetsListener(((BaseDataBinding) this.mViewDataBinding).rootLayout, new RootInsetsListener());
        if (((BaseDataBinding) this.mViewDataBinding).headerLayout != null) {
            ViewCompat.setOnApplyWindowInsetsListener(((BaseDataBinding) this.mViewDataBinding).headerLayout, new HeaderInsetsListener(this));
        }
        if (((BaseDataBinding) this.mViewDataBinding).footerLayout != null) {
            ViewCompat.setOnApplyWindowInsetsListener(((BaseDataBinding) this.mViewDataBinding).footerLayout, new FooterInsetsListener(this));
        }
        ((BaseDataBinding) this.mViewDataBinding).closeButton.setOnClickListener(new ButtonClickDispatcher(this, (byte) 7));
        ((BaseDataBinding) this.mViewDataBinding).manageSubscriptionButton.setOnClickListener(new ActionClickListener3(this, (byte) 4));
        ((BaseDataBinding) this.mViewDataBinding).regionLinkText.setOnClickListener(new ClickDispatcher11(this, (byte) 5));
        // The region link is shown only for the zh-CN locale, underlined through paint flag 8
        // (underline).
        Locale currentLocale = getResources().getConfiguration().locale;
        String language = currentLocale.getLanguage().toLowerCase();
        String country = currentLocale.getCountry();
        if ("zh".equals(language) && "CN".equals(currentLocale.getCountry())) {
            ((BaseDataBinding) this.mViewDataBinding).regionLinkText.setVisibility(View.VISIBLE);
            ((BaseDataBinding) this.mViewDataBinding).regionLinkText.setPaintFlags(((BaseDataBinding) this.mViewDataBinding).regionLinkText.getPaintFlags() | 8);
        }
        ((BaseDataBinding) this.mViewDataBinding).purchaseButton.setOnClickListener(new ClickDispatcher2(this, (byte) 5));
        ((BaseDataBinding) this.mViewDataBinding).restoreButton.setOnClickListener(new ClickDispatcher12(this, (byte) 4));
        ((BaseDataBinding) this.mViewDataBinding).policyButton.setOnClickListener(new ClickActionListener(this, (byte) 5));
        if (((BaseDataBinding) this.mViewDataBinding).memberText != null) {
            // Adds a help entry styled like the member text next to it.
            if (((BaseDataBinding) this.mViewDataBinding).memberText.getParent() instanceof ViewGroup) {
                TextView actionView = new TextView(requireContext());
                actionView.setText(R.string.remediation_member_help);
                actionView.setTextColor(((BaseDataBinding) this.mViewDataBinding).memberText.getTextColors());
                actionView.setTextSize(0, ((BaseDataBinding) this.mViewDataBinding).memberText.getTextSize());
                actionView.setPadding(((BaseDataBinding) this.mViewDataBinding).memberText.getPaddingLeft(), ((BaseDataBinding) this.mViewDataBinding).memberText.getPaddingTop(), ((BaseDataBinding) this.mViewDataBinding).memberText.getPaddingRight(), ((BaseDataBinding) this.mViewDataBinding).memberText.getPaddingBottom());
                // Gives the added entry a 48 dp minimum touch size in pixels, e.g. 96 px at
                // density 2.0.
                int size = Math.round(48.0f * getResources().getDisplayMetrics().density);
                actionView.setMinHeight(size);
                actionView.setMinWidth(size);
                // Gravity 17 centers the text in both directions.
                actionView.setGravity(17);
                actionView.setOnClickListener(new DialogClickDispatcher(this, (byte) 5));
                ((ViewGroup) ((BaseDataBinding) this.mViewDataBinding).memberText.getParent()).addView(actionView);
            }
            ((BaseDataBinding) this.mViewDataBinding).memberText.setOnClickListener(new ModeTabClickAction(this, (byte) 2));
        }

        // The activity's paywall_source extra selects a feature-specific subtitle; a missing or
        // unknown source keeps the layout's subtitle.
        if (isAdded() && getActivity() != null && getActivity().getIntent() != null && this.mViewDataBinding != null) {
            String source = getActivity().getIntent().getStringExtra("paywall_source");
            if (source != null) {
                // 65535 matches no case below, so unrecognized sources change nothing.
                char c = 65535;
                switch (source) {
                    case "ai_ocr":
                        c = 0;
                        break;
                    case "ai_translate":
                        c = 1;
                        break;
                    case "smart_text_translate":
                        c = 2;
                        break;
                    case "smart_screen_translate":
                        c = 3;
                        break;
                    case "premium_lang":
                        c = 4;
                        break;
                }

                switch (c) {
                    case 0:
                        ((BaseDataBinding) this.mViewDataBinding).subtitleText.setText(R.string.vip_pro_subtitle_ai_ocr);
                        break;
                    case 1:
                        ((BaseDataBinding) this.mViewDataBinding).subtitleText.setText(R.string.vip_pro_subtitle_ai_translate);
                        break;
                    // Both smart translate sources share one subtitle.
                    case 2:
                    case 3:
                        ((BaseDataBinding) this.mViewDataBinding).subtitleText.setText(R.string.vip_pro_subtitle_smart_translate);
                        break;
                    case 4:
                        ((BaseDataBinding) this.mViewDataBinding).subtitleText.setText(R.string.vip_pro_subtitle_premium_lang);
                        break;
                }
            }
        }

        // Renders the current state once after setup; productDetails may still be null here, in
        // which case only the permanent check applies.
        updatePurchaseUi();
    }

    /**
     * Nothing to remove, because both observers registered in initObserveForever are bound to the
     * view lifecycle.
     */
    @Override
    public final void removeObserveForever() {
    }
}

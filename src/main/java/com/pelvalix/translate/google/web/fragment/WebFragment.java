/*
 * Shows one web page in an embedded WebView and routes its navigation. newInstance packs title,
 * URL and isSkip into the arguments, onCreate reads them back, and onViewCreated configures the
 * view, installs the clients and the "mghdweb" JavaScript bridge, then loads the URL. Progress
 * callbacks drive updateViewState, which switches between the progress bar, the web view and the
 * error layout. Link taps go through shouldOverrideUrlLoading, which hands payment-app, non-HTTP
 * and tapped links to other activities. onDestroy tears the view down and posts "pay" on the
 * PAY_CHANGE bus.
 */
package com.pelvalix.translate.google.web.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentWebBinding;
import com.pelvalix.translate.google.web.activity.WebActivity;
import com.pelvalix.translate.google.web.base.X5WebView;
import com.pelvalix.translate.google.web.webjs.PayJavaScriptInterface;
import com.pelvalix.translate.google.web.webjs.PayJavaScriptListen;

public class WebFragment extends BaseFragment<FragmentWebBinding> {
    /**
     * Filled from the arguments in onCreate; when no title was supplied, onReceivedTitle
     * overwrites it with the page title.
     */
    public String title;
    public String url;
    /**
     * Stays true only if there are no arguments at all; a Bundle without the key yields false from
     * getBoolean.
     */
    public boolean isSkip = true;

    /**
     * Cleared in onViewCreated when a title was supplied, so page titles cannot replace it in the
     * action bar.
     */
    public boolean titleUpdatable = true;

    /**
     * 第三方跳转浏览器
     *
     * @param fragment 用于启动的Fragment
     * @param url      跳转的地址
     */
    public static void openInBrowser(WebFragment fragment, String url) {
        // Any exception, such as no app handling the URI's scheme, is swallowed, so an unhandled
        // link does nothing.
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The three keys must match those read in onCreate.
     */
    public static WebFragment newInstance(String title, String url, boolean isSkip) {
        Bundle args = new Bundle();
        args.putString("start_web_title", title);
        args.putString("start_web_url", url);
        args.putBoolean("start_web_isskip", isSkip);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void setupWindow() {

    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, title and url stay null and isSkip keeps its default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("start_web_title");
            url = bundle.getString("start_web_url");
            isSkip = bundle.getBoolean("start_web_isskip");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_web;
    }


    @Override
    public final void initView() {

    }

    public X5WebView webView;

    /**
     * Clears the view's state and detaches it from its parent before destroy(); setting the field
     * to null makes updateViewState and the retry click return early afterwards.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearHistory();
            webView.clearAnimation();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearMatches();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        // The event fires whenever a URL was given, whether or not the page finished loading.
        if (url != null) {
            LiveEventBus.get("PAY_CHANGE", String.class)
                    .post("pay");
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = binding.webView;
        // A supplied title wins: it is shown now and titleUpdatable is turned off.
        if (!TextUtils.isEmpty(title)) {
            titleUpdatable = false;
            CharSequence titles = title;
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                final ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowTitleEnabled(true);
                    actionBar.setTitle(titles);
                }
            }
        }

        if (webView != null) {
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);//和webview和js 交互

            // NORMAL layout is the one setting here that the X5WebView constructor does not also
            // apply.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webView.getSettings().setDomStorageEnabled(true);
            // 支持多窗口
            webView.getSettings().setSupportMultipleWindows(true);

            // Each popup gets a fresh, unattached WebView whose first navigation is sent to an
            // external app, so popup content never renders inside this fragment.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    WebView htmlView = new WebView(view.getContext());
                    htmlView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            if (request != null && request.getUrl() != null) {
                                openInBrowser(WebFragment.this, request.getUrl().toString());
                            }
                            return true;
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            openInBrowser(WebFragment.this, url);
                            return true;
                        }
                    });
                    // The WebViewTransport inside resultMsg must receive the new view before
                    // sendToTarget completes the handoff.
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(htmlView);
                    resultMsg.sendToTarget();
                    return true;
                }

                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    super.onProgressChanged(webView, newProgress);
                    // Only 100 counts as finished: it hides the progress bar and shows the page
                    // (state 1); any lower value resets pageLoaded and shows progress over the
                    // page (state 2).
                    if (newProgress == 100) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (!pageLoaded) {
                            pageLoaded = true;

                        }
                        updateViewState(1);
                    } else {
                        pageLoaded = false;
                        updateViewState(2);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // The callback can arrive after the fragment is detached, when the activity
                    // and action bar are no longer reachable.
                    if (!isAdded()) {
                        return;
                    }
                    // A title fixed at creation is kept; page titles are ignored.
                    if (!titleUpdatable) {
                        requireContext();
                        return;
                    }
                    WebFragment.this.title = title;
                    CharSequence titles = title;
                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                    if (activity != null) {
                        final ActionBar actionBar = activity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayShowTitleEnabled(true);
                            actionBar.setTitle(titles);
                        }
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!isAdded()) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    // The hit test is read first because it reflects the last touch on the page,
                    // which separates user taps from script or server redirects.
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
                        return true;
                    }
                    Context context = requireContext();
                    if (skipThirdLink(context, url)) {
                        return true;
                    }
                    // Any scheme other than http or https, such as mailto or market, leaves the
                    // WebView.
                    if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                        openInBrowser(WebFragment.this, url);
                        return true;
                    }
                    if (!(hitTestResult == null || hitTestResult.getType() == 0)) {
                        if (isSkip) {
                            //拦截打开
                            requireContext();
                            if (!isDetached()) {
                                // The new activity gets a null title, so its page title will fill
                                // the action bar.
                                WebActivity.startWebActivity(requireContext(), null, url);
                            }
                            return true;
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            // The listener overrides nothing, so the bridge runs with the listener's default
            // behaviour; page scripts reach it as window.mghdweb.
            PayJavaScriptInterface pjsi = new
                    PayJavaScriptInterface(
                    new PayJavaScriptListen() {
                    });
            webView.addJavascriptInterface(pjsi, "mghdweb");
        }
        if (null == webView) {
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * 处理支付宝、微信、QQ等第三方应用的链接
     *
     * @return 已处理时返回true
     */
    private boolean skipThirdLink(Context context, String url) {
        // Returning false lets shouldOverrideUrlLoading continue with its other checks.
        if (context == null) {
            return false;
        }
        // Three substring tests match Alipay-style links; the last also catches links where
        // "platformapi" and "startapp" are apart.
        if (!TextUtils.isEmpty(url) && (url.contains("alipays://platformapi/startApp")
                || url.contains("platformapi/startapp")
                || (url.contains("platformapi") && url.contains("startapp")))) {
            try {
                // Parsed as an intent: URI; adding CATEGORY_BROWSABLE and clearing the component
                // limits the launch to handlers that accept browsable links.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                // A context that is not an Activity cannot start an activity without NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception e) {
            }
            // True even if the launch failed, so the WebView never tries to load the payment link
            // itself.
            return true;
        }
        if (!TextUtils.isEmpty(url) && url.contains("weixin:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Only a missing handler is caught here and reported with a toast; the link is
                // still counted as handled.
                Toast.makeText(context, com.mg.translation.R.string.error_client_not_installed, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if (!TextUtils.isEmpty(url) && url.contains("mqqopensdkapi://")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            try {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                // Any failure in launching QQ shows a toast saying the version is not supported.
                Toast.makeText(context, com.mg.translation.R.string.error_qq_version_not_supported, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    /**
     * Set true when progress reaches 100 and false on every lower progress value.
     */
    public boolean pageLoaded;
    /**
     * State 1 shows the loaded page, 0 shows the error layout and 2 shows the progress bar over
     * the page; other values change nothing, and the call does nothing once onDestroy has cleared
     * webView.
     */
    public final void updateViewState(int state) {
        if (null == webView) {
            return;
        }
        //  如果页面完成，就显示webview，否则显示进度框
        if (state == 1) {
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (binding.netErrorLayout.getVisibility() == View.VISIBLE) {
                binding.netErrorLayout.setVisibility(View.GONE);
            }
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        } else if (state == 0) {
            webView.setVisibility(View.GONE);
            binding.netErrorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            // Tapping the error layout reloads the original URL, not the page that failed.
            binding.netErrorLayout.setOnClickListener(v -> {
                if (webView != null) {
                    webView.loadUrl(url);
                }
            });
        } else if (state == 2) {
            if (View.GONE == binding.progressBar.getVisibility()) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (binding.netErrorLayout.getVisibility() == View.VISIBLE) {
                binding.netErrorLayout.setVisibility(View.GONE);
            }
        }
    }
}

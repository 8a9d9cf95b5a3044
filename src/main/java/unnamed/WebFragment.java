/*
 * Shows a page in an X5WebView. onCreate reads the title, url and skip flag from the arguments.
 * onViewCreated takes the web view from the binding, sets the toolbar title, installs settings,
 * clients and a script bridge, then loads the url. setPageState switches between page, progress
 * bar and content layout only while isWebReady holds. onDestroy releases the web view and posts a
 * PAY_CHANGE event.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.web.base.X5WebView;

public class WebFragment extends BaseFragment<WebItemViewHolder> {
    //内嵌网页
    public X5WebView webView;
    public String url;
    public String title;
    public boolean skipAnimation = false; //是否跳过动画
    public boolean skipEnabled = true; //是否允许跳过

    //是否使用系统自带的title
    public boolean useDefaultTitle = true;
    //页面是否加载完毕
    public boolean loadingDone;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public final void removeObserveForever() {

    }

    @Override
    public final void initData() {
        super.initData();
        webView = mViewDataBinding.webView;

    }

    @Override
    public final void initObserveForever() {
    }

    /**
     * 页面状态切换
     * @param state
     0: 加载失败
     1: 网页正常显示
     2: 显示加载进度
     */
    public final void setPageState(int state) {
        // Calls made after the view is gone or after onDestroy nulled webView are ignored. A state
        // other than 0, 1 or 2 changes nothing.
        if (!isWebReady()) {
            return;
        }
        //loading失败
        if (state == 0) {
            webView.setVisibility(View.GONE);
            mViewDataBinding.contentLayout.setVisibility(View.VISIBLE);
            mViewDataBinding.progressBar.setVisibility(View.GONE);

            // A new listener is attached on every failed-state call.
            mViewDataBinding.titleView.setOnClickListener(new AiTabClickListener(this, (byte) 5));
        } else if (state == 1) {
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }

            if(mViewDataBinding.contentLayout.getVisibility() == View.VISIBLE){
                mViewDataBinding.contentLayout.setVisibility(View.GONE);
            }

            if(mViewDataBinding.progressBar.getVisibility() == View.VISIBLE){
                mViewDataBinding.progressBar.setVisibility(View.GONE);
            }

        } else if (state == 2) {
            // Unlike state 1, state 2 keeps the page visible together with the progress bar.
            if (View.GONE == mViewDataBinding.progressBar.getVisibility()) {
                mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
            }

            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }

            if(mViewDataBinding.contentLayout.getVisibility() == View.VISIBLE){
                mViewDataBinding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every condition must hold; webView becomes null in onDestroy, which makes this false from
     * then on.
     */
    public final boolean isWebReady() {
        if (!isAdded() || isDetached()
                || getView() == null || mViewDataBinding == null || webView == null) {
            return false;
        }
        return true;
    }

    /**
     * 用外部应用打开链接
     */
    public final void openExternalUrl(String reqUrl) {
        // Any failure, such as no app able to handle the link, is swallowed and nothing opens.
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reqUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments skipEnabled keeps true, but with arguments lacking
            // "start_web_isskip" getBoolean returns false.
            title = args.getString("start_web_title");
            url = args.getString("start_web_url");
            skipEnabled = args.getBoolean("start_web_isskip");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearHistory();
            webView.clearAnimation();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearMatches();
            // The view is detached from its parent before destroy and nulled afterwards.
            ViewParent viewParent = webView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        // Posted whenever a url argument was given, whether or not the page loaded.
        if (url != null) {
            LiveEventBus.get("PAY_CHANGE", String.class).post("pay");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: it assigns webView, and the web setup below is skipped while webView is
        // null.
        initData();
        if (!TextUtils.isEmpty(title)) {
            useDefaultTitle = false;
            showToolbar(title);
        }

        if (webView != null) {
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);//视频播放是否需要用户手动播放（交互）
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//JS是否可以自动打开窗口也就是window.open()是否能打开新窗口
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.setWebChromeClient(new WebChromeClientImpl(this));
                webView.setWebViewClient(new WebViewClientImpl(this));

            // JsBridge methods marked for script access become reachable from page scripts as
            // window.mghdweb.
            JsBridge jsBridge = new JsBridge();
            // 参数1：JS 对象，参数2：对外声明 JS 对象的名称
            webView.addJavascriptInterface(jsBridge, "mghdweb");
        }

        // A null or empty url leaves the view blank.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}

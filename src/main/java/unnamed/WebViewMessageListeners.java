package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Static helpers that add and remove web message listeners on a {@link WebView}.
 */
public final class WebViewMessageListeners {
  /**
   * Adds a {@link PostMessageListener} under {@code jsObjectName} for the given origin rules.
   * Throws when the web message listener feature is not supported.
   */
  public static void addWebMessageListener(WebView webView, String jsObjectName,
      Set<String> allowedOriginRules, WebViewMessageListeners.PostMessageListener listener2) {
    // Checked before getOrCreateProvider, so an unsupported device throws without creating or
    // caching a provider adapter.
    if (!AppSettings.webMessageFeature.isSupported()) {
      throw AppSettings.unsupportedException();
    }
    WebViewProviderAdapter adapter = getOrCreateProvider(webView);
    // An empty origin-rule set becomes an empty array, not null.
    String[] rulesArray = allowedOriginRules.toArray(new String[0]);
    WebViewProviderBoundaryInterface provider = adapter.provider;
    // The caller's listener is wrapped twice, first in WebMessageListenerAdapter and then in
    // WebMessageAdapter, before it reaches the provider.
    WebMessageListenerAdapter listener = new WebMessageListenerAdapter(listener2);
    provider.addWebMessageListener(jsObjectName, rulesArray, new ListenerAdapters.WebMessageAdapter(listener));
  }

  /**
   * Returns the provider adapter for the web view; it is cached per web view when the cache feature is supported.
   *
   * @param webview the web view to get the provider for
   * @return the created or cached provider adapter
   */
  public static WebViewProviderAdapter getOrCreateProvider(WebView webview) {
    // With the cache feature, repeated calls for the same WebView return one adapter. Without it,
    // every call builds a new adapter from the factory.
    boolean cacheFeature = AppSettings.cacheFeature.isSupported();
    if (cacheFeature) {
      WebViewProviderAdapter adapter = providerCache.get(webview);

      if (adapter == null) {
        adapter = new WebViewProviderAdapter(WebViewHelper.holder.factory.createWebView(webview));
        providerCache.put(webview, adapter);
      }
      return adapter;
    } else {
      return new WebViewProviderAdapter(WebViewHelper.holder.factory.createWebView(webview));
    }
  }

  /**
   * Removes the listener registered under {@code jsObjectName}.
   * Throws when the web message listener feature is not supported.
   */
  public static void removeWebMessageListener(WebView webview, String jsObjectName) {
    if (!AppSettings.webMessageFeature.isSupported()) {
      throw AppSettings.unsupportedException();
    }

    // Uses the same lookup as addWebMessageListener, so with caching on, removal reaches the
    // adapter that registered the listener.
    WebViewProviderAdapter adapter = getOrCreateProvider(webview);
    WebViewProviderBoundaryInterface provider = adapter.provider;
    provider.removeWebMessageListener(jsObjectName);
  }

  /**
   * Weak keys let an entry disappear once its WebView is otherwise unreachable, so the cache does
   * not keep WebViews alive.
   */
  public static final WeakHashMap<WebView, WebViewProviderAdapter> providerCache = new WeakHashMap<>();

  /**
   * Callback for messages that a {@link WebView} receives from web content.
   */
  public interface PostMessageListener {
    void onPostMessage(WebView webview, WebMessage message, Uri sourceOrigin,
        boolean isMainFrame, MessageSource replyProxy);
  }

  static {
    Uri.parse("*");
    Uri.parse("");
  }

  /**
   * A stats source for when the stats cannot be obtained.
   */
  public static final class NullStatsSource implements StatsSource {
    /**
     * Each getter returns null rather than an empty list or zero, so callers must check for null.
     */
    @Override
    public final List<Task2> getTasks() {
      return null;
    }

    @Override
    public final List<Task2> getBlockingTasks() {
      return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
      return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
      return null;
    }
  }
}

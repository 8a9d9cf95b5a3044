/*
 * Relays each WebView download start event, with its four strings and the length, unchanged to
 * vo0.a.
 */
package unnamed;

import android.webkit.DownloadListener;

import ads_mobile_sdk.vo0;

public final class DownloadStartListener implements DownloadListener {
  public final void onDownloadStart(final String str, final String str2, final String str3, final String str4, final long j) {
    vo0.a(str, str2, str3, str4, j);
  }
}

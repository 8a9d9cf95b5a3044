/*
 * Applies settings of kind 2 to a WebView's WebSettings through the support-library boundary. When
 * the feature check reports the feature missing, it throws AppSettings.unsupportedFeature()
 * instead.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebSettingsCompat {
   public static void configure(WebSettings webSettings) {
      if (AppSettings.settingsFeature.isSupported()) {
         SettingsApplier applier;
         try {
            Class<WebSettingsBoundaryInterface> boundaryClass = WebSettingsBoundaryInterface.class;
            ValueHolder converterHolder = WebViewHelper.holder.converter;
            // The WebView's converter turns the platform WebSettings into a boundary object, which
            // is then cast to WebSettingsBoundaryInterface. A ClassCastException at this step is
            // handled below.
            WebSettingsBoundaryInterface boundary = (WebSettingsBoundaryInterface)ListenerAdapters.castTo(boundaryClass, ((WebkitToCompatConverterBoundaryInterface)converterHolder.value).convertSettings(webSettings));
            applier = new SettingsApplier(boundary, (byte)2);
         } catch (ClassCastException e) {
            // On API 30 a wrapped WebSettings cannot be converted; use the fallback instead.
            if (Build.VERSION.SDK_INT != 30 || !"android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
               throw e;
            }

            // The fallback gets no boundary object, because the conversion failed.
            applier = new FallbackSettingsApplier((WebSettingsBoundaryInterface)null, (byte)2);
         }

         applier.apply();
      } else {
         throw AppSettings.unsupportedFeature();
      }
   }
}

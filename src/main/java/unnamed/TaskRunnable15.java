/*
 * Runs one of two deferred tasks picked by a kind byte, and the three objects mean different
 * things for each kind. Kind 2 writes text as a PDF into a documents subfolder. It then posts the
 * File to a MutableLiveData, or posts null on any failure. Kind 3 calls retryWithFallback on the
 * first object. Other kinds do nothing.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.os.Environment;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.io.File;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;

public final class TaskRunnable15 implements Runnable {
   public final byte kind;
   public final Object third;
   public final Object second;
   public final Object first;

   public TaskRunnable15(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      File file = null;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 2: {
            MutableLiveData liveData = (MutableLiveData)first;
            String fileName = (String)second;
            String content = (String)third;
            try {
               Context appContext = BaseApp.instance;
               Context applicationContext;
               if (appContext != null) {
                  applicationContext = appContext.getApplicationContext();
               } else {
                  applicationContext = null;
               }

               // postValue may be called from this worker thread and delivers to observers on the
               // main thread. Posting null marks the export as not done.
               if (applicationContext == null) {
                  liveData.postValue(null);
                  return;
               }

               File externalFilesDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
               // getExternalFilesDir returns null when shared storage is unavailable, and then the
               // app's internal files directory is used instead.
               File baseDir = externalFilesDir == null ? applicationContext.getFilesDir() : externalFilesDir;
               File exportDir = new File(baseDir, "ScreenTranslate");
               if (!exportDir.exists() && !exportDir.mkdirs()) {
                  liveData.postValue(null);
                  return;
               }

               File exportFile = new File(exportDir, fileName);
               PdfTextHelper.writePdf(exportFile, content);
               exportFile.getAbsolutePath();
               // file is assigned only after writePdf returns, so an exception during the write
               // leaves it null.
               file = exportFile;
            } catch (Throwable e) {
               // A failed export is reported as a null file.
            }

            liveData.postValue(file);
            return;
         }
         // Passes false and a null previous response. The first object must be the provider, the
         // second the ChainedResult and the third the ResultListener.
         case 3:
            ((SelfHostedYandexProvider)first).retryWithFallback((ChainedResult)second, (ResultListener)third, false, (ProviderResponse)null);
            return;
      }
   }
}

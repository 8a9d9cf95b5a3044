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
         case 0: {
            TaskDispatcher dispatcher = (TaskDispatcher)first;
            Runnable runnable = (Runnable)second;
            TaskQueue.Entry entry = (TaskQueue.Entry)third;
            dispatcher.executor.execute(new MultiTaskRunnable5((byte)3, entry, runnable));
            return;
         }
         case 1: {
            TranslationRequests.RequestTask task = (TranslationRequests.RequestTask)first;
            TranslationService3 service = (TranslationService3)second;
            ResultSink callback = (TranslationRequests.Callback)third;
            HandlerUtils.postTo(task.handler, new RequestRunnable(task, service, callback, (byte)1));
            return;
         }
         case 2: {
            MutableLiveData liveData = (ExportFileLiveData)first;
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

               if (applicationContext == null) {
                  liveData.postValue(null);
                  return;
               }

               File externalFilesDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
               File baseDir = externalFilesDir == null ? applicationContext.getFilesDir() : externalFilesDir;
               File exportDir = new File(baseDir, "ScreenTranslate");
               if (!exportDir.exists() && !exportDir.mkdirs()) {
                  liveData.postValue(null);
                  return;
               }

               File exportFile = new File(exportDir, fileName);
               PdfTextHelper.writePdf(exportFile, content);
               exportFile.getAbsolutePath();
               file = exportFile;
            } catch (Throwable e) {
               // A failed export is reported as a null file.
            }

            liveData.postValue(file);
            return;
         }
         case 3:
            ((SelfHostedYandexProvider)first).retryWithFallback((ChainedResult)second, (ResultListener)third, false, (String)null);
            return;
         case 4:
            com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)first, (Long)second, third);
            return;
         case 5:
            com.applovin.impl.u8.d((WebView)first, (String)second, (com.applovin.impl.x4)third);
            return;
         default:
            com.applovin.impl.x2.h((AppLovinAdRewardListener)first, (AppLovinAd)second, (Map)third);
            return;
      }
   }
}

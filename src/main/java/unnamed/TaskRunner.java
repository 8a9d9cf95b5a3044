package unnamed;

import android.text.TextUtils;
import android.view.Surface;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunner implements Runnable {
   public final byte code;
   public final Object first;
   public final Object second;

   public TaskRunner(Object first, Object second, byte code) {
      this.code = code;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      byte code = this.code;
      Object first = this.first;
      Object second = this.second;
      switch (code) {
         case 0:
            ImageConfigurator.configure((ImageConfigurator)first, (js3.a)second);
            break;
         case 1:
            LiveDataProvider source = (SelectableSource)first;
            DispatchingObserver2 observer = (DispatchingObserver2)second;
            source.getLiveData().observeForever(observer);
            break;
         case 2:
            SurfaceSession session = (SurfaceSession)first;
            ImageProcessor imageProcessor = (ImageProcessor)second;
            Surface surface = imageProcessor.createSurface(session.executor, new SurfaceReleaser(session, imageProcessor));
            session.surfaceProvider.provideSurface(surface);
            session.surfaces.put(imageProcessor, surface);
            break;
         case 3:
            final CaptureProcessor processor = (CaptureProcessor) first;
            final CaptureProcessor.Request request = (CaptureProcessor.Request) second;
            final CaptureRequestState captureRequest = request.getCaptureRequest();

            try {
               boolean hasMultipleOutputs = processor.config.outputs.size() > 1;
               CaptureRequestState captureRequestValue = request.getCaptureRequest();
               if (captureRequestValue.image != null || captureRequestValue.failure != null) {
                  ScanPresenter.ScanResult scanResult = processor.buildResult(request);
                  if (!hasMultipleOutputs || captureRequest.options.isEnabled()) {
                     ScheduledExecutorService executor = MainScheduler.getScheduler();
                     byte runType = 4;
                     ResultRunnable runnable = new ResultRunnable(captureRequest, scanResult, runType);
                     ((MainThreadScheduledExecutor) executor).execute(runnable);
                  }
               } else {
                  androidx.camera.core.e image = processor.buildImage(request);
                  ScheduledExecutorService executor = MainScheduler.getScheduler();
                  byte runType = 2;
                  ProcessRunnable runnable = new ProcessRunnable(captureRequest, image, runType);
                  ((MainThreadScheduledExecutor) executor).execute(runnable);
               }
            } catch (ErrorCodeException2 errorCodeException) {
               ScheduledExecutorService executor = MainScheduler.getScheduler();
               byte runType = 5;
               ErrorRunnable runnable = new ErrorRunnable(captureRequest, errorCodeException, runType);
               ((MainThreadScheduledExecutor) executor).execute(runnable);
            } catch (OutOfMemoryError oome) {
               ErrorCodeException2 errorCodeException = new ErrorCodeException2(0, "Processing failed due to low memory.", oome);
               ScheduledExecutorService executor = MainScheduler.getScheduler();
               byte runType = 5;
               ErrorRunnable runnable = new ErrorRunnable(captureRequest, errorCodeException, runType);
               ((MainThreadScheduledExecutor) executor).execute(runnable);
            } catch (RuntimeException re) {
               ErrorCodeException2 errorCodeException = new ErrorCodeException2(0, "Processing failed.", re);
               ScheduledExecutorService executor = MainScheduler.getScheduler();
               byte runType = 5;
               ErrorRunnable runnable = new ErrorRunnable(captureRequest, errorCodeException, runType);
               ((MainThreadScheduledExecutor) executor).execute(runnable);
            }
            break;
         default:
            TranslationHistoryFragment fragment = (TranslationHistoryFragment)first;
            final TranslationHistoryItem item = (TranslationHistoryItem) second;
            if (!fragment.isAdded()) {
               return;
            }

            String fileType = item.getFileType();
            if (fileType == null) {
               fileType = "";
            }

            int shareType;
            switch (fileType) {
               case "SCREEN":
                  shareType = 0;
                  break;
               case "DOC":
                  shareType = 1;
                  break;
               case "PDF":
                  shareType = 2;
                  break;
               case "TXT":
                  shareType = 3;
                  break;
               case "DOCX":
                  shareType = 4;
                  break;
               case "WORD":
                  shareType = 5;
                  break;
               case "IMAGE":
                  shareType = 6;
                  break;
               default:
                  shareType = -1;
                  break;
            }

            switch (shareType) {
               case 0:
                  if (!fragment.isAdded()) {
                     return;
                  }

                  ArrayList<BottomOptionSheet.OptionItem> screenOptions = new ArrayList<>();
                  BottomOptionSheet.OptionItem screenshot = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_screenshot));
                  screenshot.iconRes = R.drawable.ic_v3_image;
                  screenOptions.add(screenshot);

                  BottomOptionSheet.OptionItem screenText = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_text_content));
                  screenText.iconRes = R.drawable.ic_v3_file_text;
                  screenOptions.add(screenText);

                  BottomOptionSheet sheet = new BottomOptionSheet(fragment.requireContext(), fragment.getString(R.string.share), screenOptions, -1, new ScreenshotShareListener(fragment, item));
                  sheet.show();
                  break;
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  if (!fragment.isAdded()) {
                     return;
                  }

                  String resultFilePath = item.getResultFilePath();
                  if (!TextUtils.isEmpty(resultFilePath) && (new File(resultFilePath)).exists()) {
                     fragment.shareFile(resultFilePath);
                  } else if (TextUtils.isEmpty(item.getTranslatedText())) {
                     fragment.showToast(fragment.getString(R.string.no_content_to_share));
                  } else {
                     if (!fragment.isAdded()) {
                        return;
                     }

                     final LoadingDialog loadingDialog = new LoadingDialog(fragment.requireContext());
                     loadingDialog.setMessage(fragment.getString(R.string.generating_file));
                     loadingDialog.setCancelable(false);
                     loadingDialog.show();
                     TranslationExporter.exportTranslation(fragment.requireContext(), item, new ExportCallback(fragment, loadingDialog, item));
                  }
                  break;
               case 6:
                  if (!fragment.isAdded()) {
                     return;
                  }

                  ArrayList<BottomOptionSheet.OptionItem> imageOptions = new ArrayList<>();
                  BottomOptionSheet.OptionItem translated = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_translated_image));
                  translated.iconRes = R.drawable.ic_v3_image;
                  imageOptions.add(translated);

                  BottomOptionSheet.OptionItem comparison = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_comparison_image));
                  comparison.iconRes = R.drawable.ic_v3_layers;
                  imageOptions.add(comparison);

                  BottomOptionSheet.OptionItem text = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_text_content));
                  text.iconRes = R.drawable.ic_v3_file_text;
                  imageOptions.add(text);

                  BottomOptionSheet dialog = new BottomOptionSheet(fragment.requireContext(), fragment.getString(R.string.share), imageOptions, -1, new ImageShareListener(fragment, item));
                  dialog.show();
                  break;
               default:
                  fragment.shareItemText(item);
            }
      }
   }
}

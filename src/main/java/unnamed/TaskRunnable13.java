/*
 * Runs one deferred task chosen by an opcode with two untyped arguments. Opcode 2 reports a
 * failure to a download listener. Opcode 3 sends a queued request to its translator as a batch or
 * single translation. Opcode 5 parses document JSON and opens the preview screen. Opcode 6 copies
 * a bitmap and enables export on a result view. Other opcodes do nothing.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.module.file.doc.DocElement;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;
import com.pelvalix.translate.google.module.file.doc.WordParser;

import java.util.List;
import java.util.Objects;

public final class TaskRunnable13 implements Runnable {
   public final byte opcode;
   public final Object arg0;
   public final Object arg1;

   public TaskRunnable13(Object arg0, Object arg1, byte opcode) {
      this.opcode = opcode;
      this.arg0 = arg0;
      this.arg1 = arg1;
   }

   @Override
   public final void run() {
      // The bitmap is declared outside the switch but used only by case 6.
      Bitmap bitmap = null;
      switch(this.opcode) {
      case 2:
         ((InpaintModelManager.DownloadListener)this.arg0).onFailure((Exception)this.arg1);
         break;
      case 3:
         RequestDispatcher2.RequestTask requestTask = (RequestDispatcher2.RequestTask)this.arg0;
         BatchCallback translateCallback = (BatchCallback)this.arg1;
         SdkTranslator engine = requestTask.engine;
         Object input = requestTask.input;
         // Any input that is not a BatchRequest is cast to TranslationRequest, so other types
         // throw ClassCastException.
         if (input instanceof BatchRequest) {
            engine.translateBatch((BatchRequest)input, translateCallback);
         } else {
            engine.translate((TranslationRequest)input, translateCallback);
         }
         break;
      case 5:
         TranslationHistoryFragment fragment = (TranslationHistoryFragment)this.arg0;
         String json = (String)this.arg1;
         try {
            // Parsing runs on the thread executing this task; only the handoff below moves to the
            // UI thread.
            List<DocElement> elements = WordParser.docElementListFromJson(json);
            if (elements != null) {
               elements.size();
            }

            // The isAdded check stops requireActivity from throwing when the fragment is detached.
            if (fragment.isAdded()) {
               // The preview screen reads the parsed document from the shared file session.
               fragment.requireActivity().runOnUiThread(() -> {
                  // A null result from the parser is stored as null and the preview still opens.
                  FileProcessor.Holder.INSTANCE.elements = elements;
                  fragment.startActivity(new Intent(fragment.requireContext(), DocPreviewActivity.class));
               });
            }
         } catch (Exception e) {
            // The failure message is discarded; the user is shown the outcome through
            // DispatchRunnable11 with opcode 4 on the UI thread.
            e.getMessage();
            if (fragment.isAdded()) {
               fragment.requireActivity().runOnUiThread(new DispatchRunnable11(fragment, (byte) 4));
            }
         }

         break;
      case 6:
         TranslationResultView view = (TranslationResultView) this.arg0;
         Bitmap source = (Bitmap) this.arg1;

         // A failed copy leaves the posted bitmap null.
         try {
            // Locking on the source bitmap serializes this copy with any other code that holds the
            // same lock, and the isRecycled check skips copying a recycled bitmap. The copy is
            // ARGB_8888 and immutable.
            synchronized(source) {
               bitmap = !source.isRecycled() ? source.copy(Bitmap.Config.ARGB_8888, false) : null;
            }
         } catch (Throwable e) {
         }

         // The copy becomes the export source; a failed copy leaves export disabled.
         final Bitmap copy = bitmap;
         view.post(() -> {
            // A view released before the post runs ignores the copy.
            if (view.released || copy == null) {
               return;
            }
            view.capturedBitmap = copy;
            view.binding.exportBtn.setEnabled(true);
            view.binding.exportBtn.setAlpha(1f);
         });
         break;
      }

   }
}

/*
 * Receives the result of an OCR translation request and drives the file-translate fragment. A
 * reply for a request that is no longer current is dropped. A list result is passed with the
 * bitmap and target language to an AsyncBitmapTask on the disk executor, and its output is
 * observed through the fragment's view lifecycle. Any other result, and any failure, stops
 * processing and shows an error.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import com.mg.base.BaseApplication;

public final class OcrTranslateListener implements TranslateListener {
    public final int commandId;
    public final Uri outputUri;
    public final Bitmap bitmap;
    public final FileTranslateFragment fragment;

    public OcrTranslateListener(FileTranslateFragment fragment, int commandId, Uri outputUri, Bitmap bitmap) {
        this.commandId = commandId;
        this.outputUri = outputUri;
        this.bitmap = bitmap;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseTranslateVO baseTranslateVO, int totalTime, boolean isSupport) {
        int commandId = this.commandId;
        FileTranslateFragment fragment = this.fragment;

        // A reply whose commandId is no longer the fragment's current request is ignored, so a
        // late reply cannot act on a newer request.
        if (!fragment.isCurrentRequest(commandId)) return;

        // Any result that is not a ListTranslateVO, null included, is treated as an error.
        if (baseTranslateVO == null || !(baseTranslateVO instanceof ListTranslateVO)) {
            fragment.hideProgress();
            fragment.stopProcessing();
            fragment.showToast(fragment.requireContext().getString(R.string.translation_result_error));
        } else {
            List<OcrResultVO> ocrResultList = ((ListTranslateVO) baseTranslateVO).getOcrResultVOList();
            fragment.updateStage(R.string.ux_stage_render);

            // The generation is read now and handed to ChangeObserver along with the inputs of
            // this request.
            int generation = fragment.generation;
            MediatorLiveData<Bitmap> observable = new MediatorLiveData<>();
            Bitmap bitmap = this.bitmap;
            Context applicationContext = fragment.requireContext().getApplicationContext();
            // The target language comes from stored preferences and is English when none is
            // stored.
            String targetLanguage = MmkvUtils.getInstance(applicationContext).getString("file_translate_country_language", "English");

            BaseApplication.instance.getAppExecutors().diskExecutor.execute(new AsyncBitmapTask(applicationContext, ocrResultList, bitmap, targetLanguage, observable));

            final Uri outputUri = this.outputUri;
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed.
            observable.observe(fragment.getViewLifecycleOwner(), new ChangeObserver(fragment, generation, bitmap, ocrResultList, outputUri));
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        int commandId = this.commandId;
        FileTranslateFragment fragment = this.fragment;

        if (!fragment.isCurrentRequest(commandId)) return;

        fragment.stopProcessing();
        fragment.hideProgress();

        // error 206 goes to the fragment's own handler instead of the dialog
        if (errorCode != 206) {
            fragment.showErrorDialog(errorCode, errorMsg);
        } else {
            fragment.handleProcessingError(errorCode, errorMsg);
        }
    }
}

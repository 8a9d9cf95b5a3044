package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable9 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object argument;

    public TaskRunnable9(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                Uri uri = (Uri) this.argument;
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.handleSelectedFile(uri);
                    return;
                }
                return;
            case 1:
                FullTranslationView.TranslateState translateState = FullTranslationView.TranslateState.DISCARDED;
                FullTranslationView fullTranslationView = (FullTranslationView) this.target;
                FullTranslationView.TranslateJob translateJob = (FullTranslationView.TranslateJob) this.argument;
                int generation = FullTranslationView.GENERATION;
                FullTranslationView.TranslateState translateState2 = FullTranslationView.TranslateState.FAILED;
                try {
                    if (fullTranslationView.released) {
                        fullTranslationView.finish(translateJob, translateState);
                        return;
                    }
                    Bitmap bitmap = translateJob.bitmap;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        fullTranslationView.sourceLang = LanguageUtils.sourceLanguageOf(translateJob.langPair);
                        fullTranslationView.targetLang = LanguageUtils.targetLanguageOf(translateJob.langPair);
                        fullTranslationView.offsetX = translateJob.offsetX;
                        fullTranslationView.offsetY = translateJob.offsetY;
                        fullTranslationView.refreshLanguages();
                        translateJob.startedAt = SystemClock.elapsedRealtime();
                        if (fullTranslationView.bubbleMode && !translateJob.fromCache) {
                            StringBuilder sb = new StringBuilder();
                            StringBuilder sb2 = new StringBuilder();
                            ArrayList collectResults = fullTranslationView.collectResults(translateJob, sb, sb2);
                            if (collectResults != null) {
                                FullTranslationView.TranslateResult translateResult = new FullTranslationView.TranslateResult(translateJob, false, collectResults, sb.toString(), sb2.toString());
                                if (!fullTranslationView.mainHandler.post(new DualTaggedRunnable(fullTranslationView, translateResult, (byte) 2))) {
                                    fullTranslationView.finish(translateJob, translateState);
                                    return;
                                }
                                return;
                            }
                        }
                        translateJob.bitmap.getWidth();
                        translateJob.bitmap.getHeight();
                        translateJob.ocrResults.size();
                        if (fullTranslationView.mergeOcrLines) {
                            List<OcrResultVO> list = translateJob.ocrResults;
                            FullTranslationView.mergeOcrParagraphs(translateJob.langPair, list);
                        }
                        fullTranslationView.onOcrResults(translateJob.ocrResults);
                        StringBuilder sb3 = new StringBuilder();
                        StringBuilder sb4 = new StringBuilder();
                        ArrayList buildSpans = fullTranslationView.buildSpans(translateJob, translateJob.ocrResults, translateJob.fromCache, sb3, sb4);
                        if (buildSpans.isEmpty() && (!translateJob.ocrResults.isEmpty() && !translateJob.fromCache)) {
                            fullTranslationView.finish(translateJob, translateState2);
                            return;
                        }
                        translateJob.bitmap.getWidth();
                        translateJob.bitmap.getHeight();
                        buildSpans.size();
                        SystemClock.elapsedRealtime();
                        FullTranslationView.TranslateResult translateResult2 = new FullTranslationView.TranslateResult(translateJob, translateJob.fromCache, buildSpans, sb3.toString(), sb4.toString());
                        if (!fullTranslationView.mainHandler.post(new DualTaggedRunnable(fullTranslationView, translateResult2, (byte) 2))) {
                            fullTranslationView.finish(translateJob, translateState);
                            return;
                        }
                        return;
                    }
                    fullTranslationView.finish(translateJob, translateState2);
                    return;
                } catch (Exception | OutOfMemoryError e) {
                    fullTranslationView.finish(translateJob, translateState2);
                    return;
                }
            case 2:
                ConfigLoader.Request request = (ConfigLoader.Request) this.target;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.argument;
                ConfigLoader configLoader = request.owner;
                Config.ConfigCallback<String> configCallback = request.callback;
                configLoader.track(configCallback);
                String result;
                try {
                    result = ResponseReader.readString(assetFileDescriptor, false);
                } catch (ResponseException e) {
                    if (e.getMessage() != null) {
                        configCallback.onFailure(new ProcessingException4(e.getMessage()));
                        return;
                    } else {
                        configCallback.onFailure(new ProcessingException4());
                        return;
                    }
                } catch (IOException | UnsupportedOperationException e) {
                    configCallback.onFailure(new ReadException(Logger2.format(e, new StringBuilder("Retrieving result failed: "))));
                    return;
                }
                configCallback.onSuccess(result);
                return;
            case 3:
                com.applovin.impl.l6.e((com.applovin.impl.l6) this.target, (MaxErrorImpl) this.argument);
                return;
            default:
                com.applovin.impl.s8.d((com.applovin.impl.s8) this.target, (WebView) this.argument);
                return;
        }
    }
}

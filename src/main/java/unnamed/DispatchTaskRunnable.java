package unnamed;

import android.os.Trace;
import android.speech.tts.TextToSpeech;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class DispatchTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchTaskRunnable(Object o2, Object obj, byte b2) {
        this.kind = b2;
        this.target = o2;
        this.argument = obj;
    }

    @Override
    public final void run() {
        byte b2 = this.kind;
        Object o2 = this.argument;
        Object o22 = this.target;
        switch (b2) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController controller = (CredentialProviderCreatePublicKeyCredentialController) o22;
                Throwable th2 = (Throwable) o2;
                CallbackFunction<CreateResponse, CreateFailure> callbackFunctionB = controller.f;
                if (callbackFunctionB == null) {
                    Assertions.throwUninitialized("callback");
                    throw null;
                }
                callbackFunctionB.onError(new DomCreateFailure(new UnknownDomError(), th2.getMessage()));
                return;
            case 1:
                RequestDispatcher2.RequestTask webRequest = (RequestDispatcher2.RequestTask) o22;
                RequestResult result = (RequestResult) o2;
                Clock.post(webRequest.id, new TaskRunnable13(webRequest, result, (byte) 3));
                return;
            case 2:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) o22, (Long) o2);
                return;
            case 3:
                PacketProcessor processor = (PacketProcessor) o22;
                PacketProcessor.Packet packet = (PacketProcessor.Packet) o2;
                TaskRunner task = new TaskRunner(processor, packet, (byte) 3);
                TraceSections.begin("CX:processInputPacket");
                try {
                    task.run();
                    Unit unit = Unit.INSTANCE;
                    return;
                } finally {
                    Trace.endSection();
                }
            case 4:
                TranslationHistoryFragment fragment = (TranslationHistoryFragment) o22;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) o2;
                if (fragment.historyRepo != null) {
                    boolean zIsFavorite = translationHistoryItem.isFavorite();
                    HistoryRepository historyRepo = fragment.historyRepo;
                    String id = translationHistoryItem.getId();
                    historyRepo.toggleFavoriteById(new FavoriteToggleCallback(fragment, zIsFavorite, translationHistoryItem), id);
                    return;
                }
                return;
            default:
                TranslationResultView translationResultView = (TranslationResultView) o22;
                TextToSpeech textToSpeech = (TextToSpeech) o2;
                if (translationResultView.tts == textToSpeech) {
                    translationResultView.tts = null;
                    return;
                }
                return;
        }
    }
}

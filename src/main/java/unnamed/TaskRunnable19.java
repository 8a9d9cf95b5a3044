package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.util.Preconditions;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryDetailActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class TaskRunnable19 implements Runnable {
    public final byte kind;

    public final Object argument;

    public final Object target;

    public TaskRunnable19(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    public final void run() {
        try {
            byte kind = this.kind;
            Object obj = this.target;
            Object obj2 = this.argument;
            switch (kind) {
                case 0:
                    CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController;
                    PublicKeyCreateResult createResult;
                    credentialProviderCreatePublicKeyCredentialController = (CredentialProviderCreatePublicKeyCredentialController) obj;
                    createResult = (PublicKeyCreateResult) obj2;
                    CallbackFunction<CredentialCreateResult, CredentialCreateError> callback = credentialProviderCreatePublicKeyCredentialController.f;
                    if (callback != null) {
                        callback.onResult(createResult);
                    } else {
                        Assertions.throwUninitialized("callback");
                        throw null;
                    }
                    break;
                case 1:
                    androidx.fragment.app.c.b c2 = (androidx.fragment.app.c.c_2) obj;
                    androidx.fragment.app.q.b bVar = (androidx.fragment.app.q.b) obj2;
                    c2.a();
                    if (FragmentManager.F(2)) {
                        bVar.toString();
                        break;
                    }
                    break;
                case 2:
                    androidx.camera.core.g first = (androidx.camera.core.g) obj;
                    androidx.camera.core.g second = (androidx.camera.core.g) obj2;
                    first.e();
                    if (second != null) {
                        second.e();
                        break;
                    }
                    break;
                case 3:
                    MaxFullscreenAdImpl.e((MaxFullscreenAdImpl) obj, (String) obj2);
                    break;
                case 4:
                    ModeSelectDialog modeSelectDialog = (ModeSelectDialog) obj;
                    ViewMode viewMode = (ViewMode) obj2;
                    ModeSelectDialog.OnModeSelectedListener onModeSelectedListener = modeSelectDialog.modeListener;
                    if (onModeSelectedListener != null) {
                        CaptureServiceListener captureServiceListener = (CaptureServiceListener) onModeSelectedListener;
                        if (viewMode != captureServiceListener.callback) {
                            captureServiceListener.captureService.modeHolder.switchMode(viewMode, true);
                        }
                    }
                    modeSelectDialog.closeDialog();
                    break;
                case 5:
                    ((StreamController.Listener) obj).onUpdate((StreamUpdate) obj2);
                    break;
                case 6:
                    CaptureProcessor captureProcessor = (CaptureProcessor) obj;
                    CaptureProcessor.Input input = (CaptureProcessor.Input) obj2;
                    CaptureRequest2 request = input.getRequest();
                    try {
                        ProcessedImage image = (ProcessedImage) captureProcessor.imageOperation.apply(input);
                        int e = image.getFormat();
                        boolean z = true;
                        if (e != 35 && e != 256 && e != 4101) {
                            z = false;
                        }
                        Preconditions.checkArgument(z, "Postview only supports to convert YUV, JPEG and JPEG_R format image to the postview output bitmap. Image format: " + e);
                        Bitmap bitmap = (Bitmap) captureProcessor.bitmapOperation.convert(image);
                        MainScheduler.getScheduler().execute(new TaskRunnable6(request, bitmap, (byte) 2));
                        break;
                    } catch (Exception e2) {
                        input.getImage().close();
                        break;
                    }
                case 7:
                    TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) obj;
                    TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) obj2;
                    if (translationHistoryFragment.isAdded() && translationHistoryFragment.getContext() != null) {
                        if (!"TEXT_INPUT".equals(translationHistoryItem.getFileType()) && !"TEXT".equals(translationHistoryItem.getFileType()) && !"CONVERSATION".equals(translationHistoryItem.getFileType())) {
                            Intent intent = null;
                            Context context = translationHistoryFragment.requireContext();
                            int i = FileActivity.DEFAULT_FLAG;
                            Uri uri = null;
                            if (!TextUtils.isEmpty(translationHistoryItem.getFilePath())) {
                                String filePath = translationHistoryItem.getFilePath();
                                if (!filePath.startsWith("content://") && !filePath.startsWith("file://")) {
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        uri = Uri.fromFile(file);
                                    }
                                } else {
                                    uri = Uri.parse(filePath);
                                }
                            }
                            if (uri != null) {
                                intent = new Intent(context, FileActivity.class);
                                intent.setData(uri);
                            }
                            if (intent != null) {
                                translationHistoryFragment.startActivity(intent);
                            } else {
                                translationHistoryFragment.showToast(translationHistoryFragment.getString(R.string.file_not_found));
                            }
                        } else {
                            TranslationHistoryDetailActivity.start(translationHistoryFragment.requireContext(), translationHistoryItem);
                        }
                        return;
                    }
                    return;
                default:
                    ads_mobile_sdk.e62 adHolder = (ads_mobile_sdk.e62) obj;
                    String str = (String) obj2;
                    synchronized (adHolder) {
                        if (!adHolder.d.get()) {
                            FrameLayout frameLayout = adHolder.c;
                            if (frameLayout != null) {
                                Context context2 = frameLayout.getContext();
                                if (context2 != null) {
                                    FrameLayout frameLayout2 = new FrameLayout(context2);
                                    frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                    AdParsingUtils.setBase64Background(context2, frameLayout2, str);
                                    frameLayout.addView(frameLayout2);
                                }
                            }
                            fu7 unit = fu7.a;
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出任意异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

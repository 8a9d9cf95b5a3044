/*
 * Runs one of five jobs chosen by actionType, each casting target and payload to its own types. It
 * can download an avatar bitmap and hand it to the main thread, deliver a credential result,
 * restore a stored App Check token, start sharing a translation history item, or release a pooled
 * bitmap. Case 0 opens a network connection, which Android does not allow on the main thread. The
 * constructor's argument order must match the case that reads it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable24 implements Runnable {
    public final byte actionType;
    public final Object target;
    public final Object payload;

    public DispatchRunnable24(Object target, Object payload, byte actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                String url = (String) this.target;
                WeakReference weakReference = (WeakReference) this.payload;
                Bitmap bitmap = null;
                HttpURLConnection httpURLConnection = null;
                InputStream inputStream = null;
                try {
                    try {
                        httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                        httpURLConnection.setConnectTimeout(5000);
                        httpURLConnection.setReadTimeout(10000);
                        httpURLConnection.setInstanceFollowRedirects(true);
                        inputStream = httpURLConnection.getInputStream();
                        // decodeStream returns null for data it cannot decode, and any Exception
                        // also leaves bitmap null. On both paths the stream and connection are
                        // closed.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    } catch (Exception e) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    // Only a decoded bitmap is cached under its URL. The main-thread handler is
                    // posted either way, with a null bitmap after a failure, and it gets the
                    // WeakReference rather than a strong reference.
                    if (bitmap != null) {
                        AvatarLoader.cache.put(url, bitmap);
                    }
                    AvatarLoader.mainHandler.post(new TranslateErrorHandler(weakReference, url, bitmap, (byte) 0));
                    return;
                } catch (Throwable t) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw t;
                }
            case 1:
                CredentialProviderBeginSignInController credentialProviderBeginSignInController = (CredentialProviderBeginSignInController) this.target;
                CredentialResult credentialResult = (CredentialResult) this.payload;
                // Hands the credential result to the listener returned by the controller's e().
                credentialProviderBeginSignInController.e().onResult(credentialResult);
                return;
            case 2:
                AppCheckManager appCheckManager = (AppCheckManager) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                String tokenType = appCheckManager.tokenStore.prefs.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenValue = appCheckManager.tokenStore.prefs.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                TokenInfo storedToken = null;
                try {
                    // A token is restored only when both preference keys are present; otherwise
                    // storedToken stays null.
                    if (tokenType != null && tokenValue != null) {
                        // valueOf throws IllegalArgumentException for a type name with no matching
                        // constant. The catch below then deletes both keys, so the same entry is
                        // not read again.
                        int ordinal = AppCheckTokenStore.TokenType.valueOf(tokenType).ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                // Ordinal 1 is parsed by TokenInfo.parse; any ordinal above 1
                                // restores nothing.
                                storedToken = TokenInfo.parse(tokenValue);
                            }
                        } else {
                            try {
                                // Ordinal 0 stores JSON with token, receivedAt and expiresIn, and
                                // the constructor takes expiresIn before receivedAt. A
                                // JSONException leaves no token but keeps the keys.
                                JSONObject json = new JSONObject(tokenValue);
                                String token = json.getString("token");
                                long receivedAt = json.getLong("receivedAt");
                                long expiresIn = json.getLong("expiresIn");
                                storedToken = new TokenInfo(token, expiresIn, receivedAt);
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                    appCheckManager.tokenStore.prefs.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                }
                if (storedToken != null) {
                    appCheckManager.cachedToken = storedToken;
                }
                // A found token replaces cachedToken. The task is completed with null whether or
                // not a token was restored, so waiters can proceed.
                taskCompletionSource.setResult(null);
                return;
            case 3:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) this.payload;
                String fileType;
                if (translationHistoryItem.getFileType() != null) {
                    fileType = translationHistoryItem.getFileType();
                } else {
                    fileType = "";
                }
                // The string switch is case-sensitive, so a lower-case type such as "pdf" falls to
                // the default share. A null type is first mapped to a value that matches no case,
                // so it goes to the default as well.
                switch (fileType) {
                    case "DOC":
                    case "PDF":
                    case "TEXT":
                    case "TXT":
                    case "WORD":
                        String resultFilePath = translationHistoryItem.getResultFilePath();
                        // Document types reuse the existing result file when its path is set and
                        // the file exists. Otherwise, non-empty translated text is exported first
                        // behind a non-cancelable loading dialog, which is passed to
                        // FileSaveCallback. With neither, a toast says there is nothing to share.
                        if (!TextUtils.isEmpty(resultFilePath) && new File(resultFilePath).exists()) {
                            fileTranslateFragment.shareFile(resultFilePath);
                            return;
                        } else if (!TextUtils.isEmpty(translationHistoryItem.getTranslatedText())) {
                            LoadingDialog loadingDialog = new LoadingDialog(fileTranslateFragment.requireContext());
                            loadingDialog.setMessage(fileTranslateFragment.getString(R.string.generating_file));
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();
                            TranslationExporter.exportTranslation(fileTranslateFragment.requireContext(), translationHistoryItem, new FileSaveCallback(fileTranslateFragment, translationHistoryItem, loadingDialog));
                            return;
                        } else {
                            fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.no_content_to_share));
                            return;
                        }
                    case "IMAGE":
                        ArrayList arrayList = new ArrayList();
                        String[] options = {fileTranslateFragment.getString(R.string.share_translated_image), fileTranslateFragment.getString(R.string.share_comparison_image), fileTranslateFragment.getString(R.string.share_text_content)};
                        for (int i = 0; i < 3; i++) {
                            String option = options[i];
                            arrayList.add(new BottomOptionSheet.OptionItem(null, option));
                        }
                        // Image items open a sheet with three share choices (translated image,
                        // comparison image, text content), and HistoryActionHandler handles the
                        // choice for this item.
                        new BottomOptionSheet(fileTranslateFragment.requireContext(), fileTranslateFragment.getString(R.string.share_options), arrayList, -1, new HistoryActionHandler(fileTranslateFragment, translationHistoryItem)).show();
                        return;
                    default:
                        fileTranslateFragment.shareItem(translationHistoryItem);
                        return;
                }
            default:
                BitmapRecycler.Entry entry = (BitmapRecycler.Entry) this.target;
                Runnable runnable = (Runnable) this.payload;
                Bitmap recycledBitmap = entry.bitmap;
                // compareAndSet lets only the first run release the entry. A second run with the
                // same entry sees released already true and returns without recycling or calling
                // the runnable again.
                if (entry.released.compareAndSet(false, true)) {
                    if (!recycledBitmap.isRecycled()) {
                        recycledBitmap.recycle();
                    }
                    // The owner's inUse flag is cleared before the runnable runs; a bitmap already
                    // recycled elsewhere is not recycled again.
                    entry.owner.inUse.set(false);
                    runnable.run();
                    return;
                }
                return;
        }
    }
}

package unnamed;

import io.reactivex.functions.Consumer;

import android.util.Log;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.search.SearchView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.pelvalix.translate.google.api.dto.InviteCodeResponse;
import com.pelvalix.translate.google.api.dto.InviteCodeResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Each interface method casts target to the type it needs, so an instance only works through the
 * interface matching the object it was built with.
 */
public final class CallbackAdapter2
        implements SharedElementCallback.OnSharedElementsReadyListener,
        ResultMapper,
        CheckableImageButton.b,
        OnApplyWindowInsetsListener,
        UnifiedFloatBallView.ConfigChangeListener,
        Consumer {
    public final Object target;

    public CallbackAdapter2(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a() {
        // Uses the button's current content description as its tooltip text.
        CheckableImageButton checkableImageButton = ((com.google.android.material.textfield.a) this.target).c;
        TextInputIcons.setTooltip(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public final void accept(Object obj) {
        // A failed result passes the repository's code and message straight through.
        MutableLiveData livedata = (MediatorLiveData) this.target;
        ApiRepository.Result result = (ApiRepository.Result) obj;
        if (!result.success) {
            livedata.setValue(InviteCodeResult.error(result.code, result.message));
            return;
        }
        InviteCodeResponse inviteCodeResponse = (InviteCodeResponse) result.data;
        // A null response or one not marked successful counts as a failure.
        if (inviteCodeResponse != null && inviteCodeResponse.isSuccess()) {
            inviteCodeResponse.getVipDays();
            livedata.setValue(InviteCodeResult.success());
            return;
        }
        // Defaults of -1 and the fixed message apply when the response, its error code or its
        // message is null.
        int errorCode = -1;
        String message = "邀请码使用失败";
        if (inviteCodeResponse != null) {
            if (inviteCodeResponse.getErrorCode() != null) {
                errorCode = ((InviteCodeResponse) result.data).getErrorCode().intValue();
            }
            if (((InviteCodeResponse) result.data).getMessage() != null) {
                message = ((InviteCodeResponse) result.data).getMessage();
            }
        }
        livedata.setValue(InviteCodeResult.error(errorCode, message));
    }

    @Override
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.h((NativeAdHost) this.target, (com.applovin.impl.n5) obj);
    }

    /**
     * Posts the request body as gzipped JSON. The returned Response carries the status, a redirect
     * target, the next-request delay and any NID cookie.
     */
    public TransportBackend.Response sendRequest(TransportBackend.Request request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = request.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // That is 30 s to connect and 130 s to read.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed here. 301, 302 and 307 go back to the caller with the
        // Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String cookie = request.cookie;
        if (cookie != null) {
            // The cookie value is sent as "NID=<value>". A null cookie sends no Cookie header.
            connection.setRequestProperty("Cookie", "NID=".concat(cookie));
        }
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Write the gzipped JSON body; connection and encoding failures map to 500 and 400.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            JsonEncoder encoder = backend.encoder;
            LogBatch body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, encoder.config.objectEncoders,
                    encoder.config.valueEncoders, encoder.config.fallbackEncoder, encoder.config.ignoreNulls);
            jsonWriter.writeObject(body);
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend");
            return new TransportBackend.Response(500, null, 0L, null);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend");
            return new TransportBackend.Response(400, null, 0L, null);
        }
        // Runs only after the body has been fully written and its streams closed.
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode);
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // A missing Location header makes new URL(null) throw MalformedURLException, which
            // leaves this method as an IOException.
            URL location = new URL(connection.getHeaderField("Location"));
            return new TransportBackend.Response(responseCode, location, 0L, null);
        }
        // Any other non-200 status returns a zero delay and no cookie.
        if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L, null);
        }
        try (InputStream inputStream = connection.getInputStream();
                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestMillis = ResponseParser.parse(
                    new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
            // Pick the NID value out of the Set-Cookie header, if present.
            String nid = null;
            String setCookie = connection.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                for (String part : setCookie.split(";")) {
                    // A limit of 2 keeps any '=' inside the value, so "NID=a=b" gives "a=b". The
                    // first NID found wins.
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals("NID")) {
                        nid = pair[1];
                        break;
                    }
                }
            }
            return new TransportBackend.Response(responseCode, null, nextRequestMillis, nid);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView searchView = (SearchView) this.target;
        int i = SearchView.J;
        searchView.h(windowInsetsCompat);
        return windowInsetsCompat;
    }

    /**
     * Forwards to the platform listener held in target.
     */
    @Override
    public final void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    /**
     * The tag argument is not stored.
     */
    public CallbackAdapter2(String tag, MediatorLiveData mediator) {
        this.target = mediator;
    }
}

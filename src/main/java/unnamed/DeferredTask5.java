/*
 * Runnable that dispatches on a type byte. Type 4 reads the current time from the Date header of
 * an HTTP HEAD response and posts it in milliseconds to the given LiveData, or posts 0 when the
 * header is missing or the request throws. The request runs synchronously, so the calling thread
 * blocks on network I/O. Type 6 finishes the target TranslationActivity and removes its task;
 * other types do nothing.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.BaseUtils;



import com.mg.translation.main.TranslationActivity;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import androidx.lifecycle.MutableLiveData;

public final class DeferredTask5 implements Runnable {
    public final byte type;
    public final Object target;

    public DeferredTask5(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.type) {
            case 4:
                MutableLiveData liveData = (MutableLiveData) this.target;
                // The host is picked by region; only the response headers are used, never the page
                // body.
                String url = BaseUtils.isChineseRegion(BasicApp.instance2) ? "https://www.baidu.com" : "https://time.is/Unix_time_now";
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // HEAD with no body asks for headers only, and no-cache asks caches not to serve a
                // stored response whose Date would be old.
                builder.method("HEAD", null);
                builder.header("Cache-Control", "no-cache");
                Request request = builder.build();
                try {
                    OkHttpClient client = ClockSync.createClient();
                    // try-with-resources closes the response so its connection is released.
                    try (Response response = client.newCall(request).execute()) {
                        Date parse = response.headers().getDate("Date");
                        long time = 0;
                        if (parse != null) {
                            Date parse2 = response.headers().getDate("Date");
                            time = parse2.getTime();
                        }
                        // A Date at or before the epoch is reported as 0, the same value posted
                        // for every error, so observers cannot tell the two apart.
                        if (time > 0) {
                            liveData.postValue(Long.valueOf(time));
                        } else {
                            liveData.postValue(0L);
                        }
                    }
                    return;
                } catch (SocketTimeoutException e) {
                    e.getMessage();
                    liveData.postValue(0L);
                    return;
                } catch (UnknownHostException e2) {
                    e2.getMessage();
                    liveData.postValue(0L);
                    return;
                } catch (IOException e3) {
                    e3.getMessage();
                    liveData.postValue(0L);
                    return;
                } catch (Exception e4) {
                    e4.getMessage();
                    liveData.postValue(0L);
                    return;
                }
            case 6:
                ((TranslationActivity) this.target).finishAndRemoveTask();
                return;
        }
    }
}

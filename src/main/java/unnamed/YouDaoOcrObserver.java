/*
 * Observes the prepared image string for an OCR request and turns each change into a signed
 * service call. An empty image is logged with code 4002 and handed to recognizeWithFallback.
 * Otherwise, it builds the request with app key, salt, timestamp, signature, detect type and
 * language, converts it to a map and subscribes. The two YouDaoOcrConsumer instances then receive
 * the result or the error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.base.HttpUtil;
import com.mg.base.SignUtil;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.YouDaoOcr;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.utils.ErrorMessageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class YouDaoOcrObserver implements Observer {
    public final YouDaoOcr youDaoOcr;
    public final BaseOcrVO ocrVO;
    public final OcrListener listener;
    public final String appKey;
    public final String appSecret;
    public final LanguageVO language;

    public YouDaoOcrObserver(YouDaoOcr youDaoOcr, BaseOcrVO baseOcrVO, OcrListener ocrListener, String appKey, String appSecret, LanguageVO languageVO) {
        this.youDaoOcr = youDaoOcr;
        this.ocrVO = baseOcrVO;
        this.listener = ocrListener;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.language = languageVO;
    }

    @Override
    public final void onChanged(Object obj) {
        String image = (String) obj;
        YouDaoOcr youDaoOcr = this.youDaoOcr;
        Context context = youDaoOcr.context;
        if (TextUtils.isEmpty(image)) {
            ErrorMessageUtils.reportErrorLog(context, 4002, " image error");
            youDaoOcr.recognizeWithFallback(context, this.ocrVO, this.listener);
            return;
        }
        YoudaoOcrReq youdaoOcrReq = new YoudaoOcrReq();
        youdaoOcrReq.setImg(image);
        // The clock is read twice, once for salt in milliseconds and once for curtime in seconds.
        // For example, 12345678 ms gives curtime "12345", and the two reads can differ by a tick.
        String salt = String.valueOf(System.currentTimeMillis());
        String curtime = String.valueOf(System.currentTimeMillis() / 1000);
        String appKey = this.appKey;
        youdaoOcrReq.setAppKey(appKey);
        youdaoOcrReq.setSalt(salt);
        youdaoOcrReq.setCurtime(curtime);
        StringBuilder sb = new StringBuilder(appKey);
        // Inputs longer than 20 chars are signed as first 10 chars + length + last 10 chars
        String input;
        // TextUtils.isEmpty treats null as empty, so past the check above, image is never null
        // here.
        if (image != null) {
            int length = image.length();
            // For example, a 30-character image gives its first 10 characters, then "30", then its
            // last 10 characters.
            if (length > 20) {
                input = image.substring(0, 10) + length + image.substring(length - 10, length);
            } else {
                input = image;
            }
        } else {
            input = null;
        }
        // The signed string concatenates appKey, the truncated input, salt, curtime and appSecret
        // in that order. Changing the order or the truncation changes the signature.
        youdaoOcrReq.setSign(SignUtil.sha256(sb.append(input).append(salt).append(curtime).append(this.appSecret).toString()));
        youdaoOcrReq.setDetectType("10012");
        // The language must be non-null, because its code field is read directly.
        youdaoOcrReq.setLangType(this.language.code);
        // HttpUtil.toMap turns the request bean into the key-value map that the service call
        // takes.
        Map<String, String> map = HttpUtil.toMap(youdaoOcrReq);
        // Errors first pass through ResultMapper. The call runs on the io scheduler and
        // its results are delivered on the main thread. The first consumer takes results, the
        // second errors.
        ApiServiceCenter.getInstance().youdaoTranslate.youdaoOcr(map).onErrorReturn(new ResultMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YouDaoOcrConsumer(youDaoOcr, this.listener, this.ocrVO), new YouDaoOcrConsumer(youDaoOcr, this.ocrVO, this.listener));
    }
}

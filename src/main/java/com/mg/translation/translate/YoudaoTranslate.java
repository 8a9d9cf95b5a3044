/*
 * Translates text through Youdao when both an app id and a secret decrypt to non-empty values, and
 * otherwise hands the request to startTranslate. List and single requests both become a string
 * array, which buildRequest signs with SHA-256 over the app id, a shortened input, the salt, the
 * time and the secret. The request and the array then go to TranslateRepository.youdaoTranslate.
 * List results reach TranslateResultHandler or TranslateFailureConsumer, and single results reach
 * YoudaoTranslateConsumer. The language table is built on first use and cached in the languages
 * field.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.base.SignUtil;
import com.mg.translation.R;
import com.mg.translation.http.req.YoudaoTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.TranslateFailureConsumer;
import unnamed.TranslateResultHandler;
import unnamed.YoudaoTranslateConsumer;

public class YoudaoTranslate extends BaseTranslateControl {
    public final Context context;
    public ArrayList languages;


    public YoudaoTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final int getType() {
        // Provider id that identifies this translator to the rest of the module.
        return 23;
    }

    @Override
    public final List getLanguages() {
        if(languages == null){
            languages = new ArrayList();
            //语言    语言code
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh-CHS"));
            languages.add(new LanguageVO("English",R.string.language_English,"en"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));
            languages.add(new LanguageVO("French",R.string.language_French,"fr"));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ar"));
            languages.add(new LanguageVO("German",R.string.language_German,"de"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
            // Shares code "pt" with Portuguese, so both entries make buildRequest set the same
            // target.
            languages.add(new LanguageVO("Portuguese_Brazil",R.string.language_Portuguese,"pt","Portuguese_Brazil",R.string.country_Brazil));
            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"th"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // Without a listener or a request, nothing is sent and no callback fires.
        if (listener == null || baseTranslateVO == null) {
            return;
        }
        Context cxf = context;

        String youDaoAppId = null;
        IModularize impl = TranslateUtils.getModularize();
        if (impl != null) {
            youDaoAppId = impl.decryptText(cxf, impl.getApiKey(cxf).getYouDaoAppId());
        }
        String youDaoAppSecret = null;
        IModularize impl2 = TranslateUtils.getModularize();
        if (impl2 != null) {
            youDaoAppSecret = impl2.decryptText(cxf, impl2.getApiKey(cxf).getYouDaoAppSecret());
        }
        // If either credential is missing or no IModularize is registered, the request goes to
        // startTranslate instead of Youdao.
        if (TextUtils.isEmpty(youDaoAppId) || TextUtils.isEmpty(youDaoAppSecret)){
            startTranslate(context,baseTranslateVO,listener);
            return;
        }

        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO =  (ListTranslateVO) baseTranslateVO;
            // Holds this object's lock while the array is built and the request is signed and
            // subscribed.
            synchronized (this){
                List<OcrResultVO> list = listTranslateVO.getOcrResultVOList();
                int size = list.size();
                // Keeps one slot per OCR block in list order, so results can be matched back to
                // the blocks in list.
                String[] contentArray = new String[size];
                for (int i = 0; i < size; i++) {
                    OcrResultVO ocrResultVO = list.get(i);
                    contentArray[i] = ocrResultVO.getSourceStr();
                }

                String toLanguageCountryCode = listTranslateVO.getToCountry();
                YoudaoTranslateReq req = buildRequest(contentArray,toLanguageCountryCode,youDaoAppId,youDaoAppSecret);
                TranslateRepository.youdaoTranslate(req,contentArray)
                        .subscribe(new TranslateResultHandler(this,list,listener,listTranslateVO, 15),
                                new TranslateFailureConsumer(this, 15, listTranslateVO, listener));
            }
            return;
        }

        String content = baseTranslateVO.getContent();
        // Each line becomes one array element, for example "a\nb" gives ["a","b"]; empty content
        // gives one empty element.
        String[] contentArray = content.split("\n");

        String toLanguageCountryCode = baseTranslateVO.getToCountry();
        YoudaoTranslateReq req = buildRequest(contentArray,toLanguageCountryCode,youDaoAppId,youDaoAppSecret);
        TranslateRepository.youdaoTranslate(req,contentArray)
                .subscribe(new YoudaoTranslateConsumer(this,baseTranslateVO,listener, 0),
                        new YoudaoTranslateConsumer(this,baseTranslateVO,listener, 1));
    }

    /**
     * Only the target is set; no source code is put on the request. The text itself is not stored
     * on req and goes to the repository alongside it.
     */
    public final YoudaoTranslateReq buildRequest(String[] contentArray, String toLanguageCountryCode, String youDaoAppId, String youDaoAppSecret){
        YoudaoTranslateReq req = new YoudaoTranslateReq();
        // The salt is a millisecond timestamp and curtime is in seconds, and both are also part of
        // the signed string.
        String salt = String.valueOf(System.currentTimeMillis());
        String curtime = String.valueOf(System.currentTimeMillis() / 1000);
        req.setAppKey(youDaoAppId);
        req.setSalt(salt);
        req.setCurtime(curtime);

        // Signed string is app id + shortened input + salt + curtime + secret, hashed with
        // SHA-256.
        StringBuilder sb = new StringBuilder().append(youDaoAppId).append(getInput(contentArray));
        String str = sb.append(salt).append(curtime).append(youDaoAppSecret).toString();
        String sign = SignUtil.sha256(str);
        req.setSign(sign);

        LanguageVO languageVO = findLanguage(toLanguageCountryCode,false);
        if(languageVO != null){
            req.setTo(languageVO.code);
        }
        return req;
    }

    // Joined text for signing; longer than 20 chars becomes first 10 + length + last 10
    private static String getInput(String[] contentArray) {
        if (contentArray == null) {
            return null;
        }
        // Elements are joined with no separator, so ["ab","cd"] gives "abcd". A 25-char result
        // becomes its first 10 chars, then "25", then its last 10 chars, 22 chars in all. Lengths
        // count UTF-16 chars.
        String input = String.join("", contentArray);
        int length = input.length();
        if (length > 20) {
            input = input.substring(0, 10) + length + input.substring(length - 10, length);
        }
        return input;
    }

    /**
     * Holds nothing to release, and subscriptions made in translate are not stored or cancelled
     * here.
     */
    @Override
    public final void close() {

    }



}

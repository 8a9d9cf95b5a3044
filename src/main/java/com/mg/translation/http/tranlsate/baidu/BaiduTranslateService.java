/*
 * One Retrofit POST that sends every map entry as a query parameter and reads the reply as a
 * response holding a list of translation items.
 */
package com.mg.translation.http.tranlsate.baidu;

import java.util.List;
import java.util.Map;

import unnamed.BaiduTranslateResponse;
import unnamed.TranslationItem;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface BaiduTranslateService {
    @POST("api/trans/vip/translate")
    Observable<BaiduTranslateResponse<List<TranslationItem>>> baiduTranslate(@QueryMap Map<String, String> fields);
}

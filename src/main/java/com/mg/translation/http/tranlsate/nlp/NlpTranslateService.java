package com.mg.translation.http.tranlsate.nlp;

import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import io.reactivex.Observable;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The NLP translation API on RapidAPI: a JSON object of texts as form fields.
 */
public interface NlpTranslateService {
    @POST("v1/jsontranslate")
    @FormUrlEncoded
    Observable<NlpTranslateJsonResult> nlpJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @FieldMap Map<String, String> fields);
}

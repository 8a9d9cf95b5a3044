package com.mg.translation.http.tranlsate.mohammed;

import com.mg.translation.translate.vo.MohammedTranslateResult;
import io.reactivex.Observable;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The translate281 API on RapidAPI: the text, source and target as form fields.
 */
public interface MohammedTranslateService {
    @POST("/")
    @FormUrlEncoded
    Observable<MohammedTranslateResult> mohammedTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @FieldMap Map<String, String> fields);
}

package com.mg.translation.http.tranlsate.memory;

import java.util.Map;

import unnamed.TranslationResponse4;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface MemoryTranslateService {
    /**
     * The "get" path takes all of its parameters from the fields map.
     */
    @GET("get")
    Observable<TranslationResponse4> memoryTranslate(@QueryMap Map<String, String> fields);
}

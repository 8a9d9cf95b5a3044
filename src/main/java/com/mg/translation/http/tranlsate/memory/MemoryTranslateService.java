/*
 * The only GET among these services: a single lookup whose parameters all go into the query
 * string, returning a typed result.
 */
package com.mg.translation.http.tranlsate.memory;

import java.util.Map;

import com.mg.translation.translate.vo.MemoryTranslateResult;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface MemoryTranslateService {
    @GET("get")
    Observable<MemoryTranslateResult> memoryTranslate(@QueryMap Map<String, String> fields);
}

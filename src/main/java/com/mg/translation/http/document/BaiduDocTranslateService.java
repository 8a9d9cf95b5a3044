/*
 * Declares two Retrofit calls for a document translation task. The first is a multipart POST that
 * sends the form parameters as a part map plus one file part and yields a create result. The
 * second is a POST that carries its parameters in the query string rather than a body and yields a
 * status result, whose numeric codes a caller checks through BaiduDocQueryResult.
 */
package com.mg.translation.http.document;

import com.mg.translation.http.document.result.BaiduDocCreateResult;
import com.mg.translation.http.document.result.BaiduDocQueryResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Multipart;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface BaiduDocTranslateService {

    /**
     * 创建文档翻译任务
     * <p>
     * 请求参数通过 partMap 传递，文件通过 @Part 传递
     */
    @Multipart
    @POST("api/trans/doc/create")
    Observable<BaiduDocCreateResult> createDocTranslate(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part doc);

    /**
     * 查询文档翻译任务状态
     */
    @POST("api/trans/doc/query")
    Observable<BaiduDocQueryResult> queryDocTranslate(@QueryMap Map<String, String> params);
}

package com.mg.translation.http.document;

import com.mg.translation.http.document.result.BaiduDocCreateResult;
import com.mg.translation.http.document.result.BaiduDocQueryResult;

import java.util.Map;

import unnamed.POST;
import unnamed.Multipart;
import unnamed.RequestBody;
import unnamed.MultipartBody;
import unnamed.Part;
import unnamed.PartMap;
import unnamed.Call;
import unnamed.QueryMap;

/**
 * Create sends the parameters and the file as multipart parts. Query, though a POST, sends its
 * parameters in the URL query string.
 */
public interface BaiduDocTranslateService {

    /**
     * 创建文档翻译任务
     * <p>
     * 请求参数通过 partMap 传递，文件通过 @Part 传递
     */
    @Multipart
    @POST("api/trans/doc/create")
    Call<BaiduDocCreateResult> createDocTranslate(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part doc);

    /**
     * 查询文档翻译任务状态
     */
    @POST("api/trans/doc/query")
    Call<BaiduDocQueryResult> queryDocTranslate(@QueryMap Map<String, String> params);
}

/*
 * Single multipart upload of a picture with query-string parameters, parsed into the same wrapper
 * as the matching method of BaiduAiOcrService; the leading slash makes the path host-relative.
 */
package com.mg.translation.http.ocr.baidu;

import com.mg.translation.http.result.BaiduHttpResult;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Multipart;
import okhttp3.MultipartBody;
import retrofit2.http.Part;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface BaiduOcrService {

    @Multipart
    @POST("/api/trans/sdk/picture")
    Observable<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(@QueryMap Map<String, String> params, @Part MultipartBody.Part picture);
}

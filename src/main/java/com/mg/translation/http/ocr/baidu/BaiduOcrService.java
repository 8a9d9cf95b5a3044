package com.mg.translation.http.ocr.baidu;

import com.mg.translation.http.result.BaiduHttpResult;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;

import java.util.Map;

import unnamed.POST;
import unnamed.Multipart;
import unnamed.MultipartBody;
import unnamed.Part;
import unnamed.Call;
import unnamed.QueryMap;

public interface BaiduOcrService {

    /**
     * The leading slash resolves from the host root. Params go in the query and the image as a
     * part.
     */
    @Multipart
    @POST("/api/trans/sdk/picture")
    Call<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(@QueryMap Map<String, String> params, @Part MultipartBody.Part picture);
}

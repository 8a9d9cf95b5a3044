package com.mg.translation.http.translate.me;

import unnamed.ApiResponse;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ob0;
import unnamed.ot6;

/**
 * The two paths take the same body type and return the same response type; only the path differs.
 */
public interface MeTranslateService {
    @ab5("api/baidu/translate")
    ot6<ApiResponse> meTranslate(@ob0 dx5 body);
    @ab5("api/youdao/translate")
    ot6<ApiResponse> youdaoTranslate(@ob0 dx5 body);
}

package com.mg.translation.http.translate.youdao;

import unnamed.YoudaoRequest;
import unnamed.YoudaoResponse;
import unnamed.ab5;
import unnamed.ob0;
import unnamed.ot6;

public interface YoudaoService {
    /**
     * Unlike the other services, the body here is a typed YoudaoRequest rather than dx5.
     */
    @ab5("v2/api/")
    ot6<YoudaoResponse> youdaoTranslate(@ob0 YoudaoRequest request);
}

package com.mg.translation.http.translate.websiteplus;

import unnamed.WebSiteBatchResponse;
import unnamed.WebSiteTranslateResponse;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

public interface WebSitePlusTranslateService {
    /**
     * Only a key header is sent; single and batch calls return different response types.
     */
    @ab5("v2/translate")
    ot6<WebSiteTranslateResponse> websitePlusTranslate(@ik3("X-API-KEY") String key, @ik3("Content-type") String contentType, @ob0 dx5 body);
    @ab5("v2/translate/batch")
    ot6<WebSiteBatchResponse> websitePlusBatchTranslate(@ik3("X-API-KEY") String key, @ik3("Content-type") String contentType, @ob0 dx5 body);
}

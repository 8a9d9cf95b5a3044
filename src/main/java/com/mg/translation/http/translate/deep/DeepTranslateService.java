package com.mg.translation.http.translate.deep;

import unnamed.TranslateResponse3;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

/**
 * Both methods share the same path, headers, body and response type; only the method name differs.
 */
public interface DeepTranslateService {
    @ab5("language/translate/v2")
    ot6<TranslateResponse3> deepTranslate(@ik3("X-RapidAPI-Host") String host, @ik3("X-RapidAPI-Key") String key, @ik3("Content-type") String contentType, @ob0 dx5 body);

    @ab5("language/translate/v2")
    ot6<TranslateResponse3> deepJsonTranslate(@ik3("X-RapidAPI-Host") String host, @ik3("X-RapidAPI-Key") String key, @ik3("Content-type") String contentType, @ob0 dx5 body);
}

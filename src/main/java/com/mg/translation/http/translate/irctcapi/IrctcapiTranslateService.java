package com.mg.translation.http.translate.irctcapi;

import unnamed.TranslateResponse;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

public interface IrctcapiTranslateService {
    /**
     * The host and key are bound to the x-rapidapi-host and x-rapidapi-key names.
     */
    @ab5("v2")
    ot6<TranslateResponse> irctcapiTranslate(@ik3("x-rapidapi-host") String host, @ik3("x-rapidapi-key") String key, @ob0 dx5 body);
}

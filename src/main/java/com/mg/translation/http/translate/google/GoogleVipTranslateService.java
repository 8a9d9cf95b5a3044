package com.mg.translation.http.translate.google;

import java.util.Map;

import unnamed.GoogleVipResponse;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;
import unnamed.sp5;

public interface GoogleVipTranslateService {
    /**
     * Each call carries the app package name and a certificate string, alongside the query fields
     * and a body.
     */
    @ab5("language/translate/v2")
    ot6<GoogleVipResponse> googleTranslateVip(@ik3("X-Android-Package") String packageName, @ik3("X-Android-Cert") String certsString, @sp5 Map<String, String> fields, @ob0 dx5 body);
}

package com.mg.translation.http.translate.microsoft;

import java.util.List;
import java.util.Map;

import unnamed.TranslationResponse2;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;
import unnamed.sp5;

public interface MicrosoftTranslateService {
    /**
     * The region and subscription key go with every call, and both the fields and the body are
     * sent.
     */
    @ab5("translate")
    ot6<List<TranslationResponse2>> microsoftTranslate(@ik3("Ocp-Apim-Subscription-Region") String region, @ik3("Ocp-Apim-Subscription-Key") String key, @ik3("Content-type") String type, @sp5 Map<String, String> fields, @ob0 dx5 body);
}

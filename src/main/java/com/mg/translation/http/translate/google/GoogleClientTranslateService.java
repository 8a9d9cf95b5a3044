package com.mg.translation.http.translate.google;

import java.util.Map;

import unnamed.ab5;
import unnamed.br2;
import unnamed.g23;
import unnamed.ot6;
import unnamed.sp5;

public interface GoogleClientTranslateService {

    /**
     * The q value is passed as its own argument, beside the rest of the fields.
     */
    @ab5("translate_a/single")
    @g23
    ot6<String> googleClientTranslate(@sp5 Map<String, String> fields, @br2("q") String q);
}

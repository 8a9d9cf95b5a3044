package com.mg.translation.http.translate.google;

import java.util.Map;

import unnamed.ab5;
import unnamed.dr2;
import unnamed.g23;
import unnamed.ot6;

public interface GoogleTranslateService {

    /**
     * There is no separate q argument here; every parameter goes in the single fields map.
     */
    @ab5("translate_a/single")
    @g23
    ot6<String> googleTranslate(@dr2 Map<String, String> fields);
}

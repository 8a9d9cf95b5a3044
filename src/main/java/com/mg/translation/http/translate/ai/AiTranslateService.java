package com.mg.translation.http.translate.ai;

import unnamed.TranslateResult2;
import unnamed.TranslationResponse;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

/**
 * Both calls use the same "translate" path and arguments; they differ only in the response type
 * the reply is read into.
 */
public interface AiTranslateService {
    @ab5("translate")
    ot6<TranslationResponse> aiJsonTranslate(@ik3("x-rapidapi-host") String host, @ik3("x-rapidapi-key") String key, @ob0 dx5 body);
    @ab5("translate")
    ot6<TranslateResult2> aiTranslate(@ik3("x-rapidapi-host") String host, @ik3("x-rapidapi-key") String key, @ob0 dx5 body);
}

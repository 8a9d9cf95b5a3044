package com.mg.translation.http.translate.memory;

import java.util.Map;

import unnamed.TranslationResponse4;
import unnamed.la3;
import unnamed.ot6;
import unnamed.sp5;

public interface MemoryTranslateService {
    /**
     * The "get" path takes all of its parameters from the fields map.
     */
    @la3("get")
    ot6<TranslationResponse4> memoryTranslate(@sp5 Map<String, String> fields);
}

package com.mg.translation.http.translate.plus;

import unnamed.TaskResult2;
import unnamed.TranslationResponse3;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

public interface PlusTranslateService {
    /**
     * Single and batch calls use sibling paths but return different response types, so they are
     * not interchangeable.
     */
    @ab5("v2/translate")
    ot6<TaskResult2> plusTranslate(@ik3("X-RapidAPI-Host") String host, @ik3("X-RapidAPI-Key") String key, @ik3("Content-type") String contentType, @ob0 dx5 body);
    @ab5("v2/translate/batch")
    ot6<TranslationResponse3> plusBatchTranslate(@ik3("X-RapidAPI-Host") String host, @ik3("X-RapidAPI-Key") String key, @ik3("Content-type") String contentType, @ob0 dx5 body);
}

package com.mg.translation.http.translate.multi;

import java.util.List;

import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

public interface MultiTranslateService {
    /**
     * Both calls share the same path, arguments and response; each result is a list of string
     * lists.
     */
    @ab5("t")
    ot6<List<List<String>>> multiTranslate(@ik3("x-rapidapi-host") String host, @ik3("x-rapidapi-key") String key, @ob0 dx5 body);
    @ab5("t")
    ot6<List<List<String>>> multiJsonTranslate(@ik3("x-rapidapi-host") String host, @ik3("x-rapidapi-key") String key, @ob0 dx5 body);
}

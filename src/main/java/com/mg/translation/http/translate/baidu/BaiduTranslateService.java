package com.mg.translation.http.translate.baidu;

import java.util.List;
import java.util.Map;

import unnamed.TranslateResponse2;
import unnamed.TranslationItem;
import unnamed.ab5;
import unnamed.ot6;
import unnamed.sp5;

/**
 * All request parameters go in the fields map, and the result comes back as a list of items.
 */
public interface BaiduTranslateService {
    @ab5("api/trans/vip/translate")
    ot6<TranslateResponse2<List<TranslationItem>>> baiduTranslate(@sp5 Map<String, String> fields);
}

/*
 * Contract every translation provider implements: languages, translate call, numeric type,
 * shutdown and restriction flag.
 */
package com.mg.translation.translate.base;

import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.List;

public interface TranslateControl {
    List getLanguages();

    void translate(BaseTranslateVO vo, TranslateListener listener);

    int getType();

    void close();

    boolean isRestricted();
}

/*
 * Holds one speed-mode result: source text, translation, an end flag, and flags for hiding the
 * source and for whether it needs translating. Equality and hashing look only at the uniquely key.
 * Two results with the same key compare equal whatever their text, which lets a later update stand
 * for an earlier one in equality-based collections.
 */
package com.mg.translation.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * 极速模式,翻译结果
 */
public class SpeedResultVO implements Serializable {
    public String source;
    public String translate;
    // 结束标识,true表示结束了
    public boolean isEnd;
    // 是否隐藏源文字
    private boolean isHideSource;
    // 是否需要翻译
    private boolean isNeedTranslate;
    // uniquely 唯一键：用于判断是否为同一条结果
    private String uniquely;

    @Override
    public boolean equals(Object o) {
        // Comparing classes means a subclass instance is never equal. Two results whose keys are
        // both null do compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        SpeedResultVO that = (SpeedResultVO) o;
        return Objects.equals(uniquely, that.uniquely);
    }

    public String getSource() {
        return source;
    }

    public String getTranslate() {
        return translate;
    }

    public String getUniquely() {
        return uniquely;
    }

    @Override
    public int hashCode() {
        // Hashes the key alone to stay consistent with equals. Changing the key while the object
        // sits in a hash set or map makes it unreachable there.
        return Objects.hashCode(uniquely);
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isHideSource() {
        return isHideSource;
    }

    public boolean isNeedTranslate() {
        return isNeedTranslate;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setHideSource(boolean hideSource) {
        isHideSource = hideSource;
    }

    public void setNeedTranslate(boolean needTranslate) {
        isNeedTranslate = needTranslate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setUniquely(String uniquely) {
        this.uniquely = uniquely;
    }
}

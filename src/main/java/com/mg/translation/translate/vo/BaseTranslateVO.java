/*
 * Carries one translation request and its outcome: the text, the source and target language
 * strings, the translated result and a list of integer types. It also holds two credit override
 * values that have setters but no getters here. All fields are plain mutable state filled through
 * constructors or setters.
 */
package com.mg.translation.translate.vo;

import java.util.List;

/**
 * 翻译基础VO类
 */
public class BaseTranslateVO {

    //要翻译的内容
    private String content;

    //要翻译的源语言
    private String sourceCountry;

    //要翻译的目标语言
    private String toCountry;

    //翻译结果
    private String translateResult;

    //翻译类型
    private List<Integer> typeList;

    // The credit grant token and parent settlement that a credited call sets (CreditsOverrides)
    private String creditsGrantTokenOverride;

    /**
     * Stays false until setCreditsParentSettlementOverride is called.
     */
    private boolean creditsParentSettlementOverride;

    /**
     * Leaves every String and the list null, so readers must check for null or fill the fields
     * through setters first.
     */
    public BaseTranslateVO() {

    }

    public BaseTranslateVO(String sourceCountry, String toCountry) {
        this.content = content;
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
    }

    public BaseTranslateVO(String content, String sourceCountry, String toCountry) {
        this.content=content;
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
    }

    public String getContent() {
        return content;
    }

    public String getSourceCountry() {
        return sourceCountry;
    }

    public String getToCountry() {
        return toCountry;
    }

    public String getTranslateResult() {
        return translateResult;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<Integer> getTypeList() {
        return typeList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public void setTranslateResult(String translateResult) {
        this.translateResult = translateResult;
    }

    /**
     * Keeps the caller's list reference instead of copying it.
     */
    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    public void setCreditsGrantTokenOverride(String creditsGrantTokenOverride) {
        this.creditsGrantTokenOverride = creditsGrantTokenOverride;
    }

    public void setCreditsParentSettlementOverride(boolean creditsParentSettlementOverride) {
        this.creditsParentSettlementOverride = creditsParentSettlementOverride;
    }
}

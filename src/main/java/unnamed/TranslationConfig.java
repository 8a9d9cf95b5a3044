/*
 * Request payload that extends BaseRequest with source language fl, target language tl and a
 * string array q, each set through its own setter.
 */
package unnamed;

public final class TranslationConfig extends BaseRequest {

    /**
     * 源文件语言，默认auto:自动
     */
    private String fl = "auto";

    /**
     * 目标语言
     */
    private String tl;

    private String[] q;

    public void setFromLanguage(String fromLanguage) {
        this.fl = fromLanguage;
    }

    public void setToLanguage(String toLanguage) {
        this.tl = toLanguage;
    }

    public void setLanguages(String[] languages) {
        this.q = languages;
    }
}

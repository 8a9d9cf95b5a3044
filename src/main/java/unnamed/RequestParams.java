/*
 * Plain mutable holder of request fields. The boxed Boolean and Integer fields stay null until
 * set, unlike primitives.
 */
package unnamed;

public final class RequestParams {
    public String sourceLang;
    public String sourceText;
    public String targetLang;
    public String id;
    public Options options;
    public String model;
    public Boolean enabled;
    public Boolean visible;
    public Boolean flagged;
    public Integer width;
    public Integer height;
}

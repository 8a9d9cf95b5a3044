/*
 * Plain mutable holder of request fields; the Boolean and Integer fields are boxed, so each can be
 * left null.
 */
package unnamed;

public final class RequestOptions {

    public String name;
    public String title;
    public String text;
    public String packageName;
    public RequestSource source;
    public String tag;
    public Boolean enabledFlag;
    public Boolean visibleFlag;
    public Boolean activeFlag;
    public Integer priority;
    public Integer count;

}

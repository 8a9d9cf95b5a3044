package unnamed;

public interface NamedFeature {

    /** 返回此 API 或功能的名称。 */
    String getName();

    /** 如果此 API 或功能受支持，则返回 true。 */
    boolean isSupported();

}

/*
 * Fixed snapshot of a ConfigSnapshotBuilder: the constructor copies each builder field once, so
 * later reassignments in the builder do not reach it.
 */
package unnamed;

public final class ConfigSnapshot2 {
    public final String id;
    public final String title;
    public final String description;
    public final String url;
    public final SnapshotResource resource;
    public final String label;
    /**
     * Boxed flags and numbers carry a builder's null through; unboxing one that is null throws
     * NullPointerException.
     */
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean flag;
    public final Integer priority;
    public final Integer order;

    /**
     * Copies are by reference, and a null builder throws NullPointerException on the first read.
     */
    public ConfigSnapshot2(ConfigSnapshotBuilder remoteConfig) {
        this.id = remoteConfig.id;
        this.title = remoteConfig.title;
        this.description = remoteConfig.description;
        this.url = remoteConfig.url;
        this.resource = remoteConfig.resource;
        this.label = remoteConfig.label;
        this.enabled = remoteConfig.enabled;
        this.visible = remoteConfig.visible;
        this.flag = remoteConfig.flag;
        this.priority = remoteConfig.priority;
        this.order = remoteConfig.order;
    }
}

package com.mg.translation.story;

/**
 * A new item is a collapsed TEXT result with the badge shown. Its timestamp is fixed when it is
 * created.
 */
public class SmartDetectionResultItem {
    public enum ResultType {
        TEXT,
        SCENE
    }

    public final long timestamp;
    public ResultType type;
    public String mainText;
    public String detailText;
    public String extraText;
    public String sceneText;
    public boolean showBadge;
    public boolean showAction;
    public boolean expanded;

    public SmartDetectionResultItem() {
        this.timestamp = System.currentTimeMillis();
        this.type = ResultType.TEXT;
        this.showBadge = true;
        this.showAction = false;
        this.expanded = false;
    }

    public boolean isText() {
        return type == ResultType.TEXT;
    }
}

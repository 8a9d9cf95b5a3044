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

    /** A text result: the translation as main text, the recognised text below it, and extra notes if any. */
    public static SmartDetectionResultItem createText(String sourceText, String translatedText, String extraText) {
        SmartDetectionResultItem item = new SmartDetectionResultItem();
        item.mainText = translatedText;
        item.detailText = sourceText;
        item.extraText = extraText;
        return item;
    }

    /** A scene result: only the description of the image. */
    public static SmartDetectionResultItem createScene(String sceneText) {
        SmartDetectionResultItem item = new SmartDetectionResultItem();
        item.type = ResultType.SCENE;
        item.sceneText = sceneText;
        return item;
    }

    public boolean isText() {
        return type == ResultType.TEXT;
    }
}

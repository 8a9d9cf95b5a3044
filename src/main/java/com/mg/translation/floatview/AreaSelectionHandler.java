/*
 * Plain holder of selection coordinates, an enabled flag and an empty callback type.
 */
package com.mg.translation.floatview;

public class AreaSelectionHandler {
    public AreaSelectionCallback callback;
    public boolean enabled;
    public float startX, startY, endX, endY, lastX, lastY;

    public interface AreaSelectionCallback {}
}

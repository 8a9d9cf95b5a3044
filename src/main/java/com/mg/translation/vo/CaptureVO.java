package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One capture request: what it is for (the flag), the app it was taken in, and for an area capture
 * the rectangle on the screen.
 */
public class CaptureVO implements Serializable {
    /** Auto translate: the capture repeats until auto translate is switched off. */
    public static final int FLAG_TRANSLATE = 4;

    private int flag;
    private String packageName;
    private int x;
    private int y;
    private int width;
    private int height;

    public CaptureVO(int flag) {
        this.flag = flag;
    }

    public CaptureVO(int flag, String packageName) {
        this.flag = flag;
        this.packageName = packageName;
    }

    public CaptureVO(int flag, int x, int y, int width, int height) {
        this.flag = flag;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getFlag() {
        return flag;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

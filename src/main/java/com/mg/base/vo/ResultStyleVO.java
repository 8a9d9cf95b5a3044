package com.mg.base.vo;

/**
 * A colour or style offered for the translation result: its colour code and either the colour
 * resource of its swatch or the alpha, text size and title of its preview.
 */
public class ResultStyleVO {
    private final int color;
    private int colorRes;
    private int alpha;
    private int textSize;
    private String text;

    public ResultStyleVO(int color, int colorRes) {
        this.color = color;
        this.colorRes = colorRes;
    }

    public ResultStyleVO(int color, int alpha, int textSize, String text) {
        this.color = color;
        this.alpha = alpha;
        this.textSize = textSize;
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }
}

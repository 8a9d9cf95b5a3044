package com.mg.translation.ocr.vo;

/**
 * An OCR engine offered to the user: its type flag, title and tips, and whether it is for VIP
 * users only and AI based.
 */
public class OcrTypeVO {
    private final int flag;
    private final String name;
    private String tips;
    private boolean vip;
    private boolean ai;

    public OcrTypeVO(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    public OcrTypeVO(int flag, String name, String tips) {
        this(flag, name);
        this.tips = tips;
    }

    public OcrTypeVO(int flag, String name, String tips, boolean vip) {
        this(flag, name, tips);
        this.vip = vip;
    }

    public OcrTypeVO(int flag, String name, String tips, boolean vip, boolean ai) {
        this(flag, name, tips, vip);
        this.ai = ai;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isAi() {
        return ai;
    }
}

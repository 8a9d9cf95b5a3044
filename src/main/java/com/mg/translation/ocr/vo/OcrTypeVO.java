package com.mg.translation.ocr.vo;

import java.util.Objects;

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

    /**
     * Identity is flag alone, as TranslateTypeVO's: the lookups (findOcrType, getOcrType,
     * indexOfOcrType) find a type by indexOf of a probe with an empty name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OcrTypeVO)) return false;
        return flag == ((OcrTypeVO) o).flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag);
    }
}

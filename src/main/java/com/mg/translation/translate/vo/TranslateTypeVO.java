/*
 * Describes one selectable translation type, or a group header, with its display name, image
 * resource, VIP, AI and slow flags, description and group category. Identity rests on flag alone:
 * equals and hashCode compare only flag, so two entries with the same flag but different names
 * count as equal in sets and maps. createHeader builds header rows with flag -1, image resource 0
 * and the given category.
 */
package com.mg.translation.translate.vo;

import java.util.Objects;

/**
 * 翻译类型 VO
 */
public class TranslateTypeVO {

    private int flag;
    private String name;
    private int imageRes;
    private boolean isVip;
    private boolean isAi;
    private boolean isSlow;
    private String description;
    private boolean isHeader;  // 是否为分组标题
    private int category;       // 分组类别：1=AI模式/VIP  0=免费  3=自动

    public static final int CATEGORY_AI_VIP = 1;

    public static final int CATEGORY_FREE = 0;

    public static final int CATEGORY_AUTO = 3;
    /**
     * The constructors without a category leave it at 0, the CATEGORY_FREE value.
     */
    public TranslateTypeVO(int flag, String name, int imageRes, boolean isVip, int category) {
        this.flag = flag;
        this.name = name;
        this.imageRes = imageRes;
        this.isVip = isVip;
        this.category = category;
    }
    public TranslateTypeVO(int flag, String name, int imageRes, boolean isVip) {
        this.flag = flag;
        this.name = name;
        this.imageRes = imageRes;
        this.isVip = isVip;
    }

    /**
     * This form also leaves isVip false.
     */
    public TranslateTypeVO(int flag, String name, int imageRes) {
        this.flag = flag;
        this.name = name;
        this.imageRes = imageRes;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isAi() {
        return isAi;
    }

    public void setAi(boolean ai) {
        isAi = ai;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSlow() {
        return isSlow;
    }

    public void setSlow(boolean slow) {
        isSlow = slow;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public static TranslateTypeVO createHeader(String title, int category) {
        // Every header gets flag -1, so by equals any two headers are equal whatever their title
        // or category.
        TranslateTypeVO vo = new TranslateTypeVO(-1, title, 0);
        vo.setHeader(true);
        vo.setCategory(category);
        return vo;
    }

    /**
     * Changing flag changes equals and hashCode, so an instance held in a hash-based collection is
     * no longer found under its old key.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslateTypeVO)) return false;
        TranslateTypeVO that = (TranslateTypeVO) o;
        return flag == that.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag);
    }
}

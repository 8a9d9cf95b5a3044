package com.pelvalix.translate.google.vo;

/**
 * One row of a mode/style choice list: its name, a line of explanation and the flag stored when
 * it is picked.
 */
public class PdfModeVO {

    private String name;
    private String content;
    private int flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}

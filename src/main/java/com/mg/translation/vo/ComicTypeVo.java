package com.mg.translation.vo;

/**
 * A comic reading direction offered in the comic settings: its title and its flag
 * (0 auto detect, 1 left to right, 2 right to left, 3 top to bottom).
 */
public class ComicTypeVo {
    private final String name;
    private final int flag;

    public ComicTypeVo(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}

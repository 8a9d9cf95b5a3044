package com.mg.translation.vo;

/**
 * How an area is selected (0 gesture, 1 frame, 2 single gesture): its title and its flag.
 */
public class AreaTypeVo {
    private final String name;
    private final int flag;

    public AreaTypeVo(String name, int flag) {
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

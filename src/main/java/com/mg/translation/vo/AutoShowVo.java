package com.mg.translation.vo;

/**
 * Where an auto translation shows its result (0 on the screen, 1 in a dialog): its title and its flag.
 */
public class AutoShowVo {
    private final String name;
    private final int flag;

    public AutoShowVo(String name, int flag) {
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

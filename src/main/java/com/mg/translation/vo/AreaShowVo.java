package com.mg.translation.vo;

/**
 * Where an area translation shows its result (0 on the screen, 1 in a dialog): its title and its flag.
 */
public class AreaShowVo {
    private final String name;
    private final int flag;

    public AreaShowVo(String name, int flag) {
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

package com.mg.translation.vo;

/**
 * A choice in the float ball's key settings: its title, the action flag it stands for and its
 * icon.
 */
public class KeyVo {
    private final String name;
    private final int flag;
    private final int icon;

    public KeyVo(String name, int flag, int icon) {
        this.name = name;
        this.flag = flag;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

}

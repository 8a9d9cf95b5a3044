package com.mg.base.vo;

/**
 * A read-aloud queue mode offered in the settings: its flag (0 newest first, 1 in order) and
 * title.
 */
public class SpeechQueueVO {
    private final int flag;
    private final String name;

    public SpeechQueueVO(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}

package com.pelvalix.translate.google.vo;

import android.graphics.Typeface;

/**
 * One font of the typeface picker: the typeface, its position (the value stored when picked) and
 * its display name.
 */
public class TypeFaceVO {

    private final Typeface typeface;
    private final int position;
    private final String name;

    public TypeFaceVO(Typeface typeface, int position, String name) {
        this.typeface = typeface;
        this.position = position;
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a crop region as x, y, width and height, all fixed by the constructor and read back
 * through getters; nothing here checks them against the image size or against being negative.
 */
package com.mg.translation.ocr.vo;

/**
 * The part of a captured image to crop before OCR.
 */
public class CropVO {
    private final int cropX;
    private final int cropY;
    private final int cropWidth;
    private final int cropHeight;

    public CropVO(int cropX, int cropY, int cropWidth, int cropHeight) {
        this.cropX = cropX;
        this.cropY = cropY;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    public int getCropX() {
        return cropX;
    }

    public int getCropY() {
        return cropY;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }
}

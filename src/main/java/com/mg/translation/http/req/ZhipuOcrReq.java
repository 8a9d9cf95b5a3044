package com.mg.translation.http.req;

/**
 * What a Zhipu vision OCR request is built from: the model, the image (its bytes, or a URL) and
 * the image size that the answer's boxes are scaled to.
 */
public class ZhipuOcrReq {
    private String model;
    private int imageWidth;
    private int imageHeight;
    private byte[] imageBytes;
    private String imageUrl;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

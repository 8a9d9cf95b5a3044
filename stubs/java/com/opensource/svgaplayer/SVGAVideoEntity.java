/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity: the raw bytes of a loaded .svga file (the stand-in
 * does not parse the movie).
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}

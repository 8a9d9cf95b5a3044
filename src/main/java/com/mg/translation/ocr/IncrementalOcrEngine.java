/*
 * Declares three empty nested classes, Region, FrameCache and Config, which hold no state or
 * behavior.
 */
package com.mg.translation.ocr;

public class IncrementalOcrEngine {

    public static class Region {}

    public static class FrameCache {}

    public static class Config {}
}

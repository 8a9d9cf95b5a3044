/*
 * Groups five empty nested interfaces; none declares any constant or method.
 */
package com.mg.translation.utils;

public class TranslateConstant {
    public interface AutoShowFlag {
    }

    public interface CaptureFlag {
    }

    //浮球按键
    public interface FloatKeyFlag {
    }

    public interface AreaShowFlag {
    }

    //漫画方向标识
    public interface ComicOrientationFlag {
    }

}

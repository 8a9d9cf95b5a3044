/*
 * Holds the ONNX speaker model file name as a package-visible string constant.
 */
package com.k2fsa.sherpa.onnx;

import jk.l_2;

public final class SpeakerKt {
    @l_2
    final static String modelName = "3dspeaker_speech_eres2net_base_sv_zh-cn_3dspeaker_16k.onnx";
}

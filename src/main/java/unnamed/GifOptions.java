/*
 * Declares two option keys with defaults, built once in the static block: the GIF decode format
 * (DEFAULT) and a switch that disables animation (false).
 */
package unnamed;

public final class GifOptions {
    public static final OptionKey<GifDecodeFormat> DECODE_FORMAT;
    public static final OptionKey<Boolean> DISABLE_ANIMATION;

    static {
        DECODE_FORMAT = OptionKey.of(GifDecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        DISABLE_ANIMATION = OptionKey.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}

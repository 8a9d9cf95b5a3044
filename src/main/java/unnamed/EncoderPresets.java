package unnamed;

public final class EncoderPresets {

    /**
     * Each preset stays null if its own build, or any build before it in the block below, throws.
     */
    public static final EncoderConfig compactConfig;
    public static final EncoderConfig standardConfig;
    public static final SpeechEncoderConfig speechConfig;

    static {
        // Locals collect results so each final field is assigned exactly once after the block,
        // even when a build throws partway through.
        EncoderConfig encoderConfig = null;
        EncoderConfig encoderConfig2 = null;
        SpeechEncoderConfig speechEncoderConfig = null;
        // The first failing preset stops building the ones after it.
        build:
        {
            try {
                EncoderConfig.EncoderConfigBuilder configBuilder = EncoderConfig.newBuilder();
                configBuilder.bitRate = 32;
                configBuilder.bitsPerSample = 16;
                configBuilder.channels = EncoderConfig.EncoderChannels.MONO;
                configBuilder.mode = EncoderConfig.EncoderMode.VBR;
                encoderConfig = configBuilder.build();
            } catch (Exception e) {
                ArrayCapacity.logError(e);
                break build;
            }
            try {
                EncoderConfig.EncoderConfigBuilder configBuilder = EncoderConfig.newBuilder();
                Integer num = 32;
                configBuilder.bitRate = num;
                configBuilder.bitsPerSample = num;
                configBuilder.channels = EncoderConfig.EncoderChannels.MONO;
                configBuilder.mode = EncoderConfig.EncoderMode.VBR;
                configBuilder.build();
            } catch (Exception e) {
                ArrayCapacity.logError(e);
                break build;
            }
            try {
                EncoderConfig.EncoderConfigBuilder configBuilder = EncoderConfig.newBuilder();
                Integer num = 64;
                configBuilder.bitRate = num;
                configBuilder.bitsPerSample = 32;
                configBuilder.channels = EncoderConfig.EncoderChannels.MONO;
                configBuilder.mode = EncoderConfig.EncoderMode.CBR;
                configBuilder.build();
            } catch (Exception e) {
                ArrayCapacity.logError(e);
                break build;
            }
            try {
                EncoderConfig.EncoderConfigBuilder configBuilder = EncoderConfig.newBuilder();
                Integer num = 64;
                configBuilder.bitRate = num;
                configBuilder.bitsPerSample = num;
                configBuilder.channels = EncoderConfig.EncoderChannels.MONO;
                configBuilder.mode = EncoderConfig.EncoderMode.CBR;
                encoderConfig2 = configBuilder.build();
            } catch (Exception e) {
                ArrayCapacity.logError(e);
                break build;
            }
            try {
                SpeechEncoderConfig.SpeechEncoderConfigBuilder speechConfigBuilder = SpeechEncoderConfig.newBuilder();
                speechConfigBuilder.setBitRate(32);
                speechConfigBuilder.setBitsPerSample(16);
                speechConfigBuilder.mode = SpeechEncoderConfig.SpeechEncoderMode.SPEECH;
                speechEncoderConfig = speechConfigBuilder.build();
            } catch (Exception e) {
                ArrayCapacity.logError(e);
                break build;
            }
        }
        // Example: if the second build throws, only compactConfig is set; standardConfig and
        // speechConfig stay null, though their builders never ran.
        compactConfig = encoderConfig;
        standardConfig = encoderConfig2;
        speechConfig = speechEncoderConfig;
    }
}

/*
 * Abstract description of a media stream's settings. buildSpec combines the resolution, sample
 * rate, frame rate range and dynamic range with a StreamConfig to make a SurfaceStreamSpec.
 * Subclasses supply every value, and buildSpec leaves bitrate, format and the other getters
 * unread.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;

public abstract class SurfaceSpec {
    public final SurfaceStreamSpec buildSpec(StreamConfig streamInfo) {
        SurfaceStreamSpec.Builder builder = SpecFactory.builder(getResolution());
        builder.sampleRate = getSampleRate();
        Range<Integer> frameRateRange = getFrameRateRange();
        // The frame rate range and the dynamic range are both required: a null is reported through
        // NullChecks.fail, and null is returned if that call returns.
        if (frameRateRange != null) {
            builder.frameRateRange = frameRateRange;
            DynamicRangeSpec dynamicRange = getDynamicRange();
            if (dynamicRange != null) {
                builder.dynamicRange = dynamicRange;
                builder.config = streamInfo;
                return builder.build();
            }
            NullChecks.fail("Null dynamicRange");
            return null;
        }
        NullChecks.fail("Null expectedFrameRateRange");
        return null;
    }

    public abstract List<QualityConfig.QualityOption> getQualityConfigs();

    public abstract int getBitrate();

    public abstract DynamicRangeSpec getDynamicRange();

    public abstract int getFormat();

    public abstract ConfigOptions getTimebase();

    public abstract int getSampleRate();

    public abstract Size getResolution();

    public abstract ItemRule getVideoSource();

    public abstract Range<Integer> getFrameRateRange();

    public abstract boolean isVariableFrameRate();
}

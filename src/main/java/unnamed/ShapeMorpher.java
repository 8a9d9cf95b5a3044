/*
 * Prepares, once at class load, the morphs between seven shapes built in the square from -1 to 1,
 * each leading to the next shape and the last wrapping to the first. Corner features of both
 * shapes are matched to give a mapping between their outline progress. The end shape is rotated so
 * that its outline starts where start progress 0 maps. Both outlines are then cut at shared
 * breakpoints so that each curve pair covers the same range. Instances only keep a spec plus a
 * reusable Path and Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ShapeMorpher {
    /**
     * All shapes use the same bounding square, so the paired curves share one coordinate frame.
     */
    public static final ShapeSpec[] SHAPES = {ShapeFactory.create(ShapeFactory.SHAPE_1, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)),
            ShapeFactory.create(ShapeFactory.SHAPE_2, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)),
            ShapeFactory.create(ShapeFactory.SHAPE_3, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)),
            ShapeFactory.create(ShapeFactory.SHAPE_4, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)),
            ShapeFactory.create(ShapeFactory.SHAPE_5, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)),
            ShapeFactory.create(ShapeFactory.SHAPE_6, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)),
            ShapeFactory.create(ShapeFactory.SHAPE_7, new RectF(-1.0f, -1.0f, 1.0f, 1.0f))};
    /**
     * Entry i holds the morph from SHAPES[i] to SHAPES[(i + 1) % 7]; its length matches SHAPES.
     */
    public static final MorphPath[] morphCache = new MorphPath[7];
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();
    public final LoadingIndicatorSpec spec;

    // Builds, for each shape, the matched curve pairs that morph it into the next shape of SHAPES.
    static {
        int i = 0;
        while (true) {
            ShapeSpec[] shapes = SHAPES;
            if (i >= shapes.length) {
                break;
            }
            MorphPath[] morphs = morphCache;
            ShapeSpec start = shapes[i];
            int next = i + 1;
            ShapeSpec end = shapes[next % shapes.length];
            MorphPath morph = new MorphPath();
            float startCenterX = start.centerX;
            float startCenterY = start.centerY;
            MeasuredShape startMeasured = ((MeasuredShape.Factory) null).measure(new CenteredMeasurer(startCenterX, startCenterY), start);
            float endCenterX = end.centerX;
            float endCenterY = end.centerY;
            MeasuredShape endMeasured = ((MeasuredShape.Factory) null).measure(new CenteredMeasurer(endCenterX, endCenterY), end);
            List startFeatures = startMeasured.features;
            List endFeatures = endMeasured.features;
            GrowingList startCornersBuilder = GrowingLists.create();
            int startFeatureCount = startFeatures.size();
            for (int j = 0; j < startFeatureCount; j++) {
                // Only corner points take part in matching, but all features are shifted later if
                // the end shape is rotated.
                if (((FeatureAtProgress) startFeatures.get(j)).feature instanceof ShapeFeature.CornerPoint) {
                    startCornersBuilder.add(startFeatures.get(j));
                }
            }
            GrowingList startCorners = GrowingLists.seal(startCornersBuilder);
            GrowingList endCornersBuilder = GrowingLists.create();
            int endFeatureCount = endFeatures.size();
            for (int j = 0; j < endFeatureCount; j++) {
                if (((FeatureAtProgress) endFeatures.get(j)).feature instanceof ShapeFeature.CornerPoint) {
                    endCornersBuilder.add(endFeatures.get(j));
                }
            }
            GrowingList endCorners = GrowingLists.seal(endCornersBuilder);
            ValuePair mapping;
            // The smaller corner list is always passed to FeatureMatcher.match first. Either way,
            // mapping.first holds start-shape corners and mapping.second holds end-shape corners.
            if (startCorners.getSize() > endCorners.getSize()) {
                ArrayList matched = FeatureMatcher.match(endCorners, startCorners);
                mapping = new ValuePair<>(matched, endCorners);
            } else {
                ArrayList matched = FeatureMatcher.match(startCorners, endCorners);
                mapping = new ValuePair<>(startCorners, matched);
            }
            List fromFeatures = (List) mapping.first;
            List toFeatures = (List) mapping.second;
            GrowingList progressPairsBuilder = GrowingLists.create();
            int fromCount = fromFeatures.size();
            // Pairing stops at the shorter list, so any unmatched tail gives no pair.
            for (int j = 0; j < fromCount && j != toFeatures.size(); j++) {
                Float fromProgress = ((FeatureAtProgress) fromFeatures.get(j)).progress;
                Float toProgress = ((FeatureAtProgress) toFeatures.get(j)).progress;
                progressPairsBuilder.add(new ValuePair(fromProgress, toProgress));
            }
            GrowingList progressPairs = GrowingLists.seal(progressPairsBuilder);
            ValuePair[] pairArray;
            ProgressMapper mapper = new ProgressMapper(Arrays.copyOf(pairArray = (ValuePair[]) progressPairs.toArray(new ValuePair[0]), pairArray.length));
            ProgressList sourceValues = mapper.sourceValues;
            ProgressList targetValues = mapper.targetValues;
            // Start progress 0 is carried through the source-to-target pairs to find where the end
            // outline must be cut.
            float cutPoint = LinearMapping.map(sourceValues, targetValues, 0.0F);
            ArrayList endSegments = endMeasured.segments;
            // NaN fails both comparisons and is rejected here as well.
            if (!(0.0F <= cutPoint) || !(cutPoint <= 1.0F)) {
                Errors.illegalArgument("Cutting point is expected to be between 0 and 1");
                throw null;
            }
            // Rotate the end shape so that its outline starts at the cutting point.
            if (!(cutPoint < 0.0001F)) {
                int segmentCount = endSegments.size();
                int searchIndex = 0;
                int cutIndex = 0;
                // Linear search for the segment whose start-to-end progress contains cutPoint,
                // with cutIndex counting the segments passed. Example: segments end at 0.25, 0.5
                // and 1.0 and cutPoint is 0.3. The first segment fails, cutIndex becomes 1 and the
                // second matches. If no segment matches, cutIndex is -1 and the get below throws.
                while (true) {
                    if (searchIndex >= segmentCount) {
                        cutIndex = -1;
                        break;
                    }
                    Object candidate = endSegments.get(searchIndex);
                    searchIndex++;
                    MeasuredShape.Segment segment = (MeasuredShape.Segment) candidate;
                    float startProgress = segment.startProgress;
                    if (cutPoint <= segment.endProgress && startProgress <= cutPoint) {
                        break;
                    }
                    cutIndex++;
                }
                BezierCurve[] firstCurve = new BezierCurve[1];
                // The second half of the cut segment becomes the first curve and its first half
                // the last, so the rotated outline begins and ends at cutPoint.
                ValuePair split = ((MeasuredShape.Segment) endSegments.get(cutIndex)).cutAtProgress(cutPoint);
                MeasuredShape.Segment beforeCut = (MeasuredShape.Segment) split.first;
                firstCurve[0] = ((MeasuredShape.Segment) split.second).curve;
                ArrayList shiftedCurves = MutableLists.of(firstCurve);
                int curveCount = endSegments.size();
                // The remaining segments follow in order, wrapping by modulo. Example with 3
                // segments and cutIndex 1: segments 2 and 0 come next, then the first half of
                // segment 1.
                for (int k = 1; k < curveCount; k++) {
                    shiftedCurves.add(((MeasuredShape.Segment) endSegments.get((k + cutIndex) % endSegments.size())).curve);
                }
                shiftedCurves.add(beforeCut.curve);
                int capacity = endSegments.size() + 2;
                ProgressList outlineProgress = new ProgressList(capacity);
                int progressCount = endSegments.size() + 2;
                // Breakpoints are 0, then each original segment end minus cutPoint wrapped into
                // [0, 1), then 1, giving segments + 2 values. Continuing the example: ends 0.5,
                // 1.0 and 0.25 with cutPoint 0.3 give 0, 0.2, 0.7, 0.95 and 1, which bound the
                // four shifted curves in order.
                for (int k = 0; k < progressCount; k++) {
                    float progress;
                    if (k == 0) {
                        progress = 0.0F;
                    } else if (k == endSegments.size() + 1) {
                        progress = 1.0F;
                    } else {
                        progress = ModMath.positiveModulo(((MeasuredShape.Segment) endSegments.get((cutIndex + k - 1) % endSegments.size())).endProgress - cutPoint, 1.0F);
                    }
                    outlineProgress.add(progress);
                }
                GrowingList shiftedFeaturesBuilder = GrowingLists.create();
                int featureCount = endFeatures.size();
                for (int k = 0; k < featureCount; k++) {
                    // Features get the same shift so that their progress stays aligned with the
                    // rotated curves.
                    float shiftedProgress = ModMath.positiveModulo(((FeatureAtProgress) endFeatures.get(k)).progress - cutPoint, 1.0F);
                    ShapeFeature feature = ((FeatureAtProgress) endFeatures.get(k)).feature;
                    shiftedFeaturesBuilder.add(new FeatureAtProgress(shiftedProgress, feature));
                }
                GrowingList shiftedFeatures = GrowingLists.seal(shiftedFeaturesBuilder);
                CenteredMeasurer measurer = endMeasured.measurer;
                endMeasured = new MeasuredShape(measurer, shiftedFeatures, shiftedCurves, outlineProgress);
            }
            // Walk both outlines together, splitting segments so that each pair covers the same progress range.
            ArrayList curvePairs = new ArrayList<>();
            // The loop below ends as soon as either side has no current segment left.
            MeasuredShape.Segment startSegment = (MeasuredShape.Segment) ListAccess.getOrNull(0, startMeasured);
            MeasuredShape.Segment endSegment = (MeasuredShape.Segment) ListAccess.getOrNull(0, endMeasured);
            int endIndex = 1;
            int startIndex = 1;
            while (startSegment != null && endSegment != null) {
                float startBound;
                // The last segment on each side is treated as ending at exactly 1.
                if (startIndex == startMeasured.size()) {
                    startBound = 1.0F;
                } else {
                    startBound = startSegment.endProgress;
                }
                float endBound;
                if (endIndex == endMeasured.size()) {
                    endBound = 1.0F;
                } else {
                    // An end-shape bound is moved into start-shape progress: cutPoint is added
                    // back to undo the rotation, and the result is mapped from target to source.
                    endBound = LinearMapping.map(targetValues, sourceValues, ModMath.positiveModulo(endSegment.endProgress + cutPoint, 1.0F));
                }
                float min = Math.min(startBound, endBound);
                // A bound within 1e-6 of the smaller one counts as equal, so both segments finish
                // on this pass instead of leaving a tiny split.
                float limit = min + 1e-06F;
                ValuePair startSplit;
                // The segment that ends later is cut at min and its remainder stays current for
                // the next pass. A segment ending at min is used whole, and the next one is
                // fetched with its index advanced.
                if (startBound > limit) {
                    startSplit = startSegment.cutAtProgress(min);
                } else {
                    Object following = ListAccess.getOrNull(startIndex, startMeasured);
                    startSplit = new ValuePair<>(startSegment, following);
                    startIndex++;
                }
                MeasuredShape.Segment startPart = (MeasuredShape.Segment) startSplit.first;
                startSegment = (MeasuredShape.Segment) startSplit.second;
                ValuePair endSplit;
                if (endBound > limit) {
                    // min is mapped into end-shape progress and shifted by cutPoint into the
                    // rotated outline's own range before cutting.
                    endSplit = endSegment.cutAtProgress(ModMath.positiveModulo(LinearMapping.map(sourceValues, targetValues, min) - cutPoint, 1.0F));
                } else {
                    Object following = ListAccess.getOrNull(endIndex, endMeasured);
                    endSplit = new ValuePair<>(endSegment, following);
                    endIndex++;
                }
                MeasuredShape.Segment endPart = (MeasuredShape.Segment) endSplit.first;
                endSegment = (MeasuredShape.Segment) endSplit.second;
                BezierCurve startCurve = startPart.curve;
                BezierCurve endCurve = endPart.curve;
                curvePairs.add(new ValuePair(startCurve, endCurve));
            }
            // A segment left on either side means the two outlines were not fully paired, which is
            // rejected.
            if (startSegment != null || endSegment != null) {
                Errors.illegalArgument("Expected both Polygon's Cubic to be fully matched");
                throw null;
            }
            morph.curvePairs = curvePairs;
            morphs[i] = morph;
            i = next;
        }
    }

    public ShapeMorpher(LoadingIndicatorSpec loadingIndicatorSpec) {
        this.spec = loadingIndicatorSpec;
    }

    public static final class Cutpoint {
        public int index;
        public float offset;
        public float progress;
    }
}

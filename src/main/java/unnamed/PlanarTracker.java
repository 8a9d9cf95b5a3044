/*
 * Tracks a planar reference quadrilateral across video frames and reports a reference-to-frame
 * homography for each frame. initReference must succeed before track is useful: it copies the
 * reference polygons, takes the largest one as referenceCorners, builds a mask of it, detects ORB
 * keypoints and corner points inside that mask, and seeds prevGray. Each track call follows
 * trackedCorners from prevGray to currGray with forward-backward pyramidal Lucas-Kanade flow and
 * fits a motion through robustHomography and computeHomography. When flow fails, or on a schedule,
 * it also matches ORB descriptors against the reference to relocalize or to pull the flow result
 * slightly toward the ORB one. The homography, trackedCorners, the frame counters and all Mat
 * buffers are member state shared across calls, cleared by reset and released by close.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.features2d.BFMatcher;
import org.opencv.features2d.ORB;
import org.opencv.imgproc.Imgproc;
import org.opencv.video.Video;

/// <summary>
/// Tracks a known rectangular reference through frames with optical flow,
/// falling back to ORB matching when flow fails or needs checking.
/// </summary>
public final class PlanarTracker implements AutoCloseable {

    public static final Size2 winSize = new Size2(21, 21);

    static {
        new TrackerConfig(0.01, 3, 30);
    }

    /**
     * Result of one robust fit: a row-major 3x3 matrix normalized so element 8 is 1, plus the
     * statistics that computeHomography gated it on. homography is left non-final because track
     * replaces it with a blended correction when flow and ORB disagree slightly.
     */
    public static final class HomographyEstimate {
        public double[] homography;
        /**
         * Holds the inlier destination points of the fit, not the four reference corners; track
         * adopts them as the points to follow in the next frame.
         */
        public final DoublePoint[] corners;
        /**
         * Number of candidate correspondences given to the fit; inlierRatio is inlierCount divided
         * by this.
         */
        public final int pointCount;

        public final int inlierCount;
        public final double inlierRatio;

        /**
         * Root mean square pixel distance between projected sources and their destinations, taken
         * over inliers only.
         */
        public final double reprojError;

        public HomographyEstimate(double[] h, DoublePoint[] c, int points, int inliers, double ratio, double err) {
            this.homography = h;
            this.corners = c;
            this.pointCount = points;
            this.inlierCount = inliers;
            this.inlierRatio = ratio;
            this.reprojError = err;
        }
    }

    // Flow estimate together with the number of surviving and tracked points.
    public static final class MatchStats {
        /**
         * Null when flow was skipped, the fit failed, or the motion and area gates in track
         * rejected it.
         */
        public final HomographyEstimate homography;
        /**
         * Points that survived the forward-backward checks, counted even when the fitted
         * homography was later rejected; track uses it to tell a dense loss from a temporary one.
         */
        public final int matchCount;
        /**
         * Number of points handed to flow before any filtering.
         */
        public final int totalCount;

        public MatchStats(HomographyEstimate homography, int matchCount, int totalCount) {
            this.homography = homography;
            this.matchCount = matchCount;
            this.totalCount = totalCount;
        }
    }

    /**
     * homography is null on every failure produced by makeResult, and tracked and lost are then
     * set as opposites.
     */
    public static final class TrackResult {
        public final double[] homography;
        public final boolean tracked;
        public final boolean lost;

        public TrackResult(double[] h, boolean trk, boolean lst, String state,
                int matches, int inli, double ratio, double err,
                int failCount, int frame, double correction,
                boolean refreshed, boolean replenished) {
            this.homography = h;
            this.tracked = trk;
            this.lost = lst;
        }

    }

    /**
     * Brute-force matcher with Hamming distance, which suits the binary ORB descriptors, and with
     * cross-checking turned off, so every query descriptor yields one best match.
     */
    public final BFMatcher matcher;

    public final ORB orb;
    public final Mat refDescriptors;

    /**
     * Image produced from the reference frame by Imgproc.c; it is the source for reference
     * features and becomes the first prevGray.
     */
    public final Mat refGray;

    /**
     * prevGray is overwritten only after an accepted frame, so flow always runs from the last
     * frame that was tracked successfully.
     */
    public final Mat prevGray;
    public final Mat currGray;

    /**
     * An empty refMask after reference detection makes initReference give up.
     */
    public final Mat refMask;
    public final Mat currMask;
    /**
     * Frame-sized mask holding 255 inside referenceCorners and 0 elsewhere, in reference
     * coordinates; refreshFeatures warps it by the current homography to restrict corner
     * detection.
     */
    public final Mat warpedMask;
    /**
     * Result of Imgproc.d on warpedMask, used where a wider area than the polygon itself is
     * wanted: the fallback corner search and the restricted ORB search.
     */
    public final Mat dilatedMask;

    public final Mat warpBuffer;

    /**
     * Descriptors of refKeypoints found at initialization; they are the query set in ORB matching,
     * so a match's query index addresses refKeypoints.
     */
    public final Mat refWarpedDescriptors;
    public final Mat warpMatrix;

    /**
     * Passed to Calib3d.b and Calib3d.a; computeHomography then reads it as one byte per
     * correspondence, where zero marks a point to skip.
     */
    public final Mat homographyBuffer;

    public final KeyPointList keypointsOut;
    /**
     * Reused output of matcher.match; track reads it as four floats per match.
     */
    public final MatWrapper matchesOut;

    /**
     * Shared between robustHomography and the corner blending in track, so each use sets its
     * points right before the call that reads them.
     */
    public final PointMat srcPoints;
    public final PointMat dstPoints;

    public final PointMat flowSrcPoints;
    public final PointMat flowPoints;
    /**
     * flowBackPoints, flowBackStatus and flowBackErrors hold the backward pass from the current
     * frame to the previous one, used only for the round-trip check.
     */
    public final PointMat flowBackPoints;

    public final ByteMat flowStatus;
    public final ByteMat flowBackStatus;

    public final ErrorMat flowErrors;
    public final ErrorMat flowBackErrors;

    /**
     * cornersBuf receives the output of Imgproc.h; featurePointsBuf holds those points while
     * Imgproc.b works on them.
     */
    public final PolygonMat cornersBuf;
    public final PointMat featurePointsBuf;
    /**
     * Core.meanStdDev writes the per-channel mean into featureCorners and the standard deviation
     * into featureResponses.
     */
    public final DoubleMat featureCorners;
    public final DoubleMat featureResponses;

    /**
     * refKeypoints stay aligned with the rows of refWarpedDescriptors; trackedCorners are in
     * current-frame coordinates and are replaced on every accepted frame.
     */
    public KeyPoint[] frameKeypoints;
    public KeyPoint[] refKeypoints;
    public DoublePoint[] trackedCorners;

    public final ArrayList<DoublePoint[]> referenceList = new ArrayList<DoublePoint[]>();
    /**
     * Largest-area polygon from referenceList, or null after reset. isSpreadOut, the corner
     * blending and isConvexQuad index it as exactly four vertices in order around the quad.
     */
    public DoublePoint[] referenceCorners;

    /**
     * Current reference-to-frame mapping as nine row-major doubles: null after reset and the
     * identity right after initReference.
     */
    public double[] homography;

    public int frameWidth, frameHeight;
    /**
     * failCount counts consecutive failed frames and lowQualityCount consecutive weak flow fits;
     * lastRefreshFrame and lastFeatureFrame store the frameIndex of the last ORB refresh and of
     * the last corner refresh.
     */
    public int frameIndex, failCount, lastRefreshFrame, lastFeatureFrame,
            lowQualityCount;

    /**
     * trackingLost stays set until reset or initReference, and every track call in between fails
     * at once.
     */
    public boolean trackingLost, refreshed, featuresReplenished;
    public double correctionError;

    /**
     * Only allocates empty buffers. If track is called before initReference, flow is skipped, the
     * ORB search has no reference keypoints, and each call fails until makeResult marks the
     * tracker lost.
     */
    public PlanarTracker() {
        orb = ORB.create();
        matcher = BFMatcher.create(Core.NORM_HAMMING, false);
        refDescriptors = new Mat();
        refGray = new Mat();
        prevGray = new Mat();
        currGray = new Mat();
        refMask = new Mat();
        currMask = new Mat();
        warpedMask = new Mat();
        dilatedMask = new Mat();
        warpBuffer = new Mat();
        refWarpedDescriptors = new Mat();
        warpMatrix = new Mat();
        homographyBuffer = new Mat();
        keypointsOut = new KeyPointList();
        matchesOut = new MatWrapper();
        srcPoints = new PointMat();
        dstPoints = new PointMat();
        flowSrcPoints = new PointMat();
        flowPoints = new PointMat();
        flowBackPoints = new PointMat();
        flowStatus = new ByteMat();
        flowBackStatus = new ByteMat();
        flowErrors = new ErrorMat();
        flowBackErrors = new ErrorMat();
        cornersBuf = new PolygonMat();
        featurePointsBuf = new PointMat();
        featureCorners = new DoubleMat();
        featureResponses = new DoubleMat();
        frameKeypoints = new KeyPoint[0];
        refKeypoints = new KeyPoint[0];
        trackedCorners = new DoublePoint[0];
    }

    /// <summary>
    /// Sets the reference frame and corner polygons and resets tracking state.
    /// </summary>
    public final boolean initReference(Mat refBgr, ArrayList<DoublePoint[]> corners) {
        // dilated aliases the member buffer, so the mask built here remains available to track
        // afterwards.
        Mat dilated = dilatedMask;
        // Clears any earlier reference first, so a failed initialization leaves no mixture of old
        // and new state.
        reset();
        frameWidth = refBgr.cols();
        frameHeight = refBgr.rows();

        for (DoublePoint[] polygon : corners) {
            // Copies every point so that later changes to the caller's arrays cannot move the
            // stored reference.
            DoublePoint[] localCopy = new DoublePoint[polygon.length];
            for (int point = 0; point < polygon.length; point++) {
                localCopy[point] = new DoublePoint(polygon[point].x, polygon[point].y);
            }
            referenceList.add(localCopy);
        }

        // Keeps the polygon with the largest shoelace area; the strict comparison keeps the first
        // one on ties. With an empty list referenceCorners stays null, and the corner arithmetic
        // below needs at least one polygon.
        for (DoublePoint[] polygon : referenceList) {
            if (referenceCorners == null || polygonArea(polygon) > polygonArea(referenceCorners)) {
                referenceCorners = polygon;
            }
        }

        Imgproc.c(refBgr, refGray);
        orb.detectAndCompute(refGray, refDescriptors, keypointsOut, refMask);
        frameKeypoints = keypointsOut.toArray();
        // Needs at least 10 reference keypoints and a non-empty refMask; otherwise everything is
        // cleared and the caller gets false.
        if (frameKeypoints.length < 10 || refMask.empty()) {
            reset();
            return false;
        }

        // The mask is sized to the whole frame and zeroed before the polygon is filled, so pixels
        // from an earlier use cannot remain.
        warpedMask.create(frameHeight, frameWidth, CvTypes.type);
        warpedMask.setTo(new Vector4(0, 0, 0, 0));
        PolygonMat municipality = new PolygonMat(referenceCorners);
        try {
            Imgproc.fillConvexPoly(warpedMask, municipality, new Vector4(255, 255, 255, 255));
        } finally {
            // Released in finally so the temporary polygon Mat is freed even if the fill throws.
            municipality.release();
        }

        // The radius is a quarter of the shorter of the first two edges, rounded up and clamped to
        // 3..10. Edges of 100 and 30 give ceil(7.5) = 8 and a kernel of 17; edges of 200 and 160
        // give 40, clamped to 10, kernel 21; an edge of 8 gives 2, raised to 3, kernel 7.
        double referenceWidth = Math.min(
                distance(referenceCorners[0], referenceCorners[1]),
                distance(referenceCorners[1], referenceCorners[2]));
        int radius = Math.max(3, Math.min(10, (int) Math.ceil(referenceWidth * 0.25)));
        int kernelSize = radius * 2 + 1;
        Mat structuringElement = Imgproc.g(new Size2(kernelSize, kernelSize));
        try {
            Imgproc.d(warpedMask, dilated, structuringElement);
        } finally {
            structuringElement.release();
        }

        // With the identity, the region is the bounding box of referenceCorners plus the margin,
        // clipped to the frame. If it is null, refKeypoints stay empty and only the corner points
        // below can keep initialization alive.
        SearchRegion identityRegion = computeSearchRegion(identityMatrix());
        if (identityRegion != null) {
            refKeypoints = detectInRegion(refGray, dilated, identityRegion, refWarpedDescriptors);
        }
        homography = identityMatrix();
        // fullReference true means no earlier points are inherited, so trackedCorners is filled
        // only from this detection.
        refreshFeatures(refGray, homography, true);

        // Initialization fails only when both sets are short: at least 12 flow points or 12 ORB
        // keypoints is enough to continue.
        if (trackedCorners.length < 12 && refKeypoints.length < 12) {
            reset();
            return false;
        }

        // Seeds prevGray so the first track call can run flow from the reference image.
        refGray.copyTo(prevGray);
        return true;
    }

    /// <summary>
    /// Tracks the initialized reference through the next frame.
    /// </summary>
    public final TrackResult track(Mat frameBgr) {
        // Per-frame flags are cleared before any early return, so a failure result reports this
        // frame's values and not the previous one's.
        refreshed = false;
        featuresReplenished = false;
        correctionError = 0;
        frameIndex++;

        // Still goes through makeResult, so failCount keeps growing while the tracker is lost.
        if (trackingLost)
            return makeResult(0, "tracking_lost", true);

        Imgproc.c(frameBgr, currGray);

        // A standard deviation below 1.5 in the first channel means an almost uniform frame; it is
        // treated as a forced loss, not a temporary failure.
        Core.meanStdDev(currGray, featureCorners, featureResponses);
        double[] responses = featureResponses.toDoubleArray();
        if (responses[0] < 1.5)
            return makeResult(0, "current_features_too_few", true);

        MatchStats flowMatches;
        // Flow needs at least 12 points and a previous image; otherwise the frame depends entirely
        // on the ORB path.
        if (trackedCorners.length >= 12 && !prevGray.empty()) {
            DoublePoint[] trackedCornerPoints = trackedCorners;
            flowSrcPoints.setPoints(trackedCornerPoints);
            Video.calcOpticalFlowPyrLK(prevGray, currGray, flowSrcPoints, flowPoints, flowStatus, flowErrors);
            // Tracking the forward results back to the previous image gives each point a
            // round-trip position to compare with where it started.
            Video.calcOpticalFlowPyrLK(currGray, prevGray, flowPoints, flowBackPoints, flowBackStatus, flowBackErrors);
            DoublePoint[] forwardPoints = flowPoints.getPoints();
            DoublePoint[] backwardPoints = flowBackPoints.getPoints();
            byte[] flowSuccess = flowStatus.toArray();
            byte[] backSuccess = flowBackStatus.toArray();

            // The forward error buffer must pass checkVector; if it does not,
            // MatErrors.unexpectedType is called and track returns null instead of a TrackResult.
            int errorCount = flowErrors.checkVector(1, 5);
            if (errorCount < 0) {
                MatErrors.unexpectedType(flowErrors);
                return null;
            }
            float[] forwardErrors = new float[errorCount];
            if (errorCount != 0) {
                flowErrors.get(0, 0, forwardErrors);
            }

            ArrayList<DoublePoint> previousPoints = new ArrayList<DoublePoint>();
            ArrayList<DoublePoint> trackedPoints = new ArrayList<DoublePoint>();
            for (int index = 0; index < trackedCornerPoints.length; index++) {
                DoublePoint forwardPoint = forwardPoints[index];
                DoublePoint backwardPoint = backwardPoints[index];
                // A point is dropped if either pass failed, its forward position lies within 2
                // pixels of the border or is not finite, its backward position is not finite, its
                // forward error exceeds 25, or it returns more than 1.25 pixels from its start. A
                // start of (100, 100) that returns at (100.9, 100.9) drifts about 1.27 pixels and
                // is dropped.
                if (flowSuccess[index] == 0 || backSuccess[index] == 0
                        || !isInsideMargin(forwardPoint) || !isFinitePoint(backwardPoint)
                        || forwardErrors[index] > 25
                        || distance(backwardPoint, trackedCornerPoints[index]) > 1.25) {
                    continue;
                }
                previousPoints.add(trackedCornerPoints[index]);
                trackedPoints.add(forwardPoint);
            }

            // A fit needs at least 12 survivors and at least 28% of the tracked points, so 100
            // tracked points need 28. It uses a threshold of 2.5, a minimum inlier ratio of 0.7
            // and a maximum error of 1.75, with the affine retry enabled.
            HomographyEstimate flowHomography = previousPoints.size() < 12
                            || previousPoints.size() < trackedCornerPoints.length * 0.28
                            ? null
                            : robustHomography(
                                    previousPoints,
                                    trackedPoints,
                                    2.5,
                                    0.7,
                                    1.75,
                                    true);
            if (flowHomography != null && homography != null) {
                DoublePoint[] previousCorners = transformPoints(homography, referenceCorners);
                DoublePoint[] candidateCorners = transformPoints(flowHomography.homography, referenceCorners);
                // Each reference corner may move at most a quarter of the frame diagonal per
                // consecutive failure plus one. For a 640x480 frame the diagonal is 800, so the
                // limit is 200 pixels, and 400 after one failed frame.
                double allowedMotion = 0.25 * Math.hypot(frameWidth, frameHeight) * (failCount + 1);
                boolean plausibleMotion = true;
                for (int index = 0; index < previousCorners.length; index++) {
                    if (distance(previousCorners[index], candidateCorners[index]) > allowedMotion) {
                        plausibleMotion = false;
                        break;
                    }
                }
                // The area of the last accepted quad is floored at 1 so the ratio cannot divide by
                // zero.
                double previousArea = Math.max(1, polygonArea(previousCorners));
                double areaRatio = polygonArea(candidateCorners) / previousArea;
                // The negated range test also rejects a NaN ratio. The area may at most halve or
                // double between accepted frames.
                if (!plausibleMotion || !(areaRatio >= 0.5 && areaRatio <= 2.0)) {
                    flowHomography = null;
                }
            }

            flowMatches = new MatchStats(flowHomography, trackedPoints.size(), trackedCornerPoints.length);
        } else {
            flowMatches = new MatchStats(null, 0, trackedCorners.length);
        }

        // Counts as confident when there is no flow estimate at all, so lowQualityCount grows only
        // for accepted but weak fits: fewer than 30 inliers, an inlier ratio below 0.85, or an
        // error above 0.8 pixels.
        boolean confidentFlow = flowMatches.homography == null
                || !(flowMatches.homography.inlierCount < 30
                        || flowMatches.homography.inlierRatio < 0.85
                        || flowMatches.homography.reprojError > 0.8);
        lowQualityCount = confidentFlow ? 0 : lowQualityCount + 1;

        HomographyEstimate orbEstimate = null;
        int sinceRefresh = frameIndex - lastRefreshFrame;
        // Because && binds tighter than ||, a refresh runs when flow failed, when 120 frames have
        // passed since the last one, or when 3 weak frames in a row coincide with at least 45
        // frames since the last refresh.
        boolean refreshRequired = flowMatches.homography == null || sinceRefresh >= 120
                || lowQualityCount >= 3 && sinceRefresh >= 45;
        if (refreshRequired) {
            refreshed = true;
            lastRefreshFrame = frameIndex;
            // Without a flow estimate the whole frame is searched. Otherwise detection is
            // restricted to the box predicted by the flow homography, masked by the warped dilated
            // reference.
            boolean fullOrbSearch = flowMatches.homography == null;
            double[] searchHomography = flowMatches.homography == null
                    ? homography
                    : flowMatches.homography.homography;
            // Matching is only possible when initialization found at least 12 reference keypoints
            // with descriptors.
            if (refKeypoints.length >= 12 && !refWarpedDescriptors.empty()) {
                KeyPoint[] frameKeypoints = null;
                if (fullOrbSearch) {
                    orb.detectAndCompute(currGray, refDescriptors, keypointsOut, currMask);
                    frameKeypoints = keypointsOut.toArray();
                } else {
                    SearchRegion frameRegion = computeSearchRegion(searchHomography);
                    if (frameRegion != null) {
                        warpReference(dilatedMask, warpBuffer, searchHomography);
                        // currMask receives the descriptors of the keypoints found in the region
                        // and serves as the train set in the match below.
                        frameKeypoints = detectInRegion(currGray, warpBuffer, frameRegion, currMask);
                    }
                }

                // Needs at least 10 frame keypoints and a non-empty descriptor buffer before
                // matching.
                if (frameKeypoints != null && frameKeypoints.length >= 10 && !currMask.empty()) {
                    matcher.match(refWarpedDescriptors, currMask, matchesOut);
                    int matchCount = (int) matchesOut.total();
                    DMatch[] queryToTrain = new DMatch[matchCount];
                    if (matchCount != 0) {
                        float[] matchData = new float[matchCount * 4];
                        matchesOut.get(0, 0, matchData);
                        for (int index = 0; index < matchCount; index++) {
                            // Each match takes four floats in order: query index, train index,
                            // image index and distance.
                            int offset = index * 4;
                            DMatch match = new DMatch();
                            match.queryIdx = (int) matchData[offset];
                            match.trainIdx = (int) matchData[offset + 1];
                            match.imgIdx = (int) matchData[offset + 2];
                            match.distance = matchData[offset + 3];
                            queryToTrain[index] = match;
                        }
                    }
                    // Matching is accepted only when there are more than 40% as many matches as
                    // reference keypoints; with 50 reference keypoints, 20 matches are discarded
                    // and 21 are kept. Setting the count to zero leaves the point lists empty, so
                    // robustHomography returns null.
                    if (matchCount <= refKeypoints.length * 0.4) {
                        matchCount = 0;
                    }
                    ArrayList<DoublePoint> referencePoints = new ArrayList<DoublePoint>();
                    ArrayList<DoublePoint> framePoints = new ArrayList<DoublePoint>();
                    for (int index = 0; index < matchCount; index++) {
                        DMatch match = queryToTrain[index];
                        // Matches with a Hamming distance above 64 are skipped.
                        if (match.distance > 64) {
                            continue;
                        }
                        referencePoints.add(refKeypoints[match.queryIdx].pt);
                        framePoints.add(frameKeypoints[match.trainIdx].pt);
                    }
                    // Looser gates than for flow: a threshold of 5, an inlier ratio of 0.55 and an
                    // error of 2.5, with no affine retry. With acceptAffine false the fit is used
                    // as the absolute reference-to-frame mapping.
                    orbEstimate = robustHomography(referencePoints, framePoints, 5, 0.55, 2.5, false);
                }
            }
        }

        HomographyEstimate selected = flowMatches.homography;
        String status;
        boolean relocalized = false;
        // Flow failed but ORB succeeded, so the ORB estimate is used and the tracked points are
        // rebuilt further down.
        if (selected == null && orbEstimate != null) {
            selected = orbEstimate;
            relocalized = true;
            status = "orb_relocalized";
        } else if (selected != null && orbEstimate != null) {
            // Agreement is the root mean square distance between the reference corners projected
            // by each estimate. Above 10 pixels the ORB result is ignored and flow is kept.
            double orbAgreement = meanReprojectionError(selected.homography, orbEstimate.homography);
            if (orbAgreement <= 10.0) {
                // No blend at 0.75 pixels or less; otherwise the blend is 0.5 / agreement, capped
                // at 0.1. Agreement 2 gives 0.25, capped to 0.1; agreement 8 gives 0.0625.
                double correctionBlend = orbAgreement <= 0.75
                        ? 0
                        : Math.min(0.1, 0.5 / orbAgreement);
                if (correctionBlend > 0) {
                    double[] flowHomography = selected.homography;
                    double[] orbHomography = orbEstimate.homography;
                    DoublePoint[] corners = referenceCorners;
                    DoublePoint[] blendedCorners = new DoublePoint[4];
                    for (int point = 0; point < corners.length; point++) {
                        DoublePoint fromFlow = transformPoint(flowHomography, corners[point]);
                        DoublePoint fromOrb = transformPoint(orbHomography, corners[point]);
                        // Each corner moves that fraction of the way from its flow projection
                        // toward its ORB projection.
                        blendedCorners[point] = new DoublePoint(
                                fromFlow.x + (fromOrb.x - fromFlow.x) * correctionBlend,
                                fromFlow.y + (fromOrb.y - fromFlow.y) * correctionBlend);
                    }
                    srcPoints.setPoints(corners);
                    dstPoints.setPoints(blendedCorners);
                    // The matrix that Imgproc.f returns for the four reference corners and their
                    // blended positions is read as nine doubles and released in finally.
                    Mat correctedMatrix = Imgproc.f(srcPoints, dstPoints);
                    double[] correctedHomography;
                    boolean normalized;
                    try {
                        correctedHomography = new double[9];
                        correctedMatrix.get(0, 0, correctedHomography);
                        normalized = normalizeHomography(correctedHomography);
                    } finally {
                        correctedMatrix.release();
                    }
                    // If normalization fails, the flow homography is checked instead, so the
                    // correction below reduces to zero.
                    if (!normalized) {
                        correctedHomography = flowHomography;
                    }
                    // correctionError records how far the accepted correction moved the corners.
                    // If the candidate is implausible it stays 0, and the status reports a check
                    // without a correction.
                    if (isPlausibleHomography(correctedHomography)) {
                        correctionError = meanReprojectionError(selected.homography, correctedHomography);
                        selected.homography=correctedHomography;
                    }
                }
                status = correctionError > 0 ? "flow_orb_corrected" : "flow_orb_checked";
            } else {
                status = "flow";
            }
        } else {
            status = "flow";
        }

        if (selected == null) {
            int matchCount = flowMatches.matchCount;
            // Since the second bound is at least 12, the loss is forced exactly when fewer than 12
            // points survived flow. Otherwise the failure is temporary, and makeResult marks the
            // tracker lost only on the third failure in a row.
            boolean denseLoss = matchCount < 12
                    && matchCount < Math.max(12, flowMatches.totalCount * 0.15);
            String reason = denseLoss ? "scene_correspondence_lost" : "temporary_quality_loss";
            return makeResult(matchCount, reason, denseLoss);
        }

        // Success clears the failure streak and adopts both the homography and its inlier points
        // as the state for the next frame.
        failCount = 0;
        homography = selected.homography;
        trackedCorners = selected.corners;
        // After relocalization the tracked points come from the ORB fit, so corners are fully
        // redetected. Otherwise they are topped up when fewer than 40 remain and at least 15
        // frames have passed since the last refresh.
        if (relocalized) {
            refreshFeatures(currGray, homography, true);
        } else if (trackedCorners.length < 40 && frameIndex - lastFeatureFrame >= 15) {
            refreshFeatures(currGray, homography, false);
        }
        currGray.copyTo(prevGray);

        // The clone keeps callers from modifying the tracker's own matrix through the result.
        return new TrackResult(
                (double[]) homography.clone(),
                true,
                false,
                status,
                selected.pointCount,
                selected.inlierCount,
                selected.inlierRatio,
                selected.reprojError,
                failCount,
                frameIndex,
                correctionError,
                refreshed,
                featuresReplenished);
    }

    public final HomographyEstimate robustHomography(
            ArrayList<DoublePoint> sourcePoints,
            ArrayList<DoublePoint> destinationPoints,
            double ransacThreshold,
            double minimumInlierRatio,
            double maximumReprojError,
            boolean tryHomographyFallback) {
        // Fewer than 12 correspondences are rejected before any estimation.
        if (sourcePoints.size() < 12) {
            return null;
        }

        DoublePoint[] referencePoints = (DoublePoint[]) sourcePoints.toArray((DoublePoint[]) new DoublePoint[0]);
        srcPoints.setPoints(referencePoints);
        DoublePoint[] matchedPoints = (DoublePoint[]) destinationPoints.toArray((DoublePoint[]) new DoublePoint[0]);
        dstPoints.setPoints(matchedPoints);
        // The Calib3d.b result is scored by computeHomography, which also releases it.
        Mat transformation = Calib3d.b(srcPoints, dstPoints, ransacThreshold, homographyBuffer);
        HomographyEstimate estimate = computeHomography(
                transformation,
                sourcePoints,
                destinationPoints,
                minimumInlierRatio,
                maximumReprojError,
                tryHomographyFallback);
        // The ORB path takes the first estimate as it is, with no degeneracy test.
        if (!tryHomographyFallback) {
            return estimate;
        }

        // Retry with an affine estimate when the source points are nearly degenerate.
        boolean affineFallbackNeeded = false;
        if (estimate == null) {
            affineFallbackNeeded = true;
        } else {
            // Builds the scatter sums of the source points around their centroid. The two values
            // derived from them are the smallest and largest eigenvalues of the covariance matrix,
            // so they give the squared spread along the thinnest and widest directions.
            double centroidX = 0;
            double centroidY = 0;
            for (DoublePoint point : sourcePoints) {
                centroidX += point.x;
                centroidY += point.y;
            }
            centroidX /= sourcePoints.size();
            centroidY /= sourcePoints.size();

            double xx = 0;
            double xy = 0;
            double yy = 0;
            for (DoublePoint point : sourcePoints) {
                double dx = point.x - centroidX;
                double dy = point.y - centroidY;
                xx += dx * dx;
                xy += dx * dy;
                yy += dy * dy;
            }
            double spread = xx - yy;
            double discriminant = Math.sqrt(spread * spread + 4 * xy * xy);
            double smallest = Math.max(0, (xx + yy - discriminant) / (sourcePoints.size() * 2));
            double largest = (xx + yy + discriminant) / (sourcePoints.size() * 2);
            // The retry is needed when the thinnest spread is below 8 pixels (variance under 64)
            // or below 0.15 of the widest (variance ratio under 0.0225). Points 200 pixels wide
            // and 10 pixels tall, for example, have a ratio near 0.0025.
            affineFallbackNeeded = smallest < 64 || smallest / Math.max(1e-6, largest) < 0.0225;
        }
        if (!affineFallbackNeeded) {
            return estimate;
        }

        // The matrix from Calib3d.a may have two rows, which computeHomography completes with a 0
        // 0 1 bottom row.
        Mat affineMatrix = Calib3d.a(srcPoints, dstPoints, homographyBuffer, ransacThreshold);
        HomographyEstimate affineEstimate = computeHomography(
                affineMatrix,
                sourcePoints,
                destinationPoints,
                minimumInlierRatio,
                maximumReprojError,
                true);
        // The affine result wins when it passes and its error is at most 0.2 pixels worse than the
        // homography's; 1.05 against 0.9 still picks the affine one.
        return affineEstimate != null
                && (estimate == null || affineEstimate.reprojError <= estimate.reprojError + 0.2)
                        ? affineEstimate
                        : estimate;
    }

    /// <summary>
    /// Detects corner features inside the predicted reference area.
    /// </summary>
    public final void refreshFeatures(Mat currentGray, double[] currentHomography, boolean fullReference) {
        // The frame is recorded even when too few corners are found, which spaces out retries from
        // the periodic top-up in track.
        lastFeatureFrame = frameIndex;
        // The reference polygon mask is warped into the current frame so that Imgproc.h only looks
        // inside the predicted quad.
        warpReference(warpedMask, warpBuffer, currentHomography);
        PolygonMat corners = cornersBuf;
        Imgproc.h(currentGray, corners, warpBuffer);
        DoublePoint[] detected = corners.toArray();
        // Too few or badly spread corners lead to one retry with the wider dilated mask.
        if (detected.length < 12 || !isSpreadOut(Arrays.asList(detected))) {
            warpReference(dilatedMask, warpBuffer, currentHomography);
            Imgproc.h(currentGray, corners, warpBuffer);
            detected = corners.toArray();
        }
        // With fewer than 12 corners trackedCorners stays unchanged.
        if (detected.length < 12)
            return;

        PointMat points = featurePointsBuf;
        points.setPoints(detected);
        // Imgproc.b works on the points in place, and the results are read back from the same
        // buffer.
        Imgproc.b(currentGray, points, new Size2(3, 3), new Size2(-1, -1));
        DoublePoint[] refined = points.getPoints();

        List<DoublePoint> updated = new ArrayList<DoublePoint>();
        // A partial refresh keeps the existing in-frame points ahead of new ones, so they survive
        // the deduplication below.
        if (!fullReference) {
            for (DoublePoint point : trackedCorners) {
                if (isInsideMargin(point))
                    updated.add(point);
            }
        }
        int inherited = updated.size();

        // New points are added until there are 180 in total, skipping any within 4 pixels of a
        // point already kept; this also removes near-duplicates among the new corners.
        for (DoublePoint point : refined) {
            if (!isInsideMargin(point) || updated.size() >= 180)
                continue;
            boolean duplicate = false;
            for (DoublePoint accepted : updated) {
                if (distance(point, accepted) >= 4)
                    continue;
                duplicate = true;
                break;
            }
            if (!duplicate) {
                updated.add(point);
            }
        }

        // Points are replaced only when there are at least 12 and the refresh added some. In full
        // mode nothing is inherited, so 12 points are enough.
        if (updated.size() >= 12 && updated.size() > inherited) {
            trackedCorners = updated.toArray((DoublePoint[]) new DoublePoint[0]);
            featuresReplenished = true;
        }
    }

    // Rejects point sets that are too clustered or nearly collinear.
    public final boolean isSpreadOut(List<DoublePoint> points) {
        double minimumX = Double.POSITIVE_INFINITY;
        double maximumX = Double.NEGATIVE_INFINITY;
        double minimumY = Double.POSITIVE_INFINITY;
        double maximumY = Double.NEGATIVE_INFINITY;
        double centroidX = 0;
        double centroidY = 0;
        for (DoublePoint point : points) {
            minimumX = Math.min(minimumX, point.x);
            maximumX = Math.max(maximumX, point.x);
            minimumY = Math.min(minimumY, point.y);
            maximumY = Math.max(maximumY, point.y);
            centroidX += point.x;
            centroidY += point.y;
        }

        // Averages opposite edges, assuming referenceCorners runs in order around the quad.
        double referenceWidth = (distance(referenceCorners[0], referenceCorners[1])
                + distance(referenceCorners[3], referenceCorners[2])) / 2;
        double referenceHeight = (distance(referenceCorners[0], referenceCorners[3])
                + distance(referenceCorners[1], referenceCorners[2])) / 2;
        // The bounding box width must reach 18% of the reference width clamped to 4..18, the
        // height 20% of the reference height clamped to 3..12, and the box area max(20, 3.5% of
        // the reference area). For a 200x100 reference this means a width of 18, a height of 12
        // and an area of 700. An empty list leaves infinite bounds and is rejected here, before
        // any division by its size.
        if (maximumX - minimumX < Math.max(4, Math.min(18, referenceWidth * 0.18))
                || maximumY - minimumY < Math.max(3, Math.min(12, referenceHeight * 0.2))
                || (maximumX - minimumX) * (maximumY - minimumY) < Math.max(20, polygonArea(referenceCorners) * 0.035)) {
            return false;
        }

        centroidX /= points.size();
        centroidY /= points.size();
        double xx = 0;
        double xy = 0;
        double yy = 0;
        for (DoublePoint point : points) {
            double dx = point.x - centroidX;
            double dy = point.y - centroidY;
            xx += dx * dx;
            xy += dx * dy;
            yy += dy * dy;
        }
        double spread = xx - yy;
        // The smallest covariance eigenvalue must be at least 0.4, a spread of about 0.63 pixels
        // across the thinnest direction; collinear points give zero and fail.
        double eigenvalue = (xx + yy - Math.sqrt(spread * spread + 4 * xy * xy)) / (points.size() * 2);
        return eigenvalue >= 0.4;
    }

    /**
     * Root mean square distance between the reference corners projected by the two matrices; the
     * count is floored at 1 so an empty polygon gives 0.
     */
    public final double meanReprojectionError(double[] first, double[] second) {
        DoublePoint[][] reference = new DoublePoint[][] { referenceCorners };
        double errorSum = 0;
        int samples = 0;
        for (DoublePoint[] polygon : reference) {
            for (DoublePoint point : polygon) {
                DoublePoint firstProjection = transformPoint(first, point);
                DoublePoint secondProjection = transformPoint(second, point);
                double error = distance(firstProjection, secondProjection);
                errorSum += error * error;
                samples++;
            }
        }
        return Math.sqrt(errorSum / Math.max(1, samples));
    }

    public final HomographyEstimate computeHomography(
            Mat transformation,
            ArrayList<DoublePoint> sourcePoints,
            ArrayList<DoublePoint> destinationPoints,
            double minimumInlierRatio,
            double maximumReprojError,
            boolean acceptAffine) {
        // Reads the inlier flags that the preceding Calib3d call left in the shared buffer, so it
        // must run right after that call.
        Mat inlierMask = homographyBuffer;
        try {
            // Rejects an empty matrix or one that fails the Core.b check.
            if (transformation.empty() || !Core.b(transformation)) {
                return null;
            }

            double[] matrix = identityMatrix();
            // A two-row affine fills the top six entries, and the identity keeps the 0 0 1 bottom
            // row.
            if (transformation.rows() == 2) {
                double[] affine = new double[6];
                transformation.get(0, 0, affine);
                System.arraycopy(affine, 0, matrix, 0, 6);
            } else {
                transformation.get(0, 0, matrix);
            }
            if (!normalizeHomography(matrix)) {
                return null;
            }

            double[] result;
            // Flow correspondences run from the previous frame to the current one, so multiplying
            // the fit by the current homography turns frame-to-frame motion into a
            // reference-to-current mapping. This uses row-major multiplication, and homography
            // must not be null here.
            if (acceptAffine) {
                double[] referenceMatrix = this.homography;
                double[] composed = new double[9];
                for (int row = 0; row < 3; row++) {
                    for (int column = 0; column < 3; column++) {
                        for (int index = 0; index < 3; index++) {
                            composed[row * 3 + column] += matrix[row * 3 + index] * referenceMatrix[index * 3 + column];
                        }
                    }
                }
                result = composed;
            } else {
                result = matrix;
            }
            if (!normalizeHomography(result)) {
                return null;
            }

            if (!isPlausibleHomography(result)) {
                return null;
            }

            // The mask is indexed like sourcePoints. Errors are measured with the uncomposed fit,
            // since the point pairs are in that fit's coordinates.
            byte[] inlierArray = new byte[(int) inlierMask.total()];
            inlierMask.get(0, 0, inlierArray);
            ArrayList<DoublePoint> inlierSources = new ArrayList<DoublePoint>();
            ArrayList<DoublePoint> inlierDestinations = new ArrayList<DoublePoint>();
            double squaredReprojError = 0;
            for (int index = 0; index < sourcePoints.size(); index++) {
                if (inlierArray[index] == 0)
                    continue;
                DoublePoint projected = transformPoint(matrix, sourcePoints.get(index));
                double error = distance(projected, destinationPoints.get(index));
                inlierSources.add(sourcePoints.get(index));
                inlierDestinations.add(destinationPoints.get(index));
                squaredReprojError += error * error;
            }

            int inlierCount = inlierSources.size();
            double inlierRatio = inlierCount / (double) sourcePoints.size();
            double reprojError = Math.sqrt(squaredReprojError / Math.max(1, inlierCount));
            // A fit fails below 12 inliers, below the requested ratio or above the error limit;
            // then the inliers must be spread out on both the source and the destination side.
            if (inlierCount < 12 || inlierRatio < minimumInlierRatio || reprojError > maximumReprojError)
                return null;
            if (!isSpreadOut(inlierSources))
                return null;
            if (!isSpreadOut(inlierDestinations))
                return null;

            DoublePoint[] inlierSourceArray = (DoublePoint[]) inlierSources.toArray((DoublePoint[]) new DoublePoint[0]);
            DoublePoint[] inlierDestinationArray = (DoublePoint[]) inlierDestinations.toArray((DoublePoint[]) new DoublePoint[0]);
            return new HomographyEstimate(
                    result,
                    inlierDestinationArray,
                    sourcePoints.size(),
                    inlierCount,
                    inlierRatio,
                    reprojError);
        } finally {
            // The transformation is released on every path, including the null returns, so callers
            // must not use it after this call.
            transformation.release();
        }
    }

    /**
     * warpMatrix is refilled from the nine doubles on each call. Imgproc.j is given the frame
     * size, so the output lines up with currGray for masked detection.
     */
    public final void warpReference(Mat sourceMask, Mat destinationMask, double[] currentHomography) {
        Mat matrix = warpMatrix;
        matrix.create(3, 3, 6);
        matrix.put(0, 0, currentHomography);
        Imgproc.j(
                sourceMask,
                destinationMask,
                matrix,
                new Size2(frameWidth, frameHeight),
                0,
                new Vector4(0, 0, 0, 0));
    }

    /// <summary>
    /// Detects ORB keypoints within a rectangle and translates their coordinates.
    /// </summary>
    public final KeyPoint[] detectInRegion(
            Mat gray,
            Mat mask,
            SearchRegion region,
            Mat descriptorTarget) {
        // The submatrices are views into the full images and are released in finally. Their
        // coordinates start at the region's corner, so each keypoint is moved back to frame
        // coordinates, and the descriptor rows stay in keypoint order.
        Mat grayRegion = gray.submat(region);
        Mat maskRegion = mask.submat(region);
        try {
            orb.detectAndCompute(grayRegion, maskRegion, keypointsOut, descriptorTarget);
            KeyPoint[] keypoints = keypointsOut.toArray();
            for (KeyPoint keypoint : keypoints) {
                keypoint.pt.x += region.x;
                keypoint.pt.y += region.y;
            }
            return keypoints;
        } finally {
            grayRegion.release();
            maskRegion.release();
        }
    }

    /// <summary>
    /// Computes a bounding box around the reference geometry inside the frame.
    /// </summary>
    public final SearchRegion computeSearchRegion(double[] currentHomography) {
        // Bounds start at the frame size and at 0, and a non-finite projected corner gives null.
        DoublePoint[] transformed = transformPoints(currentHomography, referenceCorners);
        double minimumX = frameWidth;
        double minimumY = frameHeight;
        double maximumX = 0;
        double maximumY = 0;
        for (DoublePoint point : transformed) {
            if (!isFinitePoint(point))
                return null;
            minimumX = Math.min(minimumX, point.x);
            minimumY = Math.min(minimumY, point.y);
            maximumX = Math.max(maximumX, point.x);
            maximumY = Math.max(maximumY, point.y);
        }

        // Adds a 36-pixel margin and clips to the frame. Corners spanning x 100..300 and y 50..150
        // in a 640x480 frame give a region at (64, 14), 272 wide and 172 tall. An empty box gives
        // null.
        int margin = 24 + 12;
        int left = Math.max(0, (int) Math.floor(minimumX) - margin);
        int top = Math.max(0, (int) Math.floor(minimumY) - margin);
        int right = Math.min(frameWidth, (int) Math.ceil(maximumX) + margin);
        int bottom = Math.min(frameHeight, (int) Math.ceil(maximumY) + margin);
        return right <= left || bottom <= top
                ? null
                : new SearchRegion(left, top, right - left, bottom - top);
    }

    /// <summary>
    /// Checks whether a warped reference has a physical shape and approximate
    /// reference scale.
    /// </summary>
    public final boolean isPlausibleHomography(double[] currentHomography) {
        if (currentHomography == null)
            return false;

        double right = frameWidth - 1;
        double bottom = frameHeight - 1;
        DoublePoint[] frameParallelCorners = new DoublePoint[] {
                new DoublePoint(0.0, 0.0),
                new DoublePoint(right, 0.0),
                new DoublePoint(right, bottom),
                new DoublePoint(0.0, bottom)
        };
        // The projective denominator must be finite, at least 1e-6 in size, and of the same sign
        // at all four frame corners, so no point of the frame maps through infinity.
        double sign = 0;
        for (DoublePoint corner : frameParallelCorners) {
            double denominator = currentHomography[6] * corner.x
                    + currentHomography[7] * corner.y
                    + currentHomography[8];
            if (!isFiniteValue(denominator) || Math.abs(denominator) < 1e-6)
                return false;
            if (sign == 0)
                sign = Math.signum(denominator);
            else if (Math.signum(denominator) != sign)
                return false;
        }

        // The whole frame and the reference quad must both stay convex with the same turning
        // direction after mapping.
        DoublePoint[] projectedFrame = transformPoints(currentHomography, frameParallelCorners);
        if (!isConvexQuad(projectedFrame))
            return false;

        DoublePoint[][] referenceRegions = new DoublePoint[][] { referenceCorners };
        boolean hasVisibleRegion = false;
        for (DoublePoint[] region : referenceRegions) {
            DoublePoint[] transformed = transformPoints(currentHomography, region);
            if (!isConvexQuad(transformed))
                return false;
            // The mapped reference may shrink to 10% or grow to 8 times its area, with the
            // reference area floored at 1.
            double areaRatio = polygonArea(transformed) / Math.max(1, polygonArea(region));
            if (areaRatio < 0.1 || areaRatio > 8.0)
                return false;

            double minimumX = Double.POSITIVE_INFINITY;
            double maximumX = Double.NEGATIVE_INFINITY;
            double minimumY = Double.POSITIVE_INFINITY;
            double maximumY = Double.NEGATIVE_INFINITY;
            for (DoublePoint point : transformed) {
                minimumX = Math.min(minimumX, point.x);
                maximumX = Math.max(maximumX, point.x);
                minimumY = Math.min(minimumY, point.y);
                maximumY = Math.max(maximumY, point.y);
            }
            // The mapped box must overlap the frame by more than 2 pixels in both directions.
            hasVisibleRegion |= Math.min(frameWidth, maximumX) - Math.max(0, minimumX) > 2
                    && Math.min(frameHeight, maximumY) - Math.max(0, minimumY) > 2;
        }
        return hasVisibleRegion;
    }

    // Shoelace formula over the polygon's vertices.
    public static double polygonArea(DoublePoint[] polygon) {
        // The absolute value makes the result independent of winding; an empty polygon gives 0.
        double area = 0.0;
        for (int index = 0; index < polygon.length; index++) {
            DoublePoint current = polygon[index];
            DoublePoint next = polygon[(index + 1) % polygon.length];
            area += current.x * next.y - next.x * current.y;
        }
        return Math.abs(area) / 2.0;
    }

    // Requires finite corners turning the same way at every vertex.
    public static boolean isConvexQuad(DoublePoint[] quad) {
        // Each vertex is the first of a triple once, so all four are checked for finiteness. A
        // zero cross product (collinear corners) is rejected, and only one winding direction
        // passes.
        for (int index = 0; index < 4; index++) {
            DoublePoint first = quad[index];
            DoublePoint second = quad[(index + 1) % 4];
            DoublePoint third = quad[(index + 2) % 4];
            if (!isFinitePoint(first))
                return false;
            double cross = (third.y - second.y) * (second.x - first.x)
                    - (third.x - second.x) * (second.y - first.y);
            if (cross <= 0.0)
                return false;
        }
        return true;
    }

    public static double distance(DoublePoint first, DoublePoint second) {
        return Math.hypot(first.x - second.x, first.y - second.y);
    }

    /**
     * Returns a new array on every call, since callers write into it.
     */
    public static double[] identityMatrix() {
        return new double[] { 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0 };
    }

    // Scales the matrix in place so that its last element is 1.
    public static boolean normalizeHomography(double[] matrix) {
        // Rejects a last element that is non-finite or smaller than 1e-9 in size. A non-finite
        // quotient aborts the loop and leaves the matrix partly divided. {2,0,0,0,2,0,0,0,2}
        // becomes the identity.
        if (isFiniteValue(matrix[8]) && !(Math.abs(matrix[8]) < 1e-9)) {
            double scale = matrix[8];
            for (int index = 0; index < matrix.length; index++) {
                if (!isFiniteValue(matrix[index] /= scale))
                    return false;
            }
            return true;
        }
        return false;
    }

    public static DoublePoint transformPoint(double[] matrix, DoublePoint point) {
        // Projective division; a weight of zero gives infinite or NaN coordinates, which callers
        // detect with isFinitePoint.
        double weight = matrix[6] * point.x + matrix[7] * point.y + matrix[8];
        double x = (matrix[0] * point.x + matrix[1] * point.y + matrix[2]) / weight;
        double y = (matrix[3] * point.x + matrix[4] * point.y + matrix[5]) / weight;
        return new DoublePoint(x, y);
    }

    public static DoublePoint[] transformPoints(double[] matrix, DoublePoint[] points) {
        DoublePoint[] transformed = new DoublePoint[points.length];
        for (int index = 0; index < points.length; index++) {
            transformed[index] = transformPoint(matrix, points[index]);
        }
        return transformed;
    }

    public static boolean isFiniteValue(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public static boolean isFinitePoint(DoublePoint point) {
        return isFiniteValue(point.x) && isFiniteValue(point.y);
    }

    /**
     * Every failure increments failCount. The tracker is lost when the loss is forced or on the
     * third failure in a row, so two temporary failures still report tracked.
     */
    public final TrackResult makeResult(int matchCount, String status, boolean forceLost) {
        failCount++;
        trackingLost = forceLost || failCount > 2;
        return new TrackResult(null, !trackingLost, trackingLost, status, matchCount, 0, 0, 0,
                failCount, frameIndex, correctionError, refreshed, featuresReplenished);
    }

    /**
     * Requires finite coordinates at least 2 pixels inside each edge; NaN fails every comparison.
     */
    public final boolean isInsideMargin(DoublePoint point) {
        return isFinitePoint(point)
                && point.x >= 2 && point.y >= 2
                && point.x < frameWidth - 2 && point.y < frameHeight - 2;
    }

    /**
     * Clears all tracking state and releases the frame buffers while keeping orb, matcher and
     * refDescriptors, so the object can be initialized again.
     */
    public final void reset() {
        frameKeypoints = new KeyPoint[0];
        refKeypoints = new KeyPoint[0];
        trackedCorners = new DoublePoint[0];
        referenceList.clear();
        homography = null;
        frameWidth = 0;
        frameHeight = 0;
        frameIndex = 0;
        failCount = 0;
        trackingLost = false;
        referenceCorners = null;
        lastRefreshFrame = 0;
        lastFeatureFrame = 0;
        lowQualityCount = 0;
        refreshed = false;
        featuresReplenished = false;
        correctionError = 0;
        refGray.release();
        prevGray.release();
        currGray.release();
        refMask.release();
        currMask.release();
        warpedMask.release();
        dilatedMask.release();
        warpBuffer.release();
        refWarpedDescriptors.release();
        warpMatrix.release();
        homographyBuffer.release();
        keypointsOut.release();
        matchesOut.release();
        srcPoints.release();
        dstPoints.release();
        flowSrcPoints.release();
        flowPoints.release();
        flowBackPoints.release();
        flowStatus.release();
        flowBackStatus.release();
        flowErrors.release();
        flowBackErrors.release();
        cornersBuf.release();
        featurePointsBuf.release();
        featureCorners.release();
        featureResponses.release();
    }

    @Override
    public final void close() {
        // reset runs first so every buffer is released before the detector, the matcher and
        // refDescriptors.
        reset();
        refDescriptors.release();
        orb.a();
        matcher.a();
    }

}

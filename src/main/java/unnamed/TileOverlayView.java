/*
 * setTiles renders one bitmap per text block and records the frame id those tiles belong to.
 * updateFrame then supplies each new frame with its matrix, its clip corners and the blocks'
 * current corners. Only when the frame id, the tile count and every corner set check out does it
 * build the per-tile matrices and set ready. onDraw paints black, then the clipped frame, then the
 * tiles if ready. A delayed refresher redraws the view once the frame goes stale, and it is
 * removed on detach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a captured frame through a matrix, clipped to its corners, and on top of it the text tiles
 * of that frame's blocks while they still match it. A frame older than {@link #STALE_MS} is no
 * longer drawn.
 */
public final class TileOverlayView extends View {

    /**
     * Milliseconds, measured from presentedAt on the SystemClock.elapsedRealtime clock, so callers
     * must pass presentedAt on that clock.
     */
    private static final long STALE_MS = 500;

    /**
     * Bitmap filtering keeps scaled and warped bitmaps smooth; the frame and every tile share this
     * paint.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Frame-to-view matrix of the last accepted frame; it is also the outer factor of every tile
     * matrix.
     */
    public final Matrix matrix = new Matrix();
    public final Path clipPath = new Path();
    public boolean clipped;

    /**
     * One rendered block. srcPoints are the bitmap's corners, mappedPoints receive the block's
     * corners in the frame, polyMatrix maps the first set onto the second, and tileMatrix adds the
     * frame-to-view step.
     */
    public static final class Tile {
        public final Bitmap bitmap;
        public final float[] srcPoints;
        public final float[] mappedPoints = new float[8];
        public final Matrix polyMatrix = new Matrix();
        public final Matrix tileMatrix = new Matrix();

        public Tile(Bitmap bitmap) {
            this.bitmap = bitmap;
            // Corners sit on the last pixel indices, in order top-left, top-right, bottom-right,
            // bottom-left; a 100×40 bitmap gives (0,0), (99,0), (99,39), (0,39).
            this.srcPoints = new float[]{
                    0f, 0f,
                    bitmap.getWidth() - 1f, 0f,
                    bitmap.getWidth() - 1f, bitmap.getHeight() - 1f,
                    0f, bitmap.getHeight() - 1f
            };
        }
    }

    /**
     * Starts empty, so updateFrame keeps ready false until setTiles has run.
     */
    public List<Tile> tiles = Collections.emptyList();
    /**
     * True only while every tile's tileMatrix fits the current frame; onDraw draws tiles only
     * then.
     */
    public boolean ready;
    public Bitmap bitmap;
    /**
     * Frame id passed to the last setTiles; -1 before the first call.
     */
    public int index = -1;
    /**
     * emittedAt of the last accepted frame; a request is taken only if its emittedAt is strictly
     * greater.
     */
    public long lastRequestTime = -1;
    /**
     * presentedAt of the last accepted frame; staleness in onDraw and the refresher delay are both
     * measured from it.
     */
    public long lastDrawTime;
    /**
     * Removed and reposted on each accepted frame and removed on detach, so at most one is
     * pending.
     */
    public final TaggedRunnable refresher = new TaggedRunnable(this, (byte) 4);

    public TileOverlayView(Context context) {
        super(context);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setWillNotDraw(false);
    }

    /**
     * Euclidean distance, used in setTiles for block edge lengths.
     */
    public static double distance(DoublePoint a, DoublePoint b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /**
     * @param content frame bitmap to draw
     * @param ocrCorners per tile, the four corners of its block in frame coordinates
     * @param homography frame → view matrix
     * @param contentCorners the four corners of the frame in view coordinates, used as clip
     * @param pts frame id the current tiles must have been set for
     */
    public final boolean updateFrame(Bitmap content, List<List<DoublePoint>> ocrCorners,
                                Matrix homography, float[] contentCorners, int pts, long emittedAt, long presentedAt) {
        // stale request protection: skip update if the request is older than the last one
        if (content.isRecycled() || emittedAt <= lastRequestTime) {
            // An equal emittedAt also counts as old, so a repeated request is dropped; a recycled
            // bitmap cannot be drawn.
            return false;
        }
        // value validation first so invalid input leaves the prior state intact
        float[] values = new float[9];
        // getValues copies all nine entries, perspective row included, so a NaN or infinity
        // anywhere rejects the frame.
        homography.getValues(values);
        for (float value : values) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                return false;
            }
        }
        // Exactly four x,y pairs, in order around the frame, are needed to form the clip
        // quadrilateral.
        if (contentCorners.length != 8) {
            return false;
        }
        for (float value : contentCorners) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                return false;
            }
        }
        
        // From here the frame is accepted: the matrix, clip, bitmap and timestamps are replaced
        // even if the tiles then fail to match.
        matrix.set(homography);
        clipPath.reset();
        clipped = true;
        clipPath.moveTo(contentCorners[0], contentCorners[1]);
        // Starts at corner 0 and joins corners 1 to 3; close adds the last edge back to corner 0.
        for (int i = 1; i < 4; i++) {
            clipPath.lineTo(contentCorners[i * 2], contentCorners[i * 2 + 1]);
        }
        clipPath.close();
        
        // Only the reference is kept; onDraw keeps drawing this bitmap until a later frame
        // replaces it.
        bitmap = content;
        lastRequestTime = emittedAt;
        lastDrawTime = presentedAt;
        // Tiles are placed only if they exist and were built for this very frame id; otherwise
        // they stay hidden.
        if (ocrCorners != null && index == pts && !tiles.isEmpty()) {
            // A different count means the blocks no longer pair one to one with the tiles.
            if (ocrCorners.size() != tiles.size()) {
                ready = false;
            } else {
                boolean pose = true;
                // This loop variable shadows the index field; here it is the tile position, not
                // the frame id.
                for (int index = 0; index < tiles.size(); index++) {
                    List<DoublePoint> corners = ocrCorners.get(index);
                    // One missing or malformed corner set ends the loop and hides every tile, not
                    // only this one.
                    if (corners == null || corners.size() != 4) { pose = false; break; }
                    Tile tile = tiles.get(index);
                    boolean validCorners = true;
                    for (int cornerIndex = 0; cornerIndex < 4; cornerIndex++) {
                        DoublePoint point = corners.get(cornerIndex);
                        if (point == null || Double.isNaN(point.x) || Double.isInfinite(point.x) || Double.isNaN(point.y) || Double.isInfinite(point.y)) {
                            validCorners = false;
                            break;
                        }
                        // Corner i is paired with srcPoints corner i, so the block corners must
                        // come in the same order as the tile corners.
                        tile.mappedPoints[cornerIndex * 2] = (float) point.x; tile.mappedPoints[cornerIndex * 2 + 1] = (float) point.y;
                    }
                    // With four points setPolyToPoly solves a perspective map and returns false
                    // when it cannot build one.
                    if (!validCorners || !tile.polyMatrix.setPolyToPoly(tile.srcPoints, 0, tile.mappedPoints, 0, 4)) { pose = false; break; }
                    // setConcat(matrix, polyMatrix) applies polyMatrix first: tile pixels go to
                    // frame coordinates, then to view coordinates.
                    tile.tileMatrix.setConcat(matrix, tile.polyMatrix);
                }
                // Tiles handled before a failure keep their new matrices, but ready false hides
                // them all.
                ready = pose;
            }
        } else {
            ready = false;
        }
        // redraw once the frame has gone stale
        removeCallbacks(refresher);
        // Delay is the time left until the frame's age passes STALE_MS, but at least 1 ms.
        // Presented 200 ms ago gives 500 + 1 - 200 = 301 ms; presented 600 ms ago gives -99, which
        // is raised to 1.
        postDelayed(refresher, Math.max(1L, STALE_MS + 1 - (SystemClock.elapsedRealtime() - lastDrawTime)));
        invalidate();
        return true;
    }

    /**
     * Renders one tile bitmap per text block and keeps them hidden until {@link #updateFrame}
     * places them for the frame {@code pts}.
     */
    @SuppressWarnings("unchecked")
    public final void setTiles(int pts, List blocks) {
        // Each element must be a TextBlock with at least four corners ordered top-left, top-right,
        // bottom-right, bottom-left; an empty list leaves no tiles.
        int size = blocks.size();
        ArrayList<Tile> newTiles = new ArrayList<>(size);
        for (TextBlock block : (List<TextBlock>) blocks) {
            List<DoublePoint> corners = block.corners;
            // tile size from the averaged opposite edges of the block
            double topEdge = distance(corners.get(0), corners.get(1));
            // Width is the mean of the top and bottom edges, rounded up and clamped to 2..2048;
            // edges of 100 and 103 give ceil(101.5) = 102. Height uses the left and right edges
            // the same way.
            int width = Math.max(2, Math.min(2048, (int) Math.ceil((distance(corners.get(3), corners.get(2)) + topEdge) / 2.0)));
            double leftEdge = distance(corners.get(0), corners.get(3));
            int height = Math.max(2, Math.min(2048, (int) Math.ceil((distance(corners.get(1), corners.get(2)) + leftEdge) / 2.0)));
            double blockWidth = width;
            double blockHeight = height;
            // scale down to at most 131072 pixels
            double scale = Math.min(1.0, Math.sqrt(131072.0 / (blockWidth * blockHeight)));
            int tileWidth = Math.max(2, (int) Math.floor(blockWidth * scale));
            int tileHeight = Math.max(2, (int) Math.floor(blockHeight * scale));
            String text = block.text;
            int layoutMode = block.layoutMode;
            Bitmap tileBitmap;
            // The column path is only for layoutMode 1 with a tile at least 1.5 times taller than
            // wide: 40×60 qualifies, 40×59 does not.
            if (layoutMode == 1 && tileHeight >= tileWidth * 1.5) {
                boolean ideographic = false;
                int offset = 0;
                // Scans by code point so a surrogate pair counts once; a single code point in any
                // listed range is enough.
                while (offset < text.length()) {
                    int codePoint = text.codePointAt(offset);
                    offset += Character.charCount(codePoint);
                    if ((codePoint >= 13312 && codePoint <= 19903)
                            || (codePoint >= 19968 && codePoint <= 40959)
                            || (codePoint >= 63744 && codePoint <= 64255)
                            || (codePoint >= 131072 && codePoint <= 195103)
                            || (codePoint >= 12352 && codePoint <= 12543)
                            || (codePoint >= 44032 && codePoint <= 55215)) {
                        ideographic = true;
                        break;
                    }
                }
                if (ideographic) {
                    // one character per line, top to bottom
                    tileBitmap = Bitmap.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(tileBitmap);
                    TextBitmaps.drawBackground(canvas, tileWidth, tileHeight);
                    ArrayList<String> glyphs = new ArrayList<>();
                    int position = 0;
                    while (position < text.length()) {
                        int codePoint = text.codePointAt(position);
                        position = Character.charCount(codePoint) + position;
                        // Whitespace is dropped so it takes no line in the column.
                        if (!Character.isWhitespace(codePoint)) {
                            glyphs.add(new String(Character.toChars(codePoint)));
                        }
                    }
                    // If the text is all whitespace, only the background is drawn.
                    if (!glyphs.isEmpty()) {
                        // Padding is a twentieth of the shorter side, at least 1, but never more
                        // than half of it. For 40×100 this gives min(max(1, 2), 19) = 2, leaving
                        // 36×96 inside.
                        int padding = Math.min(Math.max(1, Math.min(tileWidth, tileHeight) / 20),
                                Math.max(0, (Math.min(tileWidth, tileHeight) - 1) / 2));
                        int doublePadding = padding * 2;
                        int innerWidth = Math.max(1, tileWidth - doublePadding);
                        int innerHeight = Math.max(1, tileHeight - doublePadding);
                        Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        // binary search for the largest text size at which the column fits
                        int high = 300;
                        int low = 1;
                        // best stays 1 if even size 1 does not fit; the clip then cuts the
                        // overflow.
                        int best = 1;
                        while (low <= high) {
                            // The sum is formed before >>> 1 halves it, so the midpoint cannot
                            // turn negative; sizes 1 to 300 take at most nine tries.
                            int mid = low + high >>> 1;
                            textPaint.setTextSize(mid);
                            Paint.FontMetrics metrics = textPaint.getFontMetrics();
                            // Fits when all lines, each ascent to descent tall, fit the inner
                            // height and no glyph is wider than the inner width.
                            boolean fits = (metrics.descent - metrics.ascent) * glyphs.size() <= innerHeight;
                            for (String glyph : glyphs) {
                                if (textPaint.measureText(glyph) > innerWidth) {
                                    fits = false;
                                    break;
                                }
                            }
                            if (fits) {
                                low = mid + 1;
                                best = mid;
                            } else {
                                high = mid - 1;
                            }
                        }
                        textPaint.setTextSize(best);
                        Paint.FontMetrics metrics = textPaint.getFontMetrics();
                        float lineHeight = metrics.descent - metrics.ascent;
                        // Centers the column vertically inside the padding; a column that is too
                        // tall starts at the top padding.
                        float top = Math.max(0.0F, (innerHeight - glyphs.size() * lineHeight) / 2.0F) + padding;
                        canvas.save();
                        canvas.clipRect(padding, padding, tileWidth - padding, tileHeight - padding);
                        for (int line = 0; line < glyphs.size(); line++) {
                            String glyph = glyphs.get(line);
                            // Each glyph is centered across the tile; the ascent is negative, so
                            // subtracting it moves the baseline down from the line top.
                            canvas.drawText(glyph, (tileWidth - textPaint.measureText(glyph)) / 2.0F,
                                    line * lineHeight + top - metrics.ascent, textPaint);
                        }
                        canvas.restore();
                    }
                } else {
                    // render the text horizontally and turn it a quarter to fill the tall tile
                    Bitmap horizontal = TextBitmaps.render(tileHeight, tileWidth, layoutMode, text);
                    try {
                        tileBitmap = null;
                        try {
                            tileBitmap = Bitmap.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(tileBitmap);
                            // Translating and then rotating 90° clockwise maps the horizontal
                            // bitmap's point (x, y) to (tileWidth - y, x), so its top edge lands
                            // on the tile's right side.
                            canvas.translate(tileWidth, 0.0F);
                            canvas.rotate(90.0F);
                            canvas.drawBitmap(horizontal, 0.0F, 0.0F, null);
                        } catch (RuntimeException e) {
                            if (tileBitmap != null) {
                                tileBitmap.recycle();
                            }
                            throw e;
                        }
                    } finally {
                        horizontal.recycle();
                    }
                }
            } else {
                tileBitmap = TextBitmaps.render(tileWidth, tileHeight, layoutMode, text);
            }
            // New tiles have identity matrices; only updateFrame fills them.
            newTiles.add(new Tile(tileBitmap));
        }
        // If any render call above throws, these assignments are skipped and the previous tiles,
        // frame id and ready stay in place.
        tiles = newTiles;
        index = pts;
        ready = false;
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the pending stale redraw so it does not run after the view is detached.
        removeCallbacks(refresher);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first accepted frame nothing is drawn, not even black.
        if (bitmap == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        // A stale frame leaves only black and clears ready; the next accepted updateFrame decides
        // ready again.
        if (SystemClock.elapsedRealtime() - lastDrawTime > STALE_MS) {
            ready = false;
            return;
        }
        // Restoring to this count undoes the clip in one step.
        int save = canvas.save();
        if (clipped) {
            canvas.clipPath(clipPath);
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (ready) {
            for (Tile tile : tiles) {
                canvas.drawBitmap(tile.bitmap, tile.tileMatrix, paint);
            }
        }
        canvas.restoreToCount(save);
    }
}

/*
 * Fills a rectangular region of a packed ARGB image with reconstructed color and returns a
 * full-size pixel array plus one representative color in a BlockDetector.Result, or null when the
 * arguments or the image content do not fit. inpaintRegion takes medians from just outside a band
 * around the region, smooths them and builds a Coons-patch estimate. It then picks the pixels to
 * replace, either against a dominant color from findDominantColor or against that estimate using
 * an Otsu threshold. fillDominantRegion uses only the dominant color. colorDistance, dilateMask
 * and the median helpers serve both paths, and no state is kept between calls.
 */
package unnamed;

import java.util.Arrays;

public final class ImageFillUtils {
  /**
   * Averages each of red, green and blue with truncating integer division and forces alpha to
   * opaque; for example, red channels 255 and 0 give 127.
   */
  public static int averageArgb(int a, int b) {
    return 0xFF000000
        | (((((a >> 16) & 0xFF) + ((b >> 16) & 0xFF)) / 2) << 16)
        | (((((a >> 8) & 0xFF) + ((b >> 8) & 0xFF)) / 2) << 8)
        | (((a & 0xFF) + (b & 0xFF)) / 2);
  }

  // Per-channel median of up to five pixels stepping from (startX, startY) by (dx, dy).
  public static int sampleMedianColor(
      int imageWidth, int imageHeight, int startX, int startY, int dx, int dy, int[] inputRgb) {
    // Fixed arrays of five hold the samples; the loop stops at the first step outside the image,
    // so fewer samples may be used. If the start itself is outside, count stays 0 and index 0 of
    // the zeroed arrays yields opaque black.
    int[] reds = new int[5];
    int[] greens = new int[5];
    int[] blues = new int[5];
    int count = 0;
    for (int offset = 0; offset < 5; offset++) {
      int x = startX + dx * offset;
      int y = startY + dy * offset;
      if (x < 0 || y < 0 || x >= imageWidth || y >= imageHeight) break;
      int color = inputRgb[imageWidth * y + x];
      reds[count] = (color >> 16) & 0xFF;
      greens[count] = (color >> 8) & 0xFF;
      blues[count] = color & 0xFF;
      count++;
    }
    Arrays.sort(reds, 0, count);
    Arrays.sort(greens, 0, count);
    Arrays.sort(blues, 0, count);
    // For an even count this takes the upper middle: with 4 samples, index 2 of the sorted values.
    int median = count / 2;
    return 0xFF000000 | (reds[median] << 16) | (greens[median] << 8) | blues[median];
  }

  // 3 bits per channel: RRRGGGBBB.
  public static int quantizeColorBin(int color) {
    // Keeps the top three bits of each 8-bit channel, so the bin is in 0..511. Example: blue 0xC0
    // gives 6, green 0x40 gives 2 and red 0x80 gives 4, so the bin is 4<<6 | 2<<3 | 6 = 278.
    return ((color >> 5) & 0x7)
        | (((color >> 13) & 0x7) << 3)
        | (((color >> 21) & 0x7) << 6);
  }

  public static BlockDetector.Result inpaintRegion(
      int[] inputRgb,
      int imageWidth,
      int imageHeight,
      int left,
      int top,
      int right,
      int bottom,
      int bandLeft,
      int bandTop,
      int bandRight,
      int bandBottom) {
    // The region [left,right)x[top,bottom) must lie inside the band, and the band must lie inside
    // an image of at least 3x3 whose size matches the array length.
    if (imageWidth < 3
        || imageHeight < 3
        || (long) imageWidth * imageHeight != inputRgb.length
        || bandLeft < 0
        || bandTop < 0
        || bandRight > imageWidth
        || bandBottom > imageHeight
        || bandLeft >= bandRight
        || bandTop >= bandBottom
        || left < bandLeft
        || top < bandTop
        || right > bandRight
        || bottom > bandBottom
        || left >= right
        || top >= bottom) {
      return null;
    }
    boolean hasTop = bandTop > 0;
    boolean hasBottom = bandBottom < imageHeight;
    boolean hasLeft = bandLeft > 0;
    boolean hasRight = bandRight < imageWidth;
    // At least one horizontal and one vertical band edge must have image pixels beyond it to
    // sample from; otherwise there is nothing to interpolate from.
    if (!(hasTop || hasBottom) || !(hasLeft || hasRight)) {
      return null;
    }

    int bandWidth = bandRight - bandLeft;
    int bandHeight = bandBottom - bandTop;
    int[] topColors = new int[bandWidth];
    int[] bottomColors = new int[bandWidth];
    int[] leftColors = new int[bandHeight];
    int[] rightColors = new int[bandHeight];
    // Each band column gets the median of up to five pixels walking outward from the row above and
    // the row below the band. A side with no pixels copies the opposite side, so both arrays are
    // always filled.
    for (int dx = 0; dx < bandWidth; dx++) {
      int x = bandLeft + dx;
      topColors[dx] =
          hasTop ? sampleMedianColor(imageWidth, imageHeight, x, bandTop - 1, 0, -1, inputRgb) : 0;
      bottomColors[dx] =
          hasBottom
              ? sampleMedianColor(imageWidth, imageHeight, x, bandBottom, 0, 1, inputRgb)
              : 0;
      if (!hasTop) topColors[dx] = bottomColors[dx];
      if (!hasBottom) bottomColors[dx] = topColors[dx];
    }
    for (int dy = 0; dy < bandHeight; dy++) {
      int y = bandTop + dy;
      leftColors[dy] =
          hasLeft ? sampleMedianColor(imageWidth, imageHeight, bandLeft - 1, y, -1, 0, inputRgb)
              : 0;
      rightColors[dy] =
          hasRight ? sampleMedianColor(imageWidth, imageHeight, bandRight, y, 1, 0, inputRgb) : 0;
      if (!hasLeft) leftColors[dy] = rightColors[dy];
      if (!hasRight) rightColors[dy] = leftColors[dy];
    }
    // Smoothing the edge profiles removes isolated outliers before they spread across the patch.
    smoothColors(topColors);
    smoothColors(bottomColors);
    smoothColors(leftColors);
    smoothColors(rightColors);

    // Corners are averaged from the two edge profiles that meet there, so the bilinear correction
    // below agrees with both edges.
    int topLeft = averageArgb(topColors[0], leftColors[0]);
    int topRight = averageArgb(topColors[bandWidth - 1], rightColors[0]);
    int bottomLeft = averageArgb(bottomColors[0], leftColors[bandHeight - 1]);
    int bottomRight = averageArgb(bottomColors[bandWidth - 1], rightColors[bandHeight - 1]);
    int[] fill = new int[bandWidth * bandHeight];
    int[] histogram = new int[256];
    for (int y = 0; y < bandHeight; y++) {
      // u and v run from 0 at the first column or row to 1 at the last; a single-pixel dimension
      // uses 0.5 so the division by zero is avoided.
      double v = bandHeight == 1 ? 0.5d : y / (double) (bandHeight - 1);
      for (int x = 0; x < bandWidth; x++) {
        double u = bandWidth == 1 ? 0.5d : x / (double) (bandWidth - 1);
        int topColor = topColors[x];
        int bottomColor = bottomColors[x];
        int leftColor = leftColors[y];
        int rightColor = rightColors[y];
        int result = 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
          // Coons patch: blend of the four edges minus the bilinear corner term.
          double value =
              u * ((rightColor >> shift) & 0xFF)
                  + ((1.0d - u) * ((leftColor >> shift) & 0xFF)
                      + (((bottomColor >> shift) & 0xFF) * v
                          + ((topColor >> shift) & 0xFF) * (1.0d - v)))
                  - (u * v * ((bottomRight >> shift) & 0xFF)
                      + ((1.0d - u) * v * ((bottomLeft >> shift) & 0xFF)
                          + (u * (1.0d - v) * ((topRight >> shift) & 0xFF)
                              + (1.0d - u) * (1.0d - v) * ((topLeft >> shift) & 0xFF))));
          // The Coons sum can leave 0..255, so it is rounded and clamped before being packed into
          // its channel.
          int channel = Math.max(0, Math.min(255, (int) Math.round(value)));
          result |= channel << shift;
        }
        fill[y * bandWidth + x] = result;
        int pixel = bandLeft + x;
        int pixelY = bandTop + y;
        // Only pixels inside the region feed the distance histogram, so its total equals
        // regionArea, which the Otsu loop uses as its total.
        if (pixel >= left && pixel < right && pixelY >= top && pixelY < bottom) {
          histogram[colorDistance(inputRgb[pixelY * imageWidth + pixel], result)]++;
        }
      }
    }

    int regionArea = (bottom - top) * (right - left);
    Integer localFillColor = findDominantColor(imageWidth, imageHeight, left, top, right, bottom, inputRgb);
    // Otsu threshold over the distance histogram.
    double bestScore = -1.0d;
    int threshold = 0;
    int total = regionArea;
    long sum = 0L;
    for (int i = 0; i < 256; i++) sum += (long) i * histogram[i];
    int cumulative = 0;
    long cumulativeSum = 0L;
    // Between-class score: weight below times weight above times squared mean difference, left
    // unnormalized. Ties keep the earlier t, and empty classes are skipped.
    for (int t = 0; t < 255; t++) {
      cumulative += histogram[t];
      cumulativeSum += (long) t * histogram[t];
      int weight2 = total - cumulative;
      if (cumulative == 0 || weight2 == 0) continue;
      double mean1 = cumulativeSum / (double) cumulative;
      double mean2 = (sum - cumulativeSum) / (double) weight2;
      double score = (double) cumulative * weight2 * (mean1 - mean2) * (mean1 - mean2);
      if (score > bestScore) {
        bestScore = score;
        threshold = t;
      }
    }

    // The threshold never drops below 28, so slight deviations from the estimate are never masked.
    threshold = Math.max(28, threshold);
    boolean[] mask = new boolean[bandWidth * bandHeight];
    int maskCount = 0;
    for (int y = 0; y < bandHeight; y++) {
      for (int x = 0; x < bandWidth; x++) {
        int pixel = bandLeft + x;
        int pixelY = bandTop + y;
        boolean insideRegion = pixel >= left && pixel < right && pixelY >= top && pixelY < bottom;
        // With a dominant color, only region pixels more than 32 away from it are masked. Without
        // one, any band pixel farther than the threshold from the Coons estimate is masked,
        // including band pixels outside the region.
        boolean differs =
            localFillColor != null
                ? (insideRegion
                    && colorDistance(inputRgb[pixelY * imageWidth + pixel], localFillColor) > 32)
                : colorDistance(inputRgb[pixelY * imageWidth + pixel], fill[y * bandWidth + x]) > threshold;
        if (differs) {
          mask[y * bandWidth + x] = true;
          maskCount++;
        }
      }
    }
    if (maskCount == 0) return null;
    // Dominant-color path: the output is the dominant color painted over the grown mask and
    // nothing else.
    if (localFillColor != null) {
      // Grow each masked component through pixels that differ from the fill color.
      boolean[] expanded = mask.clone();
      boolean[] visited = new boolean[bandWidth * bandHeight];
      int[] queue = new int[bandWidth * bandHeight];
      // Breadth-first search over 8-neighbours, with visited shared across components so each cell
      // is queued once in total and the queue never exceeds the band size. A neighbour joins if it
      // is already masked or differs from the fill color by more than 12.
      for (int start = 0; start < bandWidth * bandHeight; start++) {
        if (!mask[start] || visited[start]) continue;
        int head = 0;
        int tail = 0;
        boolean touchesBand = false;
        queue[tail++] = start;
        visited[start] = true;
        while (head < tail) {
          int current = queue[head++];
          int localX = current % bandWidth;
          int localY = current / bandWidth;
          if (localX == 0 || localY == 0
              || localX == bandWidth - 1
              || localY == bandHeight - 1) {
            touchesBand = true;
          }
          for (int y = Math.max(0, localY - 1); y <= Math.min(bandHeight - 1, localY + 1); y++) {
            for (int x = Math.max(0, localX - 1); x <= Math.min(bandWidth - 1, localX + 1); x++) {
              int next = y * bandWidth + x;
              if (visited[next]) continue;
              boolean seedColor =
                  mask[next]
                      || colorDistance(
                              inputRgb[(bandTop + y) * imageWidth + bandLeft + x], localFillColor)
                          > 12;
              if (!seedColor) continue;
              visited[next] = true;
              queue[tail++] = next;
            }
          }
        }
        for (int i = 0; i < tail; i++) {
          int current = queue[i];
          int absoluteX = bandLeft + (current % bandWidth);
          int absoluteY = bandTop + (current / bandWidth);
          boolean inside =
              absoluteX >= left && absoluteX < right && absoluteY >= top && absoluteY < bottom;
          // A component that reaches the band edge is added only inside the region, which keeps it
          // from spilling into the surrounding band; a component enclosed by the band is added
          // whole.
          if (!touchesBand || inside) expanded[current] = true;
        }
      }
      // A one-pixel dilation covers the anti-aliased rim. Output pixels outside the mask stay 0.
      boolean[] bufferedMask = dilateMask(expanded, bandWidth, bandHeight, 1);
      int[] result = new int[inputRgb.length];
      for (int y = 0; y < bandHeight; y++) {
        for (int x = 0; x < bandWidth; x++) {
          if (!bufferedMask[y * bandWidth + x]) continue;
          int pixelX = bandLeft + x;
          int pixelY = bandTop + y;
          result[pixelY * imageWidth + pixelX] = localFillColor;
        }
      }
      return new BlockDetector.Result(result, localFillColor);
    }

    // Fill the mask inward from its border, averaging already known neighbours.
    mask = dilateMask(mask, bandWidth, bandHeight, 2);
    int[] distances = new int[mask.length];
    int[] queue = new int[mask.length];
    int head = 0;
    int tail = 0;
    int[] fillRgb = new int[inputRgb.length];
    int[] offsetX = new int[] {-1, 1, 0, 0};
    int[] offsetY = new int[] {0, 0, -1, 1};
    for (int i = 0; i < mask.length; i++) if (mask[i]) distances[i] = -1;
    // A masked pixel is a seed (distance 1) if some 4-neighbour lies in the image and is either
    // outside the band or unmasked. Checking for nonzero distance also rules out seeds set earlier
    // in this same scan.
    for (int y = 0; y < bandHeight; y++) {
      for (int x = 0; x < bandWidth; x++) {
        int index = y * bandWidth + x;
        if (!mask[index]) continue;
        boolean border = false;
        for (int direction = 0; direction < 4; direction++) {
          int sourceX = x + offsetX[direction];
          int sourceY = y + offsetY[direction];
          int pixelX = bandLeft + sourceX;
          int pixelY = bandTop + sourceY;
          if (pixelX < 0 || pixelY < 0 || pixelX >= imageWidth || pixelY >= imageHeight) continue;
          if (sourceX >= 0
              && sourceY >= 0
              && sourceX < bandWidth
              && sourceY < bandHeight
              && distances[sourceY * bandWidth + sourceX] != 0) {
            continue;
          }
          border = true;
          break;
        }
        if (!border) continue;
        distances[index] = 1;
        queue[tail++] = index;
      }
    }

    long totalRed = 0L;
    long totalGreen = 0L;
    long totalBlue = 0L;
    // Each queued pixel becomes the weighted mean of its 8-neighbours that are known (distance 0,
    // including pixels beyond the band) or filled in an earlier ring. Orthogonal neighbours count
    // 2 and diagonal neighbours count 1; for example, two orthogonal neighbours of red 100 and one
    // diagonal neighbour of red 40 give (200+200+40)/5 = 88.
    while (head < tail) {
      int index = queue[head++];
      int x = index % bandWidth;
      int y = index / bandWidth;
      int distance = distances[index];
      int count = 0;
      int red = 0;
      int green = 0;
      int blue = 0;
      for (int dy = y - 1; dy <= y + 1; dy++) {
        for (int dx = x - 1; dx <= x + 1; dx++) {
          if (dx == x && dy == y) continue;
          int pixelX = bandLeft + dx;
          int pixelY = bandTop + dy;
          if (pixelX < 0 || pixelY < 0 || pixelX >= imageWidth || pixelY >= imageHeight) continue;
          int neighborDistance = dx < 0 || dy < 0 || dx >= bandWidth || dy >= bandHeight
              ? 0
              : distances[dy * bandWidth + dx];
          // Neighbours in the same ring or later are skipped, so a pixel never reads a value that
          // has not been computed yet.
          if (neighborDistance < 0 || neighborDistance >= distance) continue;
          int color = neighborDistance == 0
              ? inputRgb[pixelY * imageWidth + pixelX]
              : fillRgb[pixelY * imageWidth + pixelX];
          int weight = (dx == x || dy == y) ? 2 : 1;
          red += ((color >> 16) & 0xFF) * weight;
          green += ((color >> 8) & 0xFF) * weight;
          blue += (color & 0xFF) * weight;
          count += weight;
        }
      }
      // A pixel with no usable neighbour makes the whole call fail rather than leave a gap.
      if (count == 0) return null;
      int result = 0xFF000000 | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
      fillRgb[(bandTop + y) * imageWidth + bandLeft + x] = result;
      totalRed += (result >> 16) & 0xFF;
      totalGreen += (result >> 8) & 0xFF;
      totalBlue += result & 0xFF;
      // Unfilled 4-neighbours join the next ring. Masked pixels that no ring reaches keep 0 in
      // fillRgb.
      for (int direction = 0; direction < 4; direction++) {
        int nextX = x + offsetX[direction];
        int nextY = y + offsetY[direction];
        if (nextX < 0 || nextY < 0 || nextX >= bandWidth || nextY >= bandHeight) continue;
        int candidate = nextY * bandWidth + nextX;
        if (distances[candidate] != -1) continue;
        distances[candidate] = distance + 1;
        queue[tail++] = candidate;
      }
    }
    // tail counts every pixel filled, because each dequeued pixel is either filled or ends the
    // call, so the flat color is the mean of the filled pixels.
    if (tail == 0) return null;
    int flatColor =
        0xFF000000
            | (((int) (totalRed / tail)) << 16)
            | (((int) (totalGreen / tail)) << 8)
            | ((int) (totalBlue / tail));
    return new BlockDetector.Result(fillRgb, flatColor);
  }

  public static BlockDetector.Result fillDominantRegion(
      int imageWidth, int imageHeight, int left, int top, int right, int bottom, int[] rgb) {
    // Beyond the usual bounds checks, images over 240000 pixels are refused.
    if (imageWidth < 3
        || imageHeight < 3
        || (long) imageWidth * imageHeight != rgb.length
        || rgb.length > 240000
        || left < 0
        || top < 0
        || right > imageWidth
        || bottom > imageHeight
        || left >= right
        || top >= bottom) {
      return null;
    }
    Integer dominant = findDominantColor(imageWidth, imageHeight, left, top, right, bottom, rgb);
    if (dominant == null) return null;
    int width = right - left;
    int height = bottom - top;
    boolean[] corrected = new boolean[width * height];
    int count = 0;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        if (colorDistance(rgb[(top + y) * imageWidth + left + x], dominant) <= 32) continue;
        corrected[y * width + x] = true;
        count++;
      }
    }
    int regionArea = width * height;
    // The off-color pixels must number at least max(3, area/600) and at most 45% of the area. For
    // a 100x60 region that means 10 to 2700 pixels.
    if (count < Math.max(3, regionArea / 600) || count * 100L > regionArea * 45L) return null;

    // The mask is dilated by one pixel, then only the dilated pixels are painted with the dominant
    // color; everything else in the result stays 0.
    boolean[] expanded = dilateMask(corrected, width, height, 1);
    int[] result = new int[rgb.length];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        if (!expanded[y * width + x]) continue;
        result[(top + y) * imageWidth + left + x] = dominant;
      }
    }
    return new BlockDetector.Result(result, dominant);
  }

  // Largest per-channel difference.
  public static int colorDistance(int a, int b) {
    // Chebyshev distance over red, green and blue; alpha is ignored. Example: 0x102030 against
    // 0x151A40 differ by 5, 6 and 16, giving 16.
    int blue = Math.abs((a & 0xFF) - (b & 0xFF));
    int green = Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF));
    int red = Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF));
    return Math.max(blue, Math.max(green, red));
  }

  /**
   * Each pass reads a snapshot of the previous pass, so the mask grows by exactly one 8-connected
   * ring per iteration. Zero iterations return a copy, and the input array is never modified.
   */
  public static boolean[] dilateMask(boolean[] mask, int width, int height, int iterations) {
    boolean[] current = mask.clone();
    for (int i = 0; i < iterations; i++) {
      boolean[] previous = current.clone();
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          int index = y * width + x;
          if (previous[index]) continue;
          search:
          for (int dy = -1; dy <= 1; dy++) {
            int sourceY = y + dy;
            if (sourceY < 0 || sourceY >= height) continue;
            for (int dx = -1; dx <= 1; dx++) {
              int sourceX = x + dx;
              if (sourceX >= 0 && sourceX < width && previous[sourceY * width + sourceX]) {
                current[index] = true;
                break search;
              }
            }
          }
        }
      }
    }
    return current;
  }

  public static Integer findDominantColor(
      int imageWidth, int imageHeight, int left, int top, int right, int bottom, int[] rgb) {
    // The region histogram counts bins inside the rectangle. The outside histogram counts the
    // one-pixel ring around it, clipped to the image.
    int[] histogram = new int[512];
    int[] outsideHistogram = new int[512];
    for (int y = top; y < bottom; y++) {
      for (int x = left; x < right; x++) {
        histogram[quantizeColorBin(rgb[y * imageWidth + x])]++;
      }
    }
    int outsideCount = 0;
    for (int y = Math.max(0, top - 1);
        y <= Math.min(imageHeight - 1, bottom);
        y++) {
      for (int x = Math.max(0, left - 1);
          x <= Math.min(imageWidth - 1, right);
          x++) {
        if (x >= left && x < right && y >= top && y < bottom) continue;
        outsideHistogram[quantizeColorBin(rgb[y * imageWidth + x])]++;
        outsideCount++;
      }
    }

    int best = 0;
    long bestScore = -1L;
    int bestCount = 0;
    int bestOutsideCount = 0;
    // Each bin is scored by the pixels in its 3x3x3 block of neighbouring bins. Colors that also
    // appear in the ring count four times extra, and max(1, outsideCount) keeps a score from being
    // zero for lack of a ring. Strict comparison keeps the lowest bin on ties.
    for (int bin = 0; bin < 512; bin++) {
      int red = bin >> 6;
      int green = (bin >> 3) & 0x7;
      int blue = bin & 0x7;
      int count = 0;
      int outside = 0;
      for (int nearRed = Math.max(0, red - 1); nearRed <= Math.min(7, red + 1); nearRed++) {
        for (int nearGreen = Math.max(0, green - 1);
            nearGreen <= Math.min(7, green + 1);
            nearGreen++) {
          for (int nearBlue = Math.max(0, blue - 1);
              nearBlue <= Math.min(7, blue + 1);
              nearBlue++) {
            int neighbor = (nearRed << 6) | (nearGreen << 3) | nearBlue;
            count += histogram[neighbor];
            outside += outsideHistogram[neighbor];
          }
        }
      }
      long score = (long) count * (4 * outside + Math.max(1, outsideCount));
      if (score <= bestScore) continue;
      bestScore = score;
      best = bin;
      bestCount = count;
      bestOutsideCount = outside;
    }

    // Accepted if the winning neighbourhood covers half the region, or 30% of it while also
    // covering a fifth of the ring. For a 10x10 region inside the image, that is 50 pixels, or 30
    // pixels plus 9 of the 44 ring pixels.
    boolean enoughLocalArea = bestCount * 2L >= (bottom - top) * (right - left);
    boolean surrounded = bestCount * 10L >= (bottom - top) * (right - left) * 3L
        && bestOutsideCount * 5L >= outsideCount;
    if (!enoughLocalArea && !surrounded) return null;
    int[] red = new int[256];
    int[] green = new int[256];
    int[] blue = new int[256];
    // The same neighbourhood test picks the pixels again, so the channel histograms hold exactly
    // bestCount entries and each median is taken over those pixels only.
    for (int y = top; y < bottom; y++) {
      for (int x = left; x < right; x++) {
        int color = rgb[y * imageWidth + x];
        int binIndex = quantizeColorBin(color);
        int redBin = binIndex >> 6;
        int greenBin = (binIndex >> 3) & 0x7;
        int blueBin = binIndex & 0x7;
        if (Math.abs(redBin - (best >> 6)) > 1
            || Math.abs(greenBin - ((best >> 3) & 0x7)) > 1
            || Math.abs(blueBin - (best & 0x7)) > 1) {
          continue;
        }
        red[(color >> 16) & 0xFF]++;
        green[(color >> 8) & 0xFF]++;
        blue[color & 0xFF]++;
      }
    }
    if (bestCount == 0) return null;
    int dominantRed = findWeightedMedianIndex(red, bestCount);
    int dominantGreen = findWeightedMedianIndex(green, bestCount);
    int dominantBlue = findWeightedMedianIndex(blue, bestCount);
    return 0xFF000000 | (dominantRed << 16) | (dominantGreen << 8) | dominantBlue;
  }

  /**
   * Returns the first index where the running count passes half the total. For counts of 3 at
   * index 10 and 2 at index 20, with total 5, index 10 wins because 6 > 5. If the total is never
   * exceeded, the last index is returned.
   */
  public static int findWeightedMedianIndex(int[] histogram, int total) {
    int cumulative = 0;
    for (int i = 0; i < histogram.length; i++) {
      cumulative += histogram[i];
      if (cumulative * 2 > total) return i;
    }
    return histogram.length - 1;
  }

  // Median filter (radius 3) followed by a box filter (radius 2), per channel.
  public static void smoothColors(int[] colors) {
    int n = colors.length;
    // Fewer than three colors are left unchanged.
    if (n < 3) return;
    int[] medians = new int[n];
    int[] reds = new int[7];
    int[] greens = new int[7];
    int[] blues = new int[7];
    for (int i = 0; i < n; i++) {
      int count = 0;
      // The window of up to seven entries is clipped at the ends. At i = 0 it holds indices 0..3,
      // and the median is sorted index 2.
      for (int j = Math.max(0, i - 3); j <= Math.min(n - 1, i + 3); j++) {
        reds[count] = (colors[j] >> 16) & 0xFF;
        greens[count] = (colors[j] >> 8) & 0xFF;
        blues[count] = colors[j] & 0xFF;
        count++;
      }
      Arrays.sort(reds, 0, count);
      Arrays.sort(greens, 0, count);
      Arrays.sort(blues, 0, count);
      medians[i] = 0xFF000000
          | (reds[count / 2] << 16)
          | (greens[count / 2] << 8)
          | blues[count / 2];
    }
    // The box mean reads from medians rather than colors, so writing back in place does not affect
    // later entries; the window shrinks from five to three at the ends.
    for (int i = 0; i < n; i++) {
      int red = 0;
      int green = 0;
      int blue = 0;
      int count = 0;
      for (int j = Math.max(0, i - 2); j <= Math.min(n - 1, i + 2); j++) {
        red += (medians[j] >> 16) & 0xFF;
        green += (medians[j] >> 8) & 0xFF;
        blue += medians[j] & 0xFF;
        count++;
      }
      colors[i] = 0xFF000000 | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
    }
  }
}

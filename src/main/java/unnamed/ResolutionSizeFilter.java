/*
 * Turns a camera's output sizes for a requested format into an ordered list of candidate
 * resolutions. getSupportedSizes is the entry point: it returns custom sizes unchanged, or gathers
 * per-format or camera sizes. Without a selector config it filters them by area bounds and orders
 * them by a preferred aspect ratio; with one it hands them to sortAndFilterSizes. Both paths group
 * sizes with collectAspectRatios and groupSizesByRatio, sort the groups with
 * AspectRatios.RatioComparator and flatten them without duplicates. moveSmallerSizes and
 * moveLargerSizes reorder a list in place around a reference size.
 */
package unnamed;

import android.util.Pair;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ResolutionSizeFilter {

   public final CameraCapabilities camera;
   public final int sensorOrientation;
   public final int lensFacing;
   /**
    * Ratio of the given image size, or of the maximum camera output size when none is given; null
    * when the camera reports no such sizes.
    */
   public final Rational targetRatio;
   public final ResolutionAdjuster resolver;

   /**
    * The ratio is computed once here and also handed to the ResolutionAdjuster, so both use the
    * same value; a 4000x3000 image size gives 4/3.
    */
   public ResolutionSizeFilter(CameraCapabilities capabilities, Size imageSize) {
      this.camera = capabilities;
      this.sensorOrientation = capabilities.getSensorOrientation();
      this.lensFacing = capabilities.getLensFacing();
      if (imageSize != null) {
         this.targetRatio = new Rational(imageSize.getWidth(), imageSize.getHeight());
      } else {
         List sizes = capabilities.getOutputSizes(256);
         if (sizes.isEmpty()) {
            this.targetRatio = null;
         } else {
            // The maximum is chosen by SizeComparator(false), and only its width-to-height ratio
            // is kept.
            Size largestSize = (Size) Collections.max(sizes, new SizeComparator(false));
            this.targetRatio = new Rational(largestSize.getWidth(), largestSize.getHeight());
         }
      }

      this.resolver = new ResolutionAdjuster(capabilities, this.targetRatio);
   }

   /**
    * Starts with LANDSCAPE and ALT_LANDSCAPE, then appends each new ratio in the order its first
    * size appears. A size adds nothing when its reduced Rational is already listed, or when
    * AspectRatios.matches accepts it for any ratio already collected; the labeled continue then
    * moves on to the next size. Example: 640x480 adds 4/3 if no earlier ratio matches it, and
    * 1280x960 then reduces to the equal 4/3 and is skipped.
    */
   public static ArrayList collectAspectRatios(List sizes) {
      ArrayList ratios = new ArrayList();
      ratios.add(AspectRatios.LANDSCAPE);
      ratios.add(AspectRatios.ALT_LANDSCAPE);
      label38:
      for (Object s : sizes) {
         Rational r = new Rational(((Size) s).getWidth(), ((Size) s).getHeight());
         if (!ratios.contains(r)) {
            for (Object p : ratios) {
               if (AspectRatios.matches((Rational) p, (Size) s)) {
                  continue label38;
               }
            }

            ratios.add(r);
         }
      }

      return ratios;
   }

   /**
    * Every collected ratio gets a list, so ratios with no matching size map to empty lists. Each
    * size is tested against every key, so a size matching two ratios lands in both lists, and both
    * callers drop such repeats when flattening. HashMap order is unspecified, which is why callers
    * sort the keys first.
    */
   public static HashMap groupSizesByRatio(List sizes) {
      HashMap sizeMap = new HashMap();
      ArrayList ratios = collectAspectRatios(sizes);

      for (Object r : ratios) {
         sizeMap.put((Rational) r, new ArrayList());
      }

      for (Object s : sizes) {
         for (Object rx : sizeMap.keySet()) {
            if (AspectRatios.matches((Rational) rx, (Size) s)) {
               ((List)sizeMap.get((Rational) rx)).add((Size) s);
            }
         }
      }

      return sizeMap;
   }

   public static ArrayList sortAndFilterSizes(ResolutionSelectorConfig config,
                                              List sizes, Size maxSize, int rotationDegrees, Rational sensorRatio, int sensorOrientation, int lensFacing) {
      HashMap sizeMap = groupSizesByRatio(sizes);
      boolean isRotated;
      // A sensor ratio narrower than it is tall, such as 3/4, selects PORTRAIT; a null ratio or
      // any other, such as 4/3 or 1/1, selects LANDSCAPE.
      if (sensorRatio != null && sensorRatio.getNumerator() < sensorRatio.getDenominator()) {
         isRotated = false;
      } else {
         isRotated = true;
      }
      Rational targetRatio = isRotated ? AspectRatios.LANDSCAPE : AspectRatios.PORTRAIT;
      ArrayList ratios = new ArrayList(sizeMap.keySet());
      Collections.sort(ratios, new AspectRatios.RatioComparator(targetRatio, sensorRatio));
      // The LinkedHashMap fixes the sorted key order for every later loop and for the final
      // flattening.
      LinkedHashMap r2l = new LinkedHashMap();

      for (Object r : ratios) {
         r2l.put((Rational) r, (List) sizeMap.get(r));
      }

      if (maxSize != null) {
         Size fallbackSize = SizeUtil.FALLBACK_SIZE;
         // Example: maxSize 1920x1080 gives a limit of 2073600, so a size whose area is 8294400 is
         // dropped and a size whose area equals the limit is kept.
         int maxSizeLimit = maxSize.getWidth() * maxSize.getHeight();
         for (Object o : r2l.keySet()) {
            List l = (List) r2l.get(o);
            ArrayList temp = new ArrayList();
            for (Object s3 : l) {
               int area;
               Size sizeItem;
               sizeItem = (Size) s3;
               area = SizeUtil.area(sizeItem);
               if (area <= maxSizeLimit) {
                  temp.add(sizeItem);
               }
            }
            // Cleared and refilled rather than replaced, so the list object held by r2l stays the
            // one later steps read.
            l.clear();
            l.addAll(temp);
         }
      }

      EmptyImageSize emptySize = config.emptySize;
      if (emptySize != null) {
         for (Object o : r2l.keySet()) {
            Rational r = (Rational) o;
            List l = (List) r2l.get(r);
            // Empty groups are skipped, and the EMPTY constant leaves every group unchanged.
            if (!l.isEmpty()) {
               EmptyImageSize k = emptySize;
               // The strategy is derived from the flag, so only 0 and 1 occur here.
               int strategy = k.hasSize ? 1 : 0;
               if (k != EmptyImageSize.EMPTY) {
                  Size targetSize = k.size;
                  switch (strategy) {
                     // Keeps only the exact target or empties the group: target 1280x720 turns
                     // [1920x1080, 1280x720] into [1280x720] and [1920x1080] into [].
                     case 0: {
                        boolean contains = l.contains(targetSize);
                        l.clear();
                        if (contains) {
                           l.add(targetSize);
                        }
                        break;
                     }
                     case 1: {
                        moveSmallerSizes(l, targetSize, true);
                        break;
                     }
                     case 2: {
                        moveSmallerSizes(l, targetSize, false);
                        break;
                     }
                     case 3: {
                        moveLargerSizes(l, targetSize, true);
                        break;
                     }
                     case 4: {
                        moveLargerSizes(l, targetSize, false);
                        break;
                     }
                     default:
                        break;
                  }
               }
            }
         }
      }

      // Groups are joined in ratio order, and a size found in several groups is kept only at its
      // first position.
      ArrayList sortedSizes = new ArrayList();
      Iterator it = r2l.values().iterator();
      while (it.hasNext()) {
         List ratioList = (List)it.next();
         for (Size size : (List<Size>) ratioList) {
            if (!sortedSizes.contains(size)) {
               sortedSizes.add(size);
            }
         }
      }

      return sortedSizes;
   }

   /**
    * Scans from the end, collecting the trailing run of sizes not at least the reference in both
    * width and height, and stops at the first one that is; inserting at index 0 keeps the run in
    * list order. The run is removed, the rest is reversed, and isFallbackStrategy decides whether
    * the run is appended again or dropped. Example: [4000x3000, 1920x1080, 640x480] with reference
    * 1280x720 becomes [1920x1080, 4000x3000, 640x480]. An empty list stays empty.
    */
   public static void moveSmallerSizes(List<Size> sizeList, Size referenceSize, boolean isFallbackStrategy) {
      ArrayList smallerSizes = new ArrayList();
      for (int i = sizeList.size() - 1; i >= 0; i--) {
         Size size = sizeList.get(i);
         int width = size.getWidth();
         if (width >= referenceSize.getWidth() && size.getHeight() >= referenceSize.getHeight()) {
            break;
         }
         smallerSizes.add(0, size);
      }

      // removeAll also drops equal sizes that sit earlier in the list.
      sizeList.removeAll(smallerSizes);
      Collections.reverse(sizeList);
      if (isFallbackStrategy) {
         sizeList.addAll(smallerSizes);
      }
   }

   /**
    * Scans from the front, collecting the leading run of sizes that exceed the reference in width
    * or height, and stops at the first that fits in both; inserting at index 0 stores the run
    * reversed. The run is removed and, with isFallbackStrategy, appended in that reversed order,
    * while the rest is not reversed. Example: [4000x3000, 1920x1080, 640x480] with reference
    * 1280x720 becomes [640x480, 1920x1080, 4000x3000].
    */
   public static void moveLargerSizes(List<Size> sizeList, Size referenceSize, boolean isFallbackStrategy) {
      ArrayList largerSizes = new ArrayList();
      for (int i = 0; i < sizeList.size(); i++) {
         Size size = sizeList.get(i);
         if (size.getWidth() <= referenceSize.getWidth() && size.getHeight() <= referenceSize.getHeight()) {
            break;
         }
         largerSizes.add(0, size);
      }

      sizeList.removeAll(largerSizes);
      if (isFallbackStrategy) {
         sizeList.addAll(largerSizes);
      }
   }

   /**
    * Custom sizes win outright; otherwise the first supported-resolution pair whose Integer equals
    * the converter's format supplies the sizes, else the camera's output sizes for that format.
    * The converter is cast to HasConfig without a check. Null comes back only when the no-config
    * path filters out every size.
    */
   public final List<Size> getSupportedSizes(Converter<?> converter) {
      List customizedSizes = ((HasConfig) converter).getCustomSizes();
      if (customizedSizes != null) {
         return customizedSizes;
      }
      ResolutionSelectorConfig config = ((HasConfig) converter).getResolutionSelectorConfig();
      List sizes = ((HasConfig) converter).getSupportedResolutions();
      int format = converter.getFormat();
      Size[] specificSizes = null;
      if (sizes != null) {
         for (Object pair : sizes) {
            if (((Integer) ((Pair) pair).first).intValue() == format) {
               specificSizes = (Size[]) ((Pair) pair).second;
               break;
            }
         }
      }
      List specificSizeList = specificSizes == null ? null : Arrays.asList(specificSizes);
      List outputSizes = (List) (specificSizeList != null ? specificSizeList : this.camera.getOutputSizes(format));
      // Copied before sorting, so neither the Arrays.asList view nor the camera's list is
      // reordered.
      ArrayList sizeList = new ArrayList(outputSizes);
      Collections.sort(sizeList, new SizeComparator(true));
      sizeList.isEmpty();
      if (config == null) {
         if (sizeList.isEmpty()) {
            return sizeList;
         }

         // Its first element is treated as the largest size.
         ArrayList descOrderList = new ArrayList(sizeList);
         Collections.sort(descOrderList, new SizeComparator(true));

         ArrayList filteredSizeList = new ArrayList();
         HasConfig ctrl = (HasConfig) converter;
         Size maxSize = ctrl.getResolutionOverride();
         Size largestSize = (Size) descOrderList.get(0);
         // The override can only lower the upper bound: if the largest size's area is below the
         // override's width times height, the largest size is used instead.
         if (maxSize != null) {
            if (SizeUtil.area(largestSize) < maxSize.getWidth() * maxSize.getHeight()) {
               maxSize = largestSize;
            }
         } else {
            maxSize = largestSize;
         }
         Size maxResolution = this.resolver.computeTargetSize(ctrl);
         Size predefinedMaxSize = SizeUtil.MAX_SIZE;
         Size minSize = predefinedMaxSize;
         int predefinedArea = SizeUtil.area(predefinedMaxSize);
         // The lower bound drops from MAX_SIZE to FALLBACK_SIZE when the upper bound's area is
         // already below MAX_SIZE's, else to the resolver's target when that target's area is
         // smaller.
         if (SizeUtil.area(maxSize) < predefinedArea) {
            minSize = SizeUtil.FALLBACK_SIZE;
         } else if (maxResolution != null && maxResolution.getWidth() * maxResolution.getHeight() < predefinedArea) {
            minSize = maxResolution;
         }
         for (Object o : descOrderList) {
            Size candidateSize = (Size) o;
            if (SizeUtil.area(candidateSize) <= maxSize.getWidth() * maxSize.getHeight() &&
                    candidateSize.getWidth() * candidateSize.getHeight() >= SizeUtil.area(minSize) && !filteredSizeList.contains(candidateSize)) {
               filteredSizeList.add(candidateSize);
            }
         }
         if (filteredSizeList.isEmpty()) {
            LogUtil.error("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = ",
                    minSize, "\nmaxSize = ", maxSize, "\ninitial size list: ", descOrderList);
            // Returns null rather than an empty list, so callers must check for null here.
            return null;
         }
         Rational preferredRatio = null;

         // Modes 0 and -1 choose LANDSCAPE or PORTRAIT by the resolver's orientation, mode 1 the
         // ALT pair, and any other mode leaves no preferred ratio.
         if (ctrl.hasAspectRatioOverride()) {
            int ratioMode = ctrl.getAspectRatioMode();
            boolean isLandscape = this.resolver.isLandscape;

            switch (ratioMode) {
               case 0:
               case -1: {
                  preferredRatio = isLandscape ? AspectRatios.LANDSCAPE : AspectRatios.PORTRAIT;
                  break;
               }
               case 1: {
                  preferredRatio = isLandscape ? AspectRatios.ALT_LANDSCAPE : AspectRatios.ALT_PORTRAIT;
                  break;
               }
               default:
                  break;
            }
         } else {
            // Takes the first collected ratio matching the target, the two presets being checked
            // first; failing that, the target's own ratio, so 1000x700 gives 10/7.
            Size targetResolution = this.resolver.computeTargetSize(ctrl);
            if (targetResolution != null) {
               List ratioList = collectAspectRatios(filteredSizeList);
               for (Object o : ratioList) {
                  Rational rate = (Rational) o;
                  if (AspectRatios.matches(rate, targetResolution)) {
                     preferredRatio = rate;
                     break;
                  }
               }

               if (preferredRatio == null) {
                  preferredRatio = new Rational(targetResolution.getWidth(), targetResolution.getHeight());
               }
            }
         }


         // Falls back to the converter's default size; if both are null the lists keep their
         // filtered order.
         if (maxResolution == null) {
            maxResolution = ctrl.getDefaultSize();
         }
         ArrayList resultList = new ArrayList();
         HashMap ratioSizeMap = new HashMap();
         if (preferredRatio == null) {
            resultList.addAll(filteredSizeList);
            if (maxResolution != null) {
               moveSmallerSizes(resultList, maxResolution, true);
            }
         } else {
            ratioSizeMap = groupSizesByRatio(filteredSizeList);
            if (maxResolution != null) {
               Set ratios = ratioSizeMap.keySet();
               for (Object o : ratios) {
                  List ratioSizes = (List) ratioSizeMap.get((Rational) o);
                  moveSmallerSizes(ratioSizes, maxResolution, true);
               }
            }

            ArrayList ratios = new ArrayList(ratioSizeMap.keySet());
            // Groups are ordered around the preferred ratio, with the resolver's target ratio as
            // the comparator's second argument.
            Collections.sort(ratios, new AspectRatios.RatioComparator(preferredRatio, this.resolver.targetRatio));
            Iterator it = ratios.iterator();
            while (it.hasNext()) {
               List ratioSizes = (List)ratioSizeMap.get((Rational)it.next());
               for (Size ratioSize : (List<Size>) ratioSizes) {
                  if (!resultList.contains(ratioSize)) {
                     resultList.add(ratioSize);
                  }
               }
            }
         }
         return resultList;
      } else {
         Size resolutionOverride = ((HasConfig) converter).getResolutionOverride();
         int rotationDegrees = ((HasConfig) converter).getTargetRotation(0);
         if (!converter.isEnabled()) {
            converter.getFormat();
         }
         converter.toString();
         sizeList.toString();
         // Passes the fallback config, not the config checked above; sortAndFilterSizes reads its
         // emptySize field, so it must not be null.
         ResolutionSelectorConfig fallbackConfig = ((HasConfig) converter).getFallbackConfig();
         return sortAndFilterSizes(fallbackConfig, sizeList, resolutionOverride, rotationDegrees, this.targetRatio, sensorOrientation, lensFacing);
      }
   }
}

/*
 * Supplier that exposes one property of a single EmfPlusImage per instance, picked by a fixed
 * index through the image's public getters, so many lazily read properties can share one class.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusImage;

public final class EmfPlusImageSupplier implements Supplier {
   /**
    * Selector fixed at construction; for example 0 yields the graphics version, 7 the raw image
    * data, and values past 8 fall to the static accessor a.
    */
   public final int index;
   public final HemfPlusImage.EmfPlusImage image;

   public EmfPlusImageSupplier(HemfPlusImage.EmfPlusImage emfPlusImage, int n) {
      this.index = n;
      this.image = emfPlusImage;
   }

   @Override
   public final Object get() {
      int n2 = this.index;
      HemfPlusImage.EmfPlusImage emfPlusImage = this.image;
      switch (n2) {
         case 0: {
            return emfPlusImage.getGraphicsVersion();
         }
         case 1: {
            return emfPlusImage.getImageDataType();
         }
         case 2: {
            return emfPlusImage.getBitmapWidth();
         }
         case 3: {
            return emfPlusImage.getBitmapHeight();
         }
         case 4: {
            return emfPlusImage.getBitmapStride();
         }
         case 5: {
            return emfPlusImage.getPixelFormat();
         }
         case 6: {
            return emfPlusImage.getBitmapType();
         }
         case 7: {
            return emfPlusImage.getImageData();
         }
         case 8: {
            return emfPlusImage.getMetafileType();
         }
      }
      // Reached for index 9 and for any value outside 0 to 8, including negatives.
      return HemfPlusImage.EmfPlusImage.a(emfPlusImage);
   }
}

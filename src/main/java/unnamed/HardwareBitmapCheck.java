package unnamed;

import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.util.Objects;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.model.CalculationChain;

public final class HardwareBitmapCheck implements KeyFormats.KeyFormatFactory, Consumer, Provider7, OnCompleteListener, POIXMLRelation.NoArgConstructor {
   /**
    * Maps 1..10 to value minus one, for example 4 gives 3. Any other input, including 11, ends in
    * a throw instead of a return.
    */
   public static final int _getNumber(int value) {
      if (value != 11) {
         switch (value) {
            case 1:
               return 0;
            case 2:
               return 1;
            case 3:
               return 2;
            case 4:
               return 3;
            case 5:
               return 4;
            case 6:
               return 5;
            case 7:
               return 6;
            case 8:
               return 7;
            case 9:
               return 8;
            case 10:
               return 9;
            case 11:
               return -1;
            default:
               throw null;
         }
      } else {
         ads_mobile_sdk.dk1.a();
         throw null;
      }
   }

   public static StringBuilder appendTwo(String first, String second) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      return builder;
   }

   public static StringBuilder appendThree(String first, String second, String third) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      builder.append(third);
      return builder;
   }

   /**
    * Always throws IllegalStateException. The message starts with the stream's text, then the
    * invalid read count.
    */
   public static void throwInvalidRead(int result, Object stream) {
      StringBuilder builder = new StringBuilder();
      builder.append(stream);
      builder.append("#read(byte[]) returned invalid result: ");
      builder.append(result);
      builder.append("\n");
      builder.append("The InputStream implementation is buggy.");
      throw new IllegalStateException(builder.toString());
   }

   /**
    * Always throws. detail is appended directly after message with no separator, so "missing: "
    * plus "a.txt" gives "missing: a.txt".
    */
   public static void throwFileNotFound(Object detail, String message) throws FileNotFoundException {
      StringBuilder builder = new StringBuilder(message);
      builder.append(detail);
      throw new FileNotFoundException(builder.toString());
   }

   @Override
   public void accept(Object error) {
      Objects.toString((Throwable)error);
   }

   /**
    * Serialises a ChaCha key by copying its raw bytes into a proto and tagging it with the type
    * URL. It is marked symmetric and carries the variant's output prefix and the id requirement.
    * Any other Key type throws ClassCastException at the cast.
    */
   @Override
   public PrefixedKeyHolder toKeyFormat(Key key) throws GeneralSecurityException {
      ChaChaKey chaChaKey = (ChaChaKey)key;
      AesSivKeyBuilder.Builder builder = ChaChaKeyProto.newBuilder();
      byte[] keyData = ((ByteArrayView)chaChaKey.keyBytes.bytes).copyData();
      ByteSequence.KeyBytes keyValue = ByteSequence.copyFrom(0, keyData.length, keyData);
      // copyOnWrite must come before writing to builder.instance, so messages already built from
      // this builder stay unchanged.
      builder.copyOnWrite();
      ((ChaChaKeyProto)builder.instance).setKeyValue(keyValue);
      keyValue = ((ChaChaKeyProto)builder.build()).toByteString();
      return PrefixedKeyHolder.create(
         "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
         keyValue,
         KeyMaterialType.Category.SYMMETRIC,
         ChaChaProtoSerialization.toOutputPrefixType(chaChaKey.parameters.variant),
         chaChaKey.idRequirement
      );
   }

   // Reports whether copying a bitmap to a hardware config fails on API 34.
   @Override
   public Object get() {
      // The probe runs only on API 34. Other levels report false without allocating anything.
      boolean hardwareCopyFails;
      if (Build.VERSION.SDK_INT == 34) {
         // A 1x1 ALPHA_8 source keeps the probe cheap. Bitmap.copy returns null when the hardware
         // copy cannot be made.
         Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
         Bitmap hardwareCopy = source.copy(Bitmap.Config.HARDWARE, false);
         // Both the source and any copy are recycled, so the probe leaves no bitmap alive.
         source.recycle();
         if (hardwareCopy == null) {
            hardwareCopyFails = true;
         } else {
            hardwareCopyFails = false;
         }

         if (hardwareCopy != null) {
            hardwareCopy.recycle();
         }
      } else {
         hardwareCopyFails = false;
      }

      // Returned boxed as a Boolean.
      return hardwareCopyFails;
   }

   @Override
   public POIXMLDocumentPart init() {
      return new CalculationChain();
   }

   /**
    * Completion is ignored.
    */
   @Override
   public void onComplete(Task task) {
   }
}

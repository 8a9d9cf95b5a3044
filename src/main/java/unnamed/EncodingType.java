package unnamed;

/**
 * Enum of signature encodings with wire numbers 0 to 2, plus UNRECOGNIZED for values outside that
 * set, which has no usable number.
 */
public enum EncodingType implements ProtoInternal.NumberedEnum {
   UNKNOWN_ENCODING(0),
   IEEE_P1363(1),
   DER(2),
   UNRECOGNIZED(-1);

   public final int number;

   EncodingType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      if(this != UNRECOGNIZED) {
         return this.number;
      } else {
         // Asking UNRECOGNIZED for its number raises an error; the return below only satisfies the
         // compiler.
         CompositeKeyHelper.throwIllegalArgument("Can\'t get the number of an unknown enum value.");
         return 0;
      }
   }
}

package unnamed;

import java.util.Objects;

/**
 * Protobuf message holding a name and a value of one of several types.
 */
public final class VariantMessage extends GeneratedMessageLite3 implements Provider3 {
   private int bitField;
   private String name;
   private int valueCase;
   private Object value;
   private static final VariantMessage DEFAULT_INSTANCE;
   
   public VariantMessage() {
      this.valueCase = 0;
      this.name = "";
   }
   
   public static VariantMessageBuilder newBuilder() {
      return (VariantMessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }
   
   public static VariantMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   
   /**
    * Returns the name of this object.
    *
    * @return the name string
    */
   public final String getName() {
      return this.name;
   }
   
   public final long getIntValue() {
      if (this.valueCase == 1) {
         return (long)this.value;
      }
      return 0L;
   }
   
   public final boolean getBoolValue() {
      if (this.valueCase == 2) {
         return (boolean)this.value;
      }
      return false;
   }
   
   public final double getDoubleValue() {
      if (this.valueCase == 3) {
         return (double)this.value;
      }
      return 0.0;
   }
   
   public final String getStringValue() {
      if (this.valueCase == 4) {
         return (String)this.value;
      }
      return "";
   }
   
   /**
    * Returns the bytes value of this object.
    *
    * @return the bytes value
    */
   public final g7a getBytesValue() {
      if (this.valueCase == 5) {
         return (g7a)this.value;
      }
      return g7a.b;
   }
   
   /**
    * Sets the name for this object.
    *
    * @param value the string value to set
    */
   public final void setName(final String value) {
      Objects.requireNonNull(value);
      this.bitField |= 0x1;
      this.name = value;
   }
   
   /**
    * Sets the int value for this object.
    *
    * @param value the long value to set
    */
   public final void setIntValue(final long value) {
      this.valueCase = 1;
      this.value = value;
   }
   
   /**
    * Sets the bool value for this object.
    *
    * @param value the boolean value to set
    */
   public final void setBoolValue(final boolean value) {
      this.valueCase = 2;
      this.value = value;
   }
   
   /**
    * Sets the double value for this object.
    *
    * @param value the double value to set
    */
   public final void setDoubleValue(final double value) {
      this.valueCase = 3;
      this.value = value;
   }
   
   /**
    * Sets the string value for this object.
    *
    * @param value the string value to set
    */
   public final void setStringValue(final String value) {
      Objects.requireNonNull(value);
      this.valueCase = 4;
      this.value = value;
   }
   
   /**
    * Sets the bytes value for this object.
    *
    * @param value the bytes value
    */
   public final void setBytesValue(final BytesValue value) {
      Objects.requireNonNull(value);
      this.valueCase = 5;
      this.value = value;
   }
   
   /**
    * Returns which value is set: 1 to 5 for the set value type, 6 when none is set.
    *
    * @return the value case number
    */
   public final int getValueCaseNumber() {
      final int valueCase = this.valueCase;
      if (valueCase == 0) {
         return 6;
      }
      if (valueCase == 1) {
         return 1;
      }
      if (valueCase == 2) {
         return 2;
      }
      if (valueCase == 3) {
         return 3;
      }
      if (valueCase != 4) {
         if (valueCase != 5) {
            return 0;
         }
         return 5;
      }
      else {
         return 4;
      }
   }
   
   @Override
   public final Object dynamicMethod(final int n) {
      final int method = n - 1;
      if (method == 0) {
          return (byte) 1;
      }
      if (method == 2) {
         return new aba(VariantMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
      }
      if (method == 3) {
         return new VariantMessage();
      }
      if (method == 4) {
         return new VariantMessageBuilder(VariantMessage.DEFAULT_INSTANCE);
      }
      if (method == 5) {
         return VariantMessage.DEFAULT_INSTANCE;
      }
      if (method != 6) {
         return null;
      }
      return GeneratedMessageLite3.parserFor(VariantMessage.class);
   }
   
   static {
      GeneratedMessageLite3.registerDefaultInstance(VariantMessage.class, DEFAULT_INSTANCE = new VariantMessage());
   }
}

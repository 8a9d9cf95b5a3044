package unnamed;

import com.google.protobuf.Option;

import java.util.List;

/**
 * Accessors of an enum value definition.
 */
public interface EnumValueOrBuilder extends MessageOrBuilderLite {

   @Override
   com.google.protobuf.g0 getDefaultInstanceForType();

   /**
    * Enum value name.
    *
    * @return The name.
    */
   String getName();

   /**
    * Enum value name.
    *
    * @return The bytes for name.
    */
  com.google.protobuf.ByteString getNameBytes();

   /**
    * Enum value number.
    *
    * @return The number.
    */
   int getNumber();

   /**
    * Protocol buffer options.
    */
   Option getOptions(int index);

   /**
    * Protocol buffer options.
    */
   int getOptionsCount();

   /**
    * Protocol buffer options.
    */
   List<Option> getOptionsList();

   @Override
   boolean isInitialized();
}

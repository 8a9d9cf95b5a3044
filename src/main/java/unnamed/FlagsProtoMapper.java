/*
 * Converts a FlagsInput into a FlagsOutput. Each flag becomes a ProtoValueMessage that uses the
 * flag's name as its label and holds one typed value. The input's name, label, timestamp and
 * optional payload are copied over. A null input maps to an empty FlagsOutput.
 */
package unnamed;

public final class FlagsProtoMapper implements Transformer {

  public static final FlagsProtoMapper INSTANCE = new FlagsProtoMapper();

  @Override
  public final Object apply(Object obj) {
    FlagsInput flagsInputProto = (FlagsInput) obj;
    AbstractWrapper newBuilder = FlagsOutput.newBuilder();
    if (flagsInputProto == null) {
      return (FlagsOutput) newBuilder.build();
    }
    for (VariantMessage flagsValue : flagsInputProto.getFlagsList()) {
      AbstractWrapper newBuilder2 = ProtoValueMessage.newBuilder();
      String name = flagsValue.getName();
      newBuilder2.copyOnWrite();
      ((ProtoValueMessage) newBuilder2.instance).setLabel(name);
      int valueCase = flagsValue.getValueCaseNumber();
      if (valueCase == 0) {
        throw null;
      }
      // The value case is one-based, so subtracting one maps 1 to the long value, 2 to boolean, 3
      // to double, 4 to string and 5 to bytes. For example, case number 3 lands in case 2 and
      // calls setDoubleValue.
      switch (valueCase - 1) {
        case 0:
          long intValue = flagsValue.getIntValue();
          newBuilder2.copyOnWrite();
          ((ProtoValueMessage) newBuilder2.instance).setLongValue(intValue);
          break;
        case 1:
          boolean booleanValue = flagsValue.getBoolValue();
          newBuilder2.copyOnWrite();
          ((ProtoValueMessage) newBuilder2.instance).setBooleanValue(booleanValue);
          break;
        case 2:
          double doubleValue = flagsValue.getDoubleValue();
          newBuilder2.copyOnWrite();
          ((ProtoValueMessage) newBuilder2.instance).setDoubleValue(doubleValue);
          break;
        case 3:
          String stringValue = flagsValue.getStringValue();
          newBuilder2.copyOnWrite();
          ((ProtoValueMessage) newBuilder2.instance).setStringValue(stringValue);
          break;
        case 4:
          BaseSink bytesValue = flagsValue.getBytesValue();
          newBuilder2.copyOnWrite();
          ((ProtoValueMessage) newBuilder2.instance).setBytesValue(bytesValue);
          break;
        // Any case number above 5 goes to CryptoHelper.throwIllegal with "No known flag type"
        // instead of adding a flag.
        default:
          CryptoHelper.throwIllegal("No known flag type");
          return null;
      }
      // Each flag is built and appended in input order, so the output list keeps the input's flag
      // order.
      ProtoValueMessage proto = (ProtoValueMessage) newBuilder2.build();
      newBuilder.copyOnWrite();
      ((FlagsOutput) newBuilder.instance).addFlags(proto);
    }
    String name2 = flagsInputProto.getName();
    newBuilder.copyOnWrite();
    ((FlagsOutput) newBuilder.instance).setName(name2);
    String label = flagsInputProto.getLabel();
    newBuilder.copyOnWrite();
    ((FlagsOutput) newBuilder.instance).setLabel(label);
    long timestamp = flagsInputProto.getTimestamp();
    newBuilder.copyOnWrite();
    ((FlagsOutput) newBuilder.instance).setTimestamp(timestamp);
    // The payload is copied only when the input has one; otherwise the output's payload stays
    // unset.
    if (flagsInputProto.hasPayload()) {
      BaseSink byteSink = flagsInputProto.getPayload();
      newBuilder.copyOnWrite();
      ((FlagsOutput) newBuilder.instance).setPayload(byteSink);
    }
    return (FlagsOutput) newBuilder.build();
  }
}

/*
 * Singleton Encoder whose static block registers with ProtoRegistry2 a map keyed by Rule.class,
 * built by nesting singleton maps inside FieldSpec entries.
 */
package unnamed;

import java.io.IOException;

public final class RuleSchemaFactory implements Encoder {
  public static final RuleSchemaFactory INSTANCE = new RuleSchemaFactory();

  @Override
  public final void encode(Object object, Object writer) throws IOException {
    RecordValue entry = (RecordValue) object;
    EncoderContext context = (EncoderContext) writer;
    throw null;
  }

  static {
    // The nesting is seven maps deep: the innermost map sends Rule.class to an int value of 1, and
    // each FieldSpec.of wrapping adds a number, from 2 at the innermost level out to 7.
    ProtoRegistry2.register(PoiUtils.newSingletonMap(
        Rule.class,
        FieldSpec.of(PoiUtils.newSingletonMap(
        Rule.class,
        FieldSpec.of(PoiUtils.newSingletonMap(
        Rule.class,
        FieldSpec.of(PoiUtils.newSingletonMap(
        Rule.class,
        FieldSpec.of(PoiUtils.newSingletonMap(
        Rule.class,
        FieldSpec.of(PoiUtils.newSingletonMap(
        Rule.class,
        FieldSpec.of(PoiUtils.newSingletonMap(
        Rule.class,
        new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }
}

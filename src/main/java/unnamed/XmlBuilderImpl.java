/*
 * A builder that passes its prototype message straight to MessageBuilder5 and adds nothing else.
 */
package unnamed;

public final class XmlBuilderImpl extends MessageBuilder5 implements
        ProtoBaseOrBuilder {
    public XmlBuilderImpl(ProtoBase instanceForType) {
        super(instanceForType);
    }
}

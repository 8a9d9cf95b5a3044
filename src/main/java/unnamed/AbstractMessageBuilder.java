/*
 * Empty abstract builder base that pairs a message type with its own builder type.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends BaseLiteMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageBuilder3 {

}

/*
 * Base for builders of lite messages, where mergeFrom type-checks the incoming message and passes
 * it to the subclass's internalMergeFrom, and clone returns newBuilder().
 */
package o;

public abstract class AbstractLiteMessageBuilder<MessageType extends AbstractLiteMessage<MessageType, BuilderType>, BuilderType extends AbstractLiteMessageBuilder<MessageType, BuilderType>> implements MessageLiteBuilder {
   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.newBuilder();
   }

   @Override
   public final MessageLiteBuilder mergeFrom(LiteMessage message) {
      // The check compares against the default instance's runtime class, so only messages of that
      // exact class or a subclass get through.
      if (this.defaultInstance().getClass().isInstance(message)) {
         return this.internalMergeFrom((MessageType)(AbstractLiteMessage)message);
      } else {
         throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
      }
   }

   protected abstract BuilderType internalMergeFrom(MessageType message);

   public abstract BuilderType newBuilder();
}

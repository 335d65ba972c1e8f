/*
 * Maps each Message to whatever its buildInfo invocation returns; any other input fails the cast.
 */
package o;

final class SchemaMapper implements Mapper {
    SchemaMapper() {
    }

    @Override
    public final Object map(Object value) {
        Message message = (Message) value;
        return message.invoke(Message.methods.buildInfo, null, null);
    }
}

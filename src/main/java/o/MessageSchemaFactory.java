/*
 * Declares a factory returning a ProtoMessageSchema typed to the requested class.
 */
package o;

interface MessageSchemaFactory {
    <T> ProtoMessageSchema<T> parserFor(Class<T> exceptionClz);
}

package o;

/**
 * Returns a parser typed to the class passed in.
 */
interface MessageSchemaFactory {
    <T> FastParser$ParseException<T> parserFor(Class<T> exceptionClz);
}

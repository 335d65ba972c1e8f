/*
 * Declares an interface with no methods of its own.
 */
package o;

interface SchemaFactory {
}

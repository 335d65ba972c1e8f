/*
 * An empty interface that declares no methods, so implementing it only adds a type.
 */
package app;

public interface Marker {
}

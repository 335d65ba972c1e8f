/*
 * Element marker whose implementations report a name through name().
 */
package o;

public interface NamedElement<T> extends ElementMarker {
    String name();
}

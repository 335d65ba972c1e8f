/*
 * Empty interface used only as a common supertype, for example by NamedElement.
 */
package o;

public interface ElementMarker {
}

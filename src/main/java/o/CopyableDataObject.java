/*
 * Marks data objects that can produce a copy of themselves through copy().
 */
package o;

public interface CopyableDataObject extends DataObject, Cloneable {
    CopyableDataObject copy();
}

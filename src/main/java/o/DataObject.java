package o;

/**
 * A data object. Its one caller, CopyableDataObject, uses no members of it.
 */
public interface DataObject {
}

package o;

/**
 * A data object. Its one caller, AvailabilityException, uses no members of it.
 */
public interface DataObject {
}

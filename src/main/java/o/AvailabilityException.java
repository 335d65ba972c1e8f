package o;

public interface AvailabilityException extends DataObject, Cloneable {
    /**
     * Cloneable declares no public clone method, so this gives callers a typed copy.
     */
    AvailabilityException copy();
}

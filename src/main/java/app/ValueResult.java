package app;

/** A reply carrying one value, which ValueForwardingCallback hands to its receiver. */
public class ValueResult extends Result {
    public Object value;
}

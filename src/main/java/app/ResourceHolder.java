package app;

/**
 * Type of CommonUtils' resourceHolder field, which the code declares and never reads.
 */
public class ResourceHolder {
}

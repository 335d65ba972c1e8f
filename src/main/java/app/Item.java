package app;

/**
 * An item an ItemFilter is asked about; the filters read no members of it.
 */
public interface Item {
}

package app;

/**
 * Decides which items pass (CheckItemFilter matches an item when its check accepts it).
 */
public abstract class ItemFilter {
    public abstract boolean matches(Item item);
}

package o;

/**
 * The event a PositionSaver is given when an item is removed (nothing in the tree reads members of
 * it yet).
 */
public interface RemovedEvent {
}

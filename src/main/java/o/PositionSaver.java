package o;

/**
 * A single-method callback that is given a RemovedEvent to save.
 */
interface PositionSaver {
    void save(RemovedEvent removedEvent);
}

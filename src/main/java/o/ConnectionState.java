package o;

/** The state of a connection, which ResetAction resets. */
public interface ConnectionState {
    void reset();
}

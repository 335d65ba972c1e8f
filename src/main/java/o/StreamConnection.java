package o;

/**
 * An open connection's streams; close shuts them (CloseConnectionAction closes them when it runs).
 */
public interface StreamConnection {
    void close();
}

package app;

/**
 * The links between the nodes of layout runs.
 */
public final class NodeLinks {
    /** Something that depends on a node's position; a RunNode is one. */
    public interface Link {
    }
}

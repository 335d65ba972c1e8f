package app;

/**
 * A widget's run along one axis of a layout: the node at its start, the node at its end, and the
 * length between them.
 */
public abstract class LayoutRun {
    public RunNode start = new RunNode(this);
    public RunNode end = new RunNode(this);

    public abstract long length();
}

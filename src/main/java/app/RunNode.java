package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The start or end of a LayoutRun: the run it belongs to, its margin, and the links that depend
 * on its position (other nodes among them).
 */
public class RunNode implements NodeLinks.Link {
    public LayoutRun run;
    public int margin;
    public List<NodeLinks.Link> links = new ArrayList<>();

    public RunNode(LayoutRun run) {
        this.run = run;
    }
}

/*
 * Node in a layout-solving graph, tagged as a horizontal or vertical dimension according to its
 * run; once it is resolved to a value it pushes updates to its dependents.
 */
package app;

public class OrientedHelper extends LayoutNode {
    public int dimension;

    // Resolves only once and then notifies every dependent node.
    @Override
    public final void resolve(int newValue) {
        if (!this.resolved) {
            this.resolved = true;
            this.value = newValue;
            for (BindingHelpers.Dependent dependent : this.dependents) {
                dependent.update();
            }
        }
    }

    public OrientedHelper(LayoutRun run) {
        super(run);
        // Every run that is not a HorizontalRun is tagged vertical.
        if (run instanceof HorizontalRun) {
            this.type = LayoutNode.Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = LayoutNode.Type.VERTICAL_DIMENSION;
        }
    }
}

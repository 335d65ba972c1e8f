package app;

/**
 * A run that stands for a nested group of widgets; NodeGroup's walks stop at its nodes.
 */
public abstract class NestedRun extends LayoutRun {
}

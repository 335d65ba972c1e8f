package o;

/**
 * The task a ContainerBinding's layout is bound to (setTask).
 */
public interface ContainerTask {
}

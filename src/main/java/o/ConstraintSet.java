package o;

/**
 * Constraint set kept by each side-menu row holder (NavigationMainMenuSheet). The rows hold one
 * and apply none, so it carries no constraints.
 */
public final class ConstraintSet {
}

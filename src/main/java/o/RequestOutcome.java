package o;

/**
 * What a permission flow ({@link PermissionRequester}) makes of the result an activity returned
 * to it: each flow answers onActivityResult with one.
 */
public interface RequestOutcome {
}

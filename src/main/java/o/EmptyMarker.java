package o;

/**
 * Has no members, so instances carry no state at all.
 */
public final class EmptyMarker {
}

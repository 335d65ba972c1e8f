package o;

/**
 * Has no members, so instances carry no state at all.
 * This class has no members, so it can be used only as a type.
 */
public final class EmptyMarker {
}

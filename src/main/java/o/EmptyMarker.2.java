package o;

/**
 * This class has no members, so it can be used only as a type.
 */
public final class EmptyMarker {
}

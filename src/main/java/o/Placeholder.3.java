package o;

/**
 * Declares no members, so it carries no state and no behavior.
 */
public class Placeholder {
}

package o;

/**
 * Empty class with no fields or methods.
 * Declares no members, so it carries no state and no behavior.
 * Declares no members. It is package-private, so only code in package o can use it.
 */
final class Placeholder
{
}

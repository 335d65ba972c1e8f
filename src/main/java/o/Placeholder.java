package o;

/**
 * Declares no members. It is package-private, so only code in package o can use it.
 */
final class Placeholder
{
}

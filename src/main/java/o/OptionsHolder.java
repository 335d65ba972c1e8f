/*
 * Declares a final, package-private class with no fields or methods.
 */
package o;

final class OptionsHolder
{
}

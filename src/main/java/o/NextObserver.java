/*
 * Declares no members, so it inherits everything from ErrorNextBase unchanged.
 */
package o;

public class NextObserver extends ErrorNextBase {
}

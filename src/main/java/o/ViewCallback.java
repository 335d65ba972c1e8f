/*
 * Package-private class declaring ViewCallbacks.Listener with no members of its own.
 */
package o;

final class ViewCallback implements ViewCallbacks.Listener {
}

/*
 * An empty ColorStateListHolder for RippleColorResource.Group.Entry that declares no members of
 * its own.
 */
package o;

final class RippleColorHolder implements ColorStateListHolder<RippleColorResource.Group.Entry> {
}

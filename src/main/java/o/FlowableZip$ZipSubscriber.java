/*
 * Empty class with no members, at the root of this inheritance chain.
 */
package o;

public class FlowableZip$ZipSubscriber {
}

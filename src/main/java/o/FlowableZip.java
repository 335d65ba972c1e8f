/*
 * Package-private empty subclass whose only member is a no-argument constructor.
 */
package o;

class FlowableZip extends FlowableZipIterable$ZipIterableSubscriber {
    public FlowableZip() {
    }
}

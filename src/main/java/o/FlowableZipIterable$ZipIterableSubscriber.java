/*
 * Package-private link in the chain, adding only a public no-argument constructor.
 */
package o;

class FlowableZipIterable$ZipIterableSubscriber extends FlowableZipIterable {
    public FlowableZipIterable$ZipIterableSubscriber() {
    }
}
